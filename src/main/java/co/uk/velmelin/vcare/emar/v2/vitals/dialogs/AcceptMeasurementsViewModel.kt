/*
 * Backs a dialog that collects readings from Bluetooth vital-sign devices and saves them as vital
 * records. On creation it loads the current unit user's vital definitions, which every
 * device-to-definition lookup depends on. The screen observes the discovery, connection and
 * reading LiveData forwarded from BleMultipleDeviceClient and passes each new reading back through
 * the newXxxMeasurement methods. It adds a row per device with addDevice and then calls
 * tryToFetchData to attach the stored reading to that row. acceptMeasurements first checks that
 * blood pressure rows have position details, then saves one record per checked row that holds a
 * reading.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.lifecycle.LiveData
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.BloodPressure
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.Companion.getVitalType
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.HeartRate
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.Other
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.OxygenSaturation
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType.Temperature
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceStatus
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEMeasurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient
import co.uk.velmelin.vcare.emar.v2.vitals.ble.DevicesLiveData
import co.uk.velmelin.vcare.emar.v2.vitals.ble.DiscoveredBluetoothDevice
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM54
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isBM57
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isNC150
import co.uk.velmelin.vcare.emar.v2.vitals.ble.isPO60
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import java.util.UUID

class AcceptMeasurementsViewModel @Inject constructor(
    private val navArgs: AcceptMeasurementsDialogArgs,
    private val bleMultipleDeviceClient: BleMultipleDeviceClient,
    private val vitalsDataSource: VitalsDataSource,
    private val unitUserDataSource: UnitUserDataSource
) : BaseViewModelData<AcceptMeasurementsScreenData>(
    AcceptMeasurementsScreenData()
) {
    init {
        // If there is no current unit user, nothing is loaded, and addDevice and the other lookups
        // find no definition until data gains definitions.
        launchLoadingSingular {
            val user = unitUserDataSource.currentUnitUser() ?: return@launchLoadingSingular
            val vitalsDefinitions = vitalsDataSource.getVitalsDefinitions(user.userId)
            data = data.withVitalsDefinitions(vitalsDefinitions)
        }
    }

    /**
     * May return null, unlike the per-device getters below.
     */
    fun getDeviceDiscoveryState(): DevicesLiveData? {
        return bleMultipleDeviceClient.devicesStateLive
    }

    fun getBm54ConnectionLive(): LiveData<BLEDeviceStatus> {
        return bleMultipleDeviceClient.bm54ConnectionStateLive
    }

    fun getBm57ConnectionLive(): LiveData<BLEDeviceStatus> {
        return bleMultipleDeviceClient.bm57ConnectionStateLive
    }

    fun getPo60ConnectionLive(): LiveData<BLEDeviceStatus> {
        return bleMultipleDeviceClient.po60ConnectionStateLive
    }

    fun getNc150ConnectionLive(): LiveData<BLEDeviceStatus> {
        return bleMultipleDeviceClient.nc150ConnectionStateLive
    }

    fun getBm54DataStateLive(): LiveData<List<BM54Measurement>> {
        return bleMultipleDeviceClient.bm54DataStateLive
    }

    fun getBm57DataStateLive(): LiveData<List<BM54Measurement>> {
        return bleMultipleDeviceClient.bm57DataStateLive
    }

    fun getPo60DataStateLive(): LiveData<PO60Measurement?> {
        return bleMultipleDeviceClient.po60DataStateLive
    }

    fun getNc150DataStateLive(): LiveData<NC150Measurement?> {
        return bleMultipleDeviceClient.nc150DataStateLive
    }

    /**
     * Every listed branch makes the same connect call, so only these four types connect; any other
     * type, such as the All used for scanning, is ignored.
     */
    fun connectWithDevice(device: DiscoveredBluetoothDevice, deviceType: BLEDeviceType) {
        if (deviceType == BLEDeviceType.BM54) {
            bleMultipleDeviceClient.connect(device, deviceType)
        } else if (deviceType == BLEDeviceType.BM57) {
            bleMultipleDeviceClient.connect(device, deviceType)
        } else if (deviceType == BLEDeviceType.PO60) {
            bleMultipleDeviceClient.connect(device, deviceType)
        } else if (deviceType == BLEDeviceType.NC150) {
            bleMultipleDeviceClient.connect(device, deviceType)
        }
    }

    /**
     * The name must match exactly. A null BM54, BM57 or PO60 reading is still passed on and marks
     * that device's row as an error, while a null NC150 reading leaves the row untouched.
     */
    fun tryToFetchData(deviceName: String) {
        when (deviceName) {
            "BM54" -> {
                fetchedData(deviceName, data.latestBM54Measurement)
            }
            "BM57" -> {
                fetchedData(deviceName, data.latestBM57Measurement)
            }
            "PO60" -> {
                fetchedData(deviceName, data.latestPO60Measurement)
            }
            "NC150" -> {
                data.latestNC150Measurement?.let {
                    fetchedData(deviceName, it)
                }
            }
        }
    }

    /**
     * These setters store the latest reading per device, and tryToFetchData reads only these
     * stored values, so a reading must be stored before it can be fetched into a row.
     */
    fun newBM54Measurement(latestBM54Measurement: BM54Measurement?) {
        data = data.withLatestBM54Measurement(latestBM54Measurement)
    }

    fun newBM57Measurement(latestBM57Measurement: BM54Measurement?) {
        data = data.withLatestBM57Measurement(latestBM57Measurement)
    }

    fun newPO60Measurement(latestPO60Measurement: PO60Measurement?) {
        data = data.withLatestPO60Measurement(latestPO60Measurement)
    }

    fun newNC150Measurement(latestNC150Measurement: NC150Measurement?) {
        data = data.withLatestNC150Measurement(latestNC150Measurement)
    }

    /**
     * Only the stored readings are cleared; readings already copied into measurement rows stay as
     * they are.
     */
    fun clearData() {
        data = data.withLatestBM54Measurement(null).withLatestBM57Measurement(null)
            .withLatestNC150Measurement(null).withLatestPO60Measurement(null)
    }

    fun getUnitId(): Int {
        return navArgs.unitId
    }

    fun getPatientId(): Int {
        return navArgs.patientId
    }

    fun getVitalId(): String {
        return navArgs.vitalId
    }

    fun scanDevices() {
        bleMultipleDeviceClient.startScanningForBluetoothDevices(BLEDeviceType.All)
    }

    fun releaseDevices() {
        bleMultipleDeviceClient.releaseDevices()
    }

    /**
     * Duplicate names are ignored, as are names with no matching loaded definition. The list is
     * kept sorted by device name, so adding "BM54" to a list holding "PO60" gives "BM54", "PO60".
     */
    fun addDevice(deviceName: String) {
        val list = data.measurementItems ?: emptyList()
        if (list.any { it.deviceName == deviceName }) {
            return
        }

        val vitalDefinition = getVitalDefinitionByDeviceName(deviceName) ?: return
        val newList = (list + MeasurementItem(
            deviceName,
            vitalDefinition = vitalDefinition,
            hasError = false
        )).sortedBy { it.deviceName }
        data = data.withMeasurementItems(newList)
    }

    /**
     * The row is found by prefix, but the update is applied to every row whose name equals that
     * row's full name. A null reading sets hasError on those rows.
     */
    private fun fetchedData(deviceName: String, measurement: BLEMeasurement?, errorStrRes: Int? = null) {
        val list: MutableList<MeasurementItem> = data.measurementItems?.toMutableList() ?: mutableListOf()
        val measurementItem = list.firstOrNull { it.deviceName.startsWith(deviceName) }
        val heartRateMeasurement = list.firstOrNull { it.isHeartRateFromBTDevice }

        measurementItem?.let { myItem ->
            val items = list.map {
                if (it.deviceName == myItem.deviceName) {
                    it.copy(
                        measurement = measurement,
                        hasError = measurement == null,
                        errorStrRes = errorStrRes
                    )
                } else {
                    it
                }
            }

            val toMutableList = items.toMutableList()

            // A blood pressure reading also carries the pulse, shown as a separate heart rate item
            if (heartRateMeasurement == null && measurement is BM54Measurement) {
                val heartRateBMItem = myItem.copy(
                    vitalDefinition = getVitalDefinitionByDeviceName(HEART_RATE),
                    measurement = measurement,
                    hasError = false,
                    errorStrRes = errorStrRes,
                    isHeartRateFromBTDevice = true
                )
                toMutableList.add(heartRateBMItem)
            }

            data = data.withMeasurementItems(toMutableList)
        }
    }

    fun acceptMeasurements(
        checkedMeasurementItems: List<MeasurementItem>,
        onSuccess: () -> Unit
    ): Job = launchLoadingSingular {
        // A row blocks saving when its device name maps to no definition, or when it is a blood
        // pressure row, not the derived heart rate row, with no position buttons selected. The
        // derived heart rate row shares the cuff's name, which would otherwise map it to blood
        // pressure.
        val anyBPMeasurement = checkedMeasurementItems.any {
            val vitalId = getVitalDefinitionByDeviceName(it.deviceName)?.vitalTypeId
            return@any vitalId == null || getVitalType(vitalId) is BloodPressure && !it.isHeartRateFromBTDevice && it.selectedButtons.isEmpty()
        }

        // Nothing is saved and onSuccess is not called when any row fails the check.
        if (anyBPMeasurement) {
            messenger.showError(Messenger.StringResProvider(R.string.please_select_patients_position_details))
            return@launchLoadingSingular
        }

        for (measurementItem in checkedMeasurementItems) {
            // Rows without a reading, or whose definition cannot be found, are skipped silently
            // rather than reported.
            if (measurementItem.measurement == null) continue
            // Derived heart rate rows are looked up under the HEART_RATE key, since their device
            // name maps to blood pressure.
            val vitalDefTypeId = if (measurementItem.isHeartRateFromBTDevice) {
                getVitalDefinitionByDeviceName(HEART_RATE)?.vitalTypeId
            } else {
                getVitalDefinitionByDeviceName(measurementItem.deviceName)?.vitalTypeId
            }
            if (vitalDefTypeId == null) continue

            val vitalType = getVitalType(vitalDefTypeId)
            var list = emptyList<List<Float>>()
            var riskLevel = 0

            // Each branch casts the reading to the class its device produces, so a row's reading
            // must come from the device mapped to that type. Types with no branch save a single
            // empty value list and risk level 0.
            when (vitalType) {
                is BloodPressure -> {
                    // Risk comes from systolic alone. Systolic 120, diastolic 80 and selected
                    // buttons [2] give values [[120.0], [80.0], [2.0]].
                    val sysValue = (measurementItem.measurement as BM54Measurement).systolic.toFloat()
                    val diaValue = measurementItem.measurement.diastolic.toFloat()

                    riskLevel = vitalType.getRiskLevel(sysValue)
                    list = listOf(
                        listOf(sysValue),
                        listOf(diaValue),
                        mapToFloatList(measurementItem.selectedButtons.toList())
                    )
                }
                Other -> {
                    list = listOf(emptyList())
                }
                is HeartRate -> {
                    // The pulse comes from the same cuff reading that filled the blood pressure
                    // row.
                    val pulse = (measurementItem.measurement as BM54Measurement).pulse.toFloat()
                    riskLevel = vitalType.getRiskLevel(pulse)
                    list = listOf(listOf(pulse))
                }
                is Temperature -> {
                    val temperature = (measurementItem.measurement as NC150Measurement).measureTemperature
                    riskLevel = vitalType.getRiskLevel(temperature)
                    list = listOf(listOf(temperature))
                }
                is OxygenSaturation -> {
                    val averageSpO2 = (measurementItem.measurement as PO60Measurement).averageSpO2.toFloat()
                    riskLevel = vitalType.getRiskLevel(averageSpO2)
                    list = listOf(listOf(averageSpO2))
                }
                else -> list = listOf(emptyList())
            }

            // Fetched once for each record rather than once before the loop.
            val user = unitUserDataSource.currentUser()

            // Each record gets a fresh random remote id and the current time as its action time.
            val vitalRecord = VitalRecord(
                remoteId = UUID.randomUUID().toString(),
                unitId = getUnitId(),
                vitalId = getVitalId(),
                serviceUserId = getPatientId(),
                vitalTypeId = vitalDefTypeId,
                actionTimeUTC = DateTime().toDateTimeISO(),
                values = list,
                riskLevel = riskLevel,
                whoUpdated = user,
                isDeviceMeasurement = true
            )

            LOG.debug("vitalRecord: $vitalRecord")
            // Records are saved one at a time, so if a save throws, records already saved stay
            // saved and onSuccess is not reached.
            vitalsDataSource.saveVitalRecord(vitalRecord)
        }

        // Runs once every checked row has been processed, including when no row had a reading to
        // save.
        onSuccess()
    }

    private fun mapToFloatList(list: List<Int>): List<Float> {
        return list.map { it.toFloat() }
    }

    private fun getVitalDefinitionByDeviceName(deviceName: String): VitalDefinition? {
        // Order matters: the NC150, blood pressure and PO60 checks run before the "LUNG" substring
        // and the HEART_RATE prefix, so a name matching several is classed by the first check it
        // passes.
        val vitalDefinitionType: VitalDefinitionType = when {
            deviceName.isNC150() -> VitalDefinitionType.Temperature
            deviceName.isBM57() || deviceName.isBM54() -> VitalDefinitionType.BloodPressure
            deviceName.isPO60() -> VitalDefinitionType.OxygenSaturation
            deviceName.contains("LUNG") -> VitalDefinitionType.RespirationRate
            deviceName.startsWith(HEART_RATE) -> VitalDefinitionType.HeartRate
            else -> return null
        }

        // Returns the first loaded definition of that type, or null when definitions are not
        // loaded or none matches.
        return data.vitalsDefinitions?.find { VitalDefinitionType.getVitalType(it.vitalTypeId) == vitalDefinitionType }
    }

    companion object {
        /**
         * Used as a lookup key for the heart rate definition and to recognise rows whose name
         * starts with it.
         */
        const val HEART_RATE = "HeartRate"
    }
}
