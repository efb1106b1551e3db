/*
 * Shows one row per patient MAR status in a RecyclerView and puts an unsynced-data warning in
 * front of the navigation from each row. bind gives the row view two callbacks, one for a day's
 * round group and one for the patient details. Each callback asks the row's view model for its
 * unsynced status, then either shows the alert or navigates straight away. The adapter holds one
 * DefaultUnSyncData and passes it to every bind, so replacing it means rebinding all rows.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader

/**
 * Items are diffed by patient id, so a new view model for the same patient counts as the same row
 * and is rebound in place rather than inserted.
 */
class MARStatusListAdapter(
    private val imageLoader: ImageLoader,
    defaultUnsyncData: DefaultUnSyncData) :
    ListAdapter<MARPatientStatusRowViewModel, MARStatusListAdapter.ViewHolder>(
    DelegatedIdDiffer<MARPatientStatusRowViewModel>({ it.patient.id })
) {

    // Mutable so isUnSyncServiceUserDialogRequired can replace it; onBindViewHolder reads the
    // current value on each bind.
    private var defaultUnSyncData: DefaultUnSyncData = defaultUnsyncData

    class ViewHolder(
        val view: MARStatusRowView,
        private val lifeCycleOwner: LifecycleOwner
    ) : RecyclerView.ViewHolder(view) {

        companion object{
           // Warns about unsynced service users before opening the selected round group
           private fun isAlertDialogShowForAllStatus(vm: MARPatientStatusRowViewModel,
                                                      defaultUnSyncData: DefaultUnSyncData,
                                                      ViewHolder: ViewHolder, day: Int
                                                      ){

                // Starts the unsynced check; its result arrives through
                // isUnSyncedDialogForServiceUser, which is observed below.
                vm.getUnSyncedDialogShowStatus(defaultUnSyncData)
                // Drops observers this owner added on earlier taps; otherwise each tap would stack
                // another observer, and every one of them would react to the next value.
                vm.isUnSyncedDialogForServiceUser.removeObservers(ViewHolder.lifeCycleOwner)
                vm.isUnSyncedDialogForServiceUser.observe(ViewHolder.lifeCycleOwner) { unSynced ->
                    if (unSynced) {
                        ViewHolder.view.showAlertForTotalUnSyncServiceUser(defaultUnSyncData,
                            true, { clicked, day -> moveToScreen(vm, clicked, day)}, day)
                    } else {

                        vm.onRoundGroupAtIndexSelected(day)
                    }
                }
            }

            /**
             * The alert's answer picks the screen: clicked true opens the round group for day (for
             * example day 2 gives onRoundGroupAtIndexSelected(2)), and false opens the highlighted
             * group.
             */
            private fun moveToScreen(vm: MARPatientStatusRowViewModel, clicked: Boolean, day: Int) {
                if (clicked) {
                    vm.onRoundGroupAtIndexSelected(day)
                } else {
                    vm.onHighlightedGroupSelected()
                }
            }

            // Warns about unsynced service users before opening the patient details
            private fun isAlertDialogShowForPatientDetails(
                vm: MARPatientStatusRowViewModel,
                defaultUnSyncData: DefaultUnSyncData,
                ViewHolder: ViewHolder
            ){
               vm.getUnSyncedDialogShowStatus(defaultUnSyncData)
               vm.isUnSyncedDialogForServiceUser.removeObservers(ViewHolder.lifeCycleOwner)
               vm.isUnSyncedDialogForServiceUser.observe(ViewHolder.lifeCycleOwner) { unSynced ->
                  if (unSynced) {
                      // The patient-details path hands the alert day 0 and false, where the
                      // all-status path passes the tapped day and true.
                      ViewHolder.view.showAlertForTotalUnSyncServiceUser(defaultUnSyncData, false,
                          { clicked, day -> moveToScreen(vm, clicked, day) }, 0)
                   } else {
                       vm.onHighlightedGroupSelected()
                   }
               }
            }
        }

        fun bind(
            data: MARPatientStatusRowViewModel,
            imageLoader: ImageLoader,
            defaultUnSyncData: DefaultUnSyncData) {

            // The first lambda handles a tapped day and the trailing lambda handles opening the
            // patient details; both capture this holder for its view and lifecycle owner.
            view.setViewModel(data, imageLoader,
                { day ->isAlertDialogShowForAllStatus(data,
                    defaultUnSyncData,
                    this,
                    day) }) {
                isAlertDialogShowForPatientDetails(data, defaultUnSyncData, this)
            }
       }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.patient_mar_status_row, parent, false) as MARStatusRowView
        // The parent's context must implement LifecycleOwner or the cast throws
        // ClassCastException; row observers then live as long as that owner, not the row.
        return ViewHolder(
            view,
            parent.context as LifecycleOwner)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, imageLoader, defaultUnSyncData)
    }

    fun isUnSyncServiceUserDialogRequired(mDefaultUnSyncData: DefaultUnSyncData) {
        defaultUnSyncData = mDefaultUnSyncData
        // Rebinds every row so that new callbacks capture the updated DefaultUnSyncData.
        notifyDataSetChanged()
    }
}
