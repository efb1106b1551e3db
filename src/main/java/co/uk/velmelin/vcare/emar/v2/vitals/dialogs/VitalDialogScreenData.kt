/*
 * Holds the state of a vital-sign entry dialog: the loading flag, two slider readings and a heart
 * rate, the definition and record in use, several integer option lists, and the latest reading
 * from each of four device measurement slots. The object is never changed in place. Each with*
 * method returns a data-class copy with one field replaced and every other field carried over, so
 * updates are made by chaining these calls. Loading is switched through the LoadingIndicator
 * contract.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60Measurement

/**
 * Every field except isLoading has a default, so a new instance needs only the loading flag. The
 * lists start empty, and the slider values, heart rate, definition, record and measurements start
 * null. isDeviceMeasurement starts false even though its type allows null.
 */
data class VitalDialogScreenData(
        override val isLoading: Boolean,
        val vitalRecordSliderValue: Float? = null,
        val secondVitalRecordSliderValue: Float? = null,
        val heartRate: Float? = null,
        val vitalDefinition: VitalDefinition? = null,
        val vitalRecord: VitalRecord? = null,
        val isDeviceMeasurement: Boolean? = false,
        val positionValues: List<Int> = listOf(),
        val airAndOxygenValues: List<Int> = listOf(),
        val consciousnessValues: List<Int> = listOf(),
        val painValues: List<Int> = listOf(),
        val painBodyParts: List<Int> = listOf(),
        val latestBM54Measurement: BM54Measurement? = null,
        val latestBM57Measurement: BM54Measurement? = null,
        val latestPO60Measurement: PO60Measurement? = null,
        val latestNC150Measurement: NC150Measurement? = null,
) : LoadingIndicator<VitalDialogScreenData> {
    /**
     * Meets the LoadingIndicator contract by copying with only the flag changed.
     */
    override fun withIsLoading(isLoading: Boolean): VitalDialogScreenData {
        return copy(isLoading = isLoading)
    }

    /**
     * Takes a nullable value, so passing null clears the first slider reading. The second slider
     * setter below works the same way.
     */
    fun withVitalRecordSliderValue(vitalRecordSliderValue: Float?): VitalDialogScreenData {
        return copy(vitalRecordSliderValue = vitalRecordSliderValue)
    }

    fun withSecondVitalRecordSliderValue(secondVitalRecordSliderValue: Float?): VitalDialogScreenData {
        return copy(secondVitalRecordSliderValue = secondVitalRecordSliderValue)
    }

    /**
     * Takes a non-null argument, so it can set the definition but never clear it back to null.
     * withDeviceMeasurement and withHeartRate follow the same rule for their fields.
     */
    fun withVitalDefinition(vitalDefinition: VitalDefinition): VitalDialogScreenData {
        return copy(vitalDefinition = vitalDefinition)
    }

    /**
     * Replaces the whole list rather than appending to it. To add one entry, pass the old list
     * with the new item included. The pain, body-part, air-and-oxygen and consciousness setters
     * work the same way.
     */
    fun withPositionValues(positionValues: List<Int>): VitalDialogScreenData {
        return copy(positionValues = positionValues)
    }

    fun withPainValues(painValues: List<Int>): VitalDialogScreenData {
        return copy(painValues = painValues)
    }

    fun withPainBodyParts(painBodyParts: List<Int>): VitalDialogScreenData {
        return copy(painBodyParts = painBodyParts)
    }

    fun withAirAndOxygenValues(airAndOxygenValues: List<Int>): VitalDialogScreenData {
        return copy(airAndOxygenValues = airAndOxygenValues)
    }

    fun withConsciousnessValues(consciousnessValues: List<Int>): VitalDialogScreenData {
        return copy(consciousnessValues = consciousnessValues)
    }

    fun withDeviceMeasurement(isDeviceMeasurement: Boolean): VitalDialogScreenData {
        return copy(isDeviceMeasurement = isDeviceMeasurement)
    }

    fun withHeartRate(heartRate: Float): VitalDialogScreenData {
        return copy(heartRate = heartRate)
    }

    /**
     * Accepts null, so a caller can drop an earlier device reading. The other three
     * latest-measurement setters behave the same.
     */
    fun withLatestBM54Measurement(latestBM54Measurement: BM54Measurement?): VitalDialogScreenData {
        return copy(latestBM54Measurement = latestBM54Measurement)
    }

    fun withLatestBM57Measurement(latestBM57Measurement: BM54Measurement?): VitalDialogScreenData {
        return copy(latestBM57Measurement = latestBM57Measurement)
    }

    fun withLatestPO60Measurement(latestPO60Measurement: PO60Measurement?): VitalDialogScreenData {
        return copy(latestPO60Measurement = latestPO60Measurement)
    }

    fun withLatestNC150Measurement(latestNC150Measurement: NC150Measurement?): VitalDialogScreenData {
        return copy(latestNC150Measurement = latestNC150Measurement)
    }
}
