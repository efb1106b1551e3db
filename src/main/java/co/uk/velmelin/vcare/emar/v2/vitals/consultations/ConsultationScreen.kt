/*
 * A fragment that runs the consultation screen. On view creation it gets its view model from the
 * injected factory, subscribes to view-model state, network connectivity and the consultation
 * registry, wires the buttons, and then asks for microphone and camera permissions. The permission
 * result either fetches an access token or reports the denial to the view model. When the registry
 * emits null, one non-cancelable dialog appears, and its OK button navigates back. Teardown in
 * onDestroy checks each late-initialized field first, because the fragment can be destroyed before
 * injection or view setup has run.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ConsultationScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import com.google.android.material.snackbar.Snackbar
import javax.inject.Inject

class ConsultationScreen : BaseFragment() {

    @Inject
    lateinit var consultationRegistry: ConsultationRegistry

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<ConsultationScreenViewModel>
    lateinit var viewModel: ConsultationScreenViewModel
    private var endConsultationDialog: AlertDialog? = null

    /**
     * Built lazily on the first offline emission, because requireView only works once the view
     * exists; LENGTH_INDEFINITE keeps it on screen until the observer dismisses it when
     * connectivity returns.
     */
    private val networkErrorSnackbar by lazy {
        Snackbar.make(
            requireView(),
            getString(R.string.error_no_internet),
            Snackbar.LENGTH_INDEFINITE
        )
    }

    private var remoteParticipantIdentity: String? = null
    private lateinit var binding: ConsultationScreenBinding
    /**
     * Whether this has been initialized acts as a "token already received" flag in
     * onRequestPermissionsResult, so granting permissions again does not fetch a second token.
     */
    private lateinit var accessToken: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ConsultationScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be assigned before observeData and the permission request, since the observers and
        // the permission callback both call into viewModel.
        viewModel =
            viewModelFactory.get(findNavController())
        observeData()

        setOnClickListener()
        checkPermissionsAndConnect()
    }

    private fun checkPermissionsAndConnect() {
        requestPermissions(
            arrayOf(
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA
            ), PERMISSIONS_REQUEST_CODE
        )
    }


    private fun setOnClickListener() {
        binding.leaveConsultationButton.setOnClickListener {
            viewModel.navigateBack()
        }

        binding.muteMicButton.setOnClickListener {}

        binding.stopLocalVideoButton.setOnClickListener {}
    }


    private fun observeData() {
        observe(viewModel.live) {

            // Only non-null tokens overwrite the field, so a later state without a token keeps the
            // earlier one.
            it.accessToken?.let { token -> accessToken = token }

            binding.progressBar.isVisible = it.isLoading


            binding.primaryVideoLabel.isVisible = it.remoteServiceUser != null
            binding.primaryVideoLabel.text = it.remoteServiceUser?.fullName
        }

        observe(networkObserver) {
            if (it) {
                networkErrorSnackbar.dismiss()
            } else {
                networkErrorSnackbar.show()
            }
        }

        observe(consultationRegistry.consultationLiveData) {
            // A null consultation is taken to mean the consultation has ended.
            if (it == null) {
                showConsultationEndDialog(requireContext())
            }
        }
    }

    private fun showConsultationEndDialog(context: Context) {
        // The guard stops repeated null emissions from stacking dialogs; the OK handler clears the
        // field so a later end can show a new one.
        if (endConsultationDialog == null) {
            endConsultationDialog = AlertDialog.Builder(context)
                .setMessage(context.getString(R.string.end_of_consultation_message))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok)) { dialog, _ ->
                    dialog.cancel()
                    endConsultationDialog = null
                    viewModel.navigateBack()
                }
                .create()
            endConsultationDialog?.show()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        when (requestCode) {
            PERMISSIONS_REQUEST_CODE -> {
                // all() returns true for an empty array, so an empty grantResults takes the
                // granted branch.
                val cameraAndMicPermissionGranted = grantResults.all {
                    it == PackageManager.PERMISSION_GRANTED
                }
                if (cameraAndMicPermissionGranted) {
                    if (!this::accessToken.isInitialized) {
                        viewModel.fetchAccessToken()
                    }
                } else {
                    viewModel.permissionsDenied()
                }
            }
        }
    }

    override fun onDestroy() {
        endConsultationDialog?.dismiss()
        // These checks avoid UninitializedPropertyAccessException when onDestroy runs before
        // injection or onViewCreated assigned the fields.
        if (this::viewModel.isInitialized) viewModel.clearObservers()
        if (this::viewModelFactory.isInitialized) viewModelStore.clear()
        if (this::networkObserver.isInitialized) networkObserver.removeObservers(this)
        endConsultationDialog = null
        super.onDestroy()
    }

    companion object {
        /**
         * Matched in onRequestPermissionsResult to recognise the result of the request made in
         * checkPermissionsAndConnect.
         */
        const val PERMISSIONS_REQUEST_CODE = 2323
    }

}
