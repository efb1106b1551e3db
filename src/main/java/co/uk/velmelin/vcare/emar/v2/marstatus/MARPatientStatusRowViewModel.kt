/*
 * Backs one patient row on the MAR status screen: it holds the patient, any absence, the medicine
 * groups and their per-round status counts. It decides whether the row passes a due-state filter
 * and works out two unsynced-data warning flags. The owner assigns onRoundGroupAtIndexSelected and
 * observes both LiveData flags, which getUnSyncedDialogShowStatus recomputes from one
 * DefaultUnSyncData snapshot.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS
import co.uk.velmelin.vcare.emar.v2.emarunit.DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER
import co.uk.velmelin.vcare.emar.v2.mardetails.isScheduled
import co.uk.velmelin.vcare.emar.v2.mardetails.isWarfarin
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence

import pl.brightinventions.codified.enums.codifiedEnum

import timber.log.Timber

data class MARPatientStatusRowViewModel(
    val patient: Patient,
    val absence: ServiceUserAbsence?,
    val groups: List<PatientMedicinesAdministrationsStatusesOnDateInGroup>,
    val marStatusCountsViewModels: List<HighlightableStatusListWithDayTimeIcon>,
    val backgroundColor: Int = R.color.background
) {
    /**
     * Defaults to a no-op, so selecting a group does nothing until the owner assigns a handler.
     */
    var onRoundGroupAtIndexSelected: (Int) -> Unit = {
    }

    /**
     * Written only by the unsynced checks below; observers read it through the read-only property.
     */
    private val _isUnSyncedDialogShow = MutableLiveData<Boolean>()
    val isUnSyncedDialogShow: LiveData<Boolean> get() = _isUnSyncedDialogShow

    private val _isUnSyncedDialogForServiceUser = MutableLiveData<Boolean>()
    val isUnSyncedDialogForServiceUser: LiveData<Boolean> get() = _isUnSyncedDialogForServiceUser

    fun onHighlightedGroupSelected() {
        // indexOfFirst yields -1 when no entry is highlighted, and that -1 reaches the handler
        // unchanged.
        onRoundGroupAtIndexSelected(marStatusCountsViewModels.indexOfFirst { it.isHighlighted })
    }

    /**
     * Returns true whenever dueState is false. With dueState true, it returns false for an
     * inactive or deceased patient. It also returns false when all three hold: no PENDING
     * administration, no warfarin group whose administrations all lack TAKEN, and either no PRN
     * tasks in unscheduled groups or some administration in a scheduled group. Example: an active
     * patient with one PENDING administration returns true.
     */
    fun patientStatusMatchesDueState(dueState: Boolean): Boolean {
        val scheduledGroups = groups.filter { it.group.isScheduled() }
        val notScheduledGroups = groups.filter { !it.group.isScheduled() }
        val scheduledGroupsHaveAdministrations = scheduledGroups.any { it.sortedAdministrations.isNotEmpty() }
        val notScheduledGroupsHasPRNTasks = notScheduledGroups.any { it.sortedPRNTasks.isNotEmpty() }
        val hasPendingTasks = groups.any { group ->
            group.sortedAdministrations.any { it.roundStatusAsOf() == MARRoundStatus.PENDING }
        }

        //Warfarin groups with administrations, none of which has
        //TAKEN status
        val hasNotTakenWarfarinTasks = groups.filter { it.group.isWarfarin() }.any { group ->
            group.sortedAdministrations.isNotEmpty() && group.sortedAdministrations.all {
                getMarStatusCodified(it.createdFromTask?.taskStatusId) != MARStatus.TAKEN.codifiedEnum()
            }
        }
        val shouldFilterPatientStatus =
            dueState && (patient.isInactiveOrDeceased || (!hasPendingTasks && (!notScheduledGroupsHasPRNTasks || scheduledGroupsHaveAdministrations) && !hasNotTakenWarfarinTasks))

        return !shouldFilterPatientStatus
    }

    /**
     * Each check writes its own LiveData through .value, which LiveData requires on the main
     * thread.
     */
    fun getUnSyncedDialogShowStatus(defaultUnSyncData: DefaultUnSyncData) {
        getUnSyncedDialogShowStatusForItems(defaultUnSyncData)
        getUnSyncedDialogShowStatusForServiceUser(defaultUnSyncData)
    }

    private fun getUnSyncedDialogShowStatusForServiceUser(unSyncData: DefaultUnSyncData) {

        val data = unSyncData.data
        // The map size counts distinct service users, with records lacking an id sharing one null
        // key.
        val offlineRecordsGroupByServiceUsers = data.offlineRecords.groupBy {
            it.createdFromTask?.serviceUserId
        }
        val offlinePRNRecordsGroupByServiceUsers = data.offlinePRNRecords?.groupBy {
            it.serviceUserId
        }
        val offlineVitalRecordsGroupByServiceUsers = data.offlineVitalRecords.groupBy {
            it.serviceUserId
        }

        Timber.d("OfflineData", "GroupBy Count-- ${offlineRecordsGroupByServiceUsers.size}")
        Timber.d("OfflineData PRN", "GroupBy Count PRN-- ${offlinePRNRecordsGroupByServiceUsers?.size}")
        Timber.d("OfflineData Vital", "GroupBy Count Vital-- ${offlineVitalRecordsGroupByServiceUsers.size}")
        Timber.d(
            "OfflineData Total",
            "GroupBy Count Total Patient viewModel-- ${data.offlineTotalRecordsCount}"
        )

        val limitOfAllowedPendingRecords: Int =
            data.unitConfig?.configValue?.limitOfflineRecordsToServiceUsers ?: DEFAULT_LIMIT_OFFLINE_RECORDS_TO_SERVICE_USER

        // True only when offline and at least one record kind spans at least the limit in service
        // users; a missing PRN list counts as zero. Example: limit 3, offline, records for users
        // A, B and C give size 3, which is not below 3, so the flag is true.
        val serviceUserRecordsOfflineDialogShowStatus = !(
                data.networkAvailable ||
                        ((offlineRecordsGroupByServiceUsers.size < limitOfAllowedPendingRecords) &&
                                ((offlinePRNRecordsGroupByServiceUsers?.size ?: 0) < limitOfAllowedPendingRecords) &&
                                (offlineVitalRecordsGroupByServiceUsers.size < limitOfAllowedPendingRecords)))

        _isUnSyncedDialogForServiceUser.value = serviceUserRecordsOfflineDialogShowStatus
    }

    private fun getUnSyncedDialogShowStatusForItems(unSyncData: DefaultUnSyncData) {
        val data = unSyncData.data

        val offlineTotalRecordsCount = data.offlineTotalRecordsCount
        val noConnectionDialogShowStatusForItems: Boolean

        val limitOfAllowedPendingRecords: Int =
            data.unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_LIMIT_OFFLINE_RECORDS_TO_ITEMS

        // Network state is not read here. Example: with limit 10, the flag is true for totals 1 to
        // 9 and false for 0 or for 10 and above.
        noConnectionDialogShowStatusForItems =
            (offlineTotalRecordsCount >= 1) && (offlineTotalRecordsCount < limitOfAllowedPendingRecords)
        _isUnSyncedDialogShow.value = noConnectionDialogShowStatusForItems
    }
}
