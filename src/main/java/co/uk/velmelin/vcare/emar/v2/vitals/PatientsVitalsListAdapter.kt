/*
 * Binds patient rows for the vitals list, diffing items by patient id so that updates keep each
 * row matched to the same patient. Each bind passes the item, the view model's absence for that
 * patient and the vital definitions to the row view. It routes row and escalation clicks back to
 * VitalsScreenViewModel.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

class PatientsVitalsListAdapter(
    private val vitalsScreenViewModel: VitalsScreenViewModel,
    private val imageLoader: ImageLoader
) : ListAdapter<PatientVitalsListItem, PatientsVitalsListAdapter.ViewHolder>(
    DelegatedIdDiffer { it.patient.id }
) {

    // One pool per adapter, handed to every row in onBindViewHolder, so all rows share recycled
    // views.
    private val viewPool = RecyclerView.RecycledViewPool()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.patients_vitals_list_item, parent, false)
                    as PatientVitalsListItemIdentificationView
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        val patientAbsence = vitalsScreenViewModel.getPatientAbsence(item.patient)
        holder.view.setPatientItem(
            item,
            imageLoader,
            patientAbsence,
            vitalsScreenViewModel.data.vitalDefinitions)
        holder.view.setOnClickListener {
            // Inactive or deceased patients stay in the list but cannot be selected.
            if (!item.patient.isInactiveOrDeceased) {
                vitalsScreenViewModel.selectPatient(item.patient)
            }
        }
        holder.view.setOnEscalationBtnClick {
            // Escalation needs the network; offline, a short no-internet toast is shown instead of
            // the dialog.
            if (vitalsScreenViewModel.data.networkAvailable) {
                vitalsScreenViewModel.showEscalationDialog(item)
            } else {
                Toast.makeText(holder.view.context, R.string.error_no_internet, Toast.LENGTH_SHORT)
                    .show()
            }
        }
        holder.view.setRecyclerViewPool(viewPool)
    }

    class ViewHolder(val view: PatientVitalsListItemIdentificationView) :
        RecyclerView.ViewHolder(view)
}
