/*
 * Activity base that supplies Dagger's fragment injector and builds activity-scoped ViewModels.
 * get feeds getAndSetupViewModel, which fetches the instance and calls setup to attach a navigator
 * and messenger, choosing the recording variants when the NavController or anchor view is null.
 */
package co.uk.velmelin.vcare.emar.v2

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel
import co.uk.velmelin.vcare.emar.v2.mvvm.HasLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.mvvm.RecordingMessenger
import co.uk.velmelin.vcare.emar.v2.mvvm.RecordingViewModelNavigator
import co.uk.velmelin.vcare.emar.v2.mvvm.WeakNavControllerViewModelNavigator
import co.uk.velmelin.vcare.emar.v2.mvvm.WeakSnackBarMessenger
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

abstract class BaseActivity : AppCompatActivity(), HasSupportFragmentInjector, HasLifecycleOwner {
    @Inject
    lateinit var supportFragmentInjector: DispatchingAndroidInjector<Fragment>

    fun <T : Any> observe(
        data: LiveData<T>,
        function: (T) -> Unit
    ) {
        data.observe(function)
    }

    override fun supportFragmentInjector(): AndroidInjector<Fragment> =
        supportFragmentInjector

    override val lifecycleOwner: LifecycleOwner get() = this

    /**
     * Scopes the ViewModel to this activity's store. The cast throws ClassCastException unless the
     * factory also implements ViewModelProvider.Factory. The anchor defaults to the window's
     * content view, so the snackbar messenger is chosen unless null is passed.
     */
    inline fun <reified T : BaseViewModel> ViewModelFactory<T>.get(
        navController: NavController? = null,
        snackBarMessengerAnchorView: View? = findViewById(android.R.id.content)
    ): T =
        ViewModelProvider(this@BaseActivity, this as ViewModelProvider.Factory).getAndSetupViewModel(
            T::class.java,
            navController,
            snackBarMessengerAnchorView
        )
}

/**
 * ViewModelProvider.get returns the stored instance when one already exists for the class. So on a
 * second call, for example after rotation, setup swaps in the new NavController and anchor instead
 * of keeping the old ones.
 */
fun <T : BaseViewModel> ViewModelProvider.getAndSetupViewModel(
    targetViewModelClass: Class<T>,
    navController: NavController?,
    snackBarMessengerAnchorView: View?
): T =
    this.get(targetViewModelClass)
        .also { it.setup(navController, snackBarMessengerAnchorView) }

private fun BaseViewModel.setup(
    navController: NavController?,
    snackBarMessengerAnchorView: View?
) {
    navigator = if (navController != null)
        WeakNavControllerViewModelNavigator(navController)
    else
        RecordingViewModelNavigator()

    messenger = if (snackBarMessengerAnchorView != null)
        WeakSnackBarMessenger(snackBarMessengerAnchorView)
    else
        RecordingMessenger()
}

val topLevelDestinationIds = setOf(
    R.id.marStatusScreen,
    R.id.patientsListScreen,
    R.id.aboutScreen,
    R.id.vitalsScreen,
    R.id.settingsScreen,
    R.id.witnessPinSetupScreen
)

/**
 * Without a distinct JVM name, this function and the extension above would both compile to a
 * static getAndSetupViewModel taking the same four parameters, and the two would clash.
 */
@JvmName("getAndSetupViewModelFrom")
fun <T : BaseViewModel> getAndSetupViewModel(
    viewModelProvider: ViewModelProvider,
    targetViewModelClass: Class<T>,
    navController: NavController?,
    snackBarMessengerAnchorView: View?
): T = viewModelProvider.getAndSetupViewModel(targetViewModelClass, navController, snackBarMessengerAnchorView)
