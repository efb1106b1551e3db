/*
 * Custom row view for one vital definition. It inflates its own layout into itself, shows the
 * definition's name and an icon picked from its type id, and forwards taps to a callback supplied
 * by the adapter. Each constructor runs the same inflation, so the binding is ready before
 * setVitalDefinition or setOnItemClick can be called.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalContextItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType

class VitalsContextMenuItemView : LinearLayout {
    private lateinit var binding: VitalContextItemLayoutBinding

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init(context)
    }

    private fun init(context: Context) {
        // attachToRoot is true, so the inflated layout becomes a child of this LinearLayout rather
        // than a separate view.
        binding = VitalContextItemLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setVitalDefinition(vitalDefinition: VitalDefinition) {
        binding.vitalTypeTitle.setText(vitalDefinition.vitalTypeName)
        // The type is looked up from vitalTypeId, the same key the adapter uses to choose which
        // dialog a tap opens, so the icon and the dialog are picked from one value.
        when (VitalDefinitionType.getVitalType(vitalDefinition.vitalTypeId)) {
            is VitalDefinitionType.Pain -> binding.vitalTypeImage.setImageResource(R.drawable.pain_icon)
            is VitalDefinitionType.Temperature -> binding.vitalTypeImage.setImageResource(R.drawable.thermometer_icon)
            is VitalDefinitionType.RespirationRate -> binding.vitalTypeImage.setImageResource(R.drawable.respiration_rate_icon)
            is VitalDefinitionType.BloodPressure -> binding.vitalTypeImage.setImageResource(R.drawable.blood_pressure_icon)
            is VitalDefinitionType.OxygenSaturation -> binding.vitalTypeImage.setImageResource(R.drawable.oxygen_saturation)
            is VitalDefinitionType.Consciousness -> binding.vitalTypeImage.setImageResource(R.drawable.consciousness)
            is VitalDefinitionType.AirAndOxygen -> binding.vitalTypeImage.setImageResource(R.drawable.air_and_oxygen)
            is VitalDefinitionType.HeartRate -> binding.vitalTypeImage.setImageResource(R.drawable.heartbeat_icon)
            is VitalDefinitionType.BodyWeight -> binding.vitalTypeImage.setImageResource(R.drawable.body_weight_icon)
            is VitalDefinitionType.BloodSugar -> binding.vitalTypeImage.setImageResource(R.drawable.blood_sugar_level_icon)
            is VitalDefinitionType.Other -> {

            }
        }
    }

    fun setOnItemClick(onClick: () -> Unit) {
        // The listener goes on the inner root layout from the binding, not on this view, and each
        // call replaces the previous listener.
        binding.vitalContextItemLayout.setOnClickListener { onClick() }
    }
}
