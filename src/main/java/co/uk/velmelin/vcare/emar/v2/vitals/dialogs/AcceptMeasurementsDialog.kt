/*
 * Shows a non-cancelable dialog that collects vital-sign readings from nearby Bluetooth LE devices
 * and lets the user save the ones they tick. Each onResume pins the screen orientation, checks
 * location and Bluetooth permissions, asks once to turn Bluetooth on, and then scans. Discovered
 * devices whose names match one of four types are connected, and their connection and reading
 * streams are passed to the view model. The view model's live state drives the list and the
 * loading overlay. onPause releases the devices, and onDestroy clears the observers and the view
 * model store.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.AcceptMeasurementsDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.scanner.PermissionsChecker
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceStatus
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM54
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM57
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isNC150
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isPO60
import javax.inject.Inject
import org.slf4j.Logger

class AcceptMeasurementsDialog : BaseDialogFragment(),
    HasViewLifecycleOwner {

    private val LOG: Logger = getLogger(AcceptMeasurementsDialog::class.java)

    lateinit var viewModel: AcceptMeasurementsViewModel

    /**
     * Returns the fragment itself, so anything asking for the view lifecycle owner gets the
     * fragment's own lifecycle. The content here is built in onCreateDialog rather than
     * onCreateView.
     */
    override fun getViewLifecycleOwner(): LifecycleOwner {
        return this
    }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<AcceptMeasurementsViewModel>

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The binding is inflated here instead of in onCreateView because the whole layout is
        // handed to the AlertDialog built in setupDialog.
        val binding = AcceptMeasurementsDialogBinding.inflate(LayoutInflater.from(context))

        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            AcceptMeasurementsViewModel::class.java,
            findNavController(),
            binding.root
        )

        val adapter = AcceptMeasurementsListAdapter()
        binding.acceptMeasurementsRecyclerView.adapter = adapter

        setupLayout(binding)
        setOnClickListeners(binding, adapter)
        observeData(binding, adapter)

        // Back presses and outside taps cannot dismiss the dialog. It closes only through the
        // close, cancel or save paths.
        isCancelable = false

        return setupDialog(binding)
    }

    private fun setupLayout(binding: AcceptMeasurementsDialogBinding) {

        binding.measurementsBottomLayout.vitalsDialogDeleteBtn.visibility = View.GONE

        binding.measurementsLoadingLayout.loadingText.text =
            resources.getString(R.string.scanning_for_ble_devices)

        binding.measurementsLoadingLayout.layoutVitalsDialogScanning.background =
            ContextCompat.getDrawable(requireContext(), R.color.white)

        binding.measurementsBottomLayout.vitalsDialogNotesBtn.visibility = View.GONE
    }

    private fun setOnClickListeners(
        binding: AcceptMeasurementsDialogBinding,
        adapter: AcceptMeasurementsListAdapter,
    ) {

        // Close and cancel behave the same: dismiss first, then clear the view model's collected
        // data.
        binding.vitalsDialogCloseBtn.setOnClickListener {
            dialog?.dismiss()
            viewModel.clearData()
        }

        binding.measurementsBottomLayout.vitalsDialogCancelBtn.setOnClickListener {
            dialog?.dismiss()
            viewModel.clearData()
        }

        binding.measurementsBottomLayout.vitalsDialogSaveBtn.setOnClickListener {

            // Only rows ticked in the adapter's current list are sent. If none are ticked, an
            // empty list is passed.
            val selectedItems = adapter.currentList.filter {
                it.isChecked
            }

            binding.measurementsLoadingLayout.loadingText.text = getString(R.string.saving_data)

            // The dialog is dismissed only from this callback, so it stays open until the view
            // model finishes the save.
            viewModel.acceptMeasurements(selectedItems) {
                dialog?.dismiss()
            }
        }
    }

    private fun observeData(
        binding: AcceptMeasurementsDialogBinding,
        adapter: AcceptMeasurementsListAdapter,
    ) {
        observe(viewModel.live) {

            // The overlay stays up while loading or until at least five items exist. For example,
            // 3 items, or a null list counted as 0, keep it visible; 5 items with isLoading false
            // hide it.
            binding.measurementsLoadingLayout.layoutVitalsDialogScanning.visibility =
                if (it.isLoading || ((it.measurementItems?.size ?: 0) < 5)) View.VISIBLE else View.GONE

            val measurementItems = it.measurementItems

            // Rows are ordered by vital type name, falling back to the device name when no
            // definition is attached. A null list is passed through as null.
            adapter.submitList(measurementItems?.sortedBy { iterator -> iterator.vitalDefinition?.vitalTypeName ?: iterator.deviceName })
        }
    }

    private fun observeBluetoothDevices() {
        observe(viewModel.getBm54DataStateLive()) {
            // Only the newest reading by timestamp is forwarded. An empty list forwards null.
            viewModel.newBM54Measurement(it.maxByOrNull { it.timestamp })
        }

        observe(viewModel.getBm57DataStateLive()) {
            viewModel.newBM57Measurement(it.maxByOrNull { it.timestamp })
        }

        observe(viewModel.getPo60DataStateLive()) {
            viewModel.newPO60Measurement(it)
        }

        observe(viewModel.getNc150DataStateLive()) {
            viewModel.newNC150Measurement(it)
        }

        // Each connection stream follows the same rule: Connected registers the device under its
        // type string, Disconnected triggers a fetch for that type, and other statuses are
        // ignored.
        observe(viewModel.getBm54ConnectionLive()) {
            if (it is BLEDeviceStatus.Connected) {
                viewModel.addDevice("BM54")
            } else if (it is BLEDeviceStatus.Disconnected) {
                viewModel.tryToFetchData("BM54")
            }
        }

        observe(viewModel.getBm57ConnectionLive()) {
            if (it is BLEDeviceStatus.Connected) {
                viewModel.addDevice("BM57")
            } else if (it is BLEDeviceStatus.Disconnected) {
                viewModel.tryToFetchData("BM57")
            }
        }

        observe(viewModel.getPo60ConnectionLive()) {
            if (it is BLEDeviceStatus.Connected) {
                viewModel.addDevice("PO60")
            } else if (it is BLEDeviceStatus.Disconnected) {
                viewModel.tryToFetchData("PO60")
            }
        }

        observe(viewModel.getNc150ConnectionLive()) {
            if (it is BLEDeviceStatus.Connected) {
                viewModel.addDevice("NC150")
            } else if (it is BLEDeviceStatus.Disconnected) {
                viewModel.tryToFetchData("NC150")
            }
        }
    }

    private fun observeDeviceDiscoveryState() {
        // If the view model has no discovery state, nothing is observed and no device gets
        // connected.
        viewModel.getDeviceDiscoveryState()?.let {
            observe(it) {

                it?.iterator()?.forEach { device ->

                    val containsBM57: Boolean = device?.name?.isBM57() ?: false
                    // A missing name makes every flag false, so that device is skipped.
                    val containsBM54: Boolean = device?.name?.isBM54() == true
                    val containsPO60: Boolean = device?.name?.isPO60() == true
                    val containsNC150: Boolean = device?.name?.isNC150() == true

                    if (containsBM57 || containsBM54 || containsPO60 || containsNC150) {
                        // BM54 is checked first. A name matching several types connects as the
                        // first match in the order BM54, BM57, PO60, NC150.
                        if (containsBM54) {
                            viewModel.connectWithDevice(device, BLEDeviceType.BM54)
                        } else if (containsBM57) {
                            viewModel.connectWithDevice(device, BLEDeviceType.BM57)
                        } else if (containsPO60) {
                            viewModel.connectWithDevice(device, BLEDeviceType.PO60)
                        } else if (containsNC150) {
                            viewModel.connectWithDevice(device, BLEDeviceType.NC150)
                        }
                    }
                }
            }
        }
    }

    private fun setupDialog(binding: AcceptMeasurementsDialogBinding): Dialog {
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)
        return builder.create().apply {
            // A transparent window background lets the layout's own background show. The width
            // fills the screen and the height wraps the content.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    private fun requestNecessaryPermissionsAndRunBleScanIfGranted() {
        PermissionsChecker(requireContext(), listOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH,
            Manifest.permission.BLUETOOTH_ADMIN,
        )).let {
            // When permissions are missing, this call only asks and does not scan. The check runs
            // again on each onResume.
            if (it.allPermissionsGranted()) {
                checkBluetoothEnabled()
            } else {
                it.ask()
            }
        }
    }

    /**
     * Ensures the enable-Bluetooth prompt is shown at most once for the fragment's lifetime.
     */
    private var hasRequestedEnableBluetooth = false

    @SuppressLint("MissingPermission")
    private fun checkBluetoothEnabled() {
        LOG.debug("checkBluetoothEnabled")
        (requireContext().getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager).adapter?.run {
            // The else branch runs when Bluetooth is on, or when the prompt was already shown
            // once. In both cases the scan proceeds.
            if (!isEnabled && !hasRequestedEnableBluetooth) {
                hasRequestedEnableBluetooth = true
                @Suppress("DEPRECATION")
                startActivityForResult(
                    Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE),
                    1111
                )
            } else {
                LOG.debug("onBluetoothEnabled")
                onBluetoothEnabled()
            }
        }
    }

    /**
     * Set once so repeated scans on later resumes do not register a second set of connection and
     * reading callbacks.
     */
    private var isObservingBluetoothDevices = false

    private fun onBluetoothEnabled() {
        // Clears the previously collected readings before each new scan.
        viewModel.clearData()
        // A new scan brings a new discovery state, so only the one being scanned is observed.
        viewModel.getDeviceDiscoveryState()?.removeObservers(this)
        viewModel.scanDevices()
        if (!isObservingBluetoothDevices) {
            isObservingBluetoothDevices = true
            observeBluetoothDevices()
        }
        // Discovery is observed again after every scan, because the old discovery state's
        // observers were removed above.
        observeDeviceDiscoveryState()
    }

    override fun onResume() {
        super.onResume()
        // Pins the activity to its current orientation while the dialog is shown. Any other
        // orientation value falls back to full sensor.
        when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            Configuration.ORIENTATION_PORTRAIT -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            else -> ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        }.also {
            activity?.requestedOrientation = it
        }
        requestNecessaryPermissionsAndRunBleScanIfGranted()
    }

    override fun onPause() {
        super.onPause()
        // Restores free rotation and releases the connected devices. The next onResume scans
        // again.
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
        viewModel.releaseDevices()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both guards cover a destroy that happens before onCreateDialog or injection has set
        // these properties. Touching an uninitialised lateinit property would throw.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
