/*
 * Lets the user enter or edit an oxygen saturation reading on a slider, with a view model that
 * holds the vital definition, the record being edited and the Bluetooth state. onCreateDialog
 * builds the view model and sets up the title, slider and toolbar. A PO60 scan and its observers
 * start only when Bluetooth is reported enabled and no record is being edited. A discovered PO60
 * is connected, and its data is stored on the view model. When the connection reports
 * Disconnected, the stored average SpO2 is placed on the slider and marked as the device reading
 * through lastDeviceMeasurement.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.databinding.OxygenSaturationVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceStatus
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isPO60
import javax.inject.Inject
import org.slf4j.Logger

class OxygenSaturationVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    private lateinit var binding: OxygenSaturationVitalDialogBinding

    private val LOG: Logger = getLogger(this.javaClass)

    lateinit var viewModel: VitalDialogScreenViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>

    /**
     * Stays null until a device reading is applied. The slider listener compares against it by
     * exact float equality, so any manual move away from the device value marks the value as
     * entered by hand.
     */
    private var lastDeviceMeasurement: Float? = null


    override fun getViewLifecycleOwner(): LifecycleOwner {
        // The dialog itself is the lifecycle owner, and onBluetoothEnabled passes the same
        // instance to removeObservers.
        return this
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = OxygenSaturationVitalDialogBinding.inflate(layoutInflater)
        // The view model has to exist before the next steps, because the title, the slider and the
        // toolbar all read vitalDefinition or vitalRecord from it.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(VitalDialogScreenViewModel::class.java, findNavController(), binding.root)

        observe(viewModel.closeDialogSingleLiveEvent) {
            if (it) dismiss()
        }

        setBaseOnClickListeners(binding.root)

        binding.oxygenSaturationBlackTitle.text =
            if (isEditMode()) getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
            else getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)

        binding.oxygenSaturationOverrideBtn.setOnClickListener {
            Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
        }

        setSlider(viewModel.vitalDefinition, viewModel.vitalRecord)

        setDialogToolbar(
            binding.root,
            viewModel.vitalDefinition?.vitalTypeName,
            R.drawable.oxygen_saturation,
            false
        )

        return setupDialog(binding.root)
    }


    /**
     * Called only from onBluetoothEnabled, after the old observers are removed, so enabling
     * Bluetooth more than once does not stack observers.
     */
    private fun observePO60DeviceStatus() {
        viewModel.scannerStateLive?.let { scannerLive ->
            observe(scannerLive) { scannerState ->
                LOG.debug("Bluetooth scanning: ${scannerState?.isScanning()}")
            }
        }

        viewModel.deviceDiscoveryState?.let { deviceDiscoveryState ->
            observe(deviceDiscoveryState) {
                if (it != null) {
                    // Picks the first discovered device whose name passes isPO60; a device with a
                    // null name never matches.
                    val result = it.find { b -> b?.name?.let { it.isPO60() } ?: false }
                    result?.let { device ->
                        viewModel.connectWithDevice(device, BLEDeviceType.PO60)
                    }
                }
            }
        }

        observe(viewModel.po60ConnectionLive) {
            LOG.debug("PO60 connection status: $it")
            val loadingText = getString(it.messageStringRes)
            setScanningLayoutLoadingText(binding.root, loadingText)
            showScanningLayout(
                binding.root,
                it is BLEDeviceStatus.Connecting || it is BLEDeviceStatus.Connected || it is BLEDeviceStatus.DeviceFound
            )

            // The slider is updated only on Disconnected, and only if po60DataStateLive has
            // already stored a measurement.
            if (it is BLEDeviceStatus.Disconnected) {
                viewModel.data.latestPO60Measurement?.let { measurement ->
                    setSpO2Value(measurement.averageSpO2.toFloat())
                    Toast.makeText(
                        context,
                        getString(R.string.ble_data_fetched),
                        Toast.LENGTH_LONG
                    ).show()
                    showScanningLayout(binding.root, false)
                }
            }
        }

        observe(viewModel.po60DataStateLive) {
            viewModel.setLatestPO60Measurement(it)
        }
    }


    /**
     * Uses the first value definition that has a range and falls back to 70–100, step 1 and no
     * units. For example, a range of 80–100 with increment 0.5 gives a slider from 80 to 100 in
     * steps of 0.5 that starts at 90.
     */
    private fun setSlider(vitalDefinition: VitalDefinition?, vitalRecord: VitalRecord?) {
        val valueDefinition =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.rangeDefinition != null }
        val rangeDefinition = valueDefinition?.rangeDefinition

        binding.vitalSliderView.setSlider(
            initialValue = 90f,
            minValue = rangeDefinition?.minValue?.toFloat() ?: 70F,
            maxValue = rangeDefinition?.maxValue?.toFloat() ?: 100F,
            stepSize = rangeDefinition?.increment?.toFloat() ?: 1F,
            valueLabelString = rangeDefinition?.units ?: ""
        )
        binding.oxygenSaturationTitle.text = valueDefinition?.name ?: ""

        // The second argument tells whether the value is the one last read from the device
        binding.vitalSliderView.addOnChangeListener { value ->
            viewModel.setVitalSliderValue(value, value == lastDeviceMeasurement)
        }
        
        if (vitalRecord != null) {
            // An existing record overrides the initial 90 with the first number of its first value
            // set.
            vitalRecord.values?.get(0)?.let {
                binding.vitalSliderView.setValue(it[0])
            }
        }
    }


    private fun setSpO2Value(value: Float) {
        // Set before the slider value, so a change event raised by setValue already sees this
        // value as the device reading.
        lastDeviceMeasurement = value
        binding.vitalSliderView.setValue(value)
    }


    override fun saveBtnClicked(notes: String) {
        viewModel.saveVitalRecord(notes, true)
    }

    override fun isEditMode(): Boolean {
        return this.viewModel.vitalRecord != null
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    override fun recordBtnClicked() {
        Toast.makeText(requireContext(), "Record clicked!", Toast.LENGTH_SHORT).show()
    }

    override fun cancelScanningBtnClicked() {
        Toast.makeText(requireContext(), "Cancel scanning clicked!", Toast.LENGTH_SHORT).show()
    }

    override fun onBluetoothEnabled() {
        // Clearing the data before a new scan keeps a measurement from an earlier session from
        // being applied on the next Disconnected.
        if (!isEditMode()) {
            viewModel.scannerStateLive?.removeObservers(this)
            viewModel.deviceDiscoveryState?.removeObservers(this)
            viewModel.po60ConnectionLive.removeObservers(this)
            viewModel.po60DataStateLive.removeObservers(this)
            viewModel.clearData()
            viewModel.startPO60scan()
            observePO60DeviceStatus()
        }
    }

    override fun onPause() {
        super.onPause()
        // A scan is started only for new records, so only new records cancel one here.
        if (!isEditMode()) {
            viewModel.cancelDeviceScan()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both properties are lateinit, and these checks avoid touching them if onDestroy runs
        // before they were set.
        if (::viewModel.isInitialized) {
            viewModel.clearObservers()
        }
        if (::viewModelFactory.isInitialized) {
            viewModelStore.clear()
        }
    }
}
