/*
 * Holds the patient list screen's state as an immutable-style value: each with function returns a
 * copy with one field replaced, and the screen reads derived values from the current instance. The
 * visible patient list, ward filters and status filters are lazy, so each copy computes them once,
 * on first read. A patient appears only if it passes the ward filter, the search term and the
 * status filter. The offline counters are recomputed on every read from the three unsynced-record
 * lists.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.matchesSearchTerm
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords

/**
 * Because this is a data class, equality covers every constructor field, including the private
 * allPatients, but not the lazily derived lists.
 */
data class PatientsListScreenData(
    private val allPatients: List<Patient> = listOf(),
    override val isLoading: Boolean = false,
    val searchTerm: String? = null,
    val sorting: PatientsSorting = PatientsSorting.default,
    var selectedPatientId: String? = null,
    val unitGroupFilter: WardPickerItem = allUnitGroupsFilter,
    val statusFilter: StatusPickerItem = allStatusesFilter,
    val networkAvailable: Boolean = false,
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = listOf(),
    val offlinePRNRecords: List<OfflinePRNTask>? = listOf(),
    val offlineVitalRecords: List<VitalRecord> = listOf(),
    val vitalsWithRecords: List<VitalWithRecords> = listOf(),
    val absences: List<ServiceUserAbsence> = listOf()
) : LoadingIndicator<PatientsListScreenData> {

    // Patients matching the current ward, search and status filters, in the chosen order
    val patients: List<PatientListItem> by lazy {
        // A sequence runs filter, sort and map in one pass when toList is called, with no
        // intermediate lists.
        allPatients.asSequence()
            .filter {
                // The checks are joined with &&, so a patient rejected by the ward filter never
                // reaches the search or status check.
                unitGroupFilter.patientMatches(it)
                        && it.matchesSearchTerm(searchTerm)
                        && statusFilter.patientMatches(it)
            }
            .sortedWith(sorting.comparator)
            .map { PatientListItem(it, it.id == selectedPatientId) }
            .toList()
    }

    val wardsFilters: List<WardPickerItem> by lazy {
        // Built from allPatients, not from the filtered list, so the ward choices stay the same
        // whatever filter is active.
        wardFiltersForPatients(allPatients)
    }

    val statusesFilter: List<StatusPickerItem> by lazy {
        statusFiltersForPatients()
    }

    val offlineRecordsCount: Int
        get() {
            return offlineRecords.filter {
                // Only records whose isSynced is exactly false are counted.
                it.isSynced == false
            }.count()
        }

    private val offlinePRNRecordsCount: Int
        get() {
            // A null PRN list counts as zero.
            return offlinePRNRecords?.filter {
                !it.isSynced
            }?.count() ?: 0
        }

    private val offlineVitalRecordsCount: Int
        get() {
            return offlineVitalRecords.filter {
                it.isSynced == false
            }.count()
        }

    val offlineTotalRecordsCount: Int
        get() {
            // For example, 2 unsynced administrations, 1 unsynced PRN and 0 unsynced vitals give
            // 3.
            return offlineRecordsCount + offlinePRNRecordsCount + offlineVitalRecordsCount
        }

    override fun withIsLoading(isLoading: Boolean): PatientsListScreenData {
        return copy(isLoading = isLoading)
    }

    fun withSearchTerm(searchTerm: String?): PatientsListScreenData {
        return copy(searchTerm = searchTerm)
    }

    fun withAllPatients(allPatients: List<Patient>): PatientsListScreenData {
        return copy(allPatients = allPatients)
    }

    fun withPatientsSorting(patientsSorting: PatientsSorting?): PatientsListScreenData {
        // Passing null restores the default sorting rather than clearing it.
        return copy(sorting = (patientsSorting ?: PatientsSorting.default))
    }

    fun withAbsences(absences: List<ServiceUserAbsence>): PatientsListScreenData {
        return copy(absences = absences)
    }

    fun withSelectedPatient(patient: Patient?): PatientsListScreenData {
        // A null patient clears the selection.
        return copy(selectedPatientId = patient?.id)
    }

    fun withWardFilter(filter: WardPickerItem?): PatientsListScreenData {
        // A null filter falls back to the all-wards filter.
        return copy(unitGroupFilter = (filter ?: allUnitGroupsFilter))
    }

    fun withStatusesFilter(filter: StatusPickerItem?): PatientsListScreenData {
        // A null filter falls back to the all-statuses filter.
        return copy(statusFilter = (filter ?: allStatusesFilter))
    }

    fun withNetworkStatusChanged(networkAvailable: Boolean): PatientsListScreenData {
        // When the value is unchanged, the same instance is returned, so its cached lazy lists are
        // kept and no new state object is made.
        return if (this.networkAvailable != networkAvailable) {
            this.copy(networkAvailable = networkAvailable)
        } else {
            this
        }
    }

    fun withOfflineRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>): PatientsListScreenData {
        return this.copy(offlineRecords = offlineRecords)
    }

    fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>?): PatientsListScreenData {
        return this.copy(offlinePRNRecords = offlinePRNRecords)
    }

    fun withOfflineVitalRecords(offlineVitalRecords: List<VitalRecord>): PatientsListScreenData {
        return this.copy(offlineVitalRecords = offlineVitalRecords)
    }

    fun withVitalsForUnit(vitalsWithRecords: List<VitalWithRecords>): PatientsListScreenData {
        return this.copy(vitalsWithRecords = vitalsWithRecords)
    }
}
