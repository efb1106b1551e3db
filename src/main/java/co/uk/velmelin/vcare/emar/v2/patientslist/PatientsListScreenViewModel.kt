/*
 * Keeps the patient list screen state for one unit as an immutable data value, and replaces it
 * with a new copy through each with* call. Patient lists come either from the live observer
 * started in init or from refresh. Both paths feed patientsListChanged, which re-applies the
 * stored sorting and today's absences. The sorting choice lives in the shared registry, so a list
 * that arrives later keeps the user's last pick. Each observe* method returns a mapped LiveData
 * that writes into data only while a caller observes it.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.joda.time.LocalDate

class PatientsListScreenViewModel @Inject constructor(
    private val args: PatientsListScreenArgs,
    private val patientsDataSource: PatientsDataSource,
    private val patientsSortingRegistry: PatientSortingRegistry,
    private val marDataSource: MARDataSource,
    private val vitalsDataSource: VitalsDataSource
) : BaseViewModelData<PatientsListScreenData>(initial = PatientsListScreenData()) {

    /**
     * Every emission of the unit's live patient list is processed in a coroutine, because
     * patientsListChanged suspends.
     */
    init {
        observe(patientsDataSource.getPatientsForUnitIdLive(unitId = args.unitId)) {
            launchSafe {
                patientsListChanged(it)
            }
        }
    }

    /**
     * Gives an explicit reload that runs the same processing as the live observer.
     */
    fun refresh(): Job = launchLoadingSingular {
        val patients = patientsDataSource.fetchPatientsForUnitId(args.unitId)
        patientsListChanged(patients)
    }

    /**
     * The list is replaced first and the sorting applied after it, so a new list is never left in
     * a stale order.
     */
    internal suspend fun patientsListChanged(patients: List<Patient>) {
        data = data.withAllPatients(patients)
        data = data.withPatientsSorting(patientsSorting = patientsSortingRegistry.patientSorting)

        // Absences are fetched again on each list change, for today's date in the default time
        // zone.
        val today = LocalDate()
        marDataSource.getAbsencesForDate(today)
            .let {
                data = data.withAbsences(it)
            }
    }

    fun filterPatientsBySearchTerm(searchTerm: String?) {
        data = data.withSearchTerm(searchTerm = searchTerm)
    }

    /**
     * A null choice falls back to PatientsSorting.default. The registry is written before data is
     * updated, so the next patientsListChanged reads the same value.
     */
    fun sortPatientsBy(patientsSorting: PatientsSorting?) {
        patientsSortingRegistry.patientSorting =
            patientsSorting
                ?: PatientsSorting.default
        data = data.withPatientsSorting(patientsSorting = patientsSortingRegistry.patientSorting)
    }

    fun filterPatientsByWard(wardPositionOnList: Int) {

        // An out-of-range position passes null to withWardFilter instead of throwing.
        data = data.withWardFilter(data.wardsFilters.getOrNull(wardPositionOnList))
    }

    fun filterPatientsByStatus(statusPositionOnList: Int) {
        // As with wards, an out-of-range position passes null instead of throwing.
        data = data.withStatusesFilter(data.statusesFilter.getOrNull(statusPositionOnList))
    }

    /**
     * The selection is recorded even when it is null. Navigation to the details screen happens
     * only for a non-null patient.
     */
    fun selectPatient(patient: Patient?) {
        data = data.withSelectedPatient(patient)
        patient?.let {
            navigator.navigate(
                PatientsListScreenDirections.showPatientDetailsAction(
                    patientId = it.id,
                    unitId = args.unitId
                )
            )
        }
    }

    fun getPatientAbsence(patient: Patient?): ServiceUserAbsence? {
        // Matching is by the string form of serviceUserId against patient.id. A null patient
        // matches nothing and returns null, and the first match wins when there are duplicates.
        return data.absences.firstOrNull {
            it.serviceUserId.toString() == patient?.id
        }
    }

    fun deselectPatient() {
        // Skips the update when nothing is selected. Otherwise selectPatient(null) clears the
        // selection without navigating.
        if (data.selectedPatientId == null)
            return
        selectPatient(null)
    }

    fun showAddPatientScreen() {
        // Opens the manage-details screen with no patient id, for the current unit.
        navigator.navigate(
            PatientsListScreenDirections.showManagePatientDetailsAction(
                patientId = null,
                unitId = args.unitId
            )
        )
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    fun observeOfflineRecordsChanges(): LiveData<Unit> {
        // The map body runs only while the returned LiveData has an active observer, so the caller
        // must observe it to keep the offline records in data current.
        return marDataSource.getOfflineRecordsLive().map {
            LOG.debug("offlineRecordsChanged {}", it.size)
            data = data.withOfflineRecords(it)
        }
    }

    fun observeOfflinePRNRecordsChanges(): LiveData<Unit> {
        return marDataSource.getOfflinePRNRecordsLive().map {
            // Null emissions keep the PRN records already stored.
            if (it != null) {
                LOG.debug("offlineRecordsChanged PRN {}", it.size)
                data = data.withOfflinePRNRecords(it)
            }
        }
    }

    fun observeOfflineVitalRecordsChanges(): LiveData<Unit> {
        // The records are scoped to this screen's unit; as with the other observers, data updates
        // only while the result is observed.
        return vitalsDataSource.getOfflineVitalRecordsByUnitId(args.unitId)
            .map {
                LOG.debug("getOfflineVitalRecordsCount {}", it.size)
                data = data.withOfflineVitalRecords(offlineVitalRecords = it)
            }
    }

    fun observeVitalChanges(): LiveData<Unit> {
        // Replaces the unit's vitals in data on each emission, while observed.
        return vitalsDataSource.getVitalForUnitLive(args.unitId)
            .map {
                LOG.debug("getOfflineVitalCount {}", it.size)
                data = data.withVitalsForUnit(it)
            }
    }
}
