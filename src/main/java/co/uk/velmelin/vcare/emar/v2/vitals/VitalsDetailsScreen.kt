/*
 * Shows one patient's vitals details: a header with the patient's info and risk, an escalation
 * warning, an online/offline banner, a pulsing banner for an incoming consultation, and a tabbed
 * pager. onViewCreated gets a view model scoped to the activity. It then observes the view model's
 * live data and redraws every section on each emission, so each setup method runs many times and
 * reassigns its click listeners with fresh values. onResume reads the patientId and date
 * arguments, starts a refresh, subscribes to the offline-record streams and refreshes the hub
 * connection, and onPause disposes that connection again. Only the offline record count survives
 * through the Parcelable methods.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.media.MediaPlayer
import android.media.RingtoneManager
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.Toast
import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.AppBarConfiguration
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDetailsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patientslist.patientBirthdayText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientRoomNumberText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientWardNameText
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.topLevelDestinationIds
import co.uk.velmelin.vcare.emar.v2.utils.colorBlack
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.grayOut
import co.uk.velmelin.vcare.emar.v2.utils.patientBirthDayColor
import co.uk.velmelin.vcare.emar.v2.utils.refreshColorFilter
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.showImageInDialog
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.Consultation
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry
import javax.inject.Inject
import org.joda.time.LocalDate
import timber.log.Timber

class VitalsDetailsScreen() : BaseFragment(), Parcelable {

    @Inject lateinit var viewModelFactory: ViewModelFactory<VitalsDetailsScreenViewModel>
    /**
     * Created from the activity's ViewModelProvider, so the instance is shared across the activity
     * rather than owned by this fragment; onDestroy clears its data explicitly.
     */
    lateinit var viewModel: VitalsDetailsScreenViewModel

    private lateinit var binding: VitalsDetailsScreenBinding

    @Inject lateinit var networkObserver: NetworkObserver
    @Inject lateinit var analyticsTracker: AnalyticsTracker
    @Inject lateinit var consultationRegistry: ConsultationRegistry

    private var masterController: NavController? = null
    private var detailsController: NavController? = null
    @Inject lateinit var imageLoader: ImageLoader

    private val listeners = mutableListOf<NavController.OnDestinationChangedListener>()

    /**
     * Id of the consultation the user dismissed. While the view model keeps reporting that same id
     * the banner stays hidden. It is reset to "" when the consultation goes away, so the same id
     * can show again later.
     */
    private var lastDismissedConsultationId: String = ""
    /**
     * Makes the notification sound play once per consultation id, even though setupConsultation
     * runs on every emission. It is not reset when the consultation ends, so a reappearing id
     * stays silent.
     */
    private var lastPlayedConsultationId: String = ""
    /**
     * Kept so the pulse can be cancelled when the banner hides; it is dropped in onDestroyView.
     */
    private var incomingConsultationAnimation: Animation? = null

    // Offline record count at the moment the offline banner was closed
    private var currentOfflineVitalRecordCount: Int? = null

    /**
     * Reads back the single nullable Int written by writeToParcel. The safe cast leaves the field
     * null when a null was stored.
     */
    constructor(parcel: Parcel) : this() {
        currentOfflineVitalRecordCount = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    /**
     * Stores the binding before returning its root, so every later method can rely on binding
     * being set once the view exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = VitalsDetailsScreenBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).getAndSetupViewModel(
            VitalsDetailsScreenViewModel::class.java,
            findNavController(),
            view
        )

        // Network changes go to the view model, and come back through live data as
        // networkAvailable, which drives the banner and the refresh button icon.
        observe(networkObserver) { viewModel.onNetworkStatusChange(it) }

        observe(consultationRegistry.logoutLiveEvent) { logout ->
            if (logout) {
                // because user is logging out, disconnecting from SignalR
                viewModel.disconnectSignalR()
            }
        }

        // Redraws the whole screen from one data snapshot. Any new section must tolerate being set
        // up again with the same or changed data.
        observe(viewModel.live) { data ->
            binding.txtLastSyncDate.text = when {
                // With no last sync time the label is cleared rather than showing an empty
                // formatted string.
                data.getLastSyncTime().isNotEmpty() -> getString(R.string.last_sync, data.getLastSyncTime())
                else -> ""
            }

            setupOfflineModeLayout(data)

            // The badge counts all offline record kinds (offlineTotalRecordsCount), while the
            // banner below counts only offlineVitalRecords.
            binding.patientRefreshButton.badgeCount(data.offlineTotalRecordsCount)

            data.patient?.let {
                binding.covidLabel.visibility = if (it.hasCovid) View.VISIBLE else View.GONE
                binding.isolatedLabel.visibility = if (it.isInIsolation) View.VISIBLE else View.GONE

                setupPatientDetails(it, data.getPatientAbsence())
            }

            binding.patientRefreshButton.setDrawableForProperNetworkState(data.networkAvailable)

            setupConsultation(data.currentConsultation)

            val vital = data.vitalWithRecords?.vital
            setupEscalationLayout(vital)

            // Receives null when no vital is loaded yet.
            binding.patientRiskLevel.setupRisk(data.vitalWithRecords?.vital?.risk)

            binding.patientAllergiesAndInfoView.apply {
                // When both fields are null, both show the R.string.empty placeholder. If only one
                // is null, that one shows a blank string instead.
                if (data.patient?.allergies == null && data.patient?.notes == null) {
                    setNotes(getString(R.string.empty))
                    setAllergies(getString(R.string.empty))
                } else {
                    setAllergies(data.patient?.allergies ?: "")
                    setNotes(data.patient?.notes ?: "")
                }
            }

            // Progress bar
            binding.progressBar.visibility = if (data.isLoading) View.VISIBLE else View.GONE
            // The content is hidden while loading and shown again afterwards; txtTakenStatus is
            // hidden on every emission.
            binding.layoutMotion.visibility = if (data.isLoading) View.GONE else View.VISIBLE
            binding.txtTakenStatus.visibility = View.GONE
        }

        masterController = findNavController()

        setupToolbar()
        setupTabLayout()
        setupButtons()
    }

    private fun setupButtons() {

        binding.vitalsContextMenuBtn.setOnClickListener {
            viewModel.showVitalsContextMenuDialog()
        }

        // Only toggles visibility; live data updates change the panel's text but never this
        // visibility.
        binding.vitalsDetailsExpandButton.setOnClickListener {
            binding.patientAllergiesAndInfoView.apply {
                visibility = if (visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Banner visibility depends on three cases: no consultation, a consultation the user has
     * dismissed, or an active one. In the active case, the join and dismiss listeners are rebound
     * to the latest consultation.
     */
    private fun setupConsultation(consultation: Consultation?) {
        // No consultation, just hide all consultation elements and clear the id
        if (consultation == null) {
            lastDismissedConsultationId = ""
            cancelIncomingConsultationLayout()
            return
        }

        // Skipping this ID cause it has been dismissed by the user
        if (consultation.consultationId == lastDismissedConsultationId) {
            cancelIncomingConsultationLayout()
            return
        }

        // The consultation banner takes the refresh layout's place;
        // cancelIncomingConsultationLayout swaps them back.
        binding.refreshLayout.visibility = View.GONE
        binding.consultationLayout.visibility = View.VISIBLE

        // A new animation is built on every emission, so the pulse restarts each time the data
        // updates.
        startIncomingConsultationAnimation()

        binding.joinConsultationBtn.setOnClickListener {
            viewModel.showConsultationPage(
                serviceUserId = consultation.serviceUserId.toString(),
                consultationId = consultation.consultationId
            )
        }

        // Dismissing hides the banner until the view model reports a different id, or none.
        binding.dismissConsultationBtn.setOnClickListener {
            lastDismissedConsultationId = consultation.consultationId
            cancelIncomingConsultationLayout()
        }

        // Example: emissions carrying ids A, A, B play the sound twice, once for A and once for B.
        if (lastPlayedConsultationId != consultation.consultationId) {
            lastPlayedConsultationId = consultation.consultationId

            // MediaPlayer.create returns null if the player can't be created, hence the safe
            // calls. The player releases itself when playback completes.
            val mp = MediaPlayer.create(requireContext(), RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
            mp?.start()
            mp?.setOnCompletionListener {
                mp.release()
            }
        }
    }

    private fun startIncomingConsultationAnimation() {
        // Fades the image between half and full opacity over 500 ms, reversing forever until
        // cancelled.
        incomingConsultationAnimation = AlphaAnimation(0.5f, 1.0f).apply { duration = 500 }
        incomingConsultationAnimation?.startOffset = 50
        incomingConsultationAnimation?.repeatMode = Animation.REVERSE
        incomingConsultationAnimation?.repeatCount = Animation.INFINITE
        incomingConsultationAnimation?.let {
            binding.incomingConsultationImage.startAnimation(it)
        }
    }

    /**
     * Cancels the animation and also clears it from the view, so the image stops pulsing right
     * away.
     */
    private fun cancelIncomingConsultationLayout() {
        binding.refreshLayout.visibility = View.VISIBLE
        binding.consultationLayout.visibility = View.GONE
        incomingConsultationAnimation?.cancel()
        binding.incomingConsultationImage.clearAnimation()
    }

    /**
     * The warning shows only when there is a positive NEWS score and no escalation response yet.
     * Examples: score 1 gives blue, score 2 gives yellow, and score 5 falls to red. A score of 0,
     * a missing risk, or any response hides it.
     */
    private fun setupEscalationLayout(vital: Vital?) {

        val response = vital?.risk?.response
        val newsScore = vital?.risk?.newsScore ?: 0

        // At this point we are abandoning showing escalation warning when the score is 0.
        // The warning is shown only when there is no escalation response yet.
        if (response == null && newsScore > 0) {
            binding.vitalRiskLevelWarningLayout.visibility = View.VISIBLE

            val colorId = when (newsScore) {
                1 -> R.color.vital_blue_background
                2 -> R.color.vital_yellow_background
                else -> R.color.vital_red_background
            }

            binding.escalationRiskLevel.text = newsScore.toString()
            binding.textRiskLevelDesc.text = getString(R.string.patient_risk_level, newsScore.toString())
            binding.vitalRiskLevelWarningLayout.setBackgroundColor(binding.vitalRiskLevelWarningLayout.getColor(colorId))
            // Network state is read from viewModel.data when clicked, not from the snapshot that
            // drew the warning.
            binding.openEscalationDialogBtn.setOnClickListener {
                if (viewModel.data.networkAvailable) {
                    viewModel.showEscalationDialog(backClicked = false)
                } else {
                    Toast.makeText(requireContext(), R.string.error_no_internet, Toast.LENGTH_SHORT).show()
                }
            }

        } else {
            binding.vitalRiskLevelWarningLayout.visibility = View.GONE
        }

    }

    /**
     * The offline banner is set to visible again on every emission while offline. Closing it
     * therefore hides it only until the next data update.
     */
    private fun setupOfflineModeLayout(data: VitalsDetailsScreenData) {

        val networkAvailable = data.networkAvailable
        val totalOfflineVitalRecords = data.offlineVitalRecords.size
        val syncInProgress = data.isLoading

        binding.vitalsOfflineModeLayout.root.visibility = when (networkAvailable) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        // Example: 0 records shows the no-record message, and 3 records fills 3 into the plural
        // message.
        binding.vitalsOfflineModeLayout.offlineModeStatus.text = if (totalOfflineVitalRecords == 0)
            getString(R.string.you_are_in_offline_mode_no_record)
        else
            getString(R.string.you_are_in_offline_mode_more_records, totalOfflineVitalRecords)

        // Remembers how many offline vital records existed when the user closed the banner.
        binding.vitalsOfflineModeLayout.offlineCloseButton.setOnClickListener {
            binding.vitalsOfflineModeLayout.root.visibility = View.GONE
            currentOfflineVitalRecordCount = totalOfflineVitalRecords
        }

        // The status pill has three states: online and syncing, online and idle, or offline. Each
        // state sets its own text, icon and background.
        if (networkAvailable) {
            // The device is online
            if (syncInProgress) {
                binding.vitalStatusOffline.text = getString(R.string.data_sync_in_progress)
                binding.vitalStatusOffline.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_data_sync_online,
                    0,
                    0,
                    0
                )
                binding.vitalStatusOffline.setBackgroundResource(R.drawable.bg_data_sync_in_progress)
            } else {
                binding.vitalStatusOffline.text = getString(R.string.device_is_online)
                binding.vitalStatusOffline.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_data_sync_online,
                    0,
                    0,
                    0
                )
                binding.vitalStatusOffline.setBackgroundResource(R.drawable.bg_network_online)
            }
        } else {
            // The device is offline
            binding.vitalStatusOffline.text = getString(R.string.device_is_offline)
            binding.vitalStatusOffline.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_network_offline,
                0,
                0,
                0
            )
            binding.vitalStatusOffline.setBackgroundResource(R.drawable.bg_network_offline)
        }
    }

    /**
     * In community mode this screen is added to the top-level destinations, so the toolbar shows
     * no up arrow and back handling is left alone. Otherwise, both the toolbar's navigation icon
     * and the system back button call viewModel.back().
     */
    private fun setupToolbar() {

        val destinationIds = when (viewModel.isAppInCommunityMode()) {
            true -> topLevelDestinationIds.toMutableList().apply { add(R.id.vitalsDetailsScreen) }.toSet()
            else -> topLevelDestinationIds
        }

        // No drawer is attached, and the fallback returns false, so navigate-up with nowhere to go
        // does nothing more.
        appBarConfiguration = AppBarConfiguration.Builder(destinationIds)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        binding.toolbar.setupWithNavController(appBarConfiguration)
        binding.toolbar.setTitle(R.string.vitals_details)

        // Handle back navigation only if we're not in community mode
        if (!viewModel.isAppInCommunityMode()) {
            binding.toolbar.setNavigationOnClickListener {
                viewModel.back()
            }

            // Registering with this fragment as the lifecycle owner makes the callback active only
            // while the fragment is started.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                viewModel.back()
            }
        }

        binding.recordAllBtn.setOnClickListener {
            viewModel.showAcceptMeasurementsDialog()
        }

        // A second observer on the same live data. The refresh button's progress state is set, but
        // the button is hidden while loading and shown again when loading ends.
        observe(viewModel.live) { data ->
            binding.patientRefreshButton.isInProgress = data.isLoading
            binding.patientRefreshButton.visibility = if (data.isLoading) View.GONE else View.VISIBLE
        }
    }

    private fun setupTabLayout() {
        // Uses childFragmentManager and this fragment's lifecycle, so the tab pages live and die
        // with this screen.
        val vitalsDetailsPagerAdapter = VitalsDetailsPagerAdapter(
            fragmentManager = childFragmentManager,
            lifecycle = lifecycle,
            resources = resources
        )

        // Set up view pager
        binding.viewPager.adapter = vitalsDetailsPagerAdapter
        binding.tabLayout.setupWithViewPager(binding.viewPager)
    }

    /**
     * Status comes first by priority: deceased, then inactive, then absent, then normal. The
     * grayed or restored colors follow that choice.
     */
    private fun setupPatientDetails(patient: Patient, patientAbsence: ServiceUserAbsence?) {
        // Set up patient details
        binding.patientName.text = patient.fullName
        binding.patientName.text = patient.fullName

        binding.patientBirthday.patientBirthdayText(patient)
        binding.patientRoom.patientRoomNumberText(patient)
        binding.patientWard.patientWardNameText(patient)

        // Resets to the placeholder before loading, so a different patient's avatar is not left
        // showing while the new image loads.
        binding.patientAvatar.setImageResource(R.drawable.avatar_placeholder)
        imageLoader.loadImage(
            targetView = binding.patientAvatar,
            imageId = patient.imageId,
            placeholder = R.drawable.avatar_placeholder,
            localImagePath = patient.localImagePath
        )
        binding.patientAvatar.setOnClickListener {
            requireContext().showImageInDialog(
                imageUrl = patient.imageId,
                placeholder = R.drawable.avatar_placeholder,
                localImagePath = patient.localImagePath,
                imageLoader = imageLoader
            )
        }

        if (patient.isDeceased == true) {
            grayOutItem()
            // A missing deceased date leaves both the date and time slots blank in the formatted
            // status.
            val deceasedDate = patient.deceasedDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
            val deceasedTime = patient.deceasedDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
            binding.statusText.text = resources.getString(
                R.string.deceased_user_status,
                deceasedDate,
                deceasedTime
            )
            binding.statusText.visibility = View.VISIBLE
        } else {
            if (patient.isInactive == true) {
                grayOutItem()
                val inactiveDate = patient.inactiveDateUtc?.let { dateFullFormatYY.print(it) } ?: ""
                val inactiveTime = patient.inactiveDateUtc?.let { shortFullHourTimeFormat.print(it) } ?: ""
                binding.statusText.text = resources.getString(
                    R.string.inactive_user_status,
                    inactiveDate,
                    inactiveTime
                )
                binding.statusText.visibility = View.VISIBLE
            } else {
                if (patientAbsence != null) {
                    binding.statusText.text = resources.getString(
                        R.string.absence_status,
                        patientAbsence.absenceNotes
                    )
                    // The absence text is shown only when there are absence notes; a null note
                    // hides the status line.
                    binding.statusText.visibility = if (patientAbsence.absenceNotes == null) View.GONE else View.VISIBLE
                    binding.patientAvatar.refreshColorFilter()
                    binding.patientName.colorBlack()
                } else {
                    // The normal state undoes any earlier graying, because the same views are
                    // reused across emissions.
                    binding.statusText.visibility = View.GONE
                    binding.patientAvatar.refreshColorFilter()
                    binding.patientName.colorBlack()
                    binding.patientBirthday.patientBirthDayColor()
                    binding.patientRoom.colorBlack()
                    binding.patientWard.colorBlack()
                }
            }
        }
    }

    private fun grayOutItem() {
        binding.patientName.grayOut()
        binding.patientRoom.grayOut()
        binding.patientBirthday.grayOut()
        binding.patientWard.grayOut()
        binding.patientAvatar.grayOut()
    }

    /**
     * Reads the stored unit id from the global preferences, or 0 when none has been saved.
     */
    private fun getUnitID(): Int {
        return SharedPreferencesModule().globalSharedPreferences(App.instance).getInt("unitID", 0)
    }

    override fun onResume() {
        super.onResume()

        val patientId = arguments?.getString("patientId")
        val unitId = getUnitID()

        // API 33 and above use the typed getSerializable; older versions cast the result. Either
        // way, time is null when there are no arguments or no date.
        val time: LocalDate? = arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("date", LocalDate::class.java)
            } else {
                it.getSerializable("date") as LocalDate?
            }
        }

        // Without a patientId, neither the initial refresh nor the patient observation happens.
        // The refresh button below still calls refresh with the null id.
        if (patientId != null) {
            viewModel.refresh(time, patientId, unitId)

            observe(viewModel.observePatientData(patientId)) {
                LOG.debug("Observe patient data")
            }
        }

        observe(viewModel.observeAllOffLineVitalRecordChanges(unitId)) {
            LOG.debug("observeOfflineVitalRecordsChanges")
        }

        binding.patientRefreshButton.setOnClickListener {
            binding.patientRefreshButton.visibility = View.GONE
            viewModel.refresh(time, patientId, unitId)
        }
        observe(viewModel.observeOfflineRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }

        observe(viewModel.observeOfflinePRNRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges PRN")
        }

        // Each resume clears the count remembered from the last banner close.
        currentOfflineVitalRecordCount = null
        viewModel.refreshHubConnectionState()
    }

    override fun onPause() {
        super.onPause()

        // Pairs with refreshHubConnectionState in onResume, so the hub connection is held only
        // while the screen is resumed.
        viewModel.disposeHubConnection()
    }

    /**
     * Pages are removed before the adapter is detached, and the tab layout is unhooked from the
     * pager. Any exception is printed and swallowed, so super.onDestroyView always runs.
     */
    override fun onDestroyView() {
        try {
            // Remove fragments from view pager and tablayout
            with((binding.viewPager.adapter as VitalsDetailsPagerAdapter)) {
                removeTabPage()
            }
            binding.viewPager.adapter = null
            binding.tabLayout.apply {
                clearOnTabSelectedListeners()
                setupWithViewPager(null)
                removeAllTabs()
            }
            incomingConsultationAnimation = null
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()

        // The lateinit checks cover a fragment destroyed before onViewCreated or before injection
        // ran.
        if (::viewModel.isInitialized) {
            viewModel.clearData()
            viewModel.clearObservers()
        }

        if (::viewModelFactory.isInitialized) {
            // Clears this fragment's own store, not the activity store that holds viewModel.
            viewModelStore.clear()
        }

        try {
            // Each listener is removed from both controllers, and the list is emptied; errors are
            // logged and ignored.
            for (listener in listeners) {
                detailsController?.removeOnDestinationChangedListener(listener)
                masterController?.removeOnDestinationChangedListener(listener)
            }
            listeners.clear()
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (::networkObserver.isInitialized) networkObserver.removeObservers(this)
    }

    /**
     * Rebuilds the fragment from a Parcel through the secondary constructor, restoring only the
     * offline record count.
     */
    companion object CREATOR : Parcelable.Creator<VitalsDetailsScreen> {

        override fun createFromParcel(parcel: Parcel): VitalsDetailsScreen {
            return VitalsDetailsScreen(parcel)
        }

        override fun newArray(size: Int): Array<VitalsDetailsScreen?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Uses writeValue so that a null count survives; it matches the readValue in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(currentOfflineVitalRecordCount)
    }

    /**
     * Navigates by action only when the current destination defines that action and its target can
     * be found. The target is looked up in the current node if it is a graph, otherwise in its
     * parent. Without such an action, the view model's navigator opens vitalsDetailsScreen with
     * the bundle. With no current destination, nothing happens.
     */
    private fun NavController.navigateSafely(direction: NavDirections, bundle: Bundle?) {
        currentDestination?.let {
            val action = it.getAction(direction.actionId)
            if (action != null) {
                val destinationId = action.destinationId
                val currentNode = it
                val containsDestinationId = if (currentNode is NavGraph) {
                    currentNode.findNode(destinationId.orEmpty())
                } else {
                    val parent = currentNode.parent
                    parent?.let { parent.findNode(destinationId.orEmpty()) }
                }
                if (destinationId.orEmpty() != 0 && containsDestinationId != null) {
                    navigate(direction)
                }
            } else viewModel.navigator.navigate(R.id.vitalsDetailsScreen, bundle)
        }
    }

    /**
     * Treats null as 0, and navigateSafely reads 0 as having no destination.
     */
    private fun Int?.orEmpty() = this ?: 0

}
