/*
 * Collects a heart rate reading in a dialog, either by moving a slider or by pulling a pulse value
 * from a Bluetooth BM57 or BM54 device. onCreateDialog builds the binding and view model, sets the
 * slider range and, in edit mode, preloads the slider from the existing record. Outside edit mode,
 * onBluetoothEnabled starts a scan and connects to the first matching device. Readings then pass
 * from the data LiveData into the view model's stored latest measurement, and that value reaches
 * the slider once the device reports Disconnected. onCreateDialog must run before the other
 * callbacks, because they all read the lateinit binding and viewModel.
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
import co.uk.velmelin.vcare.emar.v2.databinding.HeartRateVitalDialogBinding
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

class HeartRateVitalDialog : BaseVitalDialog(), HasViewLifecycleOwner {
  /**
   * The dialog is its own lifecycle owner, which is why onBluetoothEnabled can detach observers by
   * passing this.
   */
  override fun getViewLifecycleOwner(): LifecycleOwner = this

  lateinit var binding: HeartRateVitalDialogBinding
  lateinit var viewModel: VitalDialogScreenViewModel
  /**
   * Holds the last pulse value that came from a device. The slider listener uses it to flag
   * device-sourced values, and it stays null until a reading arrives.
   */
  private var lastDeviceMeasurement: Float? = null

  private val LOG = getLogger(javaClass)

  @Inject
  lateinit var viewModelFactory: ViewModelFactory<VitalDialogScreenViewModel>

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

    binding = HeartRateVitalDialogBinding.inflate(layoutInflater)

    val navController = findNavController()
    val view = binding.root

    // This must be assigned before setSlider and isEditMode run below, since both read viewModel.
    viewModel = ViewModelProvider(this, viewModelFactory).getAndSetupViewModel(
      VitalDialogScreenViewModel::class.java,
      navController,
      view
    )
    // The dialog is dismissed only when the event carries true.
    viewModel.closeDialogSingleLiveEvent.observe { shouldClose ->
      if (shouldClose)
        dismiss()
    }

    // setup button click listeners
    setBaseOnClickListeners(binding.root)

    setSlider(viewModel.vitalDefinition, viewModel.vitalRecord)

    // setup dialog toolbar
    setDialogToolbar(
      binding.root,
      viewModel.vitalDefinition?.vitalTypeName,
      R.drawable.heartbeat_icon,
      false
    )

    // When a record already exists the edit title is shown, otherwise the new-record title; both
    // take the vital type name as the argument.
    binding.heartRateBlackTitle.text = if (isEditMode())
      getString(R.string.edit_vital_record, viewModel.vitalDefinition?.vitalTypeName)
    else
    getString(R.string.new_vital_record, viewModel.vitalDefinition?.vitalTypeName)


    binding.heartRateOverrideBtn.setOnClickListener {
      Toast.makeText(requireContext(), "Override clicked!", Toast.LENGTH_SHORT).show()
    }
    return setupDialog(binding.root)
  }


  /**
   * This is called only from onBluetoothEnabled, after every observer it registers has been
   * removed, so repeated calls do not stack duplicate callbacks.
   */
  private fun observeDevicesStatus() {

    /* scanner state */
    viewModel.scannerStateLive?.let {
      it.observe { scannerState ->
        LOG.debug("Bluetooth scanning: ${scannerState?.isScanning}")
      }
    }

    /* found a desired device */
    viewModel.deviceDiscoveryState?.let {
      // The first device whose name matches either model wins. Devices with a null name are
      // skipped because the null-safe chain compared with true yields false.
      it.observe { devices ->
        devices?.firstOrNull { device ->
          device?.name?.let { name ->
            name.isBM57() || name.isBM54()
          } == true
        }?.let { device ->
          when {
            // BM57 is tested first, so a name matching both checks connects as BM57.
            device.name?.let { it.isBM57() } == true -> {
              viewModel.connectWithDevice(device, BLEDeviceType.BM57)
            }
            device.name?.let { it.isBM54() } == true -> {
              viewModel.connectWithDevice(device, BLEDeviceType.BM54)
            }
            else -> {
              // nothing!
            }
          }
        }
      }
    }

    /* connection */
    viewModel.bm57ConnectionLive.observe { status ->
      LOG.debug("BM57 connection status: $status")
      setScanningLayoutLoadingText(binding.root, getString(status.messageStringRes))
      // The scanning overlay is visible only while the status is Connecting, Connected or
      // DeviceFound; any other status hides it.
      showScanningLayout(
        binding.root,
        status is BLEDeviceStatus.Connecting ||
          status is BLEDeviceStatus.Connected ||
          status is BLEDeviceStatus.DeviceFound
      )
      // The reading is applied only after the device disconnects, using the measurement stored
      // earlier by the bm57DataStateLive observer. If nothing was stored, the slider is left
      // unchanged.
      if (status is BLEDeviceStatus.Disconnected) {
        viewModel.data.latestBM57Measurement?.let { measurement ->
          setHeartRate(measurement.pulse.toFloat())
          Toast.makeText(
            context,
            getString(R.string.ble_data_fetched),
            Toast.LENGTH_LONG
          ).show()
          showScanningLayout(binding.root, false)
        }
      }
    }
    // This mirrors the BM57 handler, reading latestBM54Measurement instead.
    viewModel.bm54ConnectionLive.observe { status ->
      LOG.debug("BM54 connection status: $status")
      setScanningLayoutLoadingText(binding.root, getString(status.messageStringRes))
      showScanningLayout(
        binding.root,
        status is BLEDeviceStatus.Connecting ||
          status is BLEDeviceStatus.Connected ||
          status is BLEDeviceStatus.DeviceFound
      )
      if (status is BLEDeviceStatus.Disconnected) {
        viewModel.data.latestBM54Measurement?.let { measurement ->
          setHeartRate(measurement.pulse.toFloat())
          Toast.makeText(
            context,
            getString(R.string.ble_data_fetched),
            Toast.LENGTH_LONG
          ).show()
          showScanningLayout(binding.root, false)
        }
      }
    }

    /* measurements */
    viewModel.bm57DataStateLive.observe { measurements ->
      viewModel.setLatestBM57Measurement(measurements.maxByOrNull { it.timestamp })
    }
    viewModel.bm54DataStateLive.observe { measurements ->
      viewModel.setLatestBM54Measurement(measurements.maxByOrNull { it.timestamp })
    }

  }

  /**
   * The value is stored before the slider moves, so the change listener's comparison can recognise
   * this reading as coming from a device.
   */
  private fun setHeartRate(heartRate: Float) {
    lastDeviceMeasurement = heartRate
    binding.heartRateSlider.setValue(heartRate)
  }

  private fun setSlider(defn: VitalDefinition?, record: VitalRecord?) {
    // This uses the first value definition that has a range. Without one, the slider starts at 70
    // and runs from 30 to 190 in steps of 1.
    val valDefn: VitalValueDefinition? =
      defn?.valueDefinitions?.firstOrNull { it.rangeDefinition != null }
    binding.heartRateSlider.setSlider(
      70F,
      valDefn?.rangeDefinition?.minValue?.toFloat() ?: 30F,
      valDefn?.rangeDefinition?.maxValue?.toFloat() ?: 190F,
      valDefn?.rangeDefinition?.increment?.toFloat() ?: 1F,
      R.string.bpm,
      valDefn?.rangeDefinition?.units
    )

    binding.heartRateSlider.addOnChangeListener { value ->
      // Responds to when slider's value is changed
      viewModel.setVitalSliderValue(value, value == lastDeviceMeasurement)
    }
    binding.heartRateSubTitle.visibility =
      if (valDefn?.name.isNullOrBlank()) View.GONE else View.VISIBLE
    binding.heartRateSubTitle.text = valDefn?.name ?: ""
    // In edit mode, the first value of the record's first value list replaces the default starting
    // value of 70.
    record?.values?.get(0)?.get(0)?.let {
      binding.heartRateSlider.setValue(it)
    }
  }


  override fun saveBtnClicked(notes: String) {
    viewModel.saveVitalRecord(notes, true)
  }

  override fun isEditMode(): Boolean {
    // Edit mode depends only on whether the view model holds an existing record.
    return viewModel.vitalRecord != null
  }

  override fun deleteBtnClicked() {
    viewModel.deleteVitalRecord(viewModel.vitalRecord)
  }


  override fun recordBtnClicked() {
  }

  override fun cancelScanningBtnClicked() {
    // A scan is cancelled only outside edit mode, the only mode in which onBluetoothEnabled starts
    // one.
    if (!isEditMode())
      viewModel.cancelDeviceScan()
  }

  override fun onStop() {
    super.onStop()
    if (!isEditMode())
      viewModel.cancelDeviceScan()
  }

  override fun onBluetoothEnabled() {
    if (!isEditMode()) {
      // Old observers and stored data are cleared before the new scan starts, so callbacks do not
      // fire twice and a previous reading cannot be applied.
      viewModel.scannerStateLive?.removeObservers(this)
      viewModel.deviceDiscoveryState?.removeObservers(this)
      viewModel.bm57ConnectionLive.removeObservers(this)
      viewModel.bm54ConnectionLive.removeObservers(this)
      viewModel.bm57DataStateLive.removeObservers(this)
      viewModel.bm54DataStateLive.removeObservers(this)
      viewModel.clearData()
      viewModel.startMultipleDevicesScan()
      observeDevicesStatus()
    }
  }

  override fun onDestroy() {
    super.onDestroy()
    // The isInitialized checks avoid touching lateinit properties that were never assigned, which
    // would throw.
    if (::viewModel.isInitialized)
      viewModel.clearObservers()
    if (::viewModelFactory.isInitialized)
      viewModelStore.clear()
  }
}
