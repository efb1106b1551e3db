/*
 * Shows the vitals patient list with search, sort, ward and status filters, a refresh button with
 * an offline-record badge, an offline banner and a network/sync status chip. Data moves one way:
 * UI events call the view model's filter, sort and refresh methods, and each emission of its live
 * state redraws the list, selectors and offline indicators. The launcher is registered in
 * onCreate, the view model is created in onViewCreated, and onResume triggers a refresh. The view
 * model must be created before any observer or dialog callback uses it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.BaseFragment
import co.uk.velmelin.vcare.emar.v2.MainActivity
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsScreenBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver
import co.uk.velmelin.vcare.emar.v2.scanner.PermissionsChecker
import co.uk.velmelin.vcare.emar.v2.utils.hideKeyboard
import co.uk.velmelin.vcare.emar.v2.utils.isPortrait
import javax.inject.Inject
import timber.log.Timber

class VitalsScreen : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; the binding getter's !! throws if it
     * is read outside that window, such as from a late callback.
     */
    private var _binding: VitalsScreenBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalsScreenViewModel>

    @Inject
    lateinit var imageLoader: ImageLoader

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    @Inject
    lateinit var networkObserver: NetworkObserver

    /**
     * Assigned in onViewCreated. onDestroy checks isInitialized because the fragment can be
     * destroyed before a view was ever created.
     */
    lateinit var viewModel: VitalsScreenViewModel
    private val listeners: MutableList<NavController.OnDestinationChangedListener> = mutableListOf()
    private var detailsController: NavController? = null
    private var masterController: NavController? = null

    // Offline record count at which the user dismissed the offline banner
    private var currentOfflineVitalRecordCount: Int? = null

    /**
     * Registered in onCreate, because activity-result launchers must exist before the fragment
     * starts. It is launched only from the Yes button of the location dialog.
     */
    private lateinit var locationToIntent: ActivityResultLauncher<Intent>

    /**
     * Re-evaluated on every read and checks only the GPS provider, so network-based location alone
     * counts as disabled. requireContext throws if the fragment is detached.
     */
    private val isLocationEnabled: Boolean
        get() {
            val locationManager = requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = VitalsScreenBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setupWithNavController()
        binding.toolbar.setTitle(R.string.vitals)

        // Created through the injected factory and scoped to this fragment. It has to exist before
        // the adapter and the observers below, which call into it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalsScreenViewModel::class.java,
            findNavController(),
            this.view
        )

        // Dividers are added only in landscape, presumably because the portrait item layout
        // differs.
        if (!resources.isPortrait) {
            binding.patientsListRecyclerView.addItemDecoration(
                DividerItemDecoration(
                    context,
                    DividerItemDecoration.VERTICAL
                )
            )
        }

        val patientsListAdapter = PatientsVitalsListAdapter(viewModel, imageLoader)
        binding.patientsListRecyclerView.adapter = patientsListAdapter

        observe(networkObserver) {
            viewModel.onNetworkStatusChange(it)
        }

        // Two progress indicators are driven here. vitalsProgressBar shows only for the first load
        // (loading and list not yet loaded), while progressBar shows for any load. For example,
        // with isLoading=true and isListLoaded=true, vitalsProgressBar is GONE, progressBar is
        // VISIBLE, and the list ends up GONE because the later block overrides the earlier
        // visibility assignment.
        observe(viewModel.live) {
            // An empty lastSyncTime clears the label instead of formatting the template with an
            // empty value.
            binding.txtLastSyncDate.text =
                if (it.lastSyncTime.isNotEmpty()) getString(
                    R.string.last_sync,
                    it.lastSyncTime
                ) else ""
            setupOfflineModeLayout(it)

            binding.patientsListRecyclerView.visibility =
                if (it.isLoading && !it.isListLoaded) View.GONE else View.VISIBLE
            binding.vitalsProgressBar.visibility =
                if (!it.isLoading || it.isListLoaded) View.GONE else View.VISIBLE

            patientsListAdapter.submitList(it.patients)
            binding.patientsOrderingSelector.setSelectedOrdering(it.sorting)
            binding.patientRefreshButton.badgeCount(it.getOfflineTotalRecordsCount())
            binding.patientRefreshButton.setDrawableForProperNetworkState(it.networkAvailable)

            if (!it.isLoading) {
                binding.patientsListRecyclerView.visibility = View.VISIBLE
                binding.progressBar.visibility = View.GONE
                binding.patientRefreshButton.visibility = View.VISIBLE
            } else {
                binding.patientsListRecyclerView.visibility = View.GONE
                binding.progressBar.visibility = View.VISIBLE
                binding.patientRefreshButton.visibility = View.GONE
            }
        }
        // Filtering runs after every edit. A null Editable passes null through to the view model.
        binding.searchTerm.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                viewModel.filterPatientsBySearchTerm(s?.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Returning false leaves the editor action unconsumed, so default IME handling still runs
        // after the keyboard is hidden.
        binding.searchTerm.setOnEditorActionListener { v, _, _ ->
            v.hideKeyboard()
            false
        }
        binding.patientsOrderingSelector.onOrderingSelected = {
            viewModel.sortPatientsBy(it)
        }

        // Kept so onDestroy can detach destination listeners from this controller.
        masterController = findNavController()
        setupToolbarButtons()
        // The alert appears on every view creation while GPS is off. The permission request
        // follows immediately after, independent of the dialog's answer.
        if (!isLocationEnabled) showLocationDisabledAlert()
        requestNecessaryPermissions()
        // After each completed layout pass this shows the list and hides progressBar, whatever the
        // current isLoading value is.
        binding.patientsListRecyclerView.layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun onLayoutCompleted(state: RecyclerView.State) {
                    super.onLayoutCompleted(state)
                    binding.patientsListRecyclerView.visibility = View.VISIBLE
                    binding.progressBar.visibility = View.GONE
                }
            }
    }

    /**
     * Runs after onViewCreated, so this icon and click handler replace whatever the toolbar setup
     * installed. The cast throws ClassCastException if the host activity is not MainActivity.
     */
    override fun onStart() {
        super.onStart()
        binding.toolbar.setNavigationIcon(R.drawable.ic_menu)
        binding.toolbar.setNavigationOnClickListener {
            (activity as MainActivity).openCloseNavigationDrawer()
        }
    }

    /**
     * The banner shows only when offline and the offline vital record count differs from the count
     * at dismissal. Example: the user dismisses at 3 records, so the banner stays hidden while the
     * count is 3 and reappears at 4. A null dismissal count (set in onResume) never equals a
     * count, so the banner shows again after resume. The close listener is replaced on each
     * emission, capturing that emission's count.
     */
    private fun setupOfflineModeLayout(vitalsScreenData: VitalsScreenData) {
        val isNetworkAvailable = vitalsScreenData.networkAvailable
        val offlineRecordCount = vitalsScreenData.offlineVitalRecords.size
        val isLoading = vitalsScreenData.isLoading
        binding.vitalsOfflineModeLayout.root.visibility =
            if (!isNetworkAvailable && currentOfflineVitalRecordCount != offlineRecordCount) View.VISIBLE else View.GONE
        binding.vitalsOfflineModeLayout.offlineModeStatus.text =
            if (offlineRecordCount == 0) getString(R.string.you_are_in_offline_mode_no_record) else
                getString(R.string.you_are_in_offline_mode_more_records, offlineRecordCount)
        binding.vitalsOfflineModeLayout.offlineCloseButton.setOnClickListener {
            binding.vitalsOfflineModeLayout.root.visibility = View.GONE
            currentOfflineVitalRecordCount = offlineRecordCount
        }
        // The chip has three states: online and syncing, online and idle, or offline. The syncing
        // and idle states share the online icon and differ in text and background.
        if (isNetworkAvailable) {
            if (isLoading) {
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
     * The button hides itself at once to prevent repeated taps. The live observer below shows it
     * again when isLoading becomes false.
     */
    private fun setupToolbarButtons() {
        binding.patientRefreshButton.setOnClickListener {
            binding.patientRefreshButton.visibility = View.GONE
            viewModel.refresh()
        }
        binding.patientWardSelector.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the ward selection falls back to position 0.
                viewModel.filterPatientsByWard(0)
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                viewModel.filterPatientsByWard(position)
            }

        })
        binding.patientStatusSelector.setOnItemSelectedListener(object :
            AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Clearing the status selection falls back to position 1, the same index set as
                // the initial selection below.
                viewModel.filterPatientsByStatus(1)
            }

            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                viewModel.filterPatientsByStatus(position)
            }

        })
        // The status filter starts at position 1 rather than the first entry.
        binding.patientStatusSelector.setSelection(1)
        // This is a second observer on the same live state, covering the toolbar. It repopulates
        // both selectors on every emission, and its refresh-button visibility rule matches the one
        // in onViewCreated.
        observe(viewModel.live) {
            binding.patientRefreshButton.isInProgress = it.isLoading
            binding.patientWardSelector.submitList(it.wardsFilters)
            binding.patientStatusSelector.submitList(it.statusesFilter)
            if (!it.isLoading) {
                binding.patientRefreshButton.visibility = View.VISIBLE
            } else {
                binding.patientRefreshButton.visibility = View.GONE
            }
        }
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap, so the user must choose. Yes opens
     * system location settings through the registered launcher, and the result callback in
     * onCreate reports the outcome. No shows a snackbar instead.
     */
    private fun showLocationDisabledAlert() {
        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setMessage(getString(R.string.location_disabled_dialog_message))
            .setCancelable(false)
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                locationToIntent.launch(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            .setNegativeButton(getString(R.string.no)) { dialog, _ ->
                viewModel.showSnackbarMessage(getString(R.string.location_disabled_message))
                dialog.cancel()
                dialog.dismiss()
            }
        val alertDialog = alertDialogBuilder.create()
        alertDialog.show()
    }

    /**
     * On API 31 (S) and later, BLUETOOTH_SCAN and BLUETOOTH_CONNECT are runtime permissions, so
     * they are added to the location and legacy Bluetooth set. Older versions request only the
     * four base permissions.
     */
    private fun requestNecessaryPermissions() {
        val permissionsChecker = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            PermissionsChecker(
                requireContext(),
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN,
                    Manifest.permission.BLUETOOTH_SCAN,
                    Manifest.permission.BLUETOOTH_CONNECT
                )
            )
        } else {
            PermissionsChecker(
                requireContext(),
                listOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.BLUETOOTH,
                    Manifest.permission.BLUETOOTH_ADMIN
                )
            )
        }
        // The checker asks only when it reports that not every listed permission is granted.
        if (!permissionsChecker.allPermissionsGranted())
            permissionsChecker.ask()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback acts only on RESULT_OK and then re-reads the GPS state, so the message
        // reflects what the user actually did in settings. It uses viewModel, which is assigned in
        // onViewCreated before the dialog can launch settings.
        locationToIntent =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    val message = if (isLocationEnabled)
                        getString(R.string.location_enabled_successfully) else
                        getString(R.string.location_disabled_message)
                    viewModel.showSnackbarMessage(message)
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // A refresh runs on every resume, including returns from the settings screen and
        // permission prompts.
        viewModel.refresh()
        observe(viewModel.observeOfflineRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }
        observe(viewModel.observeOfflinePRNRecordsChanges()) {
            LOG.debug("observeOfflineRecordsChanges")
        }
        observe(viewModel.observeOfflineVitalRecordsChanges()) {
            LOG.debug("observeOfflineVitalRecordsChanges")
        }
        observe(viewModel.observeVitalChanges()) {
            LOG.debug("observeVitalChanges")
        }
        // Clearing the dismissal count lets the offline banner reappear after each resume, even if
        // the record count has not changed.
        currentOfflineVitalRecordCount = null
    }


    /**
     * The adapters are detached while the binding is still valid, so the selectors and list drop
     * their references before the view goes away. Any failure is only logged, so _binding is still
     * nulled and super still runs.
     */
    override fun onDestroyView() {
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

    /**
     * Destination listeners are removed from both controllers and the list is emptied. Errors are
     * logged rather than thrown, so the view model cleanup below still runs. The isInitialized
     * checks skip cleanup for members that were never injected or created.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            listeners.forEach {
                detailsController?.removeOnDestinationChangedListener(it)
                masterController?.removeOnDestinationChangedListener(it)
            }
            listeners.clear()
        } catch (e: Exception) {
            Timber.e(e)
        }
        if (::viewModel.isInitialized) viewModel.clearObservers()
        if (::viewModelFactory.isInitialized) viewModelStore.clear()
    }


    companion object {
        const val REQUEST_CODE_LOCATION_ENABLED = 1223
    }
}
