/*
 * Handles entering or editing a temperature vital through a slider whose range comes from the
 * vital definition. For new records, the value can instead be filled from a Bluetooth NC150
 * thermometer. onCreateDialog inflates the binding and obtains VitalDialogScreenViewModel, then
 * wires the slider so each value change is sent to the view model. onBluetoothEnabled resets
 * observers and starts a scan, connects to a discovered NC150, and stores fetched readings in the
 * view model. A later Disconnected status moves the stored reading into the slider.
 * closeDialogSingleLiveEvent dismisses the dialog, and onDestroy clears observers and the view
 * model store.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.TemperatureVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.utils.roundTo1Decimal
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceStatus
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isNC150
import javax.inject.Inject

class TemperatureVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    private val LOG = getLogger(javaClass)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    lateinit var viewModel: VitalDialogScreenViewModel

    override fun getViewLifecycleOwner(): LifecycleOwner {
        return this
    }

    private lateinit var binding: TemperatureVitalDialogBinding
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = TemperatureVitalDialogBinding.inflate(layoutInflater)

        val rootView = binding.root

        // The view model must be set up first, because the close observer, the title and the
        // slider setup all read its vitalDefinition and vitalRecord.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalDialogScreenViewModel::class.java,
            findNavController(),
            rootView
        )

        // Only a true event closes the dialog, and clearData runs before dismiss so the view
        // model's data is reset.
        observe(viewModel.closeDialogSingleLiveEvent) {
            if (it) {
                viewModel.clearData()
                dismiss()
            }
        }

        setBaseOnClickListeners(binding.root)

        // The title string is chosen by isEditMode, which is true exactly when the view model
        // holds a vitalRecord.
        binding.temperatureBlackTitle.text =
            if (isEditMode()) getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
            else getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)

        binding.temperatureOverrideBtn.setOnClickListener {
            Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
        }

        setSlider(viewModel.vitalDefinition, viewModel.vitalRecord)
        setDialogToolbar(
            binding.root,
            viewModel.vitalDefinition?.vitalTypeName,
            R.drawable.thermometer_icon,
            false
        )
        return setupDialog(binding.root)
    }

    private fun setSlider(
        vitalDefinition: VitalDefinition?,
        vitalRecord: VitalRecord?
    ) {
        // Uses the first value definition that has a range. Without one, the slider falls back to
        // 30 to 44 in steps of 1 with empty units.
        val firstNumberDefinition =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.rangeDefinition != null }
        val rangeDefinition = firstNumberDefinition?.rangeDefinition

        //TODO replace hardcoded temperature number
        binding.temperatureSlider.setSlider(
            36.6f,
            rangeDefinition?.minValue?.toFloat() ?: 30f,
            rangeDefinition?.maxValue?.toFloat() ?: 44f,
            rangeDefinition?.increment?.toFloat() ?: 1f,
            R.string.celsius,
            rangeDefinition?.units ?: ""
        )

        binding.temperatureTitle.text = firstNumberDefinition?.name ?: ""

        // The second argument marks whether the value equals the last device reading. For example,
        // a device reading of 37.3 set through setTemperatureValue reports true, while a manual
        // drag to 37.4 reports false.
        binding.temperatureSlider.addOnChangeListener { value ->
            viewModel.setVitalSliderValue(
                value,
                value == lastDeviceMeasurement
            )
        }

        // When editing, the slider starts at the first number of the first stored value. A null
        // values list leaves the slider at its default.
        vitalRecord?.values?.get(0)?.let {
            binding.temperatureSlider.setValue(it[0])
        }
    }

    override fun recordBtnClicked() {
    }

    //keep track of last device measurement so we can post it on observer
    private var lastDeviceMeasurement: Float? = null
    /**
     * The reading is stored before the slider moves, so any change notification from setValue
     * already finds it in lastDeviceMeasurement.
     */
    private fun setTemperatureValue(temperature: Float) {
        lastDeviceMeasurement = temperature
        binding.temperatureSlider.setValue(temperature)
    }

    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(notes, true)
    }

    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun onPause() {
        super.onPause()

        // Scanning only happens for new records, so pausing cancels the scan only outside edit
        // mode.
        if (!isEditMode()) {
            viewModel.cancelDeviceScan()
        }
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    override fun cancelScanningBtnClicked() {
        if (!isEditMode()) {
            viewModel.cancelDeviceScan()
            viewModel.clearData()
        }
    }

    /**
     * Old observers are removed before a new scan so that repeated Bluetooth enables don't stack
     * duplicate observers. clearData also drops any earlier measurement.
     */
    override fun onBluetoothEnabled() {
        if (!isEditMode()) {
            viewModel.scannerStateLive?.removeObservers(this)
            viewModel.deviceDiscoveryState?.removeObservers(this)
            viewModel.nc150ConnectionLive.removeObservers(this)
            viewModel.nc150DataStateLive.removeObservers(this)
            viewModel.clearData()
            viewModel.startNC150scan()
            observeTemperatureLoadingState()
        }
    }

    /**
     * Starts as Disconnected so the connection observer can tell an initial Disconnected from one
     * that follows a connection.
     */
    private var deviceLastStatus: BLEDeviceStatus = BLEDeviceStatus.Disconnected
    private fun observeTemperatureLoadingState() {
        viewModel.scannerStateLive?.let {
            observe(it) {
                LOG.debug("Bluetooth scanning: ${it?.isScanning}")
            }
        }

        viewModel.deviceDiscoveryState?.let {
            observe(it) { discoveredDevices ->
                if (discoveredDevices != null) {
                    // Only the first device whose name passes isNC150 is connected. Null entries
                    // and devices without a name are skipped.
                    val nc150 =
                        discoveredDevices.firstOrNull { it?.name?.isNC150() == true }

                    nc150?.let {
                        viewModel.connectWithDevice(it, BLEDeviceType.NC150)
                    }
                }
            }
        }

        observe(viewModel.nc150ConnectionLive) {
            LOG.debug("NC150 connection status: $it")
            LOG.debug("NC150 connection last status: $deviceLastStatus")

            setScanningLayoutLoadingText(binding.root, getString(it.messageStringRes))

            // The scanning layout stays visible while the status is Connecting, Connected or
            // DeviceFound. It also stays visible on a Disconnected that follows another status or
            // comes with a stored measurement. The very first Disconnected with no reading hides
            // it.
            showScanningLayout(
                binding.root,
                when {
                    it is BLEDeviceStatus.Connecting -> true
                    it is BLEDeviceStatus.Connected -> true
                    it is BLEDeviceStatus.DeviceFound -> true
                    it is BLEDeviceStatus.Disconnected &&
                            (deviceLastStatus != BLEDeviceStatus.Disconnected ||
                                    viewModel.data.latestNC150Measurement != null) -> true
                    else -> false
                })

            //case where it connected and then values were fetched
            if (it is BLEDeviceStatus.Disconnected) {
                // Without a stored measurement the lambda returns here, which skips the
                // deviceLastStatus update at its end. A stored 37.26 would be rounded and shown as
                // 37.3.
                val latestPairedMeasurement = viewModel.data.latestNC150Measurement ?: return@observe

                setTemperatureValue(latestPairedMeasurement.measureTemperature.roundTo1Decimal())
                Toast.makeText(context, getString(R.string.ble_data_fetched), Toast.LENGTH_LONG)
                    .show()

                showScanningLayout(binding.root, false)
            }

            deviceLastStatus = it
        }

        //observer for nc150 measurements fetched
        observe(viewModel.nc150DataStateLive) { measurement ->
            viewModel.setLatestNC150Measurement(measurement)
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // These guards cover onDestroy running when onCreateDialog never set the view model or
        // injection never set the factory.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }

        if (::viewModelFactory.isInitialized) {
            // calls ViewModel.onCleared()
            viewModelStore.clear()
        }
    }
}
