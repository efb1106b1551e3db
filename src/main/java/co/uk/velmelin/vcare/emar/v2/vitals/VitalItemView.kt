/*
 * A ConstraintLayout that fills one vital-sign row: an icon coloured by risk level, a value text
 * and a measurement time taken from a VitalRecord. Callers pick the setter that matches the vital
 * kind. Each setter draws that kind's SVG icon, writes the value text and then calls
 * setMeasurement, which shows the time, a day offset and the device icon. setBackground is called
 * separately; it picks a border from the record's offline and sync flags and then reapplies
 * padding. Every constructor runs init, so the binding exists before any setter is called.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.utils.setSvgDrawableWithColor
import org.joda.time.Days
import org.joda.time.LocalDate

class VitalItemView : ConstraintLayout {

    /**
     * Assigned in init, which every constructor calls, so the setters can use it without checks.
     */
    private lateinit var binding: VitalItemLayoutBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // Passing this as the parent attaches the inflated views directly to this layout, not to a
        // separate child.
        binding = VitalItemLayoutBinding.inflate(LayoutInflater.from(context), this)
    }

    fun setBackground(vitalRecord: VitalRecord) {
        // The yellow border needs isOffline to be exactly true and isSynced to be false or null. A
        // null isOffline always gets the gray border.
        val background = if (vitalRecord.isOffline == true && vitalRecord.isSynced != true) {
            getDrawable(R.drawable.background_lightyellow_rounded_border)
        } else {
            getDrawable(R.drawable.background_lightgray_rounded_border)
        }
        this.background = background

        // Assigning a background can replace the view's padding with the drawable's own padding,
        // so padding is set again after the background.
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.vital_item_padding_start)
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.vital_item_padding_top)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
    }

    fun setPainVital(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition?) {
        // values is a list of value lists. The first entry of the first list, converted with
        // toInt, is the key for the selection lookup, and a missing value falls back to key 0. For
        // example, a stored 2 selects the label under key 2.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val mapValues =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }
                ?.selectionDefinition?.values
        // If the definition has no entry with index 0, or no label for the key, text is null and
        // the value field is left empty.
        val text = mapValues?.get(value)

        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.pain_icon, vitalRecord.getRiskLevelColor())
        binding.vitalValue.text = text
        setMeasurement(vitalRecord)
    }

    fun setTemperatureVital(vitalRecord: VitalRecord) {
        // With no value the field shows an empty string, unlike respiration rate and blood
        // pressure, which show dashes.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""

        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.thermometer_icon, vitalRecord.getRiskLevelColor())
        binding.vitalValue.text = value
        setMeasurement(vitalRecord)
    }

    fun setRespirationRate(vitalRecord: VitalRecord) {
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: "-"

        binding.vitalValue.text = value
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.respiration_rate_icon, vitalRecord.getRiskLevelColor())
        setMeasurement(vitalRecord)
    }

    fun setBloodPressure(vitalRecord: VitalRecord) {
        val value1 = vitalRecord.values.getOrNull(0)?.firstOrNull()
        val value2 = vitalRecord.values.getOrNull(1)?.firstOrNull()
        // Both readings must be present, otherwise "-/-" is shown. For example, 120 and 80 give
        // "120/80", while a missing second reading gives "-/-".
        val allValues = if (value2 == null || value1 == null) {
            "-/-"
        } else {
            "$value1/$value2"
        }

        binding.vitalValue.text = allValues
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.blood_pressure_icon, vitalRecord.getRiskLevelColor())
        setMeasurement(vitalRecord)
    }

    fun setOxygenSaturation(vitalRecord: VitalRecord) {
        val value1 = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = value1?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.oxygen_saturation, vitalRecord.getRiskLevelColor())
        setMeasurement(vitalRecord)
    }

    fun setConsciousness(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition?) {
        // Uses the same index-0 selection lookup as setPainVital, with key 0 when the value is
        // missing.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val mapValues =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }
                ?.selectionDefinition?.values
        val text = mapValues?.get(value)

        binding.vitalValue.text = text
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.consciousness, vitalRecord.getRiskLevelColor())
        setMeasurement(vitalRecord)
    }


    private fun setMeasurement(vitalRecord: VitalRecord) {
        // The action time is preferred, and the update time is used only when the action time is
        // null.
        val measurementTime = vitalRecord.actionTimeUTC ?: vitalRecord.whenUpdatedUTC
        // Day offset from now is appended in brackets when the measurement is not from today
        val daysBetween = Days.daysBetween(LocalDate().toDateTimeAtStartOfDay(), measurementTime?.withTimeAtStartOfDay()).days
        // The day offset is counted between midnight today and midnight of the measurement day, so
        // earlier days are negative. A reading from yesterday at 23:50 gets " (-1)" appended.
        val textDayIndicator = if (daysBetween != 0) " ($daysBetween)" else ""
        val measurement = "${measurementTime?.toString(shortFullHourTimeFormat)}${textDayIndicator}"

        binding.vitalMeasurementTime.text = measurement
        // The device icon is visible only when isDeviceMeasurement is true. GONE, used for false
        // or null, also removes the icon's space from the layout.
        binding.vitalDeviceMeasurementIcon.visibility =
            if (vitalRecord.isDeviceMeasurement == true) View.VISIBLE else View.GONE
    }

    fun setAirAndOxygen(
        vitalRecord: VitalRecord,
        vitalDefinition: VitalDefinition?
    ) {
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.air_and_oxygen, vitalRecord.getRiskLevelColor())
        // Uses the same index-0 selection lookup as the pain and consciousness rows.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val mapValues =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }
                ?.selectionDefinition?.values
        val airAndOxygenText = mapValues?.get(value)
        binding.vitalValue.text = airAndOxygenText
        setMeasurement(vitalRecord)
    }

    fun setHeartRate(vitalRecord: VitalRecord) {
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.heartbeat_icon, vitalRecord.getRiskLevelColor())
        // getOrNull(0) acts like firstOrNull, so an empty record shows an empty value.
        val value1 = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = value1?.toString() ?: ""
        setMeasurement(vitalRecord)
    }

    fun setBloodSugar(vitalRecord: VitalRecord) {
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.blood_sugar_level_icon, vitalRecord.getRiskLevelColor())
        val value1 = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = value1?.toString() ?: ""
        setMeasurement(vitalRecord)
    }

    fun setBodyWeight(vitalRecord: VitalRecord) {
        binding.vitalTypeImage.setSvgDrawableWithColor(R.drawable.body_weight_icon, vitalRecord.getRiskLevelColor())
        val value1 = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = value1?.toString() ?: ""
        setMeasurement(vitalRecord)
    }
}
