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
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.HasSupportFragmentInjector
import javax.inject.Inject

/**
 * Base for activities that get Dagger-injected fragments and observe LiveData with the activity as
 * lifecycle owner.
 */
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

    /**
     * Observers registered through observe are tied to this activity's lifecycle.
     */
    override val lifecycleOwner: LifecycleOwner get() = this

    /**
     * ViewModel is scoped to this activity. With no navController, a recording navigator is used.
     * The cast throws ClassCastException if the factory is not a ViewModelProvider.Factory.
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
