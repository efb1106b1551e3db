/*
 * Fills one row of a vitals list from a single record. setVitalRecord picks a per-type formatter
 * from the record's type id, which writes the value text and an icon coloured by risk level. It
 * then runs the shared steps: the offline highlight, the measurement time with a day offset, the
 * updater's name, and a notes button wired to the view model. The binding is inflated in every
 * constructor, so each setter can rely on it. The caller wires the more button separately.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalExtendedItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.isPortrait
import co.uk.velmelin.vcare.emar.v2.utils.roundTo1Decimal
import co.uk.velmelin.vcare.emar.v2.utils.setSvgDrawableWithColor
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import org.joda.time.Days
import org.joda.time.LocalDate

class VitalExtendedItemView : ConstraintLayout {

    /**
     * Assigned by init, which each of the three constructors calls, so it is set before any public
     * method can run.
     */
    private lateinit var binding: VitalExtendedItemLayoutBinding

    constructor(context: Context) : super(context) { init(context) }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init(context) }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated views become direct children of this
        // ConstraintLayout.
        binding = VitalExtendedItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Each call overwrites text, drawables and listeners, so a reused row shows only the new
     * record. For Other, no formatter runs, so the value text and type icon are not written here.
     */
    fun setVitalRecord(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition, viewModel: VitalsDetailsScreenViewModel) {
        when (VitalDefinitionType.getVitalType(vitalRecord.vitalTypeId)) {
            is VitalDefinitionType.Pain -> setPainVital(vitalRecord, vitalDefinition)
            is VitalDefinitionType.Temperature -> setTemperatureVital(vitalRecord)
            is VitalDefinitionType.RespirationRate -> setRespirationRate(vitalRecord)
            is VitalDefinitionType.BloodPressure -> setBloodPressure(vitalRecord)
            is VitalDefinitionType.OxygenSaturation -> setOxygenSaturation(vitalRecord)
            is VitalDefinitionType.Consciousness -> setConsciousness(vitalRecord, vitalDefinition)
            is VitalDefinitionType.AirAndOxygen -> setAirAndOxygen(vitalRecord, vitalDefinition)
            is VitalDefinitionType.HeartRate -> setHeartRate(vitalRecord)
            is VitalDefinitionType.BloodSugar -> setBloodSugar(vitalRecord)
            is VitalDefinitionType.BodyWeight -> setBodyWeight(vitalRecord)
            is VitalDefinitionType.Other -> {}
        }

        // The common steps run after the type branch. They do not depend on which formatter ran.
        setBackground(vitalRecord)
        setMeasurement(vitalRecord)
        setUpdatedBy(vitalRecord)
        setNotes(vitalRecord, vitalDefinition, viewModel)
    }

    private fun setBackground(vitalRecord: VitalRecord) {
        // Offline records that are not yet synced are highlighted
        binding.vitalRecordLayout.background =
            if (vitalRecord.isOffline == true && vitalRecord.isSynced != true)
                this.getDrawable(R.drawable.background_lightyellow_rounded_border)
            else {
                null
            }

        // Setting a background can change a view's padding to the drawable's own padding, so the
        // same padding is applied again whether the drawable or null was chosen.
        binding.vitalRecordLayout.setPadding(
            resources.getDimensionPixelSize(R.dimen.vital_extended_item_padding),
            resources.getDimensionPixelSize(R.dimen.vital_extended_item_padding),
            resources.getDimensionPixelSize(R.dimen.vital_extended_item_padding),
            resources.getDimensionPixelSize(R.dimen.vital_extended_item_padding)
        )
    }

    private fun setHeartRate(vitalRecord: VitalRecord) {
        // values is a list of lists, and only the first element of the first inner list is used. A
        // missing list or element gives an empty string.
        val valueString = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        setVitalTypeImage(R.drawable.heartbeat_icon, vitalRecord)
        binding.vitalValue.text = valueString
    }

    private fun setBloodSugar(vitalRecord: VitalRecord) {
        val valueString = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        setVitalTypeImage(R.drawable.blood_sugar_level_icon, vitalRecord)
        // A value that does not parse as a float shows as empty instead of raw text. A parsed
        // value is passed through roundTo1Decimal first.
        binding.vitalValue.text = valueString.toFloatOrNull()?.roundTo1Decimal()?.toString() ?: ""
    }

    private fun setBodyWeight(vitalRecord: VitalRecord) {
        val valueString = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        setVitalTypeImage(R.drawable.body_weight_icon, vitalRecord)
        binding.vitalValue.text = valueString.toFloatOrNull()?.roundTo1Decimal()?.toString() ?: ""
    }

    private fun setAirAndOxygen(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition) {
        // The stored number is an index into the selection labels, and it defaults to 0 when
        // absent. For example, 2.0 becomes 2 and picks the third label. The index must lie inside
        // the label list's range.
        val definedIndex = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0

        // Only the value definition with index 0 supplies the labels. If it or its selection is
        // missing, text is null and the value shows empty.
        val valueDefinition = vitalDefinition.valueDefinitions.find { it.index == 0 }
        val text = valueDefinition?.selectionDefinition?.values?.get(definedIndex)
        binding.vitalValue.text = text
        setVitalTypeImage(R.drawable.air_and_oxygen, vitalRecord)
    }

    private fun setPainVital(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition) {
        val painScore = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val valueDefinition = vitalDefinition.valueDefinitions.find { it.index == 0 }
        val text = valueDefinition?.selectionDefinition?.values?.get(painScore)
        setVitalTypeImage(R.drawable.pain_icon, vitalRecord)
        binding.vitalValue.text = text
    }

    private fun setTemperatureVital(vitalRecord: VitalRecord) {
        val valueString = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        binding.vitalValue.text = valueString.toFloatOrNull()?.roundTo1Decimal()?.toString() ?: ""
        setVitalTypeImage(R.drawable.thermometer_icon, vitalRecord)
    }

    private fun setRespirationRate(vitalRecord: VitalRecord) {
        // Unlike the other numeric vitals, a missing rate shows "-" rather than an empty string.
        val respRateString = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: "-"
        binding.vitalValue.text = respRateString
        setVitalTypeImage(R.drawable.respiration_rate_icon, vitalRecord)
    }

    private fun setBloodPressure(vitalRecord: VitalRecord) {
        // Systolic comes from the first inner list and diastolic from the second. For example,
        // [[120],[80]] gives "120/80". If either is missing, the text is "-/-".
        val systolic = vitalRecord.values.getOrNull(0)?.firstOrNull()
        val diastolic = vitalRecord.values.getOrNull(1)?.firstOrNull()
        val text =
            if (systolic != null && diastolic != null) {
                "$systolic/$diastolic"
            } else {
                "-/-"
            }
        binding.vitalValue.text = text
        setVitalTypeImage(R.drawable.blood_pressure_icon, vitalRecord)
    }

    private fun setOxygenSaturation(vitalRecord: VitalRecord) {
        val oxygenSaturationString = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = oxygenSaturationString?.toString() ?: ""
        setVitalTypeImage(R.drawable.oxygen_saturation, vitalRecord)
    }

    /**
     * Uses the same index-to-label lookup as setAirAndOxygen, with the same range requirement.
     */
    private fun setConsciousness(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition) {
        val definedIndex = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val valueDefinition = vitalDefinition.valueDefinitions.find { it.index == 0 }
        val text = valueDefinition?.selectionDefinition?.values?.get(definedIndex)
        binding.vitalValue.text = text
        setVitalTypeImage(R.drawable.consciousness, vitalRecord)
    }

    private fun setMeasurement(vitalRecord: VitalRecord) {
        // The action time is preferred, and the last update time is the fallback. With neither,
        // the method returns early and leaves the time text and device icon as they were.
        val measurementTimeRaw = vitalRecord.actionTimeUTC ?: vitalRecord.whenUpdatedUTC
        val measurementTime = measurementTimeRaw ?: return

        // Both ends are cut to the start of their day, so only calendar days count. A reading
        // taken yesterday gives -1 and shows the time followed by " (-1)". A reading from today
        // adds no suffix.
        val updatedDifference = Days.daysBetween(LocalDate().toDateTimeAtStartOfDay(), measurementTime.withTimeAtStartOfDay()).days
        val differenceValue = if (updatedDifference != 0) " ($updatedDifference)" else ""
        binding.vitalMeasurementTime.text = "${measurementTime.toString(shortFullHourTimeFormat)}$differenceValue"

        // A null flag counts as false, which hides the icon.
        binding.vitalDeviceMeasurementIcon.visibility = if ((vitalRecord.isDeviceMeasurement == true)) View.VISIBLE else View.GONE
    }

    private fun setUpdatedBy(vitalRecord: VitalRecord) {
        val whoUpdated = vitalRecord.whoUpdated
        // A null updater fills the format argument with an empty name.
        binding.vitalUpdatedBy.text = binding.vitalUpdatedBy.context.getString(R.string.vital_updated_by, whoUpdated?.fullName ?: "")
    }

    private fun setNotes(vitalRecord: VitalRecord, vitalDefinition: VitalDefinition, viewModel: VitalsDetailsScreenViewModel) {
        // Null and empty notes both count as no notes. The button is then disabled and shows the
        // gray icon.
        val hasNotes = vitalRecord.notes.isNullOrEmpty().not()
        binding.notesBtn.isEnabled = hasNotes
        binding.notesBtn.setImageDrawable(binding.notesBtn.getDrawable(if (hasNotes) R.drawable.vitals_note_green_filled else R.drawable.vitals_note_gray))
        // The listener is set even when the button is disabled, but a disabled view does not
        // deliver clicks. It captures this record, so the next setVitalRecord call replaces it.
        binding.notesBtn.setOnClickListener { viewModel.showNotesDialog(vitalRecord, vitalDefinition) }
    }

    fun setOnMoreClickListener(listener: (View) -> Unit) {
        // Replaces any earlier click listener on moreBtn.
        binding.moreBtn.setOnClickListener { listener(it) }
    }

    private fun setVitalTypeImage(image: Int, vitalRecord: VitalRecord) {
        // In portrait, the type icon is drawn tinted with the record's risk colour. In landscape,
        // only the view's background is set, using a drawable chosen by risk level.
        if (resources.isPortrait) {
            binding.vitalTypeImage.setSvgDrawableWithColor(image, vitalRecord.getRiskLevelColor())
        } else {
            binding.vitalTypeImage.background = getRiskLevelDrawable(vitalRecord.riskLevel ?: 0)
        }
    }

    private fun getRiskLevelDrawable(level: Int): Drawable? {
        // Levels 1, 2 and 3 map to blue, yellow and red. Every other value gives green, including
        // 0, which a null risk level becomes.
        return when (level) {
            1 -> binding.vitalTypeImage.getDrawable(R.drawable.vital_risk_level_blue)
            2 -> binding.vitalTypeImage.getDrawable(R.drawable.vital_risk_level_yellow)
            3 -> binding.vitalTypeImage.getDrawable(R.drawable.vital_risk_level_red)
            else -> binding.vitalTypeImage.getDrawable(R.drawable.vital_risk_level_green)
        }
    }

    /**
     * Returns the same view that setOnMoreClickListener wires, so a listener set through either
     * path replaces the other.
     */
    fun getMoreButton(): View = binding.moreBtn
}
