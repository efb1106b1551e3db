/*
 * Renders a MAR round status screen: a filterable, sortable patient list with round headers, a
 * date picker, an online/offline status label, a dismissible offline banner and a sync dialog for
 * old unsynced records. The view model comes from the activity's store, so its data outlives this
 * fragment's view, and a single observer of its live state redraws the whole screen on each
 * emission. onStart wires views and listeners, onResume reloads data, subscribes to record-change
 * streams and starts a one-off offline sync, and the view lifecycle methods clear adapters and the
 * binding. The fields isDialogShowing and currentOfflineModeRecordCount carry UI state between
 * emissions.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.res.Configuration
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavController.OnDestinationChangedListener
import androidx.navigation.NavDestination
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import co.uk.velmelin.vcare.emar.v2.databinding.CustomOfflineSyncDialogBinding
import co.uk.velmelin.vcare.emar.v2.databinding.MarStatusScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.mardetails.DataOfflineView
import co.uk.velmelin.vcare.emar.v2.maredit.setupSyncDialog
import co.uk.velmelin.vcare.emar.v2.marstatus.DefaultUnSyncData
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusListAdapter
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenData
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.sync.SyncDialog
import co.uk.velmelin.vcare.emar.v2.sync.globalCloseSyncDialog
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import timber.log.Timber
import javax.inject.Inject

class MARStatusScreen : BaseFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<MARStatusScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    lateinit var viewModel: MARStatusScreenViewModel

    //Offline module
    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var workManager: WorkManager

    /**
     * Guards against calling show() again on every live emission while the dialog is already up;
     * cleared by the dialog's onDismiss callback or when old unsynced records no longer exist.
     */
    private var isDialogShowing = false
    private var _binding: MarStatusScreenBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; checkNotNull throws IllegalStateException
     * if a callback touches the view outside that window.
     */
    private val binding get() = checkNotNull(_binding)
    /**
     * Record count at which the user closed the offline banner; null means not closed. The banner
     * stays hidden only while the count is unchanged. It is reset to null in onResume and
     * onDestroy.
     */
    private var currentOfflineModeRecordCount: Int? = null

    /**
     * Kept as a field so the exact same instance can be removed and re-added on the NavController,
     * and removed again in onDestroy.
     */
    private var consumeSavedDataOnNavigationHere: OnDestinationChangedListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = MarStatusScreenBinding.inflate(inflater, container, false)
        // The elvis reuses the existing listener when the view is recreated, so the
        // remove-then-add in initViews matches the registered instance. The lambda reads the
        // lateinit viewModel, which is safe only because the listener is registered in onStart,
        // after onViewCreated has assigned it.
        consumeSavedDataOnNavigationHere = consumeSavedDataOnNavigationHere ?:
            OnDestinationChangedListener { _: NavController, destination: NavDestination, _: Bundle? ->
                if (destination.id == R.id.marStatusScreen) {
                    // Runs each time navigation lands on this destination, including returning
                    // from another screen, so pending administration results are consumed on
                    // arrival.
                    viewModel.consumeUserScheduledAdministrationDoneRegistry()
                }
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val navController = findNavController()
        // Using requireActivity() as the store owner keeps the view model for the activity's
        // lifetime, so filters, search term and list survive view recreation.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).getAndSetupViewModel(
            MARStatusScreenViewModel::class.java,
            navController,
            view
        )

        //Offline module
        observe(networkObserver) {
            // Each network status emission goes to the view model, which folds it into the live
            // state as networkAvailable.
            viewModel.onNetworkStatusChange(it)
        }
    }

    override fun onStart() {
        super.onStart()

        // onStart runs every time the fragment becomes visible, so both setup methods run again on
        // each start, not once per view.
        initViews()
        initClickListener()
    }

    private fun initViews() {

        with(binding.toolbar) {
            // Navigation setup runs first; the title, menu icon and click handler below then
            // override what it installed, so the icon opens the drawer instead of navigating up.
            setupWithNavController()
            binding.toolbar.setTitle(R.string.mar_rounds)
            binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
            binding.toolbar.setNavigationOnClickListener {
                (activity as MainActivity).openCloseNavigationDrawer()
            }
        }
        binding.progressBar.visibility = View.VISIBLE
        binding.datePicker.onViewCreated(this@MARStatusScreen, viewLifecycleOwner)
        val navController = findNavController()
        // Removing before adding keeps a single registration across repeated onStart calls.
        navController.removeOnDestinationChangedListener(this.consumeSavedDataOnNavigationHere!!)
        navController.addOnDestinationChangedListener(this.consumeSavedDataOnNavigationHere!!)

        // Checked because initViews runs on every start; without it a divider would be stacked on
        // each return to the screen.
        if (binding.marStatusRecyclerView.itemDecorationCount == 0) binding.marStatusRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        // A new adapter is built on every start and seeded from the view model's current data, so
        // cached rows are available before the next live emission arrives.
        val adapter = MARStatusListAdapter(
            imageLoader = this.imageLoader,
            DefaultUnSyncData(viewModel.data)
        )

        adapter.submitList(viewModel.data.patientsStatuses)
        binding.marStatusRecyclerView.adapter = adapter
        // The list stays hidden until a non-loading state arrives or the layout manager completes
        // a layout pass.
        binding.marStatusRecyclerView.visibility = View.GONE
        binding.headerGroup.visibility = View.VISIBLE
        // Restores the stored search term into the field; on the first start this happens before
        // initClickListener attaches the text watcher.
        binding.marStatusSearchTerm.setText(viewModel.data.searchTerm)

        initObservers(adapter)
    }

    private fun initObservers(listAdapter: MARStatusListAdapter) {
        // The dialog's sync action delegates to the view model, and dismissing it clears
        // isDialogShowing so a later emission can show it again.
        val dialogBinding = setupSyncDialog(
            onSync = {
                viewModel.sync()
            },
            onDismiss = {
                isDialogShowing = false
            }
        )
        // Order matters: header i shows roundHeadersViewModels[i], so the view model must list
        // rounds in this same order.
        val headers = listOf(
            binding.morningHeader, binding.noonHeader, binding.eveningHeader,
            binding.nightHeader, binding.prnHeader, binding.warfarinHeader, binding.insulinHeader
        )

        observe(
            viewModel.live
        ) {
            binding.apply {
                // An empty lastSyncTime gives an empty label instead of a formatted "last sync"
                // string.
                val text = it.takeIf { data -> data.lastSyncTime.isNotEmpty() }?.let { state ->
                    getString(R.string.last_sync, state.lastSyncTime)
                }.orEmpty()
                txtLastSyncDate.text = text

                setupOfflineModeLayout(it)
                listAdapter.submitList(it.patientsStatuses)
                headerGroup.visibility = View.VISIBLE
                marStatusOrderingSelector.setSelectedOrdering(it.sorting)
                marStatusRefreshButton.isInProgress = it.isLoading

                marStatusWardSelector.submitList(it.wardFilters)
                marStatusWardSelector.setSelection(it.selectedWardFilterIndex)

                // getOrNull leaves extra headers unbound; for example, with five header models the
                // warfarin and insulin headers receive null.
                headers.forEachIndexed { i, header ->
                    header?.viewModel = it.roundHeadersViewModels.getOrNull(i)
                }

                datePicker.viewModel = it
                // The hint disappears once the view model records that the bottom of the list was
                // reached via shouldHideScrollHint.
                marStatusScrollHint.isVisible = !it.bottomOfListReached
                toolbarCarerName.text = it.carerName
                marStatusRefreshButton.setDrawableForProperNetworkState(it.networkAvailable)
                marDueStateSelector.isChecked = it.dueState
                // The refresh button's badge shows how many offline records are still waiting to
                // sync.
                binding.marStatusRefreshButton.badgeCount(it.offlineTotalRecordsCount)

                setupSyncDialogVisibility(it, dialogBinding)
                viewModel.getUnSyncedDialogShowStatus()

                // The two branches are mirror images: loading shows the progress bar and shimmer
                // and hides the list and refresh button, and a finished load does the reverse.
                if (!it.isLoading) {
                    binding.progressBar.visibility = View.GONE
                    binding.marStatusRefreshButton.visibility = View.VISIBLE
                    binding.shimmerViewContainer.stopShimmer()
                    binding.shimmerViewContainer.visibility = View.GONE
                    binding.marStatusRecyclerView.visibility = View.VISIBLE
                } else {
                    binding.progressBar.visibility = View.VISIBLE
                    binding.marStatusRefreshButton.visibility = View.GONE
                    binding.shimmerViewContainer.startShimmer()
                    binding.shimmerViewContainer.visibility = View.VISIBLE
                    binding.marStatusRecyclerView.visibility = View.GONE
                }
            }
        }
        observe(
            viewModel.isUnSyncedDialogForServiceUser
        ) {
            // post defers the call until after pending layout, and each call builds fresh
            // DefaultUnSyncData from the view model's current data.
            binding.marStatusRecyclerView.post {
                listAdapter.isUnSyncServiceUserDialogRequired(DefaultUnSyncData(viewModel.data))
            }
        }
        // Whenever the adapter reports inserted rows, the list scrolls back to the top so new or
        // reordered rows are seen from the start.
        listAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                binding.marStatusRecyclerView.smoothScrollToPosition(0)
            }
        })
    }

    private fun initClickListener() {

        binding.marStatusRecyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The cast relies on the LinearLayoutManager subclass installed at the end of this
                // method.
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                val totalItems = layoutManager.itemCount
                val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
                // For example, 10 items with the last fully visible at index 9 gives 9 + 1 >= 10,
                // so the bottom is reached. An empty list never counts as bottom reached.
                val bottomReached = totalItems > 0 && lastVisibleItemPosition + 1 >= totalItems
                viewModel.shouldHideScrollHint(bottomReached)
            }
        })
        binding.marStatusOrderingSelector.onOrderingSelected = { ordering ->
            viewModel.sortPatientsBy(ordering)
        }

        binding.marStatusRefreshButton.setOnClickListener {
            // The button stays hidden until a non-loading emission makes it visible again.
            binding.marStatusRefreshButton.visibility = View.GONE
            viewModel.refresh()
            // Besides reloading, a refresh enqueues a one-off offline records sync round.
            workManager.triggerOfflineRecordsSyncRoundOnce()
        }

        binding.marStatusWardSelector.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    viewModel.filterPatientsByWard(position)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // With nothing selected the filter falls back to ward index 0.
                    viewModel.filterPatientsByWard(0)
                }
            }

        binding.marDueStateSelector.setOnCheckedChangeListener { _, checked ->
            viewModel.filterPatientsByDueState(checked)
        }

        binding.marStatusSearchTerm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                // A null Editable is passed as a null term instead of an empty string.
                viewModel.filterPatientsBySearchTerm(s?.toString())
            }
        })

        binding.marStatusSearchTerm.setOnEditorActionListener { v, _, _ ->
            v.hideKeyboard()
            // Returning false leaves the editor action unconsumed, so default handling still runs
            // after the keyboard is hidden.
            false
        }

        // After any completed layout pass this reveals the list and headers and stops the shimmer,
        // even while a load is still marked in progress.
        binding.marStatusRecyclerView.setLayoutManager(object : LinearLayoutManager(requireContext()) {
            override fun onLayoutCompleted(state: RecyclerView.State) {
                super.onLayoutCompleted(state)
                binding.marStatusRecyclerView.visibility = View.VISIBLE
                binding.headerGroup.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.shimmerViewContainer.stopShimmer()
                binding.shimmerViewContainer.visibility = View.GONE
            }
        })
    }

    private fun enableProceedBtn(
        isRadioGroupChecked: Boolean,
        customOfflineUnSyncBinding: CustomOfflineSyncDialogBinding
    ) {
        customOfflineUnSyncBinding.btnProceed.alpha = if (isRadioGroupChecked) 1.0f else 0.5f
        customOfflineUnSyncBinding.btnProceed.isClickable = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isEnabled = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isActivated = isRadioGroupChecked
        customOfflineUnSyncBinding.btnProceed.isFocusable = isRadioGroupChecked
    }

    private fun setupOfflineModeLayout(data: MARStatusScreenData) {

        val networkAvailable = data.networkAvailable
        val offlineRecordsCount = data.offlineTotalRecordsCount
        val isLoading = data.isLoading

        // Shown only when offline and not closed at the current count. Closing at 3 records keeps
        // it hidden while the count stays 3, and it reappears at 4.
        binding.marStatusOfflineModeLayout.root.isVisible =
            networkAvailable.not() && (currentOfflineModeRecordCount == null ||
                    currentOfflineModeRecordCount != offlineRecordsCount)

        // Zero records uses its own message; otherwise the count is formatted into the string.
        binding.marStatusOfflineModeLayout.offlineModeStatus.text = if (offlineRecordsCount == 0) {
            getString(R.string.you_are_in_offline_mode_no_record)
        } else {
            getString(
                R.string.you_are_in_offline_mode_more_records_mar_detail,
                offlineRecordsCount
            )
        }

        // The handler is replaced on every emission, so closing records the latest count rather
        // than the count from an earlier state.
        binding.marStatusOfflineModeLayout.offlineCloseButton.setOnClickListener {
            binding.marStatusOfflineModeLayout.root.isVisible = false
            currentOfflineModeRecordCount = offlineRecordsCount
        }

        // Online states show either a sync-in-progress or an online label, and offline states show
        // an offline label; portrait always uses the small icon variants.
        val orientation = this.resources.configuration.orientation
        if (networkAvailable && orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOfflineTextView(
                when {
                    isLoading -> {
                        DataOfflineView(
                            //Data sync in progress
                            getString(R.string.data_sync_in_progress),
                            R.drawable.ic_data_sync_online,
                            R.drawable.bg_data_sync_in_progress
                        )
                    }
                    else -> {
                        DataOfflineView(
                            getString(R.string.device_is_online),
                            R.drawable.ic_data_sync_online,
                            R.drawable.bg_network_online
                        )
                    }
                }
            )
        } else if (networkAvailable && orientation == Configuration.ORIENTATION_PORTRAIT) {
            setOfflineTextView(
                when {
                    isLoading -> {
                        DataOfflineView(
                            //Data sync in progress
                            getString(R.string.data_sync_in_progress),
                            R.drawable.ic_data_sync_online_small,
                            R.drawable.bg_data_sync_in_progress
                        )
                    }
                    else -> {
                        DataOfflineView(
                            getString(R.string.device_is_online),
                            R.drawable.ic_data_sync_online_small,
                            R.drawable.bg_network_online
                        )
                    }
                }
            )
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setOfflineTextView(
                DataOfflineView(
                    getString(R.string.device_is_offline),
                    R.drawable.ic_network_offline,
                    R.drawable.bg_network_offline
                )
            )
        } else {
            setOfflineTextView(
                DataOfflineView(
                    getString(R.string.device_is_offline),
                    R.drawable.ic_network_offline_small,
                    R.drawable.bg_network_offline
                )
            )
        }
    }

    private fun setOfflineTextView(dataOffline: DataOfflineView) {
        binding.marStatusOffline.text = dataOffline.status
        // Sets only the start drawable; 0 for the other positions means no drawable there.
        binding.marStatusOffline.setCompoundDrawablesWithIntrinsicBounds(
            dataOffline.statusIcon,
            0,
            0,
            0
        )
        binding.marStatusOffline.setBackgroundResource(dataOffline.statusBackground)
    }

    private fun setupSyncDialogVisibility(data: MARStatusScreenData, dialogBinding: SyncDialog) {

        dialogBinding.syncProgressBar.isVisible = data.isLoading
        // The dialog opens only when unsynced records are older than 24 hours, it is not already
        // open, and the global close flag is not set.
        if (data.areAryNotSyncedRecordsOlderThan24hrs && !isDialogShowing && !globalCloseSyncDialog) {
            isDialogShowing = true
            dialogBinding.show()
        }

        // Closes the dialog automatically once no old unsynced records remain.
        if (!data.areAryNotSyncedRecordsOlderThan24hrs && isDialogShowing) {
            dialogBinding.dismiss()
            isDialogShowing = false
        }
        // The error text is visible only when it is non-empty and no sync is running, so a retry
        // hides the previous error.
        dialogBinding.syncDialogError.isVisible =
            data.syncDialogError.isNullOrEmpty().not() && data.isLoading.not()
        dialogBinding.syncDialogError.text = data.syncDialogError
    }

    override fun onResume() {
        super.onResume()
        // Data is reloaded on every resume, not only on first display.
        viewModel.loadData()
        // These handlers only log, and the streams' values are not used here. Because onResume
        // repeats, the subscriptions are made again on every resume.
        observe(viewModel.observeOfflineRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }
        observe(viewModel.observeOfflinePRNRecordsChanges()) {
            LOG.debug("observeOfflinePRNRecordsChanges")
        }
        observe(viewModel.observeDatabaseChanges()) {
            LOG.debug("observeDatabaseChanges")
        }
        observe(viewModel.observeOfflineVitalRecordsChanges()) {
            LOG.debug("observeOfflineVitalRecordsChanges")
        }
        observe(viewModel.observeVitalChanges()) {
            LOG.debug("observeVitalChanges")
        }
        workManager.triggerOfflineRecordsSyncRoundOnce()
        // Clearing the count means a banner closed earlier shows again after returning to the
        // screen while offline.
        currentOfflineModeRecordCount = null
    }

    override fun onPause() {
        super.onPause()
        // Stops the shimmer animation while the screen is not in the foreground.
        binding.shimmerViewContainer.stopShimmer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Exceptions while detaching are logged and swallowed so that _binding is still cleared
        // below.
        try {
            binding.datePicker.dialogFragment = null
            binding.datePicker.viewModel = null
            // Adapters are detached before the binding is dropped, because the view model and
            // these adapters can outlive the views.
            binding.marStatusWardSelector.adapter = null
            binding.marStatusRecyclerView.adapter = null
        } catch (exception: Exception) {
            exception.printStackTrace()
            Timber.e(exception)
        }

        // From here until the next onCreateView, any access to binding throws.
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized checks cover onDestroy running without the matching setup having
        // happened, for example when the view was never created.
        if (this::viewModel.isInitialized) {
            // The view model lives in the activity's store, so its data and observers are reset
            // explicitly when this fragment is destroyed.
            viewModel.resetData()
            viewModel.clearObservers()
        }
        if (this::viewModelFactory.isInitialized)
        {
            // This clears the fragment's own ViewModelStore, not the activity store that holds
            // viewModel.
            viewModelStore.clear()
        }
        // A local copy lets the null check smart-cast the mutable field.
        val consumeSavedDataOnNavigationHere = this.consumeSavedDataOnNavigationHere
        if (consumeSavedDataOnNavigationHere != null) {
            findNavController().removeOnDestinationChangedListener(consumeSavedDataOnNavigationHere)
            this.consumeSavedDataOnNavigationHere = null
        }
        currentOfflineModeRecordCount = null
    }
}
