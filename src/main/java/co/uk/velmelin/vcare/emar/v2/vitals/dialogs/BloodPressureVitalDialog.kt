/*
 * Shows a dialog for entering a blood pressure vital, with two sliders for systolic and diastolic,
 * an optional patient position selector, and automatic reading from BM54 or BM57 Bluetooth
 * monitors for new records only. onCreateDialog inflates the binding, sets up the view model, and
 * fills the title, position buttons and sliders from the view model's definitions and any existing
 * record. For new records it then observes scanner, discovery, connection and data LiveData.
 * Discovered devices are connected, incoming data lists set the newest measurement in the view
 * model, and a disconnect pushes that measurement into the sliders and heart rate. Edit mode means
 * the view model holds a record, and every call that starts, restarts or cancels scanning checks
 * it first.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.BloodPressureVitalDialogBinding
import co.uk.velmelin.vcare.emar.v2.di.ViewModelFactory
import co.uk.velmelin.vcare.emar.v2.getAndSetupViewModel
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.mvvm.HasViewLifecycleOwner
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalValueDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceStatus
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM54
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM57
import javax.inject.Inject

class BloodPressureVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {

    lateinit var binding: BloodPressureVitalDialogBinding
    private val LOG = getLogger(BloodPressureVitalDialog::class.java)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>
    lateinit var viewModel: VitalDialogScreenViewModel

    /**
     * Returns the fragment itself, so every observer below is tied to the fragment's lifecycle and
     * can be detached with removeObservers(this).
     */
    override fun getViewLifecycleOwner(): LifecycleOwner = this

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflation must come first because binding.root is handed to the view model setup and
        // every later step reads the binding.
        binding = BloodPressureVitalDialogBinding.inflate(layoutInflater)
        // isEditMode reads viewModel.vitalRecord, so the title, position, slider and scanning
        // steps below must all run after this assignment.
        viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
            VitalDialogScreenViewModel::class.java,
            findNavController(),
            binding.root
        )
        // Only a true event dismisses the dialog; a false emission is ignored.
        observe(viewModel.closeDialogSingleLiveEvent) { shouldCloseDialog ->
            if (shouldCloseDialog) dismiss()
        }
        setBaseOnClickListeners(binding.root)
        binding.bloodPressureOverrideBtn.setOnClickListener {
            Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
        }
        // vitalTypeName may be null and is passed to the format string as it is in both branches.
        binding.bloodPressureBlackTitle.text =
            if (isEditMode()) getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
            else getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)
        setPositionSelectableView(viewModel.vitalDefinition, viewModel.vitalRecord)
        setSliders(
            viewModel.systolicVitalDefinition,
            viewModel.diastolicVitalDefinition,
            viewModel.vitalRecord
        )
        setDialogToolbar(
            binding.root,
            viewModel.vitalDefinition?.vitalTypeName,
            R.drawable.blood_pressure_icon,
            false
        )
        // Edit mode never scans, so an existing record is not overwritten by a device reading.
        if (!isEditMode()) {
            observeBM57DeviceStatus()
        }
        return setupDialog(binding.root)
    }

    /**
     * All six observers are removed before observeBM57DeviceStatus registers them again, so
     * repeated Bluetooth enables do not stack duplicate callbacks; clearData runs before the new
     * scan so an older measurement is not applied on the next disconnect.
     */
    override fun onBluetoothEnabled() {
        if (!isEditMode()) {
            viewModel.scannerStateLive?.removeObservers(this)
            viewModel.deviceDiscoveryState?.removeObservers(this)
            viewModel.bm54ConnectionLive.removeObservers(this)
            viewModel.bm57ConnectionLive.removeObservers(this)
            viewModel.bm54DataStateLive.removeObservers(this)
            viewModel.bm57DataStateLive.removeObservers(this)
            viewModel.clearData()
            viewModel.startBM57scan()
            observeBM57DeviceStatus()
        }
    }

    /**
     * Despite the name, this wires up both BM54 and BM57 devices as well as the scanner and
     * discovery streams.
     */
    private fun observeBM57DeviceStatus() {
        viewModel.scannerStateLive?.let { scannerStateLiveData ->
            observe(scannerStateLiveData) {
                LOG.debug("Bluetooth scanning: ${it?.isScanning()}")
            }
        }
        // Each discovery update connects the first BM54-named device and the first BM57-named
        // device, so one update can start two connections.
        viewModel.deviceDiscoveryState?.let { discoveryLiveData ->
            observe(discoveryLiveData) { devices ->
                devices?.firstOrNull { it?.name?.isBM54() == true }?.let {
                    viewModel.connectWithDevice(it, BLEDeviceType.BM54)
                }
                devices?.firstOrNull { it?.name?.isBM57() == true }?.let {
                    viewModel.connectWithDevice(it, BLEDeviceType.BM57)
                }
            }
        }
        // The scanning layout stays visible only for DeviceFound, Connecting and Connected; any
        // other status hides it, including Disconnected before the measurement is applied.
        observe(viewModel.bm54ConnectionLive) { deviceStatus ->
            LOG.debug("BM54 connection status: $deviceStatus")
            val statusText = getString(deviceStatus.messageStringRes)
            setScanningLayoutLoadingText(binding.root, statusText)
            showScanningLayout(
                binding.root,
                (deviceStatus is BLEDeviceStatus.Connecting)
                        || (deviceStatus is BLEDeviceStatus.Connected)
                        || (deviceStatus is BLEDeviceStatus.DeviceFound)
            )
            if (deviceStatus is BLEDeviceStatus.Disconnected) {
                // Queried data
                val bm54Measurement = viewModel.data.latestBM54Measurement ?: return@observe
                setSystolicValueByDeviceMeasurement(bm54Measurement.systolic.toFloat())
                setDiastolicValueByDeviceMeasurement(bm54Measurement.diastolic.toFloat())
                // Pulse from either device type goes through setHeartRate, which calls the view
                // model's BM54 heart rate setter.
                setHeartRate(bm54Measurement.pulse.toFloat())
                Toast.makeText(context, getString(R.string.ble_data_fetched), Toast.LENGTH_LONG).show()
                showScanningLayout(binding.root, false)
            }
        }
        observe(viewModel.bm57ConnectionLive) { deviceStatus ->
            LOG.debug("BM57 connection status: $deviceStatus")
            val statusText = getString(deviceStatus.messageStringRes)
            setScanningLayoutLoadingText(binding.root, statusText)
            showScanningLayout(
                binding.root,
                (deviceStatus is BLEDeviceStatus.Connecting)
                        || (deviceStatus is BLEDeviceStatus.Connected)
                        || (deviceStatus is BLEDeviceStatus.DeviceFound)
            )
            if (deviceStatus is BLEDeviceStatus.Disconnected) {
                // Queried data
                val bm57Measurement = viewModel.data.latestBM57Measurement ?: return@observe
                setSystolicValueByDeviceMeasurement(bm57Measurement.systolic.toFloat())
                setDiastolicValueByDeviceMeasurement(bm57Measurement.diastolic.toFloat())
                setHeartRate(bm57Measurement.pulse.toFloat())
                Toast.makeText(context, getString(R.string.ble_data_fetched), Toast.LENGTH_LONG).show()
                showScanningLayout(binding.root, false)
            }
        }
        // Keeps the entry with the largest timestamp, e.g. timestamps 100 and 250 give the 250
        // entry; an empty list sets null, and a later disconnect then applies nothing.
        observe(viewModel.bm54DataStateLive) { dataList ->
            viewModel.setLatestBM54Measurement(
                dataList.maxWithOrNull { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) }
            )
        }
        observe(viewModel.bm57DataStateLive) { dataList ->
            viewModel.setLatestBM57Measurement(
                dataList.maxWithOrNull { o1, o2 -> o1.timestamp.compareTo(o2.timestamp) }
            )
        }
    }

    private fun setPositionSelectableView(
        vitalDefinition: VitalDefinition?,
        vitalRecord: VitalRecord?
    ) {
        // The position selector is driven by the first value definition that has a selection
        // definition; with none, the view is hidden and the method returns.
        val positionDefinitionValue = vitalDefinition
            ?.valueDefinitions
            ?.firstOrNull { it.selectionDefinition != null }
        val positionDefinition = positionDefinitionValue?.selectionDefinition
        binding.patientPositionSelectableView.visibility =
            if (positionDefinition == null) View.GONE
            else View.VISIBLE
        if (positionDefinition == null) return
        val positionValues = positionDefinition.values
        binding.patientPositionTitle.text = positionDefinitionValue.name
        binding.patientPositionSelectableView.setupButtons(
            positionValues,
            positionDefinition.canSelectMultiple,
            this::buttonSelected,
            this::buttonRemoved
        )
        // Key 2 of an existing record holds the selected position ids; each goes through Float to
        // Int, so a stored 3.0 selects button 3.
        vitalRecord?.values?.let { map ->
            map[2]?.let { valuesList ->
                for (it in valuesList) {
                    val positionId = it.toFloat().toInt()
                    binding.patientPositionSelectableView.selectButtonById(positionId)
                }
            }
        }
    }

    private fun buttonSelected(id: Int) {
        viewModel.positionButtonSelected(id)
    }

    private fun buttonRemoved(id: Int) {
        viewModel.positionButtonDeselected(id)
    }

    private fun setSliders(
        sysValueDef: VitalValueDefinition?,
        diaValueDef: VitalValueDefinition?,
        vitalRecord: VitalRecord?
    ) {
        val sysRangeDef = sysValueDef?.rangeDefinition
        val diaRangeDef = diaValueDef?.rangeDefinition
        // Sliders start at 120 and 80; a missing range falls back to 0..0 with increment 1 and an
        // empty name.
        binding.doubleVitalSliderView.setFirstSlider(
            120f,
            sysRangeDef?.minValue?.toFloat() ?: 0f,
            sysRangeDef?.maxValue?.toFloat() ?: 0f,
            sysRangeDef?.increment?.toFloat() ?: 1f,
            sysValueDef?.name ?: ""
        )
        binding.doubleVitalSliderView.setSecondSlider(
            80f,
            diaRangeDef?.minValue?.toFloat() ?: 0f,
            diaRangeDef?.maxValue?.toFloat() ?: 0f,
            diaRangeDef?.increment?.toFloat() ?: 1f,
            diaValueDef?.name ?: "",
            diaRangeDef?.units
        )
        // User slider moves pass false as the second argument, while device readings pass true.
        binding.doubleVitalSliderView.addOnChangeListenerFirstSlider {
            viewModel.setVitalSliderValue(it, false)
        }
        binding.doubleVitalSliderView.addOnChangeListenerSecondSlider {
            viewModel.setSecondVitalSliderValue(it, false)
        }
        // Keys 0 and 1 hold systolic and diastolic, with the value as the first list element; a
        // non-Number element throws ClassCastException, and an empty list throws
        // IndexOutOfBoundsException.
        vitalRecord?.values?.get(0)?.let { valuesList ->
            val recordValue = valuesList[0] as Number
            binding.doubleVitalSliderView.setFirstValue(recordValue.toFloat())
        }
        vitalRecord?.values?.get(1)?.let { valuesList ->
            val recordValue = valuesList[0] as Number
            binding.doubleVitalSliderView.setSecondValue(recordValue.toFloat())
        }
    }

    /**
     * Both the slider and the view model are updated, because setting the slider value here does
     * not go through the user change listener path with true.
     */
    private fun setSystolicValueByDeviceMeasurement(systolic: Float) {
        binding.doubleVitalSliderView.setFirstValue(systolic)
        viewModel.setVitalSliderValue(systolic, true)
    }

    private fun setDiastolicValueByDeviceMeasurement(diastolic: Float) {
        binding.doubleVitalSliderView.setSecondValue(diastolic)
        viewModel.setSecondVitalSliderValue(diastolic, true)
    }

    private fun setHeartRate(heartRate: Float) {
        viewModel.setHeartRateFromBM54(heartRate)
    }

    override fun recordBtnClicked() {}

    override fun saveBtnClicked(notes: String) {
        // hasDoubleSlider tells the view model to save both the systolic and diastolic values.
        viewModel.saveVitalRecord(notes, hasDoubleSlider = true)
    }

    override fun isEditMode(): Boolean {
        return viewModel.vitalRecord != null
    }

    override fun deleteBtnClicked() {
        viewModel.deleteVitalRecord(viewModel.vitalRecord)
    }

    /**
     * Cancelling is only meaningful for new records, because edit mode never starts a scan.
     */
    override fun cancelScanningBtnClicked() {
        if (isEditMode()) return
        viewModel.cancelDeviceScan()
    }

    /**
     * Pausing stops any device scan so it does not keep running while the dialog is not in the
     * foreground.
     */
    override fun onPause() {
        super.onPause()
        if (isEditMode()) return
        viewModel.cancelDeviceScan()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized checks cover destruction before onCreateDialog assigned the view model
        // or injection set the factory.
        if (::viewModel.isInitialized) viewModel.clearObservers()
        if (::viewModelFactory.isInitialized) viewModelStore.clear()
    }
}
