/*
 * Base class for fragments that are injected by Dagger when attached, build a navigation app bar
 * configuration once their view exists, and get view models from an injected ViewModelFactory.
 * Injection in onAttach fills childFragmentInjector, which is then handed to child fragments.
 * appBarConfiguration is only set in onViewCreated, so the no-argument Toolbar helper must not run
 * before that. The three view model helpers differ only in the store owner: this fragment, its
 * parent fragment or the host activity. Each passes a NavController and an optional anchor view to
 * getAndSetupViewModel.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.setupWithNavController
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject
import org.slf4j.Logger

abstract class BaseFragment : Fragment(), HasSupportFragmentInjector, HasViewLifecycleOwner {

    /**
     * javaClass is the runtime class, so the logger is named after the concrete subclass, not
     * BaseFragment.
     */
    protected val LOG: Logger = getLogger(javaClass)

    /**
     * Set by AndroidSupportInjection.inject in onAttach and returned by supportFragmentInjector
     * for child fragments.
     */
    @Inject
    lateinit var childFragmentInjector: DispatchingAndroidInjector<Fragment>

    /**
     * Reading this before onViewCreated throws UninitializedPropertyAccessException.
     */
    internal lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Looked up again on every access rather than cached; findNavController throws
     * IllegalStateException when the fragment is not inside a navigation host.
     */
    private val navController get() = findNavController()

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so injected fields are set before any attach logic
        // in the superclass runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val drawerLayout = requireActivity().findViewById<DrawerLayout>(R.id.drawer_layout)
        // The fallback listener returns false, so an up action the nav controller cannot handle is
        // reported as not handled.
        appBarConfiguration = AppBarConfiguration
            .Builder(topLevelDestinationIds)
            .setOpenableLayout(drawerLayout)
            .setFallbackOnNavigateUpListener { false }
            .build()
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> = childFragmentInjector

    /**
     * `this` inside ViewModelProvider is the factory receiver. Defaults are evaluated at the call,
     * so `view` is null if this runs before onCreateView or after onDestroyView.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.get(
        navController: NavController = findNavController(),
        snackBarMessengerAnchorView: View? = view
    ): T {
        return ViewModelProvider(this@BaseFragment, this)
            .getAndSetupViewModel(
                targetViewModelClass = T::class.java,
                navController = navController,
                snackBarMessengerAnchorView = snackBarMessengerAnchorView
            )
    }

    /**
     * Scoped to the parent fragment, so sibling children of that parent share one instance.
     * requireParentFragment throws IllegalStateException when there is no parent. The default
     * NavController is still this fragment's.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.getForParentFragment(
        navController: NavController = findNavController(),
        snackBarMessengerAnchorView: View? = view
    ): T {
        return ViewModelProvider(requireParentFragment(), this)
            .getAndSetupViewModel(
                targetViewModelClass = T::class.java,
                navController = navController,
                snackBarMessengerAnchorView = snackBarMessengerAnchorView
            )
    }

    /**
     * Scoped to the host activity, so every fragment in it that asks for T gets the same instance.
     * requireActivity throws if the fragment is not attached.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.getForActivity(
        navController: NavController = findNavController(),
        snackBarMessengerAnchorView: View? = view
    ): T {
        return ViewModelProvider(requireActivity(), this)
            .getAndSetupViewModel(
                targetViewModelClass = T::class.java,
                navController = navController,
                snackBarMessengerAnchorView = snackBarMessengerAnchorView
            )
    }

    /**
     * Uses the drawer-aware appBarConfiguration stored in onViewCreated.
     */
    fun Toolbar.setupWithNavController() {
        this.setupWithNavController(navController, appBarConfiguration)
    }

    /**
     * Lets the caller replace the stored configuration while still using this fragment's
     * NavController.
     */
    fun Toolbar.setupWithNavController(appBarConfiguration: AppBarConfiguration) {
        this.setupWithNavController(navController, appBarConfiguration)
    }
}
