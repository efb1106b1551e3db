/*
 * Backs the vital-sign entry dialogs: it reads the dialog's inputs from whichever of ten argument
 * types it was given, passes Bluetooth scan, connection and measurement streams through from the
 * device client, and gathers the user's choices into screen data. Every user action replaces
 * `data` with the result of a `with...` call, and `saveVitalRecord` later reads that accumulated
 * state. Saving checks the inputs for the vital type, builds the value groups and risk level, then
 * either edits the record passed in or adds a new one. A heart rate from a BM54 device can also
 * add a second record. Each successful save, edit or delete ends by emitting on the close event.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import androidx.navigation.NavArgs
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalValueDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEDeviceType
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient
import co.uk.velmelin.vcare.emar.v2.vitals.ble.DiscoveredBluetoothDevice
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60Measurement
import java.util.UUID
import javax.inject.Inject
import org.joda.time.DateTime

/**
 * Starts with `VitalDialogScreenData(false)`; `init` then adds the vital definition from the
 * navigation arguments when one is present.
 */
class VitalDialogScreenViewModel @Inject constructor(
    private val navArgs: NavArgs,
    private val vitalsDataSource: VitalsDataSource,
    private val bleMultipleDeviceClient: BleMultipleDeviceClient,
    private val unitUserDataSource: UnitUserDataSource
) : BaseViewModelData<VitalDialogScreenData>(VitalDialogScreenData(false)) {

    /**
     * Set to true only by `closeVitalDialog`, which runs after a successful edit, add or delete,
     * never after a failed check.
     */
    val closeDialogSingleLiveEvent = SingleLiveEvent<Boolean>()

    /**
     * `saveVitalRecord` reads the definition from `data`, not from the getter, so if the arguments
     * carry none the save returns early without showing an error.
     */
    init {
        vitalDefinition?.let {
            data = data.withVitalDefinition(it)
        }
    }

    /**
     * Vital device states and data.
     */

    val scannerStateLive get() = bleMultipleDeviceClient.scannerStateLive
    val deviceDiscoveryState get() = bleMultipleDeviceClient.devicesStateLive
    /**
     * The four connection streams are read once, when the view model is built, while the scanner,
     * discovery and data streams above and below use getters and re-read the client on every
     * access.
     */
    val bm54ConnectionLive = bleMultipleDeviceClient.bm54ConnectionStateLive
    val bm57ConnectionLive = bleMultipleDeviceClient.bm57ConnectionStateLive
    val po60ConnectionLive = bleMultipleDeviceClient.po60ConnectionStateLive
    val nc150ConnectionLive = bleMultipleDeviceClient.nc150ConnectionStateLive
    val bm54DataStateLive get() = bleMultipleDeviceClient.bm54DataStateLive
    val bm57DataStateLive get() = bleMultipleDeviceClient.bm57DataStateLive
    val po60DataStateLive get() = bleMultipleDeviceClient.po60DataStateLive
    val nc150DataStateLive get() = bleMultipleDeviceClient.nc150DataStateLive

    /**
     * Each of the four branches makes the same call, so only BM54, BM57, PO60 and NC150 reach
     * `connect`; any other type, such as `All`, does nothing.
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

    fun setLatestBM54Measurement(measurement: BM54Measurement?) {
        data = data.withLatestBM54Measurement(measurement)
    }

    /**
     * BM57 readings use the `BM54Measurement` type, matching `bm57DataStateLive`'s partner setter.
     */
    fun setLatestBM57Measurement(measurement: BM54Measurement?) {
        data = data.withLatestBM57Measurement(measurement)
    }

    fun setLatestPO60Measurement(measurement: PO60Measurement?) {
        data = data.withLatestPO60Measurement(measurement)
    }

    fun setLatestNC150Measurement(measurement: NC150Measurement?) {
        data = data.withLatestNC150Measurement(measurement)
    }

    /**
     * Private, so the dialog closes only from the save and delete paths below.
     */
    private fun closeVitalDialog() {
        closeDialogSingleLiveEvent.value = true
    }

    /**
     * This getter and the four that follow work the same way: they re-evaluate `navArgs` on every
     * access, read the field from the matching argument type, and yield null for any other
     * `NavArgs`.
     */
    val vitalId
        get() = when (navArgs) {
            is TemperatureVitalDialogArgs -> navArgs.vitalId
            is PainVitalDialogArgs -> navArgs.vitalId
            is BloodPressureVitalDialogArgs -> navArgs.vitalId
            is OxygenSaturationVitalDialogArgs -> navArgs.vitalId
            is AirAndOxygenVitalDialogArgs -> navArgs.vitalId
            is ConsciousnessVitalDialogArgs -> navArgs.vitalId
            is HeartRateVitalDialogArgs -> navArgs.vitalId
            is RespirationRateVitalDialogArgs -> navArgs.vitalId
            is BloodSugarVitalDialogArgs -> navArgs.vitalId
            is BodyWeightVitalDialogArgs -> navArgs.vitalId
            else -> null
        }

    val vitalDefinition
        get() = when (navArgs) {
            is TemperatureVitalDialogArgs -> navArgs.vitalDefinition
            is PainVitalDialogArgs -> navArgs.vitalDefinition
            is BloodPressureVitalDialogArgs -> navArgs.vitalDefinition
            is OxygenSaturationVitalDialogArgs -> navArgs.vitalDefinition
            is AirAndOxygenVitalDialogArgs -> navArgs.vitalDefinition
            is ConsciousnessVitalDialogArgs -> navArgs.vitalDefinition
            is HeartRateVitalDialogArgs -> navArgs.vitalDefinition
            is RespirationRateVitalDialogArgs -> navArgs.vitalDefinition
            is BloodSugarVitalDialogArgs -> navArgs.vitalDefinition
            is BodyWeightVitalDialogArgs -> navArgs.vitalDefinition
            else -> null
        }

    val vitalRecord
        get() = when (navArgs) {
            is TemperatureVitalDialogArgs -> navArgs.vitalRecord
            is PainVitalDialogArgs -> navArgs.vitalRecord
            is BloodPressureVitalDialogArgs -> navArgs.vitalRecord
            is OxygenSaturationVitalDialogArgs -> navArgs.vitalRecord
            is AirAndOxygenVitalDialogArgs -> navArgs.vitalRecord
            is ConsciousnessVitalDialogArgs -> navArgs.vitalRecord
            is HeartRateVitalDialogArgs -> navArgs.vitalRecord
            is RespirationRateVitalDialogArgs -> navArgs.vitalRecord
            is BloodSugarVitalDialogArgs -> navArgs.vitalRecord
            is BodyWeightVitalDialogArgs -> navArgs.vitalRecord
            else -> null
        }

    val unitId
        get() = when (navArgs) {
            is TemperatureVitalDialogArgs -> navArgs.unitId
            is PainVitalDialogArgs -> navArgs.unitId
            is BloodPressureVitalDialogArgs -> navArgs.unitId
            is OxygenSaturationVitalDialogArgs -> navArgs.unitId
            is AirAndOxygenVitalDialogArgs -> navArgs.unitId
            is ConsciousnessVitalDialogArgs -> navArgs.unitId
            is HeartRateVitalDialogArgs -> navArgs.unitId
            is RespirationRateVitalDialogArgs -> navArgs.unitId
            is BloodSugarVitalDialogArgs -> navArgs.unitId
            is BodyWeightVitalDialogArgs -> navArgs.unitId
            else -> null
        }

    val patientId
        get() = when (navArgs) {
            is TemperatureVitalDialogArgs -> navArgs.patientId
            is PainVitalDialogArgs -> navArgs.patientId
            is BloodPressureVitalDialogArgs -> navArgs.patientId
            is OxygenSaturationVitalDialogArgs -> navArgs.patientId
            is AirAndOxygenVitalDialogArgs -> navArgs.patientId
            is ConsciousnessVitalDialogArgs -> navArgs.patientId
            is HeartRateVitalDialogArgs -> navArgs.patientId
            is RespirationRateVitalDialogArgs -> navArgs.patientId
            is BloodSugarVitalDialogArgs -> navArgs.patientId
            is BodyWeightVitalDialogArgs -> navArgs.patientId
            else -> null
        }

    /**
     * Picks the first value definition at index 0 that has a range. Example: [index 0 without
     * range, index 0 with range, index 1 with range] gives the second entry. The result is null
     * when there is no definition or no entry matches.
     */
    val systolicVitalDefinition: VitalValueDefinition?
        get() {
            return vitalDefinition?.valueDefinitions
                ?.filter { it.index == 0 }
                ?.firstOrNull { it.rangeDefinition != null }
        }

    /**
     * Same as the systolic rule, but for index 1, so in that example it gives the third entry.
     */
    val diastolicVitalDefinition: VitalValueDefinition?
        get() {
            return vitalDefinition?.valueDefinitions
                ?.filter { it.index == 1 }
                ?.firstOrNull { it.rangeDefinition != null }
        }

    /**
     * Both sliders write the one shared device flag, so whichever slider is set last decides
     * whether the saved record counts as a device measurement.
     */
    fun setVitalSliderValue(value: Float?, isDeviceMeasurement: Boolean) {
        data = data.withVitalRecordSliderValue(value)
        data = data.withDeviceMeasurement(isDeviceMeasurement)
    }

    fun setSecondVitalSliderValue(value: Float?, isDeviceMeasurement: Boolean) {
        data = data.withSecondVitalRecordSliderValue(value)
        data = data.withDeviceMeasurement(isDeviceMeasurement)
    }

    /**
     * This pair and the matching pairs below treat the selections as a list. Selecting adds the id
     * again even if it is already there, and deselecting removes every copy. Example: [2] plus 2
     * gives [2, 2], and deselecting 2 then gives [].
     */
    fun positionButtonSelected(id: Int) {
        val positionValues = data.positionValues
        data = data.withPositionValues(positionValues + id)
    }

    fun positionButtonDeselected(id: Int) {
        val positionValues = data.positionValues
        data = data.withPositionValues(positionValues.filter { it != id })
    }

    /**
     * The order of selection matters: saving uses the first pain id as the pain score.
     */
    fun painButtonSelected(id: Int) {
        val painValues = data.painValues
        data = data.withPainValues(painValues + id)
    }

    fun painButtonDeselected(id: Int) {
        val painValues = data.painValues
        data = data.withPainValues(painValues.filter { it != id })
    }

    fun bodyPartButtonSelected(id: Int) {
        val painBodyParts = data.painBodyParts
        data = data.withPainBodyParts(painBodyParts + id)
    }

    fun bodyPartButtonDeselected(id: Int) {
        val painBodyParts = data.painBodyParts
        data = data.withPainBodyParts(painBodyParts.filter { it != id })
    }

    fun airAndOxygenButtonSelected(id: Int) {
        val airAndOxygenValues = data.airAndOxygenValues
        data = data.withAirAndOxygenValues(airAndOxygenValues + id)
    }

    fun airAndOxygenButtonDeselected(id: Int) {
        val airAndOxygenValues = data.airAndOxygenValues
        data = data.withAirAndOxygenValues(airAndOxygenValues.filter { it != id })
    }

    fun consciousnessButtonSelected(id: Int) {
        val consciousnessValues = data.consciousnessValues
        data = data.withConsciousnessValues(consciousnessValues + id)
    }

    fun consciousnessButtonDeselected(id: Int) {
        val consciousnessValues = data.consciousnessValues
        data = data.withConsciousnessValues(consciousnessValues.filter { it != id })
    }

    /**
     * BM54 has no single-device scan here; `startMultipleDevicesScan` scans with `All`.
     */
    fun startBM57scan() {
        bleMultipleDeviceClient.startScanningForBluetoothDevices(BLEDeviceType.BM57)
    }

    fun startPO60scan() {
        bleMultipleDeviceClient.startScanningForBluetoothDevices(BLEDeviceType.PO60)
    }

    fun startNC150scan() {
        bleMultipleDeviceClient.startScanningForBluetoothDevices(BLEDeviceType.NC150)
    }

    fun startMultipleDevicesScan() {
        bleMultipleDeviceClient.startScanningForBluetoothDevices(BLEDeviceType.All)
    }

    /**
     * Ends a scan by asking the client to release its devices.
     */
    fun cancelDeviceScan() {
        bleMultipleDeviceClient.releaseDevices()
    }

    /**
     * Clears the client's state and then sets all four latest measurements to null. The heart rate
     * stored by `setHeartRateFromBM54` stays as it is.
     */
    fun clearData() {
        bleMultipleDeviceClient.clearData()
        data = data
            .withLatestNC150Measurement(null)
            .withLatestBM54Measurement(null)
            .withLatestBM57Measurement(null)
            .withLatestPO60Measurement(null)
    }

    /**
     * The checks run in order and each failure stops the save. A missing patient or unit id
     * returns with no message, while missing slider or selection input shows an error. Nothing is
     * saved or closed on any early return.
     */
    fun saveVitalRecord(notes: String, hasSingleSlider: Boolean = false, hasDoubleSlider: Boolean = false) = launchLoadingSingular {
        if (patientId == null) return@launchLoadingSingular
        if (unitId == null) return@launchLoadingSingular

        // The first slider is required whenever the caller says the dialog has one or two sliders.
        if ((hasSingleSlider || hasDoubleSlider) && data.vitalRecordSliderValue == null) {
            messenger.showError(R.string.please_enter_valid_measurement)
            return@launchLoadingSingular
        }

        // The second slider is required only for two-slider dialogs.
        if (hasDoubleSlider && data.secondVitalRecordSliderValue == null) {
            messenger.showError(R.string.please_enter_valid_measurement)
            return@launchLoadingSingular
        }

        val vitalDefinition = data.vitalDefinition ?: return@launchLoadingSingular
        val vitalTypeId = vitalDefinition.vitalTypeId

        // Every branch below must assign both `riskLevel` and `values` exactly once. `values` is a
        // list of groups, and each inner list holds one kind of value.
        val vitalType = VitalDefinitionType.getVitalType(vitalTypeId)
        val riskLevel: Int
        val values: List<List<Float>>

        when (vitalType) {
            is VitalDefinitionType.Temperature -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                // Falling back to 0f only happens when the caller passed neither slider flag,
                // because the checks above have already rejected a null slider otherwise.
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            is VitalDefinitionType.Pain -> {
                // Body parts are only required when the first pain value is not 0.

                if (data.painValues.isEmpty()) {
                    messenger.showError(Messenger.StringResProvider(R.string.please_select_pain_level_details))
                    return@launchLoadingSingular
                }

                // Example: pain ids [0] map to 0f, so body parts may be empty; [3] maps to 3f, so
                // at least one body part is required.
                if (mapToFloatList(data.painValues).firstOrNull() != 0f) {
                    if (data.painBodyParts.isEmpty()) {
                        messenger.showError(Messenger.StringResProvider(R.string.please_select_pain_body_parts_details))
                        return@launchLoadingSingular
                    }
                }

                // Risk comes from the first pain id only. The stored groups are [pain ids,
                // body-part ids], both as floats.
                riskLevel = vitalType.getRiskLevel(mapToFloatList(data.painValues).firstOrNull())
                values = listOf(mapToFloatList(data.painValues), mapToFloatList(data.painBodyParts))
            }
            is VitalDefinitionType.BloodPressure -> {
                if (data.positionValues.isEmpty()) {
                    messenger.showError(Messenger.StringResProvider(R.string.please_select_patients_position_details))
                    return@launchLoadingSingular
                }
                // Risk uses the first slider only. Example: sliders 120 and 80 with position id 1
                // give [[120f], [80f], [1f]].
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(
                    listOf(data.vitalRecordSliderValue ?: 0f),
                    listOf(data.secondVitalRecordSliderValue ?: 0f),
                    mapToFloatList(data.positionValues)
                )
            }
            is VitalDefinitionType.OxygenSaturation -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            is VitalDefinitionType.AirAndOxygen -> {
                if (data.airAndOxygenValues.isEmpty()) {
                    messenger.showError(Messenger.StringResProvider(R.string.please_select_type))
                    return@launchLoadingSingular
                }
                // Risk uses the first selected id; the record stores every selected id as a single
                // group.
                riskLevel = vitalType.getRiskLevel(mapToFloatList(data.airAndOxygenValues).firstOrNull())
                values = listOf(mapToFloatList(data.airAndOxygenValues))
            }
            VitalDefinitionType.RespirationRate -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            VitalDefinitionType.Consciousness -> {
                if (data.consciousnessValues.isEmpty()) {
                    messenger.showError(Messenger.StringResProvider(R.string.please_select_consciousness_level))
                    return@launchLoadingSingular
                }
                // Same rule as air and oxygen: risk from the first selected level, all levels
                // stored.
                riskLevel = vitalType.getRiskLevel(mapToFloatList(data.consciousnessValues).firstOrNull())
                values = listOf(mapToFloatList(data.consciousnessValues))
            }
            VitalDefinitionType.HeartRate -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            VitalDefinitionType.BloodSugar -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            VitalDefinitionType.BodyWeight -> {
                riskLevel = vitalType.getRiskLevel(data.vitalRecordSliderValue)
                values = listOf(listOf(data.vitalRecordSliderValue ?: 0f))
            }
            // Unrecognised types save one empty group with risk 0, and no input check applies.
            VitalDefinitionType.Other -> {
                values = listOf(emptyList())
                riskLevel = 0
            }
        }

        // Fetched once, so an added record and its heart rate record share the same user.
        val user = unitUserDataSource.currentUser()

        // Edit
        if (vitalRecord != null) {
            // Editing keeps the record's own remote id, unit, type and notes, so the `notes`
            // argument is not used on this path. The time and values are replaced. The device flag
            // is the screen's flag if set, otherwise the record's, otherwise false.
            val vitalRecordNewState = vitalRecord!!.copy(
                vitalId = vitalId,
                serviceUserId = patientId,
                actionTimeUTC = DateTime().toDateTimeISO(),
                values = values,
                notes = vitalRecord?.notes,
                riskLevel = riskLevel,
                whoUpdated = user,
                isDeviceMeasurement = data.isDeviceMeasurement ?: vitalRecord?.isDeviceMeasurement ?: false
            )
            LOG.debug("Vital record to edit: $vitalRecordNewState")
            vitalsDataSource.editVitalRecord(vitalRecordNewState)
            // Returning here means an edit never adds the extra heart rate record.
            closeVitalDialog()
            return@launchLoadingSingular
        }

        // Add
        val vitalRecord = VitalRecord(
            remoteId = UUID.randomUUID().toString(),
            unitId = unitId,
            vitalId = vitalId,
            serviceUserId = patientId,
            vitalTypeId = vitalTypeId,
            actionTimeUTC = DateTime().toDateTimeISO(),
            values = values,
            notes = if (notes.isNotEmpty()) notes else null,
            riskLevel = riskLevel,
            whoUpdated = user,
            isDeviceMeasurement = data.isDeviceMeasurement ?: false
        )

        LOG.debug("Vital record to save: $vitalRecord")
        vitalsDataSource.saveVitalRecord(vitalRecord)

        // Create record for heart rate
        data.heartRate?.let {
            // A heart rate captured from a BM54 reading is saved as its own heart rate record
            // after the main record.
            saveHeartRateVitalRecord(it, user)
        }

        closeVitalDialog()
    }

    /**
     * Builds a heart-rate-type record with the dialog's vital, patient and unit ids, the current
     * time and a risk level from the heart rate rules. It is always marked as a device
     * measurement.
     */
    private suspend fun saveHeartRateVitalRecord(heartRate: Float?, unitUser: UnitUser?) {
        if (heartRate != null) {
            val riskLevel = VitalDefinitionType.HeartRate.getRiskLevel(heartRate)
            val vitalTypeId = VitalDefinitionType.getVitalTypeId(VitalDefinitionType.HeartRate)
            val vitalRecord = VitalRecord(
                remoteId = UUID.randomUUID().toString(),
                unitId = unitId,
                vitalId = vitalId,
                serviceUserId = patientId,
                vitalTypeId = vitalTypeId,
                actionTimeUTC = DateTime().toDateTimeISO(),
                values = listOf(listOf(heartRate)),
                notes = null,
                riskLevel = riskLevel,
                whoUpdated = unitUser,
                isDeviceMeasurement = true
            )

            LOG.debug("Heart rate vitalRecord: $vitalRecord")
            vitalsDataSource.saveVitalRecord(vitalRecord)
        }
    }

    /**
     * Keeps the list order and converts each id exactly, such as 3 to 3f.
     */
    private fun mapToFloatList(ids: List<Int>): List<Float> {
        return ids.map { it.toFloat() }
    }

    /**
     * A null record shows an error and leaves the dialog open. Otherwise the record is deleted and
     * the dialog closes.
     */
    fun deleteVitalRecord(vitalRecord: VitalRecord?) = launchLoadingSingular {
        if (vitalRecord == null) {
            messenger.showError(Messenger.StringResProvider(R.string.cant_delete_vital_record))
        } else {
            vitalsDataSource.deleteVitalRecord(vitalRecord)
            closeVitalDialog()
        }
    }

    /**
     * Lets the view report an error through the same messenger the save checks use.
     */
    fun showError(messageStrRes: Int) {
        messenger.showError(messageStrRes)
    }

    /**
     * Only stores the value; it takes effect on the next successful add through `saveVitalRecord`.
     */
    fun setHeartRateFromBM54(heartRate: Float) {
        data = data.withHeartRate(heartRate)
    }
}
