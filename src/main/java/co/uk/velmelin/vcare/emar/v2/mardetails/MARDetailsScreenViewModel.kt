/*
 * Holds one service user's MAR screen state as a single MARDetailsScreenData value in
 * BaseViewModelData, and every action replaces `data` with an updated copy rather than mutating
 * it. The init block puts the row callbacks into that value, so the screen calls back into this
 * class through the data it renders. loadData fills in the unit, user and patient, and refresh,
 * sync and selectDate talk to the network. The observe* methods turn database LiveData into
 * updates of `data`, and they run only while observed. Row actions pick a take, skip, information
 * or history destination from the statuses and navigate there.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineRoundGroup
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber

/**
 * A process-wide mutable flag that lives at top level, so any code in the app can read or set it;
 * this file does neither.
 */
var isRefreshButtonClickedInMarDetails: Boolean = false

/**
 * Compares the group's type with Scheduled; setScheduledGroupsHighlighted depends on it.
 */
fun MedicineRoundGroup.isScheduled() = type == MedicineAdministrationType.Scheduled
fun MedicineRoundGroup.isWarfarin() = type == MedicineAdministrationType.Warfarin
/**
 * Returns index 0 for a non-empty collection and null for an empty one; for example, a list of two
 * items gives 0 and an empty list gives null.
 */
@Suppress("NOTHING_TO_INLINE") private inline fun <E> Collection<E>.getFirstIndexOrNull() = if (isEmpty()) null else 0

/**
 * One service user's MAR for the selected date, read from the local database; row actions open
 * the take, skip, information and history screens.
 */
