/*
 * Renders one patient's MAR details: a header with patient status and badges, up to seven
 * round-group tabs, a ViewPager2 with one page per round group, an offline banner and status pill,
 * and a sync dialog. Each emission of the view model's live data redraws all of these in
 * initObservers. Tab clicks, page swipes, the scheduled toggle, refresh and back all go back to
 * the view model, and the view model then emits again. The order matters: onCreateView builds the
 * navigation listener, onViewCreated sets viewModel before registering it, and onResume starts the
 * database observers and loads data. The top-level helpers reach ViewPager2's inner RecyclerView
 * by reflection.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.res.Configuration
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.maredit.setupSyncDialog
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.patientslist.patientBirthdayText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientRoomNumberText
import co.uk.velmelin.vcare.emar.v2.patientslist.patientWardNameText
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader
import co.uk.velmelin.vcare.emar.v2.session.isAuthenticated
import co.uk.velmelin.vcare.emar.v2.sync.SyncDialog
import co.uk.velmelin.vcare.emar.v2.sync.globalCloseSyncDialog
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormatYY
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.showImageInDialog
import org.joda.time.ReadableInstant
import org.slf4j.Logger
import timber.log.Timber
import javax.inject.Inject

/**
 * Fragment that links the MAR details view model to its views and decides where back navigation
 * goes.
 */
class MARDetailsScreen : BaseFragment() {

    /**
     * Loads the patient avatar into the header and into the enlarged image dialog.
     */
    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MARDetailsScreenViewModel>

    @Inject
    lateinit var networkObserver: NetworkObserver

    /**
     * Read in navigateUp: an authenticated user's unitId picks the MAR status screen to open, and
     * with no user a plain navigateUp runs instead.
     */
    @Inject
    lateinit var userSessionReader: UserSessionReader

    /**
     * Told when the PRN tab is shown, and asked in navigateUp whether to prompt about PRN
     * medicines before leaving.
     */
    @Inject
    lateinit var prnPromptNecessaryRegistry: PRNPromptNecessaryRegistry

    /**
     * Assigned in onViewCreated. onDestroy checks isInitialized because the fragment can be
     * destroyed before a view was ever created.
     */
    lateinit var viewModel: MARDetailsScreenViewModel
    private lateinit var binding: MarDetailsScreenBinding
    /**
     * True while the sync dialog is shown. It stops setupSyncDialogVisibility from calling show on
     * every emission, and the dialog's onDismiss resets it.
     */
    private var isDialogShowing = false
    /**
     * Rebuilt on each onCreateView and registered in onViewCreated. It is removed before it is
     * replaced and again in onDestroy, so at most one copy stays attached to the NavController.
     */
    private var consumeSavedDataOnNavigationHere: NavController.OnDestinationChangedListener? = null

