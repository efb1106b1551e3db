// Stand-in for dagger-android-support 2.23.2's HasSupportFragmentInjector, whose served bytecode uses android.support.v4 Fragment; this one uses androidx.
package dagger.android.support

import androidx.fragment.app.Fragment
import dagger.android.AndroidInjector

interface HasSupportFragmentInjector {
    fun supportFragmentInjector(): AndroidInjector<Fragment>
}
