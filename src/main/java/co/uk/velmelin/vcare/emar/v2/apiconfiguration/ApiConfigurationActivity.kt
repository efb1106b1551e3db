/*
 * Decides at startup which screen the app goes to, and fetches remote configuration first when
 * that is needed. If the stored environment is the custom one, it jumps straight to the main
 * screen. If the build enables the environment picker and the condition on
 * PickedEnvironmentConfiguration holds, it opens the picker instead. Otherwise it injects
 * dependencies, binds the layout and observes network status and view-model streams. Regaining the
 * network starts the configuration fetch, and the view model's state then opens the main screen or
 * the update screen, or shows an error with a close button.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import co.uk.velmelin.vcare.emar.v2.BaseActivity
import co.uk.velmelin.vcare.emar.v2.BuildConfig
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.appupdate.AppUpdateActivity
import co.uk.velmelin.vcare.emar.v2.config.PickedEnvironmentConfiguration
import co.uk.velmelin.vcare.emar.v2.databinding.ActivityApiConfigurationBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.environment.EnvironmentActivity
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.system.exitProcess

class ApiConfigurationActivity : BaseActivity() {

    private var _binding: ActivityApiConfigurationBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ApiConfigurationViewModel>
    lateinit var viewModel: ApiConfigurationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // The first two branches call super.onCreate without injection, so the injected fields and
        // viewModel stay uninitialized; onDestroy checks isInitialized for exactly this reason.
        if (SharedPreferencesModule().getAppEnvironment(this).equals("CUSTOM_ENVIRONMENT")) {
            super.onCreate(savedInstanceState)
            openMainScreen()
        } else if (BuildConfig.enableEnvironmentPicker && PickedEnvironmentConfiguration == null) {
            super.onCreate(savedInstanceState)
            openCustomEnvironmentScreen()
        } else {

            // Injection runs before super.onCreate so that viewModelFactory and networkObserver
            // are set before the view model and observers below use them.
            AndroidInjection.inject(this)
            super.onCreate(savedInstanceState)

            viewModel = getAndSetupViewModel(
                ViewModelProvider(this, viewModelFactory),
                ApiConfigurationViewModel::class.java,
                null,
                findViewById(android.R.id.content)
            )
            _binding = ActivityApiConfigurationBinding.inflate(layoutInflater)
            setContentView(binding.root)

            // Each report that the network is available starts a new fetch. Losing the network
            // hides the progress bar and shows the offline group instead.
            observe(networkObserver) { isNetworkAvailable ->
                viewModel.onNetworkStatusChange(isNetworkAvailable)

                if (!isNetworkAvailable) {
                    Toast.makeText(
                        this,
                        getString(R.string.error_no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                    binding.progressBar.visibility = View.GONE
                    binding.groupNotInternetView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.groupNotInternetView.visibility = View.GONE
                    viewModel.fetchConfigApi()
                }
            }

            observe(viewModel.live) { data ->

                binding.progressBar.visibility = if (!data.isLoading) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                // Navigation happens only once a response exists and base API URLs are available.
                // For example, with a response, no update required and URLs present, the main
                // screen opens. If an update is required and URLs are present, the update screen
                // opens. Without URLs, the screen stays where it is.
                if (data.configApiResponse != null) {

                    if (data.isAppUpdateScreenNotRequired && data.isBaseApiUrlsAvailable) {

                        binding.progressBar.visibility = View.GONE
                        openMainScreen()
                    } else if (data.isBaseApiUrlsAvailable) {

                        binding.progressBar.visibility = View.GONE
                        openAppUpdateActivity(data)
                    }
                }
            }

            // A true value shows the message and the close button; a false value hides the text
            // but leaves the button as it was.
            observe(viewModel.versionNotExists) {

                binding.txtAppIsNotExists.visibility = if (it) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                if (it) {
                    binding.btnCloseApp.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.txtAppIsNotExists.text = getString(R.string.error_app_is_not_exists)
                }
            }

            // Reuses the same text view for a server connection failure, with a different message.
            observe(viewModel.unKnownHost) {

                if (it) {
                    binding.txtAppIsNotExists.visibility = if (it) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                    binding.btnCloseApp.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.txtAppIsNotExists.text = getString(R.string.unable_to_connect_server)
                }
            }

            binding.btnRetry.setOnClickListener {

                // Uses the last network status the view model recorded from networkObserver,
                // rather than checking again.
                if (viewModel.data.networkAvailable) {
                    viewModel.fetchConfigApi()
                } else {
                    Toast.makeText(
                        this,
                        getString(R.string.error_no_internet),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            binding.btnCloseApp.setOnClickListener {
                // Ends the whole process, not just this activity.
                exitProcess(0)
            }
        }
    }

    private fun openCustomEnvironmentScreen() {
        val intent =
            Intent(this, EnvironmentActivity::class.java)
        startActivity(intent)
        // Finishing removes this screen, so pressing back from the next screen does not return
        // here.
        finish()
    }

    private fun openAppUpdateActivity(data: ApiConfigurationData) {
        // Navigates only when the view model's own stored data holds a response; otherwise the
        // call does nothing.
        viewModel.data.configApiResponse?.let {
            val intent =
                Intent(this, AppUpdateActivity::class.java).apply {
                    putExtra("API_CONFIG_DATA", data)
                }
            startActivity(intent)
            finish()
        }
    }

    private fun openMainScreen() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Each cleanup step is guarded because the early-redirect branches of onCreate leave these
        // lateinit fields unset.
        if (this::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (this::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }

        if (this::networkObserver.isInitialized) {
            networkObserver.removeObservers(this)
        }
    }
}
