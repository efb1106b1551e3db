/*
 * Shows a read-only dialog for one recorded vital sign. It reads a VitalRecord and an optional
 * VitalDefinition from the navigation arguments and picks a renderer by the record's type id. The
 * bound layout is then filled with an icon tinted by the record's risk colour, the displayed
 * value, the measurement time, who updated it and the notes. Numeric vitals show the first number
 * of the first value list. Pain, consciousness and air-and-oxygen instead use that number as an
 * index into the definition's option labels. The binding must be inflated before any renderer
 * runs, because each one writes straight into it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalNotesDialogBinding
import co.uk.velmelin.vcare.emar.v2.utils.setSvgDrawableWithColor
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import org.joda.time.Days
import org.joda.time.LocalDate

class VitalNotesDialog : BaseDialogFragment() {
    /**
     * Assigned in onCreateDialog; every setter below writes into it, so none may run before
     * inflation.
     */
    private lateinit var binding: VitalNotesDialogBinding


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = VitalNotesDialogBinding.inflate(LayoutInflater.from(context))
        val safeArgs = VitalNotesDialogArgs.fromBundle(requireArguments())
        // Runs right after inflation, so all fields are filled before the view is handed to the
        // builder.
        setVitalRecord(safeArgs.vitalRecord, safeArgs.vitalDefinition)
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(binding.root)

        val dialog = builder.create()
        dialog.window?.apply {
            // A transparent window background lets the layout's own background show in place of
            // the default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        // Width fills the screen while height wraps the content.
        dialog.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return dialog
    }

    private fun setVitalRecord(
        vitalRecord: VitalRecord?,
        vitalDefinition: VitalDefinition?,
    ) {
        // A null record leaves every field at its layout default. Inside apply, this is the
        // record.
        vitalRecord?.apply {
            // Types not listed fall to the else branch, which sets no icon or value, but the time,
            // the updater and the notes are still filled below.
            when (VitalDefinitionType.getVitalType(vitalRecord.vitalTypeId)) {
                VitalDefinitionType.Pain -> {
                    setPainVital(vitalRecord, vitalDefinition)
                }
                VitalDefinitionType.Temperature -> {
                    setTemperatureVital(vitalRecord)
                }
                VitalDefinitionType.RespirationRate -> {
                    setRespirationRate(vitalRecord)
                }
                VitalDefinitionType.BloodPressure -> {
                    setBloodPressure(vitalRecord)
                }
                VitalDefinitionType.OxygenSaturation -> {
                    setOxygenSaturation(vitalRecord)
                }
                VitalDefinitionType.Consciousness -> {
                    setConsciousness(vitalRecord, vitalDefinition)
                }
                VitalDefinitionType.AirAndOxygen -> {
                    setAirAndOxygen(vitalRecord, vitalDefinition)
                }
                VitalDefinitionType.HeartRate -> {
                    setHeartRate(vitalRecord)
                }
                VitalDefinitionType.BodyWeight -> {
                    setBodyWeight(vitalRecord)
                }
                VitalDefinitionType.BloodSugar -> {
                    setBloodSugar(vitalRecord)
                }
                else -> {}
            }
            setMeasurementTime(this)
            setUpdatedBy(this)
            binding.notesTxt.text = notes
        }
    }

    private fun setHeartRate(vitalRecord: VitalRecord) {
        // values is a list of lists; only the first element of the first list is shown, and an
        // empty or missing list gives an empty string.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.heartbeat_icon,
            vitalRecord.getRiskLevelColor()
        )
        binding.vitalValue.text = value
    }

    private fun setBodyWeight(vitalRecord: VitalRecord) {
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.body_weight_icon,
            vitalRecord.getRiskLevelColor()
        )
        binding.vitalValue.text = value
    }

    private fun setBloodSugar(vitalRecord: VitalRecord) {
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.blood_sugar_level_icon,
            vitalRecord.getRiskLevelColor()
        )
        binding.vitalValue.text = value
    }

    private fun setAirAndOxygen(
        vitalRecord: VitalRecord,
        vitalDefinition: VitalDefinition?
    ) {
        // The stored number is truncated to an Int and used as an option index. For example,
        // [[2.0]] gives index 2, the third label, and a missing value falls back to index 0. Only
        // the options of the value definition whose index is 0 are used. The index must lie within
        // that list.
        val valueIndex = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val optionsList =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }?.selectionDefinition?.values
        // If the definition or its options are missing, this is null and the value field is left
        // without text.
        val definition = optionsList?.get(valueIndex)
        binding.vitalValue.text = definition
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.air_and_oxygen,
            vitalRecord.getRiskLevelColor()
        )
    }

    private fun setPainVital(
        vitalRecord: VitalRecord,
        vitalDefinition: VitalDefinition?
    ) {
        // Same lookup as setAirAndOxygen: the first stored number selects a label from the options
        // of value definition 0.
        val valueIndex = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val optionsList =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }?.selectionDefinition?.values
        val definition = optionsList?.get(valueIndex)
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.pain_icon,
            vitalRecord.getRiskLevelColor()
        )
        binding.vitalValue.text = definition
    }

    private fun setTemperatureVital(vitalRecord: VitalRecord) {
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.thermometer_icon,
            vitalRecord.getRiskLevelColor()
        )
        binding.vitalValue.text = value
    }

    private fun setRespirationRate(vitalRecord: VitalRecord) {
        // A missing respiration value shows "-" rather than the empty string used by most other
        // numeric vitals.
        val value = vitalRecord.values.firstOrNull()?.firstOrNull()?.toString() ?: "-"
        binding.vitalValue.text = value
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.respiration_rate_icon,
            vitalRecord.getRiskLevelColor()
        )
    }

    private fun setBloodPressure(vitalRecord: VitalRecord) {
        // Systolic comes from the first value list and diastolic from the second. For example,
        // [[120],[80]] gives "120/80", and if either is missing the text is "-/-".
        val systolic = vitalRecord.values.getOrNull(0)?.firstOrNull()
        val diastolic = vitalRecord.values.getOrNull(1)?.firstOrNull()
        val value = if (diastolic != null && systolic != null) "$systolic/$diastolic" else "-/-"
        binding.vitalValue.text = value
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.blood_pressure_icon,
            vitalRecord.getRiskLevelColor()
        )
    }

    private fun setOxygenSaturation(vitalRecord: VitalRecord) {
        val value = vitalRecord.values.getOrNull(0)?.firstOrNull()
        binding.vitalValue.text = value?.toString() ?: ""
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.oxygen_saturation,
            vitalRecord.getRiskLevelColor()
        )
    }

    private fun setConsciousness(
        vitalRecord: VitalRecord,
        vitalDefinition: VitalDefinition?
    ) {
        val valueIndex = vitalRecord.values.firstOrNull()?.firstOrNull()?.toInt() ?: 0
        val optionsList =
            vitalDefinition?.valueDefinitions?.firstOrNull { it.index == 0 }?.selectionDefinition?.values
        // As with pain, the first stored number selects a consciousness label, defaulting to index
        // 0.
        val definition = optionsList?.get(valueIndex)
        binding.vitalValue.text = definition
        binding.vitalTypeImage.setSvgDrawableWithColor(
            R.drawable.consciousness,
            vitalRecord.getRiskLevelColor()
        )
    }

    /**
     * Prefers actionTimeUTC and falls back to whenUpdatedUTC. If both are null it returns early
     * and leaves the time text unchanged.
     */
    private fun setMeasurementTime(vitalRecord: VitalRecord) {
        var actionDate = vitalRecord.actionTimeUTC
        if (actionDate == null) {
            actionDate = vitalRecord.whenUpdatedUTC ?: return
        }
        // Day offset from today, shown only when the measurement is not from today
        val days = Days.daysBetween(
            LocalDate().toDateTimeAtStartOfDay(),
            actionDate.withTimeAtStartOfDay()
        ).days
        // Both ends are taken at start of day, so a reading from yesterday gives days = -1. The
        // time is then followed by " (-1)", while a reading from today gets no suffix.
        val daysStr = if (days != 0) " ($days)" else ""
        val time: String = actionDate.toString(shortFullHourTimeFormat) + daysStr
        binding.vitalMeasurementTime.text = time
    }

    private fun setUpdatedBy(vitalRecord: VitalRecord) {
        val whoUpdated = vitalRecord.whoUpdated
        // A missing updater puts an empty name into the formatted string resource.
        binding.vitalUpdatedBy.text =
            getString(R.string.vital_updated_by, whoUpdated?.fullName ?: "")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears this fragment's ViewModelStore whenever its view is destroyed.
        viewModelStore.clear()
    }
}
