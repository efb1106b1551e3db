/*
 * A ConstraintLayout card for one vital type that shows its title, type icon, star state and a
 * nested list of recent records. Every constructor inflates the binding first. After that, callers
 * set the type with setVitalType, bind records with initAdapterWithViewModel and can share a
 * recycled view pool across cards. Clicks on the star and record buttons go to lambdas that the
 * caller supplies.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDetailsItemLayoutBinding
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.isPortrait

class VitalsDetailsItemView : ConstraintLayout {

    /**
     * Each constructor assigns this through init, so every other method can use it safely.
     */
    private lateinit var binding: VitalsDetailsItemLayoutBinding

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
        // The layout is inflated with this view as its parent, so its children sit inside this
        // card.
        binding = VitalsDetailsItemLayoutBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    /**
     * The first element of entry is the definition the adapter is built for, and the second holds
     * the records to list.
     */
    fun initAdapterWithViewModel(viewModel: VitalsDetailsScreenViewModel, entry: Pair<VitalDefinition, List<VitalRecord>>) {
        val adapter = VitalsExtendedListAdapter(viewModel, entry.first)
        // The layout manager is picked on each call from the current orientation: a single column
        // in portrait, two columns in landscape.
        binding.extendedVitalItemsRecyclerView.layoutManager = if (resources.isPortrait) {
            LinearLayoutManager(context)
        } else {
            GridLayoutManager(context, 2)
        }
        binding.extendedVitalItemsRecyclerView.adapter = adapter
        // Only the first five records are shown, so eight records display five, and an empty list
        // stays empty.
        adapter.submitList(entry.second.takeIf { it.isNotEmpty() }?.take(5) ?: emptyList())
    }

    /**
     * This replaces any earlier click listener on the star button.
     */
    fun starButtonClickListener(listener: ((View) -> Unit)) {
        binding.starBtn.setOnClickListener {
            listener(it)
        }
    }
    fun setOnRecordBtnClickListener(listener: ((View) -> Unit)) {
        binding.recordBtn.setOnClickListener {
            listener(it)
        }
    }

    fun setVitalType(vitalDefinition: VitalDefinition, starredVitalDefinition: StarredVitalDefinition?) {
        binding.vitalTitle.text = vitalDefinition.vitalTypeName
        // The type is resolved from vitalTypeId, and each known type maps to its own icon
        // resource.
        val drawableHeader = when (VitalDefinitionType.getVitalType(vitalDefinition.vitalTypeId)) {
            is VitalDefinitionType.Pain -> R.drawable.pain_icon
            is VitalDefinitionType.Temperature -> R.drawable.thermometer_icon
            is VitalDefinitionType.RespirationRate -> R.drawable.respiration_rate_icon
            is VitalDefinitionType.BloodPressure -> R.drawable.blood_pressure_icon
            is VitalDefinitionType.OxygenSaturation -> R.drawable.oxygen_saturation
            is VitalDefinitionType.Consciousness -> R.drawable.consciousness
            is VitalDefinitionType.AirAndOxygen -> R.drawable.air_and_oxygen
            is VitalDefinitionType.HeartRate -> R.drawable.heartbeat_icon
            is VitalDefinitionType.BloodSugar -> R.drawable.blood_sugar_level_icon
            is VitalDefinitionType.BodyWeight -> R.drawable.body_weight_icon
            VitalDefinitionType.Other -> null
        }
        // Other vital types keep whatever image is already shown
        drawableHeader?.let { binding.vitalTypeImage.setImageResource(it) }
        // The star is green only when a starred definition exists and its starredAt is set. A null
        // definition or a null starredAt gives a grey star.
        val drawable = if (starredVitalDefinition?.starredAt != null) {
            R.drawable.star_green
        } else {
            R.drawable.star_grey
        }
        binding.starBtn.setImageDrawable(getDrawable(drawable))
    }

    /**
     * A shared pool lets record rows be reused across the nested lists of different cards.
     */
    fun setRecyclerViewPool(viewPool: RecyclerView.RecycledViewPool) {
        binding.extendedVitalItemsRecyclerView.setRecycledViewPool(viewPool)
    }

}