    /**
     * Offline record count at which the offline banner was last closed.
     */
    private var currentOfflineModeRecordCount: Int? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = MarDetailsScreenBinding.inflate(layoutInflater, container, false)
        // Detaches the listener left by an earlier view of this fragment. Without this, each time
        // the view is recreated another listener would be added and the records would be consumed
        // more than once per navigation.
        consumeSavedDataOnNavigationHere?.also(findNavController()::removeOnDestinationChangedListener)
        // The lambda uses viewModel, which is only assigned in onViewCreated. That is safe only
        // because the listener is registered there after the assignment.
        consumeSavedDataOnNavigationHere = NavController.OnDestinationChangedListener { _, destination, _ ->
            if (destination.id == R.id.marDetailsScreen) {
                // Consume records handed back by child screens.
                viewModel.consumeAlreadyAdministeredRecords()
                viewModel.consumeAuthorizedRecords()
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the destination listener is registered and before initData, because both
        // read viewModel.
        viewModel = getAndSetupViewModel(
            ViewModelProvider(this, viewModelFactory),
            MARDetailsScreenViewModel::class.java, findNavController(),
            this.view
        )
        // NavController calls a newly added listener at once with the current destination. Records
        // are therefore consumed right away when this screen is already current, and again
        // whenever navigation returns here. The !! relies on onCreateView having set the listener.
        findNavController().addOnDestinationChangedListener(consumeSavedDataOnNavigationHere!!)
        // Passes connectivity changes to the view model. Its next emission then updates the
        // offline banner, the status pill and the refresh button icon.
        observe(networkObserver) { networkStatus ->
            viewModel.onNetworkStatusChange(networkStatus)
        }

        initData()
        initViews()
    }

    private fun initData() {
        // The first lambda starts a sync from the dialog. onDismiss clears isDialogShowing so the
        // dialog can be shown again later.
        val syncDialog = setupSyncDialog(
            { viewModel.sync() },
            onDismiss = { isDialogShowing = false })

        val pagesAdapter = MARDetailsViewPagerAdapter()
        // Turns off the inner RecyclerView's item animator so that resubmitting page lists does
        // not animate the pages.
        binding.marDetailsViewPager.also { viewPager ->
            viewPager.recyclerView.itemAnimator = null

            // The index is passed as a lambda, so it is read from the view model when the child
            // views attach, not when the hook is installed.
            forceViewPagerScrollToInitialPositionHack(viewPager) {
                viewModel.data.selectedRoundGroupIndex
            }

        }.adapter = pagesAdapter
        binding.marDetailsViewPager.isVisible = true
        initObservers(syncDialog, pagesAdapter)
    }

    private fun initViews() {
        initClickListeners()
        binding.marDetailsDatePicker.onViewCreated(this, viewLifecycleOwner)
    }

    private fun initObservers(
        syncDialog: SyncDialog,
        pagesAdapter: MARDetailsViewPagerAdapter
    ) {
        // Header views in tab order. A header's position in this list is the round-group index
        // passed to selectRoundGroupAtIndex, so at most seven groups get a header.
        val roundGroupHeaderViews = listOf(
            binding.roundGroupFirst,
            binding.roundGroupSecond,
            binding.roundGroupThird,
            binding.roundGroupFourth,
            binding.roundGroupFifth,
            binding.roundGroupSixth,
            binding.roundGroupSeventh,
        )
        // A click only tells the view model. The pager moves when the resulting emission reaches
        // the setCurrentItem call below.
        roundGroupHeaderViews.forEachIndexed { index, roundGroupHeaderView ->
            roundGroupHeaderView.setOnClickListener {
                viewModel.selectRoundGroupAtIndex(index)
            }
        }

        // Every emission redraws the whole screen, and click listeners are rebound on each one so
        // that they capture the latest patient and data.
        observe(viewModel.live) { data ->
            // While offline, hides the offline banner when a button is clicked and shows it again otherwise.
            fun isClickAnyButton(isClicked: Boolean) {
                if (!data.networkAvailable) {
                    binding.marStatusOfflineModeLayout.root.isVisible = !isClicked
                }
            }

            binding.marDetailsViewPager.isVisible = true
            // An empty sync string gives an empty label rather than the formatted "last sync"
            // text.
            binding.txtLastSyncDate.text = data.lastSyncMARStatusData.takeIf { value ->
                value.isNotEmpty()
            }?.let { lastSyncMARStatusData ->
                getString(R.string.last_sync, lastSyncMARStatusData)
            } ?: ""

            // Runs before the code below so that the banner reflects the network state and record
            // count of this emission.
            setupOfflineModeLayout(data)

            binding.marDetailsDatePicker.viewModel = data

            // While loading, the refresh button shows progress, the pager is hidden and the
            // loading text takes its place.
            binding.marDetailsRefreshButton.isInProgress = data.isLoading
            binding.marDetailsViewPager.isVisible = !data.isLoading
            binding.loadingText.isVisible = !binding.marDetailsViewPager.isVisible

            // patient may be null, so every use below is null-safe. A null patient gives a
            // placeholder avatar, no name, hidden badges and no allergies view.
            data.patient.also { patient ->
                binding.marDetailsAvatar.setImageResource(R.drawable.avatar_placeholder)
                // The placeholder is set first, so the previous image does not stay on screen
                // while the new one loads.
                imageLoader.loadImage(
                    binding.marDetailsAvatar,
                    patient?.imageId,
                    R.drawable.avatar_placeholder,
                    patient?.localImagePath
                )

                binding.marDetailsAvatar.setOnClickListener {
                    requireContext().showImageInDialog(
                        patient?.imageId,
                        R.drawable.avatar_placeholder,
                        patient?.localImagePath,
                        imageLoader
                    )
                }

                // Header status priority is deceased, then inactive, then absence notes, and
                // otherwise the text is hidden. Each patient case needs both the date and the
                // flag; for example, isDeceased true with a null date falls through to the
                // inactive check.
                if (patient?.deceasedDateUtc != null && patient.isDeceased == true) {
                    // The date is cast to Joda's ReadableInstant because the formatters' print
                    // takes that type.
                    val formattedDate =
                        dateFullFormatYY.print(patient.deceasedDateUtc as ReadableInstant)
                    val formattedTime =
                        shortFullHourTimeFormat.print(patient.deceasedDateUtc as ReadableInstant)
                    binding.statusText.text =
                        resources.getString(
                            R.string.deceased_user_status,
                            formattedDate,
                            formattedTime
                        )
                    binding.statusText.isVisible = true
                } else if (patient?.inactiveDateUtc != null && patient.isInactive == true) {
                    val formattedDate =
                        dateFullFormatYY.print(patient.inactiveDateUtc as ReadableInstant)
                    val formattedTime =
                        shortFullHourTimeFormat.print(patient.inactiveDateUtc as ReadableInstant)
                    binding.statusText.text =
                        resources.getString(R.string.inactive_user_status, formattedDate, formattedTime)
                    binding.statusText.isVisible = true
                } else if (data.absence?.absenceNotes != null) {
                    binding.statusText.text =
                        resources.getString(R.string.absence_status, data.absence?.absenceNotes)
                    binding.statusText.isVisible = true
                } else {
                    binding.statusText.isVisible = false
                }

                // Badges appear only when the flag is exactly true; a null flag or a null patient
                // hides them.
                binding.dnarBadge.isVisible = patient?.dnar == true
                binding.dolsBadge.isVisible = patient?.dolsAuthorised == true

                binding.patientName.text = patient?.fullName

                binding.patientRoom.patientRoomNumberText(patient)
                binding.patientBirthday.patientBirthdayText(patient)
                binding.patientWard.patientWardNameText(patient)

                val isTwoGroupLayout =
                    binding.marDetailsScheduledToggle != null // Only the two-group layout has the schedule toggle.

                for ((index, roundGroupHeaderView) in roundGroupHeaderViews.withIndex()) {
                    // getOrNull hides headers past the number of groups. For example, with three
                    // status counts, headers 0 to 2 are shown and bound, and headers 3 to 6 are
                    // hidden with a null view model.
                    val statusCountData = data.statusCountsViewModels.getOrNull(index)
                    roundGroupHeaderView.isVisible = statusCountData != null
                    roundGroupHeaderView.viewModel = statusCountData
                    if (statusCountData != null) {
                        // The layout params are changed in place and then assigned back, which
                        // makes the header request a new layout with its new percent width.
                        val layoutParams =
                            roundGroupHeaderView.layoutParams as ConstraintLayout.LayoutParams
                        layoutParams.matchConstraintPercentWidth =
                            data.percentWidthOfTabAtIndex(index, isFullWidthLayout = !isTwoGroupLayout).let { percent ->
                                if (percent == 1f) {
                                    // Keep the percent width just below 1.
                                    0.99999f
                                } else {
                                    percent
                                }
                            }
                        roundGroupHeaderView.layoutParams = layoutParams
                    }
                }

                // In the two-group layout, all headers slide together to show either the scheduled
                // or the non-scheduled set.
                if (isTwoGroupLayout) {
                    // iff we are in two-group layout, then show a toggle between the schedule groups and the non-schedule groups.
                    binding.marDetailsScheduledToggle?.let { scheduledToggle ->
                        val isLeftHighlighted = data.selectedGroup?.isScheduled() ?: true

                        // With no selected group, the elvis default leaves the left (scheduled)
                        // side highlighted.
                        scheduledToggle.isLeftHighlighted = isLeftHighlighted
                    }
                    if (data.canToggleBetweenScheduleAndNonSchedule) {
                        /*
                        For two group mode, use the Prev/Next scroller as a toggle between Scheduled/Non-Scheduled
                        Groups in order to handle what to show based on the MAR statuses.
                         */
                        val displayMetrics = resources.displayMetrics

                        // Left highlighted keeps the headers at translation 0. Otherwise they
                        // animate one full screen width to the left. The offset comes from
                        // displayMetrics, not from the container width.
                        roundGroupHeaderViews.forEachIndexed { _, roundGroupHeaderView ->
                            roundGroupHeaderView.animate().translationX(
                                binding.marDetailsScheduledToggle?.let { scheduledToggle ->
                                    if (scheduledToggle.isLeftHighlighted) {
                                        0f
                                    } else {
                                        -displayMetrics.widthPixels.toFloat()
                                    }
                                } ?: 0f
                            )
                        }
                    }

                    // When toggling is not allowed, the toggle is hidden and the translation above
                    // is not updated for that emission.
                    binding.marDetailsScheduledToggle?.isVisible = data.canToggleBetweenScheduleAndNonSchedule
                }

                // Compares the lists with equals and submits only when the pages changed, which
                // avoids a diff and rebind on every emission.
                if (pagesAdapter.currentList != data.pages) {
                    pagesAdapter.submitList(data.pages)
                }

                // Only applied when a round group is selected.
                data.selectedRoundGroupIndex?.let { selectedRoundGroupIndex ->
                    if (binding.marDetailsViewPager.currentItem != selectedRoundGroupIndex) {
                        // The equality check breaks the loop of onPageSelected,
                        // selectRoundGroupAtIndex, emission and setCurrentItem. Passing false
                        // jumps to the page without a scroll animation.
                        binding.marDetailsViewPager.setCurrentItem(selectedRoundGroupIndex, false)
                    }
                }

                // The scroll hint stays visible until the view model reports that the end of the
                // list was reached.
                binding.marDetailsScrollHint.isVisible = !data.bottomOfListReached

                // Called on every emission in which the PRN tab is showing. navigateUp later asks
                // the registry whether a prompt is still needed.
                if (data.showingPRNTab) {
                    prnPromptNecessaryRegistry.onPRNTabShown()
                }

                // Only some layouts have the carer name view, so the binding field is nullable.
                binding.toolbarCarerName?.text = data.carerName

                binding.marDetailsRefreshButton.setDrawableForProperNetworkState(data.networkAvailable)


                // The allergies view gets a callback that hides the offline banner while one of
                // its buttons is clicked, and only while offline.
                patient?.run {
                    binding.allergiesLayout.setPatientView(this,
                        { isClicked -> isClickAnyButton(isClicked) },
                        data.medicalConditionRefList
                    )
                }
                binding.allergiesLayout.visibility = View.VISIBLE
                // The refresh button badge shows how many records are stored offline.
                binding.marDetailsRefreshButton.badgeCount(data.offlineTotalRecordsCount)

                setupSyncDialogVisibility(data, syncDialog)

                // While loading, the progress bar replaces the refresh button. Otherwise the pager
                // and the refresh button are shown.
                if (!data.isLoading) {
                    binding.marDetailsViewPager.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                    binding.marDetailsRefreshButton.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.marDetailsRefreshButton.visibility = View.GONE
                }
            }
        }
    }

    private fun initClickListeners() {
        binding.marDetailsBackButton.setOnClickListener {
            navigateUp()
        }
        binding.marDetailsRefreshButton.setOnClickListener {
            // Sets a flag declared outside this class before asking the view model to refresh.
            isRefreshButtonClickedInMarDetails = true
            viewModel.refresh()
        }
        // The toggle reports which side is highlighted. The view model's next emission drives the
        // header translation above.
        binding.marDetailsScheduledToggle?.onIsLeftHighlightedChanged = {
            viewModel.setScheduledGroupsHighlighted(it)
        }
        // Swiping the pager selects the matching round group, the same way a header click does.
        binding.marDetailsViewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                viewModel.selectRoundGroupAtIndex(position)
            }
        })
        // Sends the system back press through navigateUp as well, so the PRN prompt also applies
        // there. The callback is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                  navigateUp()
                }
            })
    }

    /**
     * Builds a custom unsynced-data dialog. Proceed stays disabled until a radio option is chosen,
     * and the chosen option decides what Proceed does.
     */
    private fun showAlertForUnSyncedData() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireContext())
        var isMoveToIntentBtnChecked = false
        val data = viewModel.data
        Timber.i("Data Offline", "Data Offline : ${data.offlineTotalRecordsCount}")
        val binding = CustomOfflineSyncDialogBinding.inflate(layoutInflater)
        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        // This is true only when the config value is explicitly false. For example, a false value
        // gives true here and hides the risk option below, while a null unitConfig gives false and
        // shows it.
        val allowContinueAfterWarning =
            data.unitConfig?.configValue?.allowContinueAfterWarning == false

        binding.radioRiskOfLoosingData.isVisible =
            allowContinueAfterWarning == false

        binding.txtDesc.text =
            requireContext().getString(R.string.user_data_not_synced)

        // The buttons that show depend on the layout's initial visibility. Understand shows only
        // if Proceed and Cancel both start hidden, and the other three views then take the
        // opposite visibility, so exactly one set is shown.
        binding.btnUnderStand.isVisible = !binding.btnProceed.isVisible && !binding.btnCancel.isVisible
        binding.btnProceed.isVisible = !binding.btnUnderStand.isVisible
        binding.btnCancel.isVisible = !binding.btnUnderStand.isVisible
        binding.radioGrpOfflineSycn.isVisible = !binding.btnUnderStand.isVisible
        // Proceed starts disabled and is enabled only once a radio button is checked.
        enableProceedBtn(false, binding)
        // Records whether the move-to-internet option was chosen, shows the offline record count
        // in the description when it is, and enables Proceed once either option is checked.
        binding.radioGrpOfflineSycn.setOnCheckedChangeListener { _, checkedId ->
            isMoveToIntentBtnChecked = checkedId == R.id.radioMoveToInternet
            if (binding.radioMoveToInternet.isChecked) {
                binding.txtDesc.text =
                    requireContext().getString(
                        R.string.offline_data_sync_desc,
                        data.offlineTotalRecordsCount
                    )
            }
            enableProceedBtn(
                binding.radioMoveToInternet.isChecked || binding.radioRiskOfLoosingData.isChecked,
                binding
            )
        }
        binding.btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgCloseBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.imgCloseBtn.setOnClickListener {
            dialog.dismiss()
        }
        binding.btnUnderStand.setOnClickListener {
            dialog.dismiss()
        }
        // With move-to-internet chosen, Proceed observes the live data and rewrites the
        // description from the data read when the dialog was built. Otherwise it closes the dialog
        // and leaves through navigateUp.
        binding.btnProceed.setOnClickListener {
            if (isMoveToIntentBtnChecked) {
                observe(viewModel.live) {
                    binding.txtDesc.text =
                        requireContext().getString(
                            R.string.offline_data_sync_desc,
                            data.offlineTotalRecordsCount
                        )
                }
            } else {
                dialog.dismiss()
               navigateUp()
            }
        }
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Dims the button to half opacity and sets every interaction flag together, so the button
     * looks and acts disabled at the same time.
     */
    private fun enableProceedBtn(
        isRadioGroupChecked: Boolean,
        customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1F else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }

    /**
     * Updates the offline banner, its record-count text and its close button, then the status pill
     * for the current network, loading state and orientation.
     */
    private fun setupOfflineModeLayout(data: MARDetailsScreenData) {
        val isOffline = !data.networkAvailable
        val offlineRecordsCount = data.offlineTotalRecordsCount
        val isLoading = data.isLoading

        // Show the banner while offline, unless it was closed at the current record count.
        val hasBeenClosed =
            (currentOfflineModeRecordCount == null) || (currentOfflineModeRecordCount != offlineRecordsCount)
        // The banner shows only while offline, and not if it was closed at the same record count.
        // For example, closed at 3 records it stays hidden while the count is 3, reappears at 4,
        // and is always hidden when online.
        binding.marStatusOfflineModeLayout.root.isVisible = (isOffline && hasBeenClosed)

        //set text for record count
        binding.marStatusOfflineModeLayout.offlineModeStatus.text =
            if (offlineRecordsCount == 0) {
                // Zero offline records uses its own string instead of the plural count message.
                getString(R.string.you_are_in_offline_mode_no_record)
            } else {
                getString(
                    R.string.you_are_in_offline_mode_more_records_mar_detail,
                    offlineRecordsCount
                )
            }

        // Rebound on each emission, so the count it stores is the count from the latest data.
        binding.marStatusOfflineModeLayout.offlineCloseButton.setOnClickListener {
            binding.marStatusOfflineModeLayout.root.isVisible = false
            // Remember the count so the banner stays closed until it changes.
            currentOfflineModeRecordCount = offlineRecordsCount
        }

        // Online, the pill shows "sync in progress" while loading and "online" otherwise.
        // Landscape uses the regular icons and portrait the small ones. The remaining branch shows
        // the offline pill, with an icon size chosen by orientation.
        val orientation = resources.configuration.orientation
        when {
            !isOffline && orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                setOfflineTextView(
                    if (isLoading) {
                        DataOfflineView(
                            getString(R.string.data_sync_in_progress),
                            R.drawable.ic_data_sync_online,
                            R.drawable.bg_data_sync_in_progress
                        )
                    } else {
                        DataOfflineView(
                            getString(R.string.device_is_online),
                            R.drawable.ic_data_sync_online,
                            R.drawable.bg_network_online
                        )
                    }
                )
            }

            !isOffline && orientation == Configuration.ORIENTATION_PORTRAIT -> {
                setOfflineTextView(
                    if (isLoading) {
                        DataOfflineView(
                            getString(R.string.data_sync_in_progress),
                            R.drawable.ic_data_sync_online_small,
                            R.drawable.bg_data_sync_in_progress
                        )
                    } else {
                        DataOfflineView(
                            getString(R.string.device_is_online),
                            R.drawable.ic_data_sync_online_small,
                            R.drawable.bg_network_online
                        )
                    }
                )
            }

            else -> {
                setOfflineTextView(
                    if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
                        DataOfflineView(
                            getString(R.string.device_is_offline),
                            R.drawable.ic_network_offline,
                            R.drawable.bg_network_offline
                        )
                    } else {
                        DataOfflineView(
                            getString(R.string.device_is_offline),
                            R.drawable.ic_network_offline_small,
                            R.drawable.bg_network_offline
                        )
                    }
                )
            }
        }
    }

    /**
     * Applies one status pill variant: text, left compound drawable and background.
     */
    private fun setOfflineTextView(dataOfflineView: DataOfflineView) {
        with(binding.marStatusOffline) {
            text = dataOfflineView.status
            setCompoundDrawablesWithIntrinsicBounds(dataOfflineView.statusIcon, 0, 0, 0)
            setBackgroundResource(dataOfflineView.statusBackground)
        }
    }

    /**
     * Shows the sync dialog once when unsynced records are older than 24 hours, unless it was
     * closed globally. It dismisses the dialog when that condition clears, and shows any sync
     * error only when not loading.
     */
    private fun setupSyncDialogVisibility(
        data: MARDetailsScreenData,
        syncDialog: SyncDialog
    ) {
        syncDialog.syncProgressBar.isVisible = data.isLoading
        // isDialogShowing keeps repeated emissions from calling show again while the dialog is
        // already open.
        if (data.areAryNotSyncedRecordsOlderThan24hrs && !isDialogShowing && !globalCloseSyncDialog) {
            isDialogShowing = true
            syncDialog.show()
        }

        if ((!data.areAryNotSyncedRecordsOlderThan24hrs) && isDialogShowing) {
            syncDialog.dismiss()
            isDialogShowing = false
        }

        syncDialog.syncDialogError.isVisible =
            (!data.syncDialogError.isNullOrEmpty() && !data.isLoading)
        syncDialog.syncDialogError.text = data.syncDialogError
    }

    /**
     * Starts the database observers on each resume and then reloads data. The observers only log;
     * refreshed data reaches the screen through the live data.
     */
    override fun onResume() {
        super.onResume()
        observe(viewModel.observeDatabaseChanges()) {
            LOG.debug("observeDatabaseChanges")
        }
        observe(viewModel.observeHistoryDatabaseChanges()) {
            LOG.debug("observeHistoryDatabaseChanges")
        }
        observe(viewModel.observeOfflineRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }
        observe(viewModel.observeOfflinePRNRecordsChanges()) {
            LOG.debug("observeOfflinePRNRecordsChanges")
        }
        observe(viewModel.observeOfflineVitalRecordsChanges()) {
            LOG.debug("observeOfflineVitalRecordsChanges")
        }
        observe(viewModel.observeVitalChanges()) {
            LOG.debug("observeVitalChanges")
        }
        viewModel.loadData()
        // Clearing the stored count makes a banner closed before pausing show again while offline
        // after returning.
        currentOfflineModeRecordCount = null
    }

    /**
     * Drops the view and adapter references to the view model data before the views go away. Any
     * exception is logged, and super.onDestroyView still runs.
     */
    override fun onDestroyView() {
        // Release references held by the views.
        try {
            binding.marDetailsDatePicker.dialogFragment = null
            binding.marDetailsDatePicker.viewModel = null
            binding.marDetailsViewPager.adapter = null

            binding.roundGroupFirst.viewModel = null
            binding.roundGroupSecond.viewModel = null
            binding.roundGroupThird.viewModel = null
            binding.roundGroupFourth.viewModel = null
            binding.roundGroupFifth.viewModel = null
            binding.roundGroupSixth.viewModel = null
            binding.roundGroupSeventh.viewModel = null
        } catch (ex: Exception) {
            ex.printStackTrace()
            Timber.e(ex)
        }
        super.onDestroyView()

    }

    /**
     * Clears the view model's observers only if it was assigned, and detaches the navigation
     * listener so it cannot outlive the fragment.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        consumeSavedDataOnNavigationHere?.also {
            consumeSavedDataOnNavigationHere?.also(findNavController()::removeOnDestinationChangedListener)
            consumeSavedDataOnNavigationHere = null
        }
        currentOfflineModeRecordCount = null

    }

    /**
     * If the registry asks for a prompt and there is a PRN round (index not -1), a dialog is
     * shown. Yes selects the PRN tab and stays here. No, or no prompt, clears the patient being
     * administered and goes to the MAR status screen of the user's unit, or navigates up when no
     * one is authenticated.
     */
    fun navigateUp() {
        val showPrnDialog = prnPromptNecessaryRegistry.shouldShowPRNPromptForUser()
        val prnRoundIndex: Int = viewModel.data.prnMedicinesRoundIndex

        if (showPrnDialog && prnRoundIndex != -1) {
            // if there has been a prn tab as a round and has not been tapped on, then pop up a dialog to tell them they have not been explored
            AlertDialog.Builder(requireContext())
                .setTitle(getString(R.string.prn_medicines_available_title))
                .setMessage(getString(R.string.prn_medicines_available_message))
                .setPositiveButton(R.string.yes) { _, _ ->
                    viewModel.selectRoundGroupAtIndex(prnRoundIndex)
                }
                .setNegativeButton(R.string.no) { _, _ ->
                    viewModel.removePatientBeingAdministered()
                    if (userSessionReader.isAuthenticated) {
                        // The !! relies on the session having a user value whenever
                        // isAuthenticated is true.
                        val unitId = userSessionReader.authenticatedUser.value!!.unitId
                        try {
                            // Defers the navigation until the fragment's lifecycle is at least
                            // resumed.
                            lifecycleScope.launchWhenResumed {
                                findNavController().navigate(
                                    MARDetailsScreenDirections.showMARStatusScreen(
                                        unitId
                                    )
                                )
                            }
                        } catch (e: Exception) {
                            Timber.e(e)
                            findNavController().navigateUp()
                        }
                    } else {
                        findNavController().navigateUp()
                    }
                }
                .show()
        } else {

            viewModel.removePatientBeingAdministered()


            if (userSessionReader.isAuthenticated) {
                val unitId = userSessionReader.authenticatedUser.value!!.unitId
                findNavController().navigate(
                    MARDetailsScreenDirections.showMARStatusScreen(
                        unitId
                    )
                )
            } else {
                findNavController().navigateUp()
            }
        }
    }

    /**
     * Navigates only when the current destination has the action and its target is found in the
     * enclosing graph. An unknown action goes to this screen with extras instead, and a null
     * current destination does nothing. Lookups use the fragment's NavController, while navigate
     * is called on the receiver.
     */
    private fun NavController.navigateSafely(
        directions: NavDirections,
        extras: Bundle?
    ) {
        val currentDestination = this@MARDetailsScreen.findNavController().currentDestination
        if (currentDestination != null) {
            val action = currentDestination.getAction(directions.actionId)
            if (action != null) {
                // A null destination id becomes 0, which the check below treats as no target.
                val destinationId = action.destinationId.orEmpty()
                // A graph is searched directly; any other destination is looked up through its
                // parent graph.
                val currentNode = when (currentDestination) {
                    is NavGraph -> currentDestination
                    else -> currentDestination.parent
                }
                if (destinationId != 0 && currentNode?.findNode(destinationId) != null) {
                    navigate(directions)
                }
            } else {
                this@MARDetailsScreen.findNavController().navigate(R.id.marDetailsScreen, extras)
            }
        }
    }

    private fun Int?.orEmpty(): Int = this ?: 0
}

