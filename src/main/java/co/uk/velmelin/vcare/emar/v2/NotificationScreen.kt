/*
 * Shows a notification message and a button that ends the app. onCreateView inflates the binding
 * first. onViewCreated then gets the view model through the injected factory, wires the button and
 * observes the view model's live data to set the message text. onDestroy later releases the
 * observers and the view model store.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import co.uk.velmelin.vcare.emar.v2.databinding.NotificationScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory

import javax.inject.Inject

import kotlin.system.exitProcess

class NotificationScreen : BaseFragment() {
    lateinit var binding: NotificationScreenBinding
    lateinit var viewModel: NotificationScreeViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory<NotificationScreeViewModel>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Passing false leaves attaching the root to the container to the fragment manager.
        binding = NotificationScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()
        val fragmentView = getView()
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            NotificationScreeViewModel::class.java,
            navController,
            fragmentView
        )
        // exitProcess ends the whole process with status 0, so no later lifecycle callbacks of
        // this fragment or its activity run.
        binding.btnCloseApp.setOnClickListener { exitProcess(0) }
        viewModel.live.observe {
            // notificationMsg is used as a string resource id, so getString throws if the number
            // is not a valid resource.
            binding.notificationDesc.text = getString(it.args.notificationMsg)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers destruction before onViewCreated assigned the view model; reading the
        // lateinit then would throw.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        // The store is cleared only once injection has supplied the factory.
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
