// Stand-in for dagger-android-support 2.23.2's AndroidSupportInjection (androidx Fragment): parent fragments, then activity, then application.
package dagger.android.support

import androidx.fragment.app.Fragment

object AndroidSupportInjection {
    @JvmStatic
    fun inject(fragment: Fragment) {
        var parent = fragment.parentFragment
        // Only HasSupportFragmentInjector is searched for; dagger 2.23.2 also accepts
        // HasAndroidInjector hosts.
        while (parent != null && parent !is HasSupportFragmentInjector) parent = parent.parentFragment
        val activity = fragment.activity
        val injector = parent as? HasSupportFragmentInjector
            ?: activity as? HasSupportFragmentInjector
            ?: activity?.application as? HasSupportFragmentInjector
            ?: throw IllegalArgumentException("No injector was found for ${fragment.javaClass.canonicalName}")
        injector.supportFragmentInjector().inject(fragment)
    }
}
