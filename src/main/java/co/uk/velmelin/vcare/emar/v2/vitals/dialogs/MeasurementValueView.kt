/*
 * A LinearLayout that shows a measurement value and its unit in two bound text views, and turns
 * Bluetooth measurement objects into the value text. Every constructor runs init, so the binding
 * is always set before setValue, setDoubleValue or setUnit can run.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MeasurementValueLayoutBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BLEMeasurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150Measurement
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60Measurement

class MeasurementValueView : LinearLayout {

    private lateinit var binding: MeasurementValueLayoutBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) :
        super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the parent adds the inflated views directly into this layout.
        binding = MeasurementValueLayoutBinding.inflate(LayoutInflater.from(context), this)
        // A Drawable is passed here, so this calls View.setBackground, not the Int overload below.
        setBackground(context.getDrawable(R.color.white))
    }

    /**
     * Checks run in order, and isHeartRate only matters for BM54. For example, with systolic 120
     * and diastolic 80 it shows "120 / 80", or the pulse when isHeartRate is true. Other types
     * fall back to fixed text.
     */
    fun setValue(measurement: BLEMeasurement, isHeartRate: Boolean = false) {
        val value = if (measurement is BM54Measurement && !isHeartRate)
            "${measurement.systolic} / ${measurement.diastolic}"  // bloodpressure
        else if (measurement is PO60Measurement)
            "${measurement.averageSpO2}"   // spo2
        else if (measurement is NC150Measurement)// temperature
            "${measurement.measureTemperature}"
        else if (measurement is BM54Measurement && isHeartRate)
            "${measurement.pulse}"
        else "no measurement data"

        binding.measurementValueTextView.text = value
    }

    fun setDoubleValue(firstValue: Int, secondValue: Int) {
        // Both numbers are turned into strings before they fill the resource's placeholders.
        binding.measurementValueTextView.text = resources.getString(
            R.string.measurement_double_value_placeholder,
            firstValue.toString(),
            secondValue.toString()
        )
    }

    fun setUnit(unit: String) {
        binding.measurementUnitTextView.text = unit
    }

    fun setBackground(color: Int) {
        setBackgroundColor(getColor(color))
    }
}