class MARDetailsScreenViewModel @Inject constructor(
    private val selectedDateProvider: SelectedDateProvider,
    val args: MARDetailsScreenArgs,
    private val marDataSource: MARDataSource,
    private val vitalsDataSource: VitalsDataSource,
    val patientService: PatientsDataSource,
    private val unitDataSource: UnitDataSource,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val medicineHistoryDataSource: MedicineHistoryDataSource,
    private val unitUserDataSource: UnitUserDataSource,
    private val marApi: MARApi,
    private val prnTasksDataSource: PRNTasksDataSource,
    imageLoader: ImageLoader,
    private val syncCommand: SyncPatientMedicineAdministrationSummaryWithOfflineRecords,
    private val siblingTaskRegistry: SiblingTaskRegistry
) : BaseViewModelData<MARDetailsScreenData>(
    MARDetailsScreenData(
        selectedDate = selectedDateProvider.selectedDate,
        selectedRoundGroupId = args.selectedGroupId,
        imageLoader = imageLoader
    )
) {

    /**
     * The init block runs after the base constructor has stored the initial data, so the copy
     * keeps the selected date, the group id and the image loader and adds the bound callbacks.
     * onPRNDrugEditSelected goes in as a lambda because the method returns a Job.
     */
    init {
        data = data.copy(
            onDrugEditSelected = ::onDrugEditSelected,
            onDrugTakeSelected = ::onDrugTakeSelected,
            onDrugSkipSelected = ::onDrugSkipSelected,
            onDrugInformationSelected = ::onDrugInformationSelected,
            onDrugHistorySelected = ::onDrugHistorySelected,
            onDrugAlertSelected = ::onDrugAlertSelected,
            onSkipAllDrugsSelected = ::onSkipAllDrugsSelected,
            onTakeAllDrugsSelected = ::onTakeAllDrugsSelected,
            onSelectDate = ::selectDate,
            onBottomOfListReached = ::shouldHideScrollHint,
            onPRNFollowUpSelected = ::onPRNFollowUpSelected,
            onPRNDrugEditSelected = { onPRNDrugEditSelected(it) },
            onPRNDrugTakeSelected = ::onPRNDrugTakeSelected,
            onPRNDrugSkipSelected = ::onPRNDrugSkipSelected,
            onPRNDrugInformationSelected = ::onPRNDrugInformationSelected
        )
    }

    /**
     * This is read from args on each access, so every query and navigation uses the patient passed
     * in the arguments, even after loadData reloads that patient.
     */
    private val patientId get() = args.patient.id

    /**
     * Five reads run one after another, and the results are applied in a single assignment.
     * Observers therefore see the unit config, unit, user, patient and conditions arrive together,
     * and not in five separate updates.
     */
    fun loadData(): Job = launchLoadingSingular {
        val unitConfig = marDataSource.getUnitConfig(args.unitId)
        val unit = unitDataSource.getEMARUnitById(args.unitId)
        val user = unitUserDataSource.currentUser()
        val patient = patientService.getPatientForId(patientId)
        val conditions = unitUserDataSource.getMedicalConditionsRefList()
        data = data.withUnitConfig(unitConfig).withEmarUnit(unit).withUser(user).withPatient(patient)
            .copy(medicalConditionRefList = conditions)
    }

    /**
     * Does nothing offline; the screen then keeps showing what the local database observers
     * provide.
     */
    fun refresh(): Job = launchLoadingSingular {
        if (data.networkAvailable) fetch(data.selectedDate)
    }

    /**
     * Fetches statuses for the unit, date and service user, then stamps the sync time both in the
     * screen data and in global shared preferences. The two DateTime.now() calls are separate, so
     * the two stored times can differ slightly.
     */
    private suspend fun fetch(date: LocalDate) {
        marDataSource.fetchMedicineAdministrationStatus(args.unitId, date, args.serviceUserId)
        data = data.withLatestSyncTime(DateTime.now())
        SharedPreferencesModule().globalSharedPreferences(App.instance).edit()
            .putString("lastDataLoadSyncTimeKey", DateTime.now().toString()).apply()
    }

    /**
     * A failed sync does not propagate. It is logged and its message goes into the data for a
     * dialog, and that message can be null.
     */
    fun sync(): Job = launchLoadingSingular {
        try {
            syncCommand.syncAllOfflineRecords()
        } catch (e: Exception) {
            Timber.e(e)
            data = data.withSyncDialogError(e.message)
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    /**
     * The index is passed through unchecked, so withRoundGroupAtIndexSelected decides what an
     * out-of-range index does.
     */
    fun selectRoundGroupAtIndex(index: Int) {
        data = data.withRoundGroupAtIndexSelected(index)
    }

    /**
     * Toggles only when the selected group's scheduled state differs from the request. For
     * example, with a scheduled group selected, true changes nothing and false toggles. With no
     * group selected, the left side is null, which never equals a Boolean, so the data always
     * toggles.
     */
    fun setScheduledGroupsHighlighted(scheduledHighlighted: Boolean) {
        if (data.selectedGroup?.isScheduled() != scheduledHighlighted) data = data.toggleScheduledNonScheduled()
    }

    /**
     * The shared provider is updated first, so other screens that read it see the new date. The
     * new selectedDate in the data then drives the date-keyed observers, and the network fetch
     * runs only when online.
     */
    fun selectDate(date: LocalDate) {
        launchLoadingSingular {
            selectedDateProvider.selectedDate = date
            data = data.withSelectedDate(date)
            if (data.networkAvailable) fetch(date)
        }
    }

    fun shouldHideScrollHint(reached: Boolean) {
        data = data.withoutScrollHint(reached)
    }

    /** Records left by an abandoned take flow are dropped when this screen shows again. */
    fun consumeAlreadyAdministeredRecords() {
        administeredRecordsRegistry.consume()
        administeredRecordsRegistry.consumePRNs()
    }

    /**
     * Clears both the scheduled and the PRN manager authorizations, in the same way that
     * consumeAlreadyAdministeredRecords clears both kinds of records.
     */
    fun consumeAuthorizedRecords() {
        managerAuthorizationRegistry.consume()
        managerAuthorizationRegistry.consumePRN()
    }

    /**
     * This is a no-op before a patient has loaded, or when the patient lacks a unit group id or a
     * pharmacy patient id. The call is fired asynchronously and its result is not awaited here.
     */
    fun removePatientBeingAdministered() {
        val patient = data.patient ?: return
        if (patient.unitGroupId != null && patient.pharmacyPatientId != null) {
            marApi.removePatientBeingAdministeredAsync(
                data.selectedDate, patient.pharmacyPatientId, args.unitId.toString(), patient.unitGroupId.toString()
            )
        }
    }

    /**
     * Patient, absence and record are applied in one assignment. A null record clears both the
     * absence and the record rather than leaving the old values in place.
     */
    suspend fun drugAdministrationSummaryChanged(
        record: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?,
        patient: Patient
    ) {
        data = data.withPatient(patient)
            .withAbsence(record?.summaryForDate?.absence)
            .withRecord(record?.let { PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient(it, patient) })
    }

    /**
     * Maps the state to its date, ignores repeats, and switches to the summary LiveData for that
     * date, so a stale date's source stops emitting. Each record starts a coroutine that reloads
     * the patient and applies the summary, so the outcome shows up in `data` later. Nothing runs
     * until the returned LiveData is observed.
     */
    fun observeDatabaseChanges(): LiveData<Unit> = live
        .map { it.selectedDate }
        .distinctUntilChanged()
        .switchMap { date ->
            marDataSource.patientDrugAdministrationSummaryForDateWithOfflineRecordsLive(args.unitId, date, patientId)
        }.map { record ->
            launchSafe { updateDrugAdministrationSummary(record) }
            // The mapping returns Unit because callers observe only for the side effect.
            Unit
        }

    /**
     * Turns the history list into a map from historyId to true, so a duplicate id leaves a single
     * entry. An empty list gives an empty map.
     */
    fun observeHistoryDatabaseChanges(): LiveData<Unit> = live
        .map { it.selectedDate }
        .distinctUntilChanged()
        .switchMap { date -> medicineHistoryDataSource.patientMedicineHistoryLive(args.unitId, date, patientId) }
        .map { histories ->
            data = data.withHistoriesMap(histories.associate { it.historyId to true })
        }

    /**
     * Replaces the offline records in the data every time the offline record table emits, whatever
     * the selected date.
     */
    fun observeOfflineRecordsChanges(): LiveData<Unit> = marDataSource.getOfflineRecordsLive().map {
        data = data.withOfflineRecords(it)
    }

    /**
     * The same pattern as the scheduled records, but for offline PRN records.
     */
    fun observeOfflinePRNRecordsChanges(): LiveData<Unit> = marDataSource.getOfflinePRNRecordsLive().map {
        data = data.withOfflinePRNRecords(it)
    }

    /**
     * Offline vitals are scoped by unit only, not by patient or date.
     */
    fun observeOfflineVitalRecordsChanges(): LiveData<Unit> = vitalsDataSource.getOfflineVitalRecordsByUnitId(args.unitId).map {
        data = data.withOfflineVitalRecords(it)
    }

    /**
     * The latest vitals for the whole unit replace those in the data on each emission.
     */
    fun observeVitalChanges(): LiveData<Unit> = vitalsDataSource.getVitalForUnitLive(args.unitId).map {
        data = data.withVitalsForUnit(it)
    }

    /**
     * A null recordIndex gives an id without a record index, which the take and skip dialogs
     * receive unchanged.
     */
    private fun recordId(status: PatientMedicineAdministrationStatus, recordIndex: Int?) =
        PatientMedicineAdministrationStatusRecordId(status.id, recordIndex)

    /** Scheduled and non-warfarin takes go through the take action screen, which checks warnings. */
    private fun showTake(statuses: List<PatientMedicineAdministrationStatus>, recordIds: PatientMedicineAdministrationStatusRecordId.List, isEditing: Boolean) {
        // An empty list navigates nowhere.
        val first = statuses.firstOrNull() ?: return
        // The warfarin dialog opens only when every status is warfarin; a mixed selection goes
        // through the general take action. The edited index comes from the first record id and
        // falls back to 0 when that id has none.
        if (statuses.all { it.type == MedicineAdministrationType.Warfarin }) {
            navigator.navigate(MARDetailsScreenDirections.showTakeWarfarinDialog(
                patientId, args.unitId, data.selectedDate, recordIds, R.id.marDetailsScreen,
                editedRecordIndex = recordIds.first().administrationRecordIndex ?: 0
            ))
            return
        }
        // QR scanning outranks the body map. For example, two statuses with one of them QR-enabled
        // give the QR scan, while the body map needs exactly one status that uses it.
        val takeAction = when {
            statuses.any { it.medication?.isQRCodeEnabled == true } -> TakeAction.SHOW_TAKE_DIALOG_QR_SCAN
            statuses.size == 1 && first.medication?.isBodyMapUsed == true -> TakeAction.SHOW_TAKE_DIALOG_BODY_MAP
            else -> TakeAction.SHOW_TAKE_DIALOG
        }
        // Pain level, blood sugar level and the medication id come from the first status only; a
        // missing medication id becomes 0.
        navigator.navigate(MARDetailsScreenDirections.showTakeActionFragment(
            patientId = patientId,
            unitId = args.unitId,
            date = data.selectedDate,
            prnTaskRepresentationList = null,
            administrations = recordIds,
            submitBackDestinationId = R.id.marDetailsScreen,
            takeDialogDispensationAction = TakeDialogDispensationAction.SAVE_TO_OFFLINE,
            isTakeAction = takeAction,
            administration = recordIds.first(),
            drugAdministrationIds = recordIds,
            enablePainLevel = first.medication?.isPainLevelShownOnEmar == true,
            enableBloodSugarLevel = first.type == MedicineAdministrationType.Insulin,
            isEditing = isEditing,
            medicationId = first.medication?.medicationId ?: 0,
            isEditMode = isEditing
        ))
    }

    private fun showSkip(statuses: List<PatientMedicineAdministrationStatus>, recordIds: PatientMedicineAdministrationStatusRecordId.List) {
        // An empty list navigates nowhere. The warfarin skip dialog opens only when every status
        // is warfarin, just as in showTake.
        if (statuses.isEmpty()) return
        navigator.navigate(
            if (statuses.all { it.type == MedicineAdministrationType.Warfarin })
                MARDetailsScreenDirections.showSkipWarfarinDialog(patientId, args.unitId, data.selectedDate, recordIds, R.id.marDetailsScreen, null)
            else MARDetailsScreenDirections.showSkipDialog(patientId, args.unitId, data.selectedDate, recordIds, R.id.marDetailsScreen)
        )
    }

    fun onDrugTakeSelected(status: PatientMedicineAdministrationStatus, recordIndex: Int?) =
        showTake(listOf(status), PatientMedicineAdministrationStatusRecordId.List.create(recordId(status, recordIndex)), false)

    /**
     * The record index is a non-null Int, so editing always targets an existing record of the
     * status.
     */
    fun onDrugEditSelected(status: PatientMedicineAdministrationStatus, recordIndex: Int) =
        showTake(listOf(status), PatientMedicineAdministrationStatusRecordId.List.create(recordId(status, recordIndex)), true)

    fun onDrugSkipSelected(status: PatientMedicineAdministrationStatus, recordIndex: Int?) =
        showSkip(listOf(status), PatientMedicineAdministrationStatusRecordId.List.create(recordId(status, recordIndex)))

    /**
     * The ids are built with createForNewRecords from the status ids alone, with no record
     * indexes, so Take All always starts new records.
     */
    fun onTakeAllDrugsSelected(statuses: List<PatientMedicineAdministrationStatus>) =
        showTake(statuses, PatientMedicineAdministrationStatusRecordId.List.createForNewRecords(statuses.map { it.id }), false)

    /**
     * Skip All builds new-record ids the same way as Take All.
     */
    fun onSkipAllDrugsSelected(statuses: List<PatientMedicineAdministrationStatus>) =
        showSkip(statuses, PatientMedicineAdministrationStatusRecordId.List.createForNewRecords(statuses.map { it.id }))

    fun onDrugInformationSelected(status: PatientMedicineAdministrationStatus) {
        navigator.navigate(MARDetailsScreenDirections.showMedicineInformationDialogScreen(patientId, args.unitId, data.selectedDate, status.id))
    }

    /**
     * The history dialog gets the full record id, so it opens on that specific administration
     * record.
     */
    fun onDrugHistorySelected(status: PatientMedicineAdministrationStatus, recordIndex: Int) {
        navigator.navigate(MARDetailsScreenDirections.showMedicineHistoryDialogScreen(patientId, args.unitId, data.selectedDate, recordId(status, recordIndex)))
    }

    fun onDrugAlertSelected(status: PatientMedicineAdministrationStatus) {
        // the alert is a new sibling of the row's task, started at the time the dialog sets
        val sibling = status.createdFromTask?.let { it.copy(remoteId = UUID.randomUUID().toString(), parentId = it.taskId,
            parentRemoteId = it.remoteId, isSiblingTask = true, siblingTaskUnitId = args.unitId, isSynced = false) }
        // sibling is null when the status has no createdFromTask. The registry still receives it,
        // and the dialog then gets a null remote id.
        siblingTaskRegistry.addOne(sibling)
        // The dialog starts at the local time of the last administered record, or gets null when
        // the status has no record yet.
        navigator.navigate(MARDetailsScreenDirections.showSiblingTaskDialogScreen(
            patientId, args.unitId, data.selectedDate, status.id,
            status.getLastRecordAdministeredAt()?.toLocalTime(), sibling?.remoteId
        ))
    }

    /**
     * The checks run in order. A QR-enabled medication opens the scanner, but only when not
     * editing. A body map medication opens the body map screen whether editing or not. Every other
     * case goes to the take action screen with no scheduled administrations.
     */
    private fun showPRNTake(representation: PRNTaskRepresentation, isEditing: Boolean) {
        val medication = representation.medication
        if (medication?.isQRCodeEnabled == true && !isEditing) return navigator.navigate(MARDetailsScreenDirections.showPRNScanner(
            patientId, args.unitId, data.selectedDate, PRNTaskRepresentationList(listOf(representation))))
        if (medication?.isBodyMapUsed == true) return navigator.navigate(MARDetailsScreenDirections.showPRNBodyMapScreen(
            medication.medicationId, args.unitId, patientId, representation, data.selectedDate, isEditing))
        navigator.navigate(MARDetailsScreenDirections.showTakeActionFragment(
            patientId = patientId,
            unitId = args.unitId,
            date = data.selectedDate,
            prnTaskRepresentationList = PRNTaskRepresentationList(listOf(representation)),
            administrations = null,
            submitBackDestinationId = R.id.marDetailsScreen,
            takeDialogDispensationAction = TakeDialogDispensationAction.SAVE_TO_OFFLINE,
            isTakeAction = TakeAction.SHOW_PNR_DIALOG,
            administration = null,
            drugAdministrationIds = null,
            enablePainLevel = representation.medication?.isPainLevelShownOnEmar == true,
            enableBloodSugarLevel = representation.medication?.isInsulin == true,
            isEditing = isEditing,
            medicationId = representation.medication?.medicationId ?: 0,
            isEditMode = isEditing
        ))
    }

    fun onPRNDrugTakeSelected(representation: PRNTaskRepresentation) = showPRNTake(representation, false)

    /**
     * Navigation runs inside a coroutine launched with launchSafe, and the returned Job is the
     * only handle to it.
     */
    fun onPRNDrugEditSelected(representation: PRNTaskRepresentation): Job = launchSafe { showPRNTake(representation, true) }

    fun onPRNDrugSkipSelected(representation: PRNTaskRepresentation) {
        // The representation is wrapped in a one-item list for the skip dialog.
        navigator.navigate(MARDetailsScreenDirections.showSkipPRNDialog(
            patientId, args.unitId, data.selectedDate, PRNTaskRepresentationList(listOf(representation)), R.id.marDetailsScreen
        ))
    }

    fun onPRNDrugInformationSelected(representation: PRNTaskRepresentation) {
        navigator.navigate(MARDetailsScreenDirections.showPRNMedicineInformationDialogScreen(patientId, args.unitId, data.selectedDate, representation))
    }

    fun onPRNFollowUpSelected(isCreating: Boolean, representation: PRNTaskRepresentation) {
        // isCreating passes straight through and tells the follow-up dialog whether to create a
        // new follow-up or work on an existing one.
        navigator.navigate(MARDetailsScreenDirections.showFollowUpDialogScreen(patientId, args.unitId, isCreating, data.selectedDate, representation))
    }
}
