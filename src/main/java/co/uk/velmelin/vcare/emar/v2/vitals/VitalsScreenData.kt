/*
 * Holds the state of a patient vitals list screen as a data class whose with* methods each return
 * a modified copy. Callers feed in patients, filters, sorting, vitals and offline records, and the
 * screen reads back the derived patients list, the filter options, the sync time text and the
 * unsynced count. The derived lists are lazy, so they are worked out on first access and then kept
 * for that instance. A fresh copy works them out again from its own fields.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.matchesSearchTerm
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.patientslist.StatusPickerItem
import co.uk.velmelin.vcare.emar.v2.patientslist.WardPickerItem
import co.uk.velmelin.vcare.emar.v2.patientslist.allStatusesFilter
import co.uk.velmelin.vcare.emar.v2.patientslist.allUnitGroupsFilter
import co.uk.velmelin.vcare.emar.v2.patientslist.statusFiltersForPatients
import co.uk.velmelin.vcare.emar.v2.patientslist.wardFiltersForPatients
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence

import org.joda.time.DateTime

data class VitalsScreenData(
        override val isLoading: Boolean = false,
        val searchTerm: String? = null,
        val sorting: PatientsSorting = PatientsSorting.default,
        var selectedPatientId: String? = null,
        val unitGroupFilter: WardPickerItem = allUnitGroupsFilter,
        val statusFilter: StatusPickerItem = allStatusesFilter,
        val networkAvailable: Boolean = true,
        val allPatients: List<Patient> = emptyList(),
        val absences: List<ServiceUserAbsence> = emptyList(),
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),
        val offlinePRNRecords: List<OfflinePRNTask> = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords> = emptyList(),
        val vitalDefinitions: List<VitalDefinition> = emptyList(),
        val offlineVitalRecords: List<VitalRecord> = emptyList(),
        val isListLoaded: Boolean = false,
        var lastSyncTimeStamp: DateTime? = null
) : LoadingIndicator<VitalsScreenData> {

    /**
     * Built only from allPatients, so the ward options do not depend on the active filters or
     * search term.
     */
    val wardsFilters by lazy { wardFiltersForPatients(allPatients) }
    val statusesFilter by lazy { statusFiltersForPatients() }

    /**
     * Keeps patients that pass the ward filter, the search term and the status filter, orders them
     * with the chosen comparator, and then wraps each in a list item. The item records whether it
     * is selected and carries its vitals entry.
     */
    val patients by lazy {
        allPatients.filter { patient ->
            unitGroupFilter.patientMatches(patient)
                    && patient.matchesSearchTerm(searchTerm)
                    && statusFilter.patientMatches(patient)
        }.sortedWith(sorting.comparator)
                // patients with a NEWS score above zero and no recorded response come first
                .sortedByDescending { vitalForPatient(it.id)?.vital?.risk.let { risk -> risk?.response == null && (risk?.newsScore ?: 0) > 0 } }
                .map { PatientVitalsListItem(it, it.id == selectedPatientId, vitalForPatient(it.id)) }
    }

    val lastSyncTime : String
    get() {
        // Uses a Joda pattern such as 05/03/2024, 14:07:09, and gives an empty string when no sync
        // time is set.
        return lastSyncTimeStamp?.toString("dd/MM/yyyy, HH:mm:ss") ?: ""
    }

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)
    fun withIsListLoaded(isListLoaded: Boolean) = copy(isListLoaded = isListLoaded)

    fun withNetworkStatusChanged(networkAvailable: Boolean) =
            if (this.networkAvailable != networkAvailable) copy(networkAvailable = networkAvailable) else this

    fun withSearchTerm(searchTerm: String?) = copy(searchTerm = searchTerm)

    fun withAllPatients(allPatients: List<Patient>) = copy(allPatients = allPatients)

    /**
     * A null sorting falls back to the default, so the comparator used by patients is never null.
     */
    fun withPatientsSorting(patientsSorting: PatientsSorting?) = copy(sorting = patientsSorting
            ?: PatientsSorting.default)

    fun withAbsences(absences: List<ServiceUserAbsence>) = copy(absences = absences)

    fun withSelectedPatient(patient: Patient?) = copy(selectedPatientId = patient?.id)

    /**
     * A null filter falls back to the all-groups item.
     */
    fun withWardFilter(filter: WardPickerItem?) = copy(unitGroupFilter = filter
            ?: allUnitGroupsFilter)

    fun withStatusesFilter(filter: StatusPickerItem?) = copy(statusFilter = filter
            ?: allStatusesFilter)

    fun withOfflineRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>) =
            copy(offlineRecords = offlineRecords)

    fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>) =
            copy(offlinePRNRecords = offlinePRNRecords)

    fun withOfflineVitalRecords(offlineVitalRecords: List<VitalRecord>) =
            copy(offlineVitalRecords = offlineVitalRecords)

    fun withVitalsForUnit(vitalsWithRecords: List<VitalWithRecords>) =
            copy(vitalsWithRecords = vitalsWithRecords)

    fun withVitalsDefinitions(vitalDefinitions: List<VitalDefinition>) = copy(vitalDefinitions = vitalDefinitions)


    private fun getOfflineRecordsCount(): Int {
        return offlineRecords.count { it.isSynced == false }
    }

    private fun getOfflinePRNRecordsCount(): Int {
        return offlinePRNRecords.count { !it.isSynced }
    }

    private fun getOfflineVitalRecordsCount(): Int {
        return offlineVitalRecords.count { it.isSynced == false }
    }

    /**
     * Sums the three offline lists, counting only entries whose isSynced is false in each.
     */
    fun getOfflineTotalRecordsCount(): Int {
        return getOfflineRecordsCount() + getOfflinePRNRecordsCount() + getOfflineVitalRecordsCount()
    }

    /**
     * Matches on the string form of serviceUserId and returns the first hit, or null when none
     * match. A null patientId never matches.
     */
    internal fun vitalForPatient(patientId: String?): VitalWithRecords?
            = vitalsWithRecords.find { it.vital.serviceUserId.toString() == patientId }
}
