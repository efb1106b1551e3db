/*
 * Drives the MAR status screen by keeping one MARStatusScreenData value in `data` and replacing it
 * with the result of its `with…` builders whenever something changes. Loading fetches unit config,
 * patients and administration status from the data sources. A last-sync timestamp in shared
 * preferences and the unit's refresh interval limit how often that fetch runs. Several observe…
 * methods return Unit LiveData that copy records from the data sources into `data`; the screen
 * must observe them for that to happen. Filter, sort and date calls rebuild `data`, picking a
 * patient reports and navigates to the details screen, and the unsynced-dialog flags are computed
 * from the offline records already held in `data`.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenArgs
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenDirections
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceRefreshRequiredInStatusScreen
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceSyncRequiredInDetailsScreen
import co.uk.velmelin.vcare.emar.v2.mardetails.isRefreshButtonClickedInMarDetails
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsSorting
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.DateTimeStampUtils
import co.uk.velmelin.vcare.emar.v2.utils.fullDateWithHourFormatWithHyphens
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * Also acts as a SelectedDateProvider, passing the selected date through to the injected provider
 * rather than keeping its own copy; the initial screen data starts on that provider's date.
 */
class MARStatusScreenViewModel @Inject constructor(
    private val selectedDateProvider: SelectedDateProvider,
    private val args: MARStatusScreenArgs,
    private val marDataSource: MARDataSource,
    private val vitalsDataSource: VitalsDataSource,
    private val patientDataSource: PatientsDataSource,
    private val prnPromptNecessaryRegistry: PRNPromptNecessaryRegistry,
    private val unitUserDataSource: UnitUserDataSource,
    private val patientSortingRegistry: PatientSortingRegistry,

    val marApi: MARApi,

    val syncCommand: SyncPatientMedicineAdministrationSummaryWithOfflineRecords
) : BaseViewModelData<MARStatusScreenData>(
    MARStatusScreenData(selectedDate = selectedDateProvider.selectedDate)
), SelectedDateProvider {

    /**
     * The date and patient callbacks are stored in `data` before any load runs, and the saved
     * sorting is applied so the first list shown is already ordered.
     */
    init {
        checkIfDataChanged = true
        data.onPatientRoundGroupAtIndexSelected = ::selectPatientAndRoundGroupAtIndex
        data.onSelectDate = ::selectDate
        data = data.withPatientsSorting(patientSortingRegistry.patientSorting)
    }

    /**
     * Read once at construction; the methods below call getUnitID() again each time, so they see
     * any later change to the stored unit.
     */
    val unitId = getUnitID()

    private val _isUnSyncedDialogShow = MutableLiveData<Boolean>()
    val isUnSyncedDialogShow: LiveData<Boolean> = _isUnSyncedDialogShow


    private val _isUnSyncedDialogForServiceUser = MutableLiveData<Boolean>()
    val isUnSyncedDialogForServiceUser: LiveData<Boolean> = _isUnSyncedDialogForServiceUser

    /**
     * Both flags come only from what the offline observers have already put into `data`, so
     * calling this before they emit gives results for empty lists.
     */
    fun getUnSyncedDialogShowStatus() {
        getUnSyncedDialogShowStatusForItems()
        getUnSyncedDialogShowStatusForServiceUser()
    }

    private fun getUnSyncedDialogShowStatusForServiceUser() {

        // The map's size is the number of distinct service users with offline records; records
        // whose createdFromTask is null all fall under one null key.
        val offlineRecordsMap = data.offlineRecords.groupBy { perRecord ->
            perRecord.createdFromTask?.serviceUserId
        }

        val offlinePRNMap = data.offlinePRNRecords?.groupBy { perRecord ->
            perRecord.serviceUserId
        }

        val offlineVitalRecordMap = data.offlineVitalRecords.groupBy { perRecord ->
            perRecord.serviceUserId
        }

        // With no unit config the limit is 5 service users.
        val unsyncLimitForServiceUser = data.unitConfig?.configValue?.limitOfflineRecordsToServiceUsers
            ?: 5


        // True when any one of the three record kinds spans at least the limit of distinct service
        // users; a null PRN list counts as 0. With limit 5, four users with offline records, three
        // with PRN records and five with vitals gives true.
        val isUnSyncLimitCrossed: Boolean =
            if (offlineRecordsMap.size >= unsyncLimitForServiceUser) true
            else (offlinePRNMap?.size
                ?: 0) >= unsyncLimitForServiceUser || offlineVitalRecordMap.size >= unsyncLimitForServiceUser

        _isUnSyncedDialogForServiceUser.value = isUnSyncLimitCrossed
    }

    private fun getUnSyncedDialogShowStatusForItems() {
        // The default limit is 25 when the unit config does not set one.
        val offlineRecordsCount = data.offlineTotalRecordsCount
        val unsyncLimitForItems = data.unitConfig?.configValue?.limitOfflineRecordsToItems

            ?: 25
        // True only for counts from 1 to limit−1. With limit 25, 0 gives false, 24 gives true and
        // 25 gives false.
        val isUnSycnedDialogShow =
            (offlineRecordsCount in 1..unsyncLimitForItems - 1)


        _isUnSyncedDialogShow.value = isUnSycnedDialogShow

    }


    /**
     * Unit id is read from the global preferences under "unitID", giving 0 when the key is absent.
     */
    private fun getUnitID() = SharedPreferencesModule()
        .globalSharedPreferences(App.instance).getInt("unitID", 0)

    /**
     * With no saved sync time, a full fetch runs only when the network is up. With a saved time,
     * the fetch also needs the unit's refresh interval to have passed.
     */
    fun loadData(): Job = launchLoadingSingular {
        val unitId = getUnitID()
        val unitConfig = marDataSource.getUnitConfig(unitId)

        data = data.withUnitConfig(unitConfig)

        val lastSyncTimeStamp = SharedPreferencesModule().getGlobalLastDataLoadSyncTimeKey()

        // First-load branch: it returns at the end, so the force-refresh flags further down are
        // not checked or cleared on this path.
        if (lastSyncTimeStamp.isNullOrEmpty()) {
            if (data.networkAvailable) {
                // With no current user the whole coroutine returns, so nothing is fetched and no
                // sync time is saved.
                val unitUser = unitUserDataSource.currentUser() ?: return@launchLoadingSingular

                patientDataSource.fetchPatientsForUnitId(unitId)
                fetchMedicineAdministrationStatus(data.selectedDate)

                data = data.withUser(unitUser)
                data = data.withPatientsSorting(patientSortingRegistry.patientSorting)
                data = data.withLatestSyncTime(DateTime.now())

                val SharedPreferencesModule = SharedPreferencesModule()
                // Saving the time here makes the next loadData take the throttled branch.
                SharedPreferencesModule.setGlobalLastDataLoadSyncTimeKey(DateTime.now().toString())

            }
            return@launchLoadingSingular
        } else {
            // The stored value was written with DateTime.toString(), so it parses back into the
            // same instant for the screen's last-sync display.
            data = data.withLatestSyncTime(DateTime(lastSyncTimeStamp))
            val dataRefreshTimeInMins = unitConfig?.configValue?.dataRefreshIntervalMinutes
            val diffInMins = DateTimeStampUtils.differDateTimeWithCurrentTimeInMins(lastSyncTimeStamp)
            val isRefreshTimeExceeded =
                DateTimeStampUtils.isRefreshTimeExceeds(diffInMins, dataRefreshTimeInMins)

            if (data.networkAvailable && isRefreshTimeExceeded) {

                val unitUser = unitUserDataSource.currentUser() ?: return@launchLoadingSingular

                patientDataSource.fetchPatientsForUnitId(unitId)
                fetchMedicineAdministrationStatus(data.selectedDate)

                data = data.withUser(unitUser)
                data = data.withPatientsSorting(patientSortingRegistry.patientSorting)
                data = data.withLatestSyncTime(DateTime.now())
                val SharedPreferencesModule = SharedPreferencesModule()
                SharedPreferencesModule.setGlobalLastDataLoadSyncTimeKey(DateTime.now().toString())
            }
        }


        // These flags are shared with other screens. They are cleared only after a fetch with the
        // network up, so a request made while offline stays pending for a later load.
        if (data.networkAvailable && ((isRefreshButtonClickedInMarDetails) || (isForceRefreshRequiredInStatusScreen) || isForceSyncRequiredInDetailsScreen)) {
            fetchMedicineAdministrationStatus(data.selectedDate)
            isRefreshButtonClickedInMarDetails = false
            isForceRefreshRequiredInStatusScreen = false
            isForceSyncRequiredInDetailsScreen = false
        }
    }

    /**
     * Unlike loadData, this ignores the saved time and refresh interval; it still needs the
     * network and a current user.
     */
    fun refresh(): Job = launchLoadingSingular {
        val unitId = getUnitID()

        val unitConfig = marDataSource.getUnitConfig(unitId)
        data = data.withUnitConfig(unitConfig)


        if (data.networkAvailable) {
            val unitUser = unitUserDataSource.currentUser() ?: return@launchLoadingSingular

            patientDataSource.fetchPatientsForUnitId(unitId)
            fetchMedicineAdministrationStatus(data.selectedDate)

            data = data.withUser(unitUser)
            data = data.withPatientsSorting(patientSortingRegistry.patientSorting)
            data = data.withLatestSyncTime(DateTime.now())
            val SharedPreferencesModule = SharedPreferencesModule()
            SharedPreferencesModule.setGlobalLastDataLoadSyncTimeKey(DateTime.now().toString())
        }

    }

    /**
     * Only a change of selected date passes distinctUntilChanged, and switchMap then drops the
     * previous date's source, so other changes to `live` do not resubscribe. Each emission is
     * paired with the date it was fetched for and handled in its own coroutine. As with all
     * LiveData transformations, nothing runs until the result is observed.
     */
    fun observeDatabaseChanges(): LiveData<Unit> = live
        .map { it.selectedDate }
        .distinctUntilChanged()
        .switchMap { recordsDate ->
            LOG.debug(
                "Fetch patientsDrugAdministrationSummariesForDateWithOfflineRecordsLive for recordsDate {}",
                recordsDate
            )
            marDataSource.patientsDrugAdministrationSummariesForDateWithOfflineRecordsLive(
                getUnitID(),
                recordsDate
            ).map {
                recordsDate to it
            }
        }.map { (recordsDate, summary) ->
            launchSafe { drugAdministrationSummaryChanged(summary, recordsDate) }
            Unit
        }

    /**
     * The remote path passes round groups on; the live database path in observeDatabaseChanges
     * passes none.
     */
    private suspend fun fetchMedicineAdministrationStatus(date: LocalDate) {
        val (currentRecords, roundGroups) = marDataSource.fetchMedicineAdministrationStatus(getUnitID(), date)
        drugAdministrationSummaryChanged(currentRecords, date, roundGroups)
    }

    /**
     * Patient ids are taken from the records in order and resolved in one getPatients call. Three
     * records give three ids, duplicates included.
     */
    private suspend fun drugAdministrationSummaryChanged(
        currentRecords: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>,
        asOfDate: LocalDate,
        roundGroups: List<MARApi.RoundGroup>? = null
    ) {
        LOG.debug("drugAdministrationSummaryChanged {}, recordsSize {}", asOfDate, currentRecords.size)
        val patients = currentRecords
            .map {
                it.patientId
            }.let {
                patientDataSource.getPatients(it)
            }

        data = data.withRecords(currentRecords, asOfDate, patients, roundGroups)
    }

    /**
     * Each emission replaces the whole offline list, which feeds the unsynced-dialog counts.
     */
    fun observeOfflineRecordsChanges(): LiveData<Unit> = marDataSource.getOfflineRecordsLive().map { offlineRecords ->
        LOG.debug("offlineRecordsChanged {}", offlineRecords.size)
        data = data.withOfflineRecords(offlineRecords)
    }
    fun observeOfflinePRNRecordsChanges(): LiveData<Unit> {
        // This reads the current value before anything observes the LiveData, so it may log null.
        LOG.debug("offlineRecordsChanged PRN {}", marDataSource.getOfflinePRNRecordsLive().value?.size)
        return marDataSource.getOfflinePRNRecordsLive().map { offlineRecords ->
            if (offlineRecords != null) {
                LOG.debug("offlineRecordsChanged PRN {}", offlineRecords.size)
                data = data.withOfflinePRNRecords(offlineRecords)
            }
        }

    }

    /**
     * The unit id is fixed when this is called; a later change to the stored unit needs a new
     * call.
     */
    fun observeOfflineVitalRecordsChanges(): LiveData<Unit> = vitalsDataSource
        .getOfflineVitalRecordsByUnitId(getUnitID()).map { offlineVitalRecords ->
        LOG.debug("getOfflineVitalRecordsCount {}", offlineVitalRecords.size)
        data = data.withOfflineVitalRecords(offlineVitalRecords)
    }

    fun observeVitalChanges(): LiveData<Unit> = vitalsDataSource.getVitalForUnitLive(getUnitID()).map { offlineVitalRecordsList ->
        LOG.debug("getOfflineVitalCount {}", offlineVitalRecordsList.size)
        data = data.withVitalsForUnit(offlineVitalRecordsList)
    }

    /**
     * Replaces `data` only when the value actually changes.
     */
    fun filterPatientsByDueState(dueState: Boolean) {
        if (dueState != data.dueState) data = data.withDueState(dueState)
    }

    fun filterPatientsByWard(wardPositionOnList: Int) {
        // An index outside wardFilters passes null to withWardFilter instead of throwing.
        data = data.withWardFilter(data.wardFilters.getOrNull(wardPositionOnList))
    }

    fun filterPatientsBySearchTerm(searchTerm: String?) {
        data = data.withSearchTerm(searchTerm)
    }

    fun sortPatientsBy(patientsSorting: PatientsSorting?) {
        // The choice is kept in the registry, which init and each full load read back, so it
        // survives reloads; null falls back to PatientsSorting.default.
        patientSortingRegistry.patientSorting = patientsSorting ?: PatientsSorting.default
        data = data.withPatientsSorting(patientSortingRegistry.patientSorting)
    }

    override var selectedDate: LocalDate
        get() = selectedDateProvider.selectedDate
        set(value) {
            selectedDateProvider.selectedDate = value
        }

    /**
     * The date is written to the provider and to `data` before the early return, so the selection
     * sticks even when no fetch is needed.
     */
    internal fun selectDate(date: LocalDate) {
        launchLoadingSingular {
            selectedDateProvider.selectedDate = date
            data = data.withSelectedDate(date)

            // Records already held for this date are reused without a fetch.
            if (data.selectedDate == data.recordsDate) {
                return@launchLoadingSingular
            }
            fetchMedicineAdministrationStatus(date)

            val recordsScheduledForNow = DateTime.now()
            // Stamping the sync time here also resets the refresh interval that loadData checks.
            data = data.withLatestSyncTime(recordsScheduledForNow)

            val SharedPreferencesModule = SharedPreferencesModule()
            SharedPreferencesModule.setGlobalLastDataLoadSyncTimeKey(DateTime.now().toString())
        }
    }

    internal fun selectPatientAndRoundGroupAtIndex(patient: Patient, roundGroupIndex: Int) {
        // An index outside roundGroups ends the call with nothing reported and no navigation.
        val roundGroup = data.roundGroups.getOrNull(roundGroupIndex) ?: return

        // Report the patient as being administered when it is linked to a unit group and pharmacy record
        if(patient.unitGroupId != null && patient.pharmacyPatientId != null){
            // Called without waiting for a result, and only for patients that have both a unit
            // group and a pharmacy id; navigation happens either way.
            marApi.addPatientBeingAdministeredAsync(
                data.selectedDate,
                patient.pharmacyPatientId,
                getUnitID().toString(),
                patient.unitGroupId.toString(),
                DateTime.now().toString(fullDateWithHourFormatWithHyphens)
            )
        }
        // The details screen receives the stored unit id, the chosen round group and the current
        // last-sync time as a string.
        navigator.navigate(
            MARStatusScreenDirections.showMARDetailsForPatient(
                unitId = getUnitID(),
                patient = PatientIdPharmacyId(patient = patient),
                selectedGroupId = roundGroup.id,
                serviceUserId = patient.id,
                lastSyncTime = data.lastSyncTimeStamp.toString()
            )
        )
    }


    fun shouldHideScrollHint(shouldHideHint: Boolean) {
        data = data.withoutScrollHint(shouldHideHint)
    }

    fun consumeUserScheduledAdministrationDoneRegistry() {
        // Clears all data held by the PRN prompt registry.
        prnPromptNecessaryRegistry.clearData()
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        // This flag gates every fetch in loadData, refresh and the force-refresh check.
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * Failures do not propagate. They become the sync dialog's error text, and a message that
     * contains "No address associated with hostname" is replaced with "No internet connection";
     * any other message is passed as is and may be null.
     */
    fun sync(): Job = launchLoadingSingular {
        try {
            syncCommand.syncAllOfflineRecords()
        } catch (e: Exception) {
            Timber.e(e)
            data = data.withSyncDialogError(
                if (e.message?.contains("No address associated with hostname") == true) {
                    "No internet connection"
                } else e.message
            )
        }
    }

    fun resetData() {
        // Sets only `data` to today. The provider keeps its date and nothing is fetched, unlike
        // selectDate.
        val time = LocalDate.now()
        data = data.withSelectedDate(time)
    }
}
