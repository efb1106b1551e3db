/*
 * Shows the patients in a RecyclerView list and diffs rows by patient id, so an updated patient
 * keeps its row. Each bind asks the screen view model for that patient's absence and hands it,
 * with the image loader, to the row view. A tap selects the patient and, on tablets, also posts an
 * event carrying that patient on the default EventBus.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.eventbus.ServiceUserDetailsMessageEvent
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.utils.isTablet

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

class PatientsListAdapter(
    private val patientsListScreenViewModel: PatientsListScreenViewModel,
    private val imageLoader: ImageLoader
) : ListAdapter<PatientListItem, PatientsListAdapter.ViewHolder>(
    DelegatedIdDiffer { it.patient.id }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The cast needs the layout root to be a PatientListItemIdentificationView, or creating
        // the holder throws ClassCastException.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.patients_list_item, parent, false) as PatientListItemIdentificationView
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val patientListItem = getItem(position)
        val patientAbsence = patientsListScreenViewModel.getPatientAbsence(patientListItem.patient)

        holder.view.setPatientItem(patientListItem, imageLoader, patientAbsence)

        // Each bind sets a fresh listener that captures this item, so a recycled row acts on the
        // patient it currently shows.
        holder.view.setOnClickListener {
            patientsListScreenViewModel.selectPatient(patientListItem.patient)
            // Errors from the tablet check or the post are logged rather than thrown, so the
            // selection already made still stands.
            try {
                if (holder.view.context.resources.isTablet) {
                    EventBus.getDefault().post(ServiceUserDetailsMessageEvent(patientListItem.patient))
                }
            } catch (e: Exception) {
                Timber.e("PatientsListAdapter: EventBus", e)
            }
        }
    }

    class ViewHolder(val view: PatientListItemIdentificationView) : RecyclerView.ViewHolder(view)
}
