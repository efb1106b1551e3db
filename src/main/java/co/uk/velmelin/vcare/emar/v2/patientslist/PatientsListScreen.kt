/*
 * Shows a searchable, sortable and filterable list of patients driven by a view model, and on
 * tablets splits the screen into this list and a details navigation host. onCreateView inflates
 * the binding. onViewCreated connects the adapter, network status, search box, sort selector and
 * filter spinners to view model calls, and redraws from each state emitted by viewModel.live. On
 * tablets, destination listeners on the details controller adjust the layout, divider, selection
 * and analytics, and a MasterDetailViewModelNavigator handles back presses; on phones a single
 * listener on the master controller clears the selection. onResume refreshes the data, and
 * onDestroyView and onDestroy then release the binding, observers and listeners.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsScreenFragmentTracker
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker
import co.uk.velmelin.vcare.emar.v2.databinding.PatientsListScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.isTablet
import timber.log.Timber
import javax.inject.Inject

class PatientsListScreen : BaseFragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; reading binding outside that
     * window fails in checkNotNull with IllegalStateException.
     */
    private var _binding: PatientsListScreenBinding? = null
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<PatientsListScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var networkObserver: NetworkObserver

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    private var masterController: NavController? = null

    private var detailsController: NavController? = null

    /**
     * Records every destination listener added in onViewCreated, so that onDestroy can detach each
     * one from the controllers.
     */
    private val listeners =
        mutableListOf<NavController.OnDestinationChangedListener>()

    /**
     * Assigned in onViewCreated; onDestroy checks isInitialized because it can run without a view
     * ever having been created.
     */
    lateinit var viewModel: PatientsListScreenViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = PatientsListScreenBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.setupWithNavController()

        val globalServiceUserDisplayName = SharedPreferencesModule().getGlobalServiceUserDisplayName()

        binding.toolbar.title = globalServiceUserDisplayName

        // The view model comes from the injected factory and is scoped to this fragment; it has to
        // be assigned here, before the adapter, observers and listeners below use it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            PatientsListScreenViewModel::class.java,
            findNavController(),
            view
        )

        binding.patientsListRecyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )

        val listAdapter = PatientsListAdapter(
            patientsListScreenViewModel = viewModel,
            imageLoader = imageLoader
        )

        with(binding) {
            patientsListRecyclerView.adapter = listAdapter
        }

        // Network changes are passed to the view model and come back as data.networkAvailable,
        // which picks the refresh button's drawable.
        networkObserver.observe {
            viewModel.onNetworkStatusChange(networkAvailable = it)
        }
        // Each emitted state redraws the list, the chosen ordering and the offline record badge,
        // then swaps between the loading view and the content.
        viewModel.live.observe { data ->
            listAdapter.submitList(data.patients)
            binding.patientsOrderingSelector
                .setSelectedOrdering(data.sorting)
            binding.patientRefreshButton
                .badgeCount(data.offlineTotalRecordsCount)
            binding.patientRefreshButton
                .setDrawableForProperNetworkState(networkAvailable = data.networkAvailable)

            // While loading, only the progress bar shows: after a refresh, isLoading true hides
            // the list, divider and refresh button until a state with isLoading false arrives.
            if (!data.isLoading) {
                binding.progressBar.visibility = View.GONE
                binding.patientsListRecyclerView.visibility = View.VISIBLE
                binding.masterDetailDivider.visibility = View.VISIBLE
                binding.patientRefreshButton.visibility = View.VISIBLE
            } else {
                binding.progressBar.visibility = View.VISIBLE
                binding.masterDetailDivider.visibility = View.GONE
                binding.patientsListRecyclerView.visibility = View.GONE
                binding.patientRefreshButton.visibility = View.GONE
            }
        }

        binding.searchTerm.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) = Unit

            // Sends the whole current text after every edit; a null Editable is passed on as null.
            override fun afterTextChanged(s: Editable?) {
                viewModel.filterPatientsBySearchTerm(s?.toString())
            }
        })

        // Returning false leaves the editor action unconsumed, so the default handling still runs
        // after the keyboard is hidden.
        binding.searchTerm.setOnEditorActionListener { v, _, _ ->
            v.hideKeyboard()
            false
        }

        binding.patientsOrderingSelector.onOrderingSelected = {
            viewModel.sortPatientsBy(it)
        }

        masterController = findNavController()
        // The tablet layout must contain detailsFragment; the !! throws if it does not.
        if (resources.isTablet) {
            // Handles the listener for changing the weights of master/details
            val detailsNavHostFragment = childFragmentManager.findFragmentById(R.id.detailsFragment)!!
            detailsController = detailsNavHostFragment.findNavController()
            val changeMasterDetailsFragmentLayoutListener = ChangeMasterDetailsGuidePercentageListener(
                guideline = binding.masterDetailSeparator
            )
            listeners.add(changeMasterDetailsFragmentLayoutListener)
            detailsController?.addOnDestinationChangedListener(changeMasterDetailsFragmentLayoutListener)

            // Handles the listener for deselecting selected patient on details host when it's navigated back to the starting destination
            val deselectPatientOnDestinationChangedListener = DeselectPatientOnDestinationListener(
                viewModel = viewModel,
                destinationId = detailsController!!.graph.startDestinationId
            )
            listeners.add(deselectPatientOnDestinationChangedListener)
            detailsController?.addOnDestinationChangedListener(deselectPatientOnDestinationChangedListener)

            val changeMasterDetailsDividerVisibilityListener = ChangeMasterDetailsDividerVisibilityListener(
                divider = binding.masterDetailDivider
            )
            listeners.add(changeMasterDetailsDividerVisibilityListener)
            detailsController?.addOnDestinationChangedListener(changeMasterDetailsDividerVisibilityListener)

            // Tracks the screens shown in the details host
            val screenFragmentTracker = AnalyticsScreenFragmentTracker(
                analyticsTracker = analyticsTracker,
                activity = requireActivity()
            )
            listeners.add(screenFragmentTracker)
            detailsController?.addOnDestinationChangedListener(screenFragmentTracker)

            // The view model navigates through this object, so each screen opens in the master or
            // the details controller.
            val navigator = MasterDetailViewModelNavigator(
                master = masterController!!,
                details = detailsController!!
            )

            viewModel.navigator = navigator
            // Tied to viewLifecycleOwner, so the callback is dropped with the view. It is created
            // enabled, so on tablets system back goes to navigator.navigateBack.
            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        navigator.navigateBack()
                    }
                }
            )
        } else {
            // On phones the list is itself a destination, so returning to patientsListScreen
            // clears the selection.
            val deselectPatientOnDestinationChangedListener = DeselectPatientOnDestinationListener(
                viewModel = viewModel,
                destinationId = R.id.patientsListScreen
            )
            listeners.add(deselectPatientOnDestinationChangedListener)
            masterController?.addOnDestinationChangedListener(deselectPatientOnDestinationChangedListener)
        }

        setupToolbarButtons()
    }

    override fun onStart() {
        super.onStart()
        // Set on every start, after the toolbar setup in onViewCreated, so the menu icon and
        // drawer toggle are in effect; the cast throws if the host activity is not MainActivity.
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener {
            (activity as MainActivity).openCloseNavigationDrawer()
        }
    }

    private fun setupToolbarButtons() {
        binding.patientRefreshButton.setOnClickListener {
            // The button is hidden at once so it cannot be pressed again mid-refresh; the live
            // observer shows it again when isLoading turns false.
            binding.patientRefreshButton.visibility = View.GONE
            viewModel.refresh()
        }

        binding.patientWardSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // With nothing selected, the ward filter falls back to index 0, while the status
                // filter below falls back to index 1.
                viewModel.filterPatientsByWard(0)
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.filterPatientsByWard(position)
            }
        }

        binding.patientStatusSelector.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                viewModel.filterPatientsByStatus(1)
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                viewModel.filterPatientsByStatus(position)
            }
        }

        // Starts the status spinner at position 1, matching its onNothingSelected default, so the
        // first status filter applied is filterPatientsByStatus(1).
        binding.patientStatusSelector.setSelection(1)

        // The add button is hidden, though its click listener is still set.
        binding.patientAddButton.visibility = View.GONE
        binding.patientAddButton.setOnClickListener {
            viewModel.showAddPatientScreen()
        }
        // A second observer on the same live data keeps the refresh spinner and both filter
        // spinners in step with each state.
        viewModel.live.observe { data ->

            binding.patientRefreshButton.isInProgress = data.isLoading
            binding.patientWardSelector.submitList(data.wardsFilters)
            binding.patientStatusSelector.submitList(data.statusesFilter)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return to the foreground, so the list is reloaded even when the view was
        // kept.
        viewModel.refresh()
        // Emissions from these offline and vital record streams are only logged here.
        viewModel.observeOfflineRecordsChanges().observe {
            LOG.debug("observeOfflineRecordsChanges")
        }
        viewModel.observeOfflinePRNRecordsChanges().observe {
            LOG.debug("observeOfflinePRNRecordsChanges")
        }
        viewModel.observeOfflineVitalRecordsChanges().observe {
            LOG.debug("observeOfflineVitalRecordsChanges")
        }
        viewModel.observeVitalChanges().observe {
            LOG.debug("observeVitalChanges")
        }
    }

    override fun onDestroyView() {
        // Adapters are detached before the binding is dropped; a failure is logged, not rethrown,
        // so _binding is still cleared.
        try {
            binding.patientWardSelector.adapter = null
            binding.patientStatusSelector.adapter = null
            binding.patientsListRecyclerView.adapter = null
        } catch (e: Exception) {
            Timber.e(e)
        }
        _binding = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Each isInitialized check guards against onDestroy running before injection or
        // onViewCreated ever completed.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }

        if (::networkObserver.isInitialized) {
            networkObserver.removeObservers(this)
        }
        // Every listener is removed from both controllers, because the list does not record which
        // one it was added to; a failure is logged, and the list may then not be cleared.
        try {
            listeners.forEach {
                detailsController?.removeOnDestinationChangedListener(it)
                masterController?.removeOnDestinationChangedListener(it)
            }
            listeners.clear()
        } catch (e: Exception) {
            Timber.e(e)
        }
    }
}
