/*
 * Shows the patient board: the current consultation with a join button, a history list of past
 * consultations, and a connection indicator. onCreateView inflates the binding. onViewCreated then
 * gets a VitalsDetailsScreenViewModel scoped to the hosting activity, so it is shared with that
 * activity's other fragments, and only then builds the UI. Each emission of viewModel.live redraws
 * the current consultation block, rebinds the join button, submits the history list and toggles
 * the connection views. onDestroy clears the view model's data and observers and drops the
 * binding.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.PatientBoardScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.Consultation
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsHistoryListAdapter
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject
import timber.log.Timber

class PatientBoardPageScreen : BaseFragment() {

    @Inject
    lateinit var imageLoader: ImageLoader


    private var _binding: PatientBoardScreenBinding? = null
    /**
     * Throws if read before onCreateView sets _binding or after onDestroy nulls it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalsDetailsScreenViewModel>

    lateinit var viewModel: VitalsDetailsScreenViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = PatientBoardScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @Inject
    lateinit var consultationRegistry: ConsultationRegistry

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before initializeUI, which reads viewModel; onDestroy checks isInitialized
        // because the view may never have been created.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).getAndSetupViewModel(
                VitalsDetailsScreenViewModel::class.java,
                findNavController(),
                getView(),
        )

        initializeUI()
    }


    private fun initializeUI() {

        val adapter = ConsultationsHistoryListAdapter(viewModel, imageLoader)
        binding.consultationHistoryRecycler.adapter = adapter

        observe(viewModel.live) {
            setupConsultation(it.currentConsultation)
            setupOnButtonsClicks(it.currentConsultation)

            adapter.submitList(it.historyOfConsultations)
            // Disconnected if either the SignalR link or the network is down; e.g. SignalR
            // connected but no network shows the progress bar and hides the waiting text and
            // image.
            val isDisconnected = !it.isSignalRConnected || !it.networkAvailable

            binding.consultationProgressBar.isVisible = isDisconnected
            binding.consultationWaitingStatusText.isVisible = !isDisconnected
            binding.consultationWaitingStatusImg.isGone = isDisconnected
        }
    }

    /**
     * Rebound on every emission so the click uses the latest consultation.
     */
    private fun setupOnButtonsClicks(consultation: Consultation?) {
        binding.joinConsultationBtn.setOnClickListener {
            val notificationManager = requireContext().let { NotificationManagerCompat.from(it) }
            // Cancels the notification whose id is the service user id, or id 0 when there is no
            // consultation.
            notificationManager.cancel(consultation?.serviceUserId ?: 0)
            viewModel.navigateToConsultationScreen(consultation?.consultationId)
        }
    }

    private fun setupConsultation(consultation: Consultation?) {

        val isConsultation = consultation != null

        // With a consultation its layout shows and the waiting progress layout is gone; without
        // one it is the reverse.
        binding.currentConsultationLayout.isVisible = isConsultation
        binding.consultationProgressLayout.isGone = isConsultation

        if (isConsultation) {

            binding.cpinfoLayout.patientAvatar.isGone = true
            binding.cpinfoLayout.patientName.text = consultation?.subject
            binding.cpinfoLayout.patientWard.text = getString(R.string.consultation_ward, "NHS GP")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (this::viewModel.isInitialized) {
            viewModel.clearData()
            viewModel.clearObservers()
        }
        if (this::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }

        // If _binding is already null the binding getter throws, and the exception is only logged.
        try {
            binding.consultationHistoryRecycler.adapter = null
            _binding = null
            } catch (ex: Exception) {
            Timber.e(ex)
        }
    }
}
