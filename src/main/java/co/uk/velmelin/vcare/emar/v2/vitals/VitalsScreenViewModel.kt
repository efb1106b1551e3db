/*
 * Backs the vitals patient list screen: refresh loads vitals definitions, unit vitals and patients
 * from the local data source calls first, then again from the non-local calls, and each result
 * replaces the screen state through with-style copies of VitalsScreenData. patientsListChanged
 * attaches the stored sorting and today's absences whenever the patient list is replaced. Search,
 * sort, ward and status methods change only filter fields, while selection and escalation navigate
 * to other screens. The observe methods return LiveData whose map writes offline records or unit
 * vitals into the state only while observed.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.Messenger
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.joda.time.DateTime
import org.joda.time.LocalDate

class VitalsScreenViewModel @Inject constructor(
    private val args: VitalsScreenArgs,
    private val patientsDataSource: PatientsDataSource,
    private val patientsSortingRegistry: PatientSortingRegistry,
    private val marDataSource: MARDataSource,
    private val vitalsDataSource: VitalsDataSource,
    private val userDataSource: UnitUserDataSource
) : BaseViewModelData<VitalsScreenData>(VitalsScreenData()) {
    /**
     * The returned Job from launchLoadingSingular lets callers join or cancel the load.
     */
    fun refresh(): Job {
        return launchLoadingSingular {

            // With no current unit user the block ends before any state is touched.
            val user = userDataSource.currentUnitUser() ?: return@launchLoadingSingular

            // Show the local data first, then refresh it
            val localVitals = vitalsDataSource.getLocalVitalsDefinitions()
            val localVitalsForUnit = vitalsDataSource.getLocalVitalsForUnit(getUnitID())
            val localPatients = patientsDataSource.fetchLocalPatientsForUnitId(getUnitID())

            data = data.withVitalsDefinitions(localVitals)
            data = data.withVitalsForUnit(localVitalsForUnit)
            patientsListChanged(localPatients)

            // With an empty local cache the loading flags stay as they were, so the list is not
            // marked loaded before the second pass.
            if (localPatients.isNotEmpty()) {
                data = data.withIsLoading(false)
                data = data.withIsListLoaded(true)
            }

            // This second pass overwrites the local values; patients now come from
            // fetchPatientsForVitalsUnitId.
            val vitalsDefinitions = vitalsDataSource.getVitalsDefinitions(user.userId)
            val vitalsForUnitResult = vitalsDataSource.getVitalsForUnit(getUnitID())
            val patients = patientsDataSource.fetchPatientsForVitalsUnitId(getUnitID())

            data = data.withVitalsDefinitions(vitalsDefinitions)
            data = data.withVitalsForUnit(vitalsForUnitResult)
            patientsListChanged(patients)

            // isListLoaded is only ever set true here, never reset to false.
            if (patients.isNotEmpty()) {
                data = data.withIsListLoaded(true)
            }


            // Reached only after both passes finish without throwing.
            data.lastSyncTimeStamp = DateTime.now()
        }
    }

    /**
     * Sorting is re-read from the registry each time, so a sort chosen earlier survives later
     * refreshes; absences are fetched for today's local date.
     */
    private suspend fun patientsListChanged(patients: List<Patient>) {
        data = data.withAllPatients(patients)
        data = data.withPatientsSorting(patientsSortingRegistry.patientSorting)
        val absences = marDataSource.getAbsencesForDate(
            LocalDate()
        )
        data = data.withAbsences(absences)
    }

    fun filterPatientsBySearchTerm(searchTerm: String?) {
        data = data.withSearchTerm(searchTerm)
    }

    /**
     * Null falls back to PatientsSorting.default; the registry is written first so later
     * patientsListChanged calls apply the same value.
     */
    fun sortPatientsBy(patientsSorting: PatientsSorting?) {
        patientsSortingRegistry.patientSorting =
            patientsSorting
                ?: PatientsSorting.default

        data = data.withPatientsSorting(patientsSortingRegistry.patientSorting)
    }

    fun filterPatientsByWard(wardPositionOnList: Int) {
        // getOrNull turns an out-of-range position, such as 5 on a three-item list, into a null
        // filter instead of throwing.
        data = data.withWardFilter(data.wardsFilters.getOrNull(wardPositionOnList))
    }

    fun filterPatientsByStatus(statusPositionOnList: Int) {
        data = data.withStatusesFilter(data.statusesFilter.getOrNull(statusPositionOnList))
    }

    fun selectPatient(patient: Patient?) {
        // The selection is stored even when null; navigation happens only for a non-null patient,
        // passing the unit ID, patient id and today's date.
        data = data.withSelectedPatient(patient)
        patient?.let {

            navigator.navigate(
                VitalsScreenDirections.showVitalsDetails(
                    getUnitID(),
                    it.id,
                    LocalDate()
                )
            )
        }
    }

    fun showSnackbarMessage(message: String) {
        messenger.showError(Messenger.SimpleLabelProvider(message))
    }

    fun getPatientAbsence(patient: Patient?): ServiceUserAbsence? {
        // Matches by string form of serviceUserId, so a null patient compares against null and
        // yields no absence.
        return data.absences.firstOrNull {
            it.serviceUserId.toString() == patient?.id
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * Each emission replaces the offline vital records in the state; the LiveData carries only
     * Unit.
     */
    fun observeOfflineVitalRecordsChanges(): LiveData<Unit> {
        return vitalsDataSource.getOfflineVitalRecordsByUnitId(getUnitID())
            .map { offlineRecords ->
                LOG.debug("getOfflineVitalRecordsCount {}", offlineRecords.size)

                data = data.withOfflineVitalRecords(offlineRecords)
            }

    }

    /**
     * The list here is the unit's vitals, written to the same field refresh sets, so whichever
     * writes last wins.
     */
    fun observeVitalChanges(): LiveData<Unit> {
        return vitalsDataSource.getVitalForUnitLive(getUnitID())
            .map { offlineRecords ->
                LOG.debug("getOfflineVitalCount {}", offlineRecords.size)

                data = data.withVitalsForUnit(offlineRecords)
            }

    }

    fun observeOfflineRecordsChanges(): LiveData<Unit> {
        return marDataSource.getOfflineRecordsLive()
            .map { offlineRecords ->
                LOG.debug("offlineRecordsChanged {}", offlineRecords.size)

                data = data.withOfflineRecords(offlineRecords)
            }

    }

    fun observeOfflinePRNRecordsChanges(): LiveData<Unit> =
        marDataSource.getOfflinePRNRecordsLive()
            .map { offlineRecords ->
                if (offlineRecords != null) {
                    LOG.debug("offlineRecordsChanged PRN {}", offlineRecords.size)
                    data = data.withOfflinePRNRecords(offlineRecords)
                }

            }


    /**
     * The parameter named data shadows the screen state property inside this method.
     */
    fun showEscalationDialog(data: PatientVitalsListItem) {
        navigator.navigate(
            VitalsScreenDirections.showVitalsEscalationDialog(
                getUnitID(),
                false,
                data.patient,
                data.vitalWithRecords
            )
        )
    }

    /**
     * Reads "unitID" from global preferences on every call, returning 0 when the key is absent.
     */
    private fun getUnitID(): Int {
        val globalSharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance)
        return globalSharedPreferences.getInt("unitID", 0)
    }

}
