/*
 * Shows one row per VitalRecord in a RecyclerView, with DiffUtil working out which rows changed
 * when a new list is submitted. For each position, the adapter finds the VitalDefinition whose
 * vitalTypeId matches the record. It then branches on VitalDefinitionType to call the
 * VitalItemView setter for that kind of vital, and sets the row background last. The diff callback
 * matches rows by remoteId and decides whether to rebind them with VitalRecord equality.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.R

class VitalsListAdapter(private val vitalDefinitions: List<VitalDefinition>?): ListAdapter<VitalRecord, VitalsListAdapter.VitalViewHolder>(VitalDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitalViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val vitalView = inflater.inflate(R.layout.vital_item_view, parent, false)
        // The cast requires the root of vital_item_view to be a VitalItemView; any other root type
        // throws ClassCastException here.
        return VitalViewHolder(vitalView as VitalItemView)
    }

    override fun onBindViewHolder(holder: VitalViewHolder, position: Int) {
        val vital = getItem(position)
        // This is null when the definitions list is null or has no matching type id; only the
        // Pain, Consciousness and AirAndOxygen setters receive it.
        val vitalDefinition = vitalDefinitions?.find { it.vitalTypeId == vital.vitalTypeId }

        // Other sets no value on the view, but the background at the end is still applied.
        when (VitalDefinitionType.getVitalType(vital.vitalTypeId)) {
            is VitalDefinitionType.HeartRate -> holder.view.setHeartRate(vital)
            is VitalDefinitionType.Pain -> holder.view.setPainVital(vital, vitalDefinition)
            is VitalDefinitionType.Temperature -> holder.view.setTemperatureVital(vital)
            is VitalDefinitionType.RespirationRate -> holder.view.setRespirationRate(vital)
            is VitalDefinitionType.BloodPressure -> holder.view.setBloodPressure(vital)
            is VitalDefinitionType.OxygenSaturation -> holder.view.setOxygenSaturation(vital)
            is VitalDefinitionType.Consciousness -> holder.view.setConsciousness(vital, vitalDefinition)
            is VitalDefinitionType.AirAndOxygen -> holder.view.setAirAndOxygen(vital, vitalDefinition)
            is VitalDefinitionType.BloodSugar -> holder.view.setBloodSugar(vital)
            is VitalDefinitionType.BodyWeight -> holder.view.setBodyWeight(vital)
            is VitalDefinitionType.Other -> {}
        }

        holder.view.setBackground(vital)
    }

    class VitalViewHolder(val view: VitalItemView) : RecyclerView.ViewHolder(view)

    class VitalDiffCallback : DiffUtil.ItemCallback<VitalRecord>() {
        override fun areItemsTheSame(oldItem: VitalRecord, newItem: VitalRecord): Boolean {
            // Two records with the same remoteId count as the same row, so an edited record is
            // rebound in place rather than removed and reinserted.
            return oldItem.remoteId == newItem.remoteId
        }

        override fun areContentsTheSame(oldItem: VitalRecord, newItem: VitalRecord): Boolean {
            // Uses VitalRecord's equals, so a row is rebound only when that comparison reports a
            // difference.
            return oldItem == newItem
        }
    }
}
