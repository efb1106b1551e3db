/*
 * Renders one MeasurementItem into an inflated layout: title and icon from its vital definition, a
 * spinner while there is no reading and no error, the value with units, optional selection
 * buttons, and a device or error line. The buttons write taps straight back into the item's
 * selectedButtons set, so the same set both seeds and records the selection when setMeasurement
 * runs again.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MeasurementItemBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType

class MeasurementItemView : ConstraintLayout {

    /**
     * Every constructor sets this through init, so it is ready before setMeasurement runs.
     */
    private lateinit var binding: MeasurementItemBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init(context)
    }

    private fun init(context: Context) {
        // Passing attachToRoot true adds the inflated layout to this view, so no separate addView
        // is needed.
        binding = MeasurementItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setMeasurement(measurementItem: MeasurementItem, selectableVisible: Boolean) {
        binding.run {
            measurementTitleTextView.text = measurementItem.vitalDefinition?.vitalTypeName

            setImage(measurementItem.vitalDefinition)

            measurementValue.visibility = if (measurementItem.measurement != null) View.VISIBLE else View.GONE
            // The spinner shows only while waiting, with no measurement and no error; with an
            // error and no reading, both the value and the spinner are hidden.
            progressBar.visibility = if (measurementItem.measurement == null && !measurementItem.hasError) View.VISIBLE else View.GONE

            measurementSubtitleTextView.visibility = if (selectableVisible) View.VISIBLE else View.GONE
            measurementSelectableButtons.visibility = if (selectableVisible) View.VISIBLE else View.GONE

            if (measurementItem.measurement != null) {
                measurementValue.setValue(measurementItem.measurement, measurementItem.isHeartRateFromBTDevice)
                // Units come from the first value definition that has a range; if none has one,
                // the unit is an empty string.
                measurementValue.setUnit(measurementItem.vitalDefinition?.valueDefinitions?.find { it.rangeDefinition != null }?.rangeDefinition?.units ?: "")

                if (selectableVisible) {
                    measurementSubtitleTextView.text =
                        measurementItem.vitalDefinition?.valueDefinitions?.find { it.selectionDefinition != null }?.name

                    // Same lookup as the subtitle, the first value definition with a selection; if
                    // there is none, setupButtons gets an empty map and single selection.
                    val selectionDefinition = measurementItem.vitalDefinition?.valueDefinitions?.find { it.selectionDefinition != null }?.selectionDefinition

                    measurementSelectableButtons.setupButtons(
                        buttonsValues = selectionDefinition?.values ?: mapOf(),
                        multipleSelection = selectionDefinition?.canSelectMultiple ?: false,
                        buttonSelected = {
                            measurementItem.selectedButtons.add(it)
                        },
                        buttonRemoved = {
                            measurementItem.selectedButtons.remove(it)
                        }
                    )

                    // This restores earlier choices after the buttons are built; toList makes a
                    // copy, so the callbacks that change the set do not alter the list passed in.
                    measurementSelectableButtons.setSelectedButtons(measurementItem.selectedButtons.toList())
                }
            }

            val color = getColor(if (measurementItem.hasError) R.color.red else R.color.text)
            var string = measurementItem.deviceName
            // An error without a string resource still shows the device name, only in red.
            if (measurementItem.hasError && measurementItem.errorStrRes != null) {
                string = resources.getString(measurementItem.errorStrRes)
            }
            measurementDeviceTextView.setTextColor(color)
            measurementDeviceTextView.text = string
        }
    }

    private fun setImage(vitalDefinition: VitalDefinition?) = binding.measurementImageView.setImageDrawable(
        when (VitalDefinitionType.getVitalType(vitalDefinition?.vitalTypeId)) {
            is VitalDefinitionType.Temperature -> getDrawable(R.drawable.thermometer_icon)
            is VitalDefinitionType.BloodPressure -> getDrawable(R.drawable.blood_pressure_icon)
            is VitalDefinitionType.HeartRate -> getDrawable(R.drawable.heartbeat_icon)
            is VitalDefinitionType.OxygenSaturation -> getDrawable(R.drawable.oxygen_saturation)
            else -> null
        }
    )
}
