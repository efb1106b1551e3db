/*
 * Shows one row per vital definition paired with its recorded values, letting ListAdapter work out
 * which rows changed. Each row's root view gets three things: a record button that opens the
 * matching dialog through the view model, a nested history list, and a star button. The star
 * button is wired only when the definition matches an entry in the view model's starred list. Rows
 * are matched by vitalTypeId; a matched row is redrawn only when its pair is no longer equal.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.databinding.VitalsDetailsItemViewBinding

/**
 * Each item pairs a definition with its records, and the same view model is handed to every holder
 * so that clicks reach it.
 */
class VitalsDetailsListAdapter(private val viewModel: VitalsDetailsScreenViewModel) :
    ListAdapter<Pair<VitalDefinition, List<VitalRecord>>, VitalsDetailsListAdapter.VitalsDetailsViewHolder>(
        VitalsDetailsDiffCallback()
    ) {

    /**
     * attachToRoot is false because RecyclerView attaches the row view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VitalsDetailsViewHolder {
        return VitalsDetailsViewHolder(
            VitalsDetailsItemViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            viewModel
        )
    }

    override fun onBindViewHolder(holder: VitalsDetailsViewHolder, position: Int) {
        val item = getItem(position)

        // The position is captured here so the star click can refresh this slot later.
        holder.bind(item, position)
    }

    /**
     * Declared inner so the click handlers can call the adapter's notify methods.
     */
    inner class VitalsDetailsViewHolder(
        private val binding: VitalsDetailsItemViewBinding,
        private val viewModel: VitalsDetailsScreenViewModel
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A fresh pool per holder, so the nested history list reuses views only across rebinds of
         * this holder, never between rows.
         */
        private val viewPool = RecyclerView.RecycledViewPool()

        fun bind(vitalRecordsWithDefinition: Pair<VitalDefinition, List<VitalRecord>>, position: Int) {

            // Init Record btn on click listener
            binding.root.setOnRecordBtnClickListener {
                vitalRecordsWithDefinition.first.let {
                    // The record button dispatches on the type looked up from the id, not on the
                    // definition object.
                    val vitalType = VitalDefinitionType.getVitalType(it.vitalTypeId)
                    when (vitalType) {
                        VitalDefinitionType.Temperature -> viewModel.showTemperatureDialog(it)
                        VitalDefinitionType.Pain -> viewModel.showPainDialog(it)
                        VitalDefinitionType.BloodPressure -> viewModel.showBloodPressureDialog(it)
                        VitalDefinitionType.OxygenSaturation -> viewModel.showOxygenSaturationDialog(
                            it
                        )
                        VitalDefinitionType.AirAndOxygen -> viewModel.showAirAndOxygenDialog(it)
                        VitalDefinitionType.RespirationRate -> viewModel.showRespirationRateDialog(
                            it
                        )
                        VitalDefinitionType.Consciousness -> viewModel.showConsciousnessDialog(it)
                        VitalDefinitionType.HeartRate -> viewModel.showHeartRateDialog(it)
                        VitalDefinitionType.BodyWeight -> viewModel.showBodyWeightDialog(it)
                        VitalDefinitionType.BloodSugar -> viewModel.showBloodSugarDialog(it)
                        // Tapping record on an Other vital does nothing.
                        VitalDefinitionType.Other -> {
                            // No dialog for other vitals
                        }
                    }
                }
            }

            // Init RecyclerView for the history of data
            binding.root.setRecyclerViewPool(viewPool)
            // The nested adapter receives the whole pair, definition and history, on every bind.
            binding.root.initAdapterWithViewModel(viewModel, vitalRecordsWithDefinition)

            // Init data
            val starredDefinition =
                viewModel.data.starredVitalDefinitions.firstOrNull { it.vitalTypeId == vitalRecordsWithDefinition.first.vitalTypeId }
            binding.root.setVitalType(vitalRecordsWithDefinition.first, starredDefinition)

            // Init star btn on click listener
            binding.root.starButtonClickListener {
                // With no starred match, tapping the star does nothing.
                starredDefinition?.let {
                    viewModel.setAsStarred(starredDefinition)
                    notifyItemChanged(position)
                    notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Drives ListAdapter's background diff whenever a new list is submitted.
     */
    class VitalsDetailsDiffCallback :
        DiffUtil.ItemCallback<Pair<VitalDefinition, List<VitalRecord>>>() {
        override fun areItemsTheSame(
            oldItem: Pair<VitalDefinition, List<VitalRecord>>,
            newItem: Pair<VitalDefinition, List<VitalRecord>>
        ): Boolean {
            // Identity is the vital type, so new records for the same type show up as a change
            // rather than a removal and an insertion.
            return oldItem.first.vitalTypeId == newItem.first.vitalTypeId
        }

        override fun areContentsTheSame(
            oldItem: Pair<VitalDefinition, List<VitalRecord>>,
            newItem: Pair<VitalDefinition, List<VitalRecord>>
        ): Boolean {
            // Pair equality compares the definitions and the record lists, and lists compare
            // element by element, so one new record makes the row rebind.
            return oldItem == newItem
        }
    }
}
