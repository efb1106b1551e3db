/*
 * Holds the immutable state of a vitals details screen and works out the order in which vitals are
 * shown. Each with-method returns a copy with one field changed, so callers build up the state
 * step by step. withVitalForPatient also records, on the existing VitalDefinition objects, the
 * time of the newest record before sortTimestamp. getVitalRecordsGroupedAndSortedByVitalName
 * groups the non-deleted records of vitalWithRecords by vitalTypeId. It then orders the
 * definitions in three bands using starredVitalDefinitions, sortTimestamp and that recorded time.
 * offlineTotalRecordsCount sums the unsynced medicine, PRN and vital records.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.Consultation
import org.joda.time.DateTime

/**
 * Every field has a default, so an instance built with no arguments is a valid starting state;
 * lastSyncTimeStamp is the only var and can change without a copy.
 */
data class VitalsDetailsScreenData(
    override val isLoading: Boolean = false,
    val patient: Patient? = null,
    val patientId: String? = null,
    val networkAvailable: Boolean = true,
    val absences: List<ServiceUserAbsence> = emptyList(),
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),
    val offlinePRNRecords: List<OfflinePRNTask> = emptyList(),
    val vitalWithRecords: VitalWithRecords? = null,
    val offlineVitalRecords: List<VitalRecord> = emptyList(),
    val vitalDefinitions: List<VitalDefinition> = emptyList(),
    val starredVitalDefinitions: List<StarredVitalDefinition> = emptyList(),
    val historyOfConsultations: List<Consultation> = emptyList(),
    val currentConsultation: Consultation? = null,
    val isListLoaded: Boolean = false,
    val isConsultationLoaded: Boolean = false,
    val shouldReconnect: Boolean = false,
    val isSignalRConnected: Boolean = false,
    val sortTimestamp: DateTime? = null,
    val startConnectionTimestamp: DateTime = DateTime(),
    val vitalRecordsForPatientGroupedAndSortedByVitalName: List<Pair<VitalDefinition, List<VitalRecord>>> =
        emptyList(),
    var lastSyncTimeStamp: DateTime? = null
) : LoadingIndicator<VitalsDetailsScreenData> {

    override fun withIsLoading(isLoading: Boolean) =
        copy(isLoading = isLoading)

    fun withIsListLoaded(isListLoaded: Boolean) =
        copy(isListLoaded = isListLoaded)


    fun withConsultationLoaded(isConsultationLoaded: Boolean) =
        copy(isConsultationLoaded = isConsultationLoaded)

    fun withShouldReconnect(shouldReconnect: Boolean) =
        copy(shouldReconnect = shouldReconnect)

    fun withCurrentConsultation(consultation: Consultation?) =
        copy(currentConsultation = consultation)

    fun withHistoryOfConsultations(historyOfConsultations: List<Consultation>) =
        copy(historyOfConsultations = historyOfConsultations)

    fun withIsSignalRConnected(isSignalRConnected: Boolean) =
        copy(isSignalRConnected = isSignalRConnected)

    /**
     * Returns the same instance when the status is unchanged, so repeated reports of the same
     * network state produce no new object.
     */
    fun withNetworkStatusChanged(networkAvailable: Boolean) =
        if (this.networkAvailable != networkAvailable) copy(networkAvailable = networkAvailable) else this

    fun withPatient(patient: Patient) =
        copy(patient = patient)

    fun withPatientId(patientId: String?) =
        copy(patientId = patientId)

    fun withAbsences(absences: List<ServiceUserAbsence>) =
        copy(absences = absences)

    fun withOfflineRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>) =
        copy(offlineRecords = offlineRecords)

    fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>) =
        copy(offlinePRNRecords = offlinePRNRecords)

    /**
     * The new vitalWithRecords is stored, but lastNewestRecordTimeStamp is computed from the
     * records this instance already holds, before the swap; nothing is computed while
     * sortTimestamp is null.
     */
    fun withVitalForPatient(vitalWithRecords: VitalWithRecords?): VitalsDetailsScreenData {
        val updatedVitalDefinitions = vitalDefinitions.map { vitalDefinition ->

            if (sortTimestamp != null) {
                // Records with this definition's vitalTypeId, or an empty list when there are none
                // or when vitalWithRecords is null.
                val lastNewestRecord = getVitalRecordsForPatientGrouped()?.get(vitalDefinition.vitalTypeId)
                    ?: emptyList()
                val newestRecordTimestamp = lastNewestRecord
                    .sortedByDescending { (it.actionTimeUTC ?: it.whenUpdatedUTC) }
                    .firstOrNull { record ->
                        val recordTimestamp = record.actionTimeUTC ?: record.whenUpdatedUTC
                        // Picks the newest record strictly before sortTimestamp, using
                        // actionTimeUTC and falling back to whenUpdatedUTC; records at 12:00 and
                        // 10:00 with sortTimestamp 11:00 give 10:00.
                        recordTimestamp?.isBefore(sortTimestamp) == true
                    }
                    ?.let { it.actionTimeUTC ?: it.whenUpdatedUTC }
                // Set only while still null, so the first value found sticks across later calls;
                // the objects are changed in place and the mapped list holds the same instances.
                if (newestRecordTimestamp != null && vitalDefinition.lastNewestRecordTimeStamp == null)
                    vitalDefinition.lastNewestRecordTimeStamp = newestRecordTimestamp
            }
            vitalDefinition
        }
        return copy(
            vitalWithRecords = vitalWithRecords,
            vitalDefinitions = updatedVitalDefinitions
        )
    }

    fun withVitalRecordsForPatientGroupedAndSortedByVitalName(vitalRecordsForPatientGroupedAndSortedByVitalName: List<Pair<VitalDefinition, List<VitalRecord>>>) =
        copy(vitalRecordsForPatientGroupedAndSortedByVitalName = vitalRecordsForPatientGroupedAndSortedByVitalName)

    fun withOfflineVitalRecords(offlineVitalRecords: List<VitalRecord>) =
        copy(offlineVitalRecords = offlineVitalRecords)

    fun withVitalsDefinitions(vitalDefinitions: List<VitalDefinition>) =
        copy(vitalDefinitions = vitalDefinitions)

    fun withStarredVitalDefinitions(starredVitalDefinitions: List<StarredVitalDefinition>) =
        copy(starredVitalDefinitions = starredVitalDefinitions)

    fun withSortTimestamp(sortTimestamp: DateTime?) =
        copy(sortTimestamp = sortTimestamp)

    fun withStartConnectionTimestamp(startConnectionTimestamp: DateTime) =
        copy(startConnectionTimestamp = startConnectionTimestamp)

    private fun getOfflineRecordsCount() =
        offlineRecords.count {
            // Only records whose isSynced equals false are counted as pending.
            it.isSynced == false
        }

    private fun getOfflinePRNRecordsCount() =
        offlinePRNRecords.count { !it.isSynced }

    private fun getOfflineVitalRecordsCount() =
        offlineVitalRecords.count {
            it.isSynced == false
        }

    /**
     * Sum of the unsynced medicine, PRN and vital records, recomputed on each read.
     */
    val offlineTotalRecordsCount
        get() = getOfflineRecordsCount() + getOfflinePRNRecordsCount() + getOfflineVitalRecordsCount()

    fun getPatientAbsence() =
        absences.find {
            // When patient is null nothing matches and the result is null.
            it.serviceUserId.toString() == patient?.id
        }

    private fun getVitalRecordsForPatientGrouped() =
        vitalWithRecords?.getNotDeletedVitalRecords()?.groupBy { it.vitalTypeId }


    // Starred vitals first, then vitals with records before the sort timestamp, then the rest.
    fun getVitalRecordsGroupedAndSortedByVitalName(): List<Pair<VitalDefinition, List<VitalRecord>>> {
        val vitalRecordsGrouped = vitalDefinitions.map { vitalDefinition ->
            val lastNewestRecord = getVitalRecordsForPatientGrouped()?.get(vitalDefinition.vitalTypeId) ?: emptyList()
            // Every definition is kept, with its records newest first, even when it has no
            // records.
            vitalDefinition to lastNewestRecord.sortedByDescending { it.actionTimeUTC ?: it.whenUpdatedUTC }
        }
        // With a null sortTimestamp this returns every pair, leaving the other two bands empty, so
        // the result keeps the vitalDefinitions order.
        val elementsBefore = sortStarredElementsBefore(vitalRecordsGrouped, sortTimestamp)
        // minus removes pairs by Pair equality, leaving the rest in their original order.
        val remainingVitalRecords = vitalRecordsGrouped.minus(elementsBefore)
        val sortedByNewestRecordsElementsBefore = sortRecordsElementsBefore(remainingVitalRecords, sortTimestamp)
        val remainingVitalRecordsSorted = remainingVitalRecords.minus(sortedByNewestRecordsElementsBefore)
        // Pairs in neither band keep the vitalDefinitions order at the end.
        return elementsBefore + sortedByNewestRecordsElementsBefore + remainingVitalRecordsSorted
    }

    private fun sortStarredElementsBefore(
        vitalRecordsGrouped: List<Pair<VitalDefinition, List<VitalRecord>>>,
        sortTimestamp: DateTime?
    ): List<Pair<VitalDefinition, List<VitalRecord>>> {
        if (sortTimestamp == null) {
            return vitalRecordsGrouped
        }
        // Keeps pairs whose starred entry has a starredAt before sortTimestamp, then puts the most
        // recently starred first.
        return vitalRecordsGrouped.filter { vitalDefinitionWithRecords ->
            starredVitalDefinitions.find { vitalDefinitionWithRecords.first.vitalTypeId == it.vitalTypeId }
                ?.let { starredVitalDefinition ->
                    val starredAt = starredVitalDefinition.starredAt
                    starredAt?.isBefore(sortTimestamp) == true
                } ?: false
        }.sortedByDescending { vitalDefinition ->
            starredVitalDefinitions.find { vitalDefinition.first.vitalTypeId == it.vitalTypeId }?.starredAt
        }
    }

    private fun sortRecordsElementsBefore(
        remainingVitalRecords: List<Pair<VitalDefinition, List<VitalRecord>>>,
        timestamp: DateTime?
    ): List<Pair<VitalDefinition, List<VitalRecord>>> {
        if (timestamp == null) {
            return remainingVitalRecords
        }
        // Keeps a pair when its newest record is before sortTimestamp or when withVitalForPatient
        // has set lastNewestRecordTimeStamp; a newest record after sortTimestamp excludes it
        // unless that field is set. The kept pairs are ordered by lastNewestRecordTimeStamp,
        // latest first, with null values last.
        return remainingVitalRecords.filter { vitalDefinitionWithRecords ->
            val vitalRecord = vitalDefinitionWithRecords.second.sortedByDescending { it.actionTimeUTC ?: it.whenUpdatedUTC }.firstOrNull()
            (vitalRecord?.let {
                val recordTimestamp = vitalRecord.actionTimeUTC ?: vitalRecord.whenUpdatedUTC
                recordTimestamp?.isBefore(sortTimestamp)
            } ?: false) || (vitalDefinitionWithRecords.first.lastNewestRecordTimeStamp != null)
        }.sortedByDescending { vitalDefinition ->
            vitalDefinition.first.lastNewestRecordTimeStamp
        }
    }

    fun getLastSyncTime(): String {
        // Uses a day/month/year pattern with 24-hour time, and gives an empty string when no sync
        // time is set.
        return lastSyncTimeStamp?.toString("dd/MM/yyyy, HH:mm:ss") ?: ""
    }
}
