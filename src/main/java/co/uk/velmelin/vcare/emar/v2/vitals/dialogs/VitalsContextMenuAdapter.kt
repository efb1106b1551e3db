/*
 * Feeds a RecyclerView of vital definitions, one item view per definition, and turns a tap on an
 * item into a call on the screen's view model that opens the dialog for that vital's type. The
 * list is replaced through submitList, and rows are matched across lists by vitalTypeId, so a
 * definition keeps its row when the list is filtered or re-sorted.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinition
import co.uk.velmelin.vcare.emar.v2.vitals.VitalDefinitionType

class VitalsContextMenuAdapter(private val viewModel: VitalContextMenuScreenViewModel) :
    ListAdapter<VitalDefinition, VitalsContextMenuAdapter.ViewHolder>(DelegatedIdDiffer { it.vitalTypeId }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The layout's root must be a VitalsContextMenuItemView or this cast throws; attachToRoot
        // is false because RecyclerView adds the view itself.
        val layout = LayoutInflater.from(parent.context)
            .inflate(R.layout.vital_context_item_view, parent, false) as VitalsContextMenuItemView
        return ViewHolder(layout)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.setVitalDefinition(item)
        // The click listener is set again on every bind, so a recycled view's lambda captures the
        // item now at this position rather than the one it showed before.
        holder.view.setOnItemClick {
            when (VitalDefinitionType.getVitalType(item.vitalTypeId)) {
                is VitalDefinitionType.Pain -> viewModel.showPainDialog(item)
                is VitalDefinitionType.Temperature -> viewModel.showTemperatureDialog(item)
                is VitalDefinitionType.RespirationRate -> viewModel.showRespirationRateDialog(item)
                is VitalDefinitionType.BloodPressure -> viewModel.showBloodPressureDialog(item)
                is VitalDefinitionType.OxygenSaturation -> viewModel.showOxygenSaturationDialog(item)
                is VitalDefinitionType.Consciousness -> viewModel.showConsciousnessDialog(item)
                is VitalDefinitionType.AirAndOxygen -> viewModel.showAirAndOxygenDialog(item)
                is VitalDefinitionType.HeartRate -> viewModel.showHeartRateDialog(item)
                is VitalDefinitionType.BodyWeight -> viewModel.showBodyWeightDialog(item)
                is VitalDefinitionType.BloodSugar -> viewModel.showBloodSugarDialog(item)
                is VitalDefinitionType.Other -> {

                }
            }
        }
    }

    class ViewHolder(val view: VitalsContextMenuItemView) : RecyclerView.ViewHolder(view)
}