/**
 * Counts the inner RecyclerView's attached children while the provider returns an index, and
 * smooth-scrolls to that index on the second attach. Detaches decrement the count. For example:
 * attach (1), attach (2) scrolls, detach (1), attach (2) scrolls again.
 */
fun forceViewPagerScrollToInitialPositionHack(
    viewPager2: ViewPager2,
    currentItemIndexProvider: () -> Int?
) {
    val marDetailsViewPagerRecyclerView = getRecyclerView(viewPager2)
    marDetailsViewPagerRecyclerView
        .addOnChildAttachStateChangeListener(
            object : RecyclerView.OnChildAttachStateChangeListener {

                private val LOG: Logger = getLogger(javaClass)

                private var attachedViewCount = 0

                override fun onChildViewDetachedFromWindow(view: View) {
                    attachedViewCount--;
                }

                override fun onChildViewAttachedToWindow(view: View) {
                    currentItemIndexProvider()?.let { currentIndex ->
                        attachedViewCount++
                        LOG.debug("attachedViewCount={}", attachedViewCount)
                        // RecyclerView has many views attached to it, and we want to get notified only when
                        // this attach event occurs for our current list item view.
                        // For now this filters on the second attach event.
                        if (attachedViewCount == 2) {
                            marDetailsViewPagerRecyclerView.smoothScrollToPosition(currentIndex)
                        }
                    }
                }
            })
}

