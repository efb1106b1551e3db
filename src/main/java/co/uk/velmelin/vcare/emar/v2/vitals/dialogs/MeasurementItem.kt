/*
 * One row of the measurement list: the reading or its error, the vital's definition, and a mutable
 * set of selected button keys that the view fills in.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEMeasurement

data class MeasurementItem(
    val deviceName: String,
    val vitalDefinition: VitalDefinition? = null,
    var isChecked: Boolean = true,
    val selectedButtons: MutableSet<Int> = mutableSetOf(),
    val measurement: BLEMeasurement? = null,
    val hasError: Boolean = false,
    val errorStrRes: Int? = null,
    val isHeartRateFromBTDevice: Boolean = false
)
