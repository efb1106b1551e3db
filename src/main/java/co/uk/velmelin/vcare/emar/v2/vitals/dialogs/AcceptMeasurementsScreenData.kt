/*
 * Immutable state for the accept-measurements screen: the loading flag, the measurement rows, the
 * vital definitions and the latest reading kept for each device slot. Every with method returns a
 * copy with one field replaced and leaves the receiver untouched, so callers publish new states
 * rather than editing shared ones. All fields default to an empty list or null, so a bare
 * constructor gives a blank screen that is not loading.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60Measurement

data class AcceptMeasurementsScreenData(
    override val isLoading: Boolean = false,
    val measurementItems: List<MeasurementItem> = listOf(),
    val vitalsDefinitions: List<VitalDefinition> = listOf(),
    val latestBM54Measurement: BM54Measurement? = null,
    val latestBM57Measurement: BM54Measurement? = null,
    val latestPO60Measurement: PO60Measurement? = null,
    val latestNC150Measurement: NC150Measurement? = null,
) : LoadingIndicator<AcceptMeasurementsScreenData> {

    /**
     * Fulfils the LoadingIndicator contract, so generic loading code can toggle the flag without
     * knowing about the other fields.
     */
    override fun withIsLoading(isLoading: Boolean): AcceptMeasurementsScreenData = copy(isLoading = isLoading)
    fun withMeasurementItems(measurementItems: List<MeasurementItem>): AcceptMeasurementsScreenData = copy(measurementItems = measurementItems)
    fun withVitalsDefinitions(vitalsDefinitions: List<VitalDefinition>): AcceptMeasurementsScreenData = copy(vitalsDefinitions = vitalsDefinitions)
    /**
     * Passing null clears the stored reading for this slot; the copy keeps every other field as it
     * was.
     */
    fun withLatestBM54Measurement(latestBM54Measurement: BM54Measurement?): AcceptMeasurementsScreenData = copy(latestBM54Measurement = latestBM54Measurement)
    fun withLatestBM57Measurement(latestBM57Measurement: BM54Measurement?): AcceptMeasurementsScreenData = copy(latestBM57Measurement = latestBM57Measurement)
    fun withLatestPO60Measurement(latestPO60Measurement: PO60Measurement?): AcceptMeasurementsScreenData = copy(latestPO60Measurement = latestPO60Measurement)
    fun withLatestNC150Measurement(latestNC150Measurement: NC150Measurement?): AcceptMeasurementsScreenData = copy(latestNC150Measurement = latestNC150Measurement)
}
