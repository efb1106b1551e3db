/*
 * Shows consultation history as a RecyclerView list. Each row inflates a
 * ConsultationHistoryItemView, and each Consultation item is bound into it. DelegatedIdDiffer is
 * keyed on consultationId to tell submitted list items apart.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel

class ConsultationsHistoryListAdapter(
    private val vitalsDetailsScreenViewModel: VitalsDetailsScreenViewModel,
    private val imageLoader: ImageLoader
) : ListAdapter<Consultation, ConsultationsHistoryListAdapter.ViewHolder>(
    DelegatedIdDiffer { it.consultationId }
) {

    // The cast requires the layout's root element to be a ConsultationHistoryItemView, otherwise
    // it throws ClassCastException.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            (LayoutInflater.from(parent.context).inflate(
                R.layout.consultation_history_item_view,
                parent,
                false
            ) as ConsultationHistoryItemView)
        )
    }

    // A fresh click listener is set on every bind, so a recycled view does not keep the handler
    // from an earlier row.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.view.setConsultationDetails(item)
        holder.view.setOnClickListener {
        }
    }

    // Keeps the typed item view so binding can call setConsultationDetails without casting.
    class ViewHolder(
        val view: ConsultationHistoryItemView
    ) : RecyclerView.ViewHolder(view)
}
