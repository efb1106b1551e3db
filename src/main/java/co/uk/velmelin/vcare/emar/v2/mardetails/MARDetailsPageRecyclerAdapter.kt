/*
 * Shows PageRowViewModel items in a RecyclerView. getItemViewType uses each item's runtime class
 * hash as its view type, onCreateViewHolder maps that hash to an inflated row wrapped in
 * RoundPageRowViewHolder, and onBindViewHolder hands the item to the holder. The two methods must
 * stay in step: a new PageRowViewModel subclass with no branch here makes creation throw.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelViewHolder
import co.uk.velmelin.vcare.emar.v2.prns.MedicineAdministrationRow

/**
 * listId is passed to the differ as the selector for each row's identity when new lists are
 * submitted.
 */
class MARDetailsPageRecyclerAdapter : ListAdapter<PageRowViewModel, ViewModelViewHolder<PageRowViewModel>>(DelegatedIdDiffer(listIdSelector = { it.listId })) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModelViewHolder<PageRowViewModel> {
        return when (viewType) {
            // Each branch uses the same expression as getItemViewType, so the values match within
            // one process even though Class hash codes are not fixed across runs.
            PageRowViewModel.ScheduledRoundStatus::class.java.hashCode() -> {
                // The cast requires the layout's root view to be this row type; any other root
                // type throws ClassCastException.
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_scheduled_round_status_row,
                        parent,
                        false
                ) as ScheduledRoundStatusRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.ScheduledAdministrationRound::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_scheduled_drug_row,
                        parent,
                        false
                ) as ScheduledDrugRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.PRNAdministration::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_prn_drug_row,
                        parent,
                        false
                ) as MedicineAdministrationRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.MedicineAdministration::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_medicine_administration,
                        parent,
                        false
                ) as MedicineAdministrationDrugRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.MedicineAdministrationRecord::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_medicine_administration_record_row,
                        parent,
                        false
                ) as MedicineAdministrationRecordRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.InsulinStatus::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_insulin_status_row,
                        parent,
                        false
                ) as InsulinStatusRow
                RoundPageRowViewHolder(view, view)
            }
            PageRowViewModel.WarfarinStatus::class.java.hashCode() -> {
                val view = LayoutInflater.from(parent.context).inflate(
                        R.layout.mar_details_warfarin_status_row,
                        parent,
                        false
                ) as WarfarinStatusRow
                RoundPageRowViewHolder(view, view)
            }
            else -> {
                // Reached by any item whose class has no branch above.
                throw IllegalArgumentException("Don't know how to build viewType=$viewType")
            }
        }
    }

    override fun onBindViewHolder(holder: ViewModelViewHolder<PageRowViewModel>, position: Int) {
        // Binding replaces the holder's current view model with the item at this position; rows
        // are never built here.
        holder.updateViewModel(getItem(position))
    }

    override fun getItemViewType(position: Int): Int {
        // Every item of one subclass gets the same type. For example, all InsulinStatus rows share
        // one type, so their views are reused only for other InsulinStatus rows.
        return getItem(position)::class.java.hashCode()
    }
}
