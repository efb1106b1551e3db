/*
 * Dialog base that injects itself with Dagger on attach and offers three ViewModel getters that
 * differ only in the store owner: this dialog, its parent fragment or the activity. All three
 * route through getAndSetupViewModel.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseDialogFragment : DialogFragment(), HasSupportFragmentInjector {
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    override fun onAttach(context: Context) {
        // Injecting before super.onAttach fills childFragmentInjector before any restored child
        // fragments attach and ask for it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        lifecycle
    }

    /**
     * findNavController throws IllegalStateException outside a navigation host, so this default is
     * never null; pass null to get a recording navigator. view is null before onCreateView, which
     * gives a recording messenger.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.get(
        // null falls back to a recording navigator
        navController: NavController? = findNavController(),
        // null falls back to a recording messenger
        snackBarMessengerAnchorView: View? = view
    ): T =
        ViewModelProvider(this@BaseDialogFragment, this as ViewModelProvider.Factory).getAndSetupViewModel(
            T::class.java, navController, snackBarMessengerAnchorView
        )

    /**
     * requireParentFragment throws IllegalStateException when the dialog has no parent fragment.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.getForParentFragment(
        // null falls back to a recording navigator
        navController: NavController? = findNavController(),
        // null falls back to a recording messenger
        snackBarMessengerAnchorView: View? = view
    ): T =
        ViewModelProvider(requireParentFragment(), this as ViewModelProvider.Factory)
            .getAndSetupViewModel(T::class.java, navController, snackBarMessengerAnchorView)

    /**
     * Shares the activity-scoped instance; setup then replaces the navigator and messenger that
     * any earlier caller installed.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.getForActivity(
        // null falls back to a recording navigator
        navController: NavController? = findNavController(),
        // null falls back to a recording messenger
        snackBarMessengerAnchorView: View? = view
    ): T =
        ViewModelProvider(requireActivity(), this as ViewModelProvider.Factory)
            .getAndSetupViewModel(T::class.java, navController, snackBarMessengerAnchorView)

    /**
     * Looked up on every read rather than cached.
     */
    internal val navController: NavController
        get() = findNavController()
}