/**
 * The getter would otherwise compile to a static getRecyclerView(ViewPager2), which has the same
 * JVM signature as the private function below. The JvmName gives it a different name.
 */
@get:JvmName("viewPagerRecyclerView")
internal val ViewPager2.recyclerView: RecyclerView get() = getRecyclerView(this)

// ViewPager2 does not expose its RecyclerView, so it is read reflectively.
private fun getRecyclerView(viewPager2: ViewPager2): RecyclerView {
    // getDeclaredField looks only at the exact runtime class, so a ViewPager2 subclass instance
    // would throw NoSuchFieldException here.
    val recyclerViewField = viewPager2.javaClass.getDeclaredField("mRecyclerView")
    recyclerViewField.isAccessible = true
    // The cast fails with ClassCastException if the field does not hold a RecyclerView.
    return recyclerViewField.get(viewPager2) as RecyclerView
}

/**
 * Copies the pager's current size into the inner RecyclerView's layout params. Before the pager
 * has been laid out, both values are 0.
 */
fun forceViewPagersRecyclerViewHeight(viewPager2: ViewPager2) {
    val marDetailsViewPagerRecyclerView = getRecyclerView(viewPager2)
    val recyclerViewLayoutParams = marDetailsViewPagerRecyclerView.layoutParams
    recyclerViewLayoutParams.height = viewPager2.height
    recyclerViewLayoutParams.width = viewPager2.width
    marDetailsViewPagerRecyclerView.layoutParams = recyclerViewLayoutParams
}
