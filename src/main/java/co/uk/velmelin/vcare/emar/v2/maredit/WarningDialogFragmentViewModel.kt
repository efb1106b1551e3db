/*
 * Backs a screen that loads a patient's medicine administration summaries, builds one editable
 * record view model per pending administration, validates warnings on them and then navigates on
 * to the scanner, body map, take or PRN take screen. Scheduled administrations go through loadData
 * and PRN tasks through loadDataPNR. Each load path fetches a summary for a range ending on the
 * selected date, and sometimes one for the date alone, into lateinit fields that the mapping and
 * counting helpers read, so a load must finish before those helpers run. The date, time and pain
 * pickers call back into this view model, which swaps data for an updated copy.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNTaskEditedRecordViewModel
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Starts with isLoading and keyboardVisible false and holds the navigation arguments in data, so
 * every later step reads unit, patient, date and flags from data.args.
 */
class WarningDialogFragmentViewModel @Inject constructor(args: WarningDialogFragmentArgs,
                                                         private val administeredRecordsRegistry: AdministeredRecordsRegistry,
                                                         private val marService: MARDataSource,
                                                         private val unitUserDataSource: UnitUserDataSource,
    private val unitDataSource: UnitDataSource): BaseViewModelData<WarningDialogFragmentData>(
        WarningDialogFragmentData(isLoading = false, args = args, keyboardVisible = false)) {

    /**
     * Set in loadData, and in loadDataPNR for the summary after scanning. Reading it before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForToday: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords

    /**
     * Summaries from two days before the selected date up to it, set by both load paths and read
     * by the last-administered and 24-hour counting helpers.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForLastTwoDays: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    /**
     * Raised with true only at the end of loadDataPNR, when the current PRN record needs an alert
     * and the screen is not in edit mode.
     */
    private val showWarningDialogEvent = SingleLiveEvent<Boolean>()

    /**
     * Passed as the onDateSelected callback of every DateTimePickerViewModel built here.
     */
    fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    /**
     * Passed as the onTimeSelected callback of every DateTimePickerViewModel built here.
     */
    fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    /**
     * Passed to each PainLevelPickerViewModel when pain level entry is enabled.
     */
    fun changePainLevel(newPainLevel: Int) {
        data = data.withPainLevel(newPainLevel)
    }

    /**
     * Runs in launchSafe, and each fetch is chained with ?.let, so if either summary comes back
     * null the method stops and data is left unchanged.
     */
    fun loadData() = launchSafe {
        marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(data.args.unitId, data.date, data.args.patientId)?.let {
            patientDrugAdministrationStatusSummaryForToday = it
            // The range starts two days before the selected date, which gives the helpers records
            // from before midnight for the 24-hour count.
            marService.getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
                data.args.unitId,
                data.date.minusDays(2),
                data.date,
                data.args.patientId
            )?.let {
                patientDrugAdministrationStatusSummaryForLastTwoDays = it
                val takeDialogDispensationAction = data.args.takeDialogDispensationAction
                // When the summary must be shown at once, the records come from the scanner
                // registry instead of from the administrations in the arguments.
                if(takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY) {
                    showSummaryAfterScanning()
                } else {
                    //Init viewmodel properly
                    val user = unitUserDataSource.currentUserRequired()
                    // mapNotNull drops any administration that is missing from today's summary or
                    // for which newUnsavedRecord returns null, so administrationRecords can be
                    // shorter than args.administrations. Marking index 0 as viewed counts the
                    // first record as seen on open.
                    data = data.copy(
                        currentEditIndex = data.args.currentIndex,
                        administrationRecords = data.args.administrations?.mapNotNull { drugAdministrationId ->
                            val patientMedicineAdministrationStatus =
                                patientDrugAdministrationStatusSummaryForToday.findAdministration(drugAdministrationId.administrationStatusId)
                            // Chained null checks make takeStatus null, and so dropped by
                            // mapNotNull, whenever the status or its new unsaved record is
                            // missing.
                            val takeStatus =
                                patientMedicineAdministrationStatus?.let {
                                    it.newUnsavedRecord(
                                        user,
                                        drugAdministrationId.administrationRecordIndex,
                                        createdFromTask = it.createdFromTask,
                                        medication = it.medication,
                                        medAdminDetails = it.medAdminDetails
                                    )?.let {
                                        // The last administration time and the 24-hour count are
                                        // worked out from the range summary for each
                                        // administration.
                                        mapOfflineRecordToTakeEditPatientViewModel(
                                            it,
                                            getMedicationLastAdministeredAtWithinTwoDays(patientMedicineAdministrationStatus),
                                            getNumberOfTakeDispensationsForLast24hrs(patientMedicineAdministrationStatus)
                                        )
                                    }
                                }
                            takeStatus
                        },
                        alreadyViewed = setOf(0),
                        onSummaryCheckBoxStateChanged  = ::onSummaryCheckBoxStateChanged
                    )
                }

                // These three steps run on both branches, so the summary shown after scanning is
                // validated as well.
                data = data.withEmarUnit(unitDataSource.getEMARUnitById(data.args.unitId))
                data = data.validateWarnings()
                data = data.withCurrentUser(unitUserDataSource.currentUser())
            }
        }
    }

    /**
     * Gathers TAKEN records of the same group and medicationId across the fetched days and returns
     * the latest administeredAt. Records without administeredAt are left out. With no records the
     * result is now.
     */
    private fun getMedicationLastAdministeredAtWithinTwoDays(patientMedicineAdministrationStatus: PatientMedicineAdministrationStatus): DateTime {
        // Only records with administeredAt pass the filter, so the DateTime.now() inside
        // maxByOrNull is never used. For example, TAKEN records at 08:00 and 14:00 yesterday give
        // 14:00. When no record matches, the outer fallback returns now, which callers cannot tell
        // apart from a dose given just now.
        return patientDrugAdministrationStatusSummaryForLastTwoDays
            .flatMap {  it.allAdministrationsByGroup[patientMedicineAdministrationStatus.group.name] ?: emptyList() }
            .filter { it.patientMedicineAdministrationStatus?.medication?.medicationId == patientMedicineAdministrationStatus.medication?.medicationId }
            .flatMap { it.patientMedicineAdministrationStatus?.administrationRecords ?: emptyList()}
            .filter { it.status.knownOrNull() == MARStatus.TAKEN && it.administeredAt != null }
            .maxByOrNull{  it.administeredAt ?: DateTime.now() }
            ?.administeredAt ?: DateTime.now()
    }

    /**
     * Counts TAKEN records of the same group and medication from the range summary whose
     * administeredAt is strictly after now minus 24 hours. Records without administeredAt count as
     * false. For example, with doses 23 and 25 hours ago, the result is 1.
     */
    private fun getNumberOfTakeDispensationsForLast24hrs(patientMedicineAdministrationStatus: PatientMedicineAdministrationStatus): Int {
        return patientDrugAdministrationStatusSummaryForLastTwoDays
            .flatMap {  it.allAdministrationsByGroup[patientMedicineAdministrationStatus.group.name] ?: emptyList() }
            .filter { it.patientMedicineAdministrationStatus?.medication?.medicationId == patientMedicineAdministrationStatus.medication?.medicationId }
            .flatMap { it.patientMedicineAdministrationStatus?.administrationRecords ?: emptyList()}
            .filter { it.status.knownOrNull() == MARStatus.TAKEN && it.administeredAt?.isAfter(DateTime().minusHours(24)) ?: false
            }.size
    }

    /**
     * The !! requires that the record's administration is present in today's summary, and it
     * throws NullPointerException if it is not. The two defaults leave the time and count null,
     * which is how showSummaryAfterScanning calls it.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModel(
        offlineRecord: PatientMedicineAdministrationOfflineRecord,
        medicationLastAdminTime: DateTime? = null,
        numberOfTakeDispensations: Int? = null) : TakePatientDrugAdministrationStatusEditedRecordViewModel {
        return TakePatientDrugAdministrationStatusEditedRecordViewModel(
            administration = patientDrugAdministrationStatusSummaryForToday.findAdministration(offlineRecord.getAdministrationRecordId().administrationStatusId)!!,
            editedRecord = offlineRecord,
            dateTimePickerViewModel =  DateTimePickerViewModel(
                offlineRecord.record.administeredAt,
                onDateSelected = ::selectDate,
                onTimeSelected = ::selectTime),
            painLevelPicker =  if(data.args.enablePainLevel){
                // A stored pain level that is missing or not an integer starts the picker at 0, so
                // "7" gives 7 and "" gives 0.
                PainLevelPickerViewModel(offlineRecord.record.painLevel?.toIntOrNull() ?: 0,
                    ::changePainLevel)
            } else {
               // With pain level disabled no picker is built, and the record view model gets null.
               null
            },
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
            siblingTask = offlineRecord.siblingTask,
            medication = offlineRecord.medication,
            medAdminDetails = offlineRecord.record.medAdminDetails,
            medicationLastAdminTime = medicationLastAdminTime,
            numberOfTakeDispensations = numberOfTakeDispensations,
            createdFromTask = offlineRecord.createdFromTask)
    }

    /**
     * Called from the summary check boxes. It finds the first record whose edited record has the
     * given dispensation id, and an unknown id returns with no change.
     */
    fun onSummaryCheckBoxStateChanged(dispensationId: String, isChecked: Boolean) {

        val viewModel = data.administrationRecords
            ?.firstOrNull { it.editedRecord.drugDispensationId == dispensationId } ?: return

        // For a valid record the check state is stored, and adding the pair overwrites an earlier
        // state for the same id. For an invalid record the state is not stored: the data is
        // validated and the editor jumps to that record.
        data = if(viewModel.isDrugDataValid) {
            data.withDispensationWithStateMap(data.dispensationsWithCheckStateMap + Pair(dispensationId, isChecked))
        } else {
            // indexOf returns the first equal element, the same one firstOrNull found above.
            val viewModelIndex = data.administrationRecords?.indexOf(viewModel) ?: return
            // data is reassigned here so that withCurrentIndex works on the validated copy, and
            // the outer assignment then stores that result.
            data = data.validate()
            data.withCurrentIndex(viewModelIndex)
        }
    }

    /**
     * Today's summary must already be set, since each mapped record looks up its administration
     * there. Records made after scanning get no last-administered time or 24-hour count.
     */
    private fun showSummaryAfterScanning() {
        data = data.withNewRecordsToShowAfterScan(administeredRecordsRegistry.consume()
            .map { mapOfflineRecordToTakeEditPatientViewModel(it) }, checkBoxFunction  = ::onSummaryCheckBoxStateChanged)
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible)
    }

    /**
     * Chooses the next screen from args.isTakeAction. Each branch force-unwraps the argument it
     * needs, either drugAdministrationIds, administration or administrations, so a missing one
     * throws NullPointerException.
     */
    fun showTakeScreenDialog() {
        val args = data.args
        when(args.isTakeAction) {
            TakeAction.SHOW_TAKE_DIALOG_QR_SCAN -> {
                // The scanner always returns to the MAR details screen, whatever
                // submitBackDestinationId holds.
                navigator.navigate(WarningDialogFragmentDirections.showScanner(patientId = args.patientId,
                    unitId = args.unitId,
                    date = args.date,
                    drugAdministrationIds = args.drugAdministrationIds!!,
                    submitBackDestinationId = R.id.marDetailsScreen,
                    isEditMode = args.isEditMode))
            }
            TakeAction.SHOW_TAKE_DIALOG_BODY_MAP -> {
                navigator.navigate(WarningDialogFragmentDirections.showBodyMapScreen(medicationId = args.medicationId,
                    unitId = args.unitId,
                    serviceUserId = args.patientId,
                    administration = args.administration!!,
                    date = args.date,
                    isEditMode = args.isEditMode))
            }
            else -> {
                // isWarningDialogShown is always true here, so the take dialog receives the flag
                // that this screen was shown first.
                navigator.navigate(WarningDialogFragmentDirections.showTakeDialog(patientId = args.patientId,
                    unitId = args.unitId,
                    date = args.date,
                    administrations = args.administrations!!,
                    submitBackDestinationId = args.submitBackDestinationId,
                    takeDialogDispensationAction = args.takeDialogDispensationAction,
                    enablePainLevel = args.enablePainLevel,
                    enableBloodSugarLevel = args.enableBloodSugarLevel,
                    isEditing = args.isEditMode,
                    isWarningDialogShown = true))
            }
        }
       }

    /**
     * Does nothing when there is no PRN task list, and otherwise navigates with the list and
     * submits back to the MAR details screen.
     */
    fun showPRNTakeScreenDialog() {
        val args = data.args
        args.prnTaskRepresentationList?.let {
            navigator.navigate(WarningDialogFragmentDirections.showPRNTakeDialog(patientId = args.patientId,
                unitId = args.unitId,
                date = args.date,
                prnTaskRepresentationList = it,
                submitBackDestinationId = R.id.marDetailsScreen,
                takeDialogDispensationAction = args.takeDialogDispensationAction,
                enablePainLevel = args.enablePainLevel,
                enableBloodSugarLevel = args.enableBloodSugarLevel,
                isWarningDialogShown = true))
        }
    }

    /**
     * Works like the scheduled mapper, but medication comes from the representation and not from
     * the offline task, and no administration lookup is done, so this mapper does not need today's
     * summary.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModelPNR(
        offlineTask: OfflinePRNTask,
        medicationLastAdminTime: DateTime? = null,
        numberOfDispensationsInLast24hrs: Int? = null,
        representation: PRNTaskRepresentation
    ): TakePRNTaskEditedRecordViewModel {
        return TakePRNTaskEditedRecordViewModel(
            prnTaskRepresentation = representation,
            editedRecord = offlineTask,
            dateTimePickerViewModel =  DateTimePickerViewModel(
                offlineTask.record.administeredAt,
                onDateSelected = ::selectDate,
                onTimeSelected = ::selectTime),
            painLevelPickerViewModel =  if(data.args.enablePainLevel){
                // A stored pain level that is missing or not an integer starts the picker at 0.
                PainLevelPickerViewModel(offlineTask.record.painLevel?.toIntOrNull() ?: 0,
                    ::changePainLevel)
            } else {
                null
            },
            medicationLastAdminTime = medicationLastAdminTime,
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
            medication = representation.medication,
            medAdminDetails = offlineTask.record.medAdminDetails,
            numberOfTakeDispensations = numberOfDispensationsInLast24hrs
        )
    }

    /**
     * A null representation or one without a group gives 0 without reading the range summary.
     */
    private fun getNumberOfTakeDispensationsForLast24hrsPNR(prnTaskRepresentation: PRNTaskRepresentation?): Int {
        if (prnTaskRepresentation == null)
            return 0
        val group = prnTaskRepresentation.group ?: return 0

        // For each matching task in the range, the task's own record and every sibling or offline
        // task record are counted if taken within the last 24 hours. For example, one record taken
        // 3 hours ago with siblings taken 10 and 30 hours ago gives 2.
        return patientDrugAdministrationStatusSummaryForLastTwoDays.flatMap { patientMedicinesAdministrationSummaryForDate ->
            patientMedicinesAdministrationSummaryForDate.administrationsForGroup(group)
        }
            .filter { it.prnTaskRepresentation?.medication?.medicationId == prnTaskRepresentation.medication?.medicationId }
            .flatMap { listOf(it.prnTaskRepresentation?.record) + (it.prnTaskRepresentation?.siblingsAndOfflinePRNTasks?.map { it.record } ?: emptyList()) }
            .filter { it?.status?.isTaken == true && it?.administeredAt?.isAfter(DateTime().minusHours(24)) ?: false
            }.size
    }

    /**
     * Returns without changing data when there is no PRN list. The range summary is fetched here,
     * and today's summary only for the summary after scanning, whose mapping reads it.
     */
    fun loadDataPNR() = launchSafe {
        val list = data.args.prnTaskRepresentationList
        // With no PRN list the coroutine returns before any fetch, so neither summary field is
        // set.
        list ?: return@launchSafe
        // The range summary is fetched first because the 24-hour count below reads it.
        marService.getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
            data.args.unitId,
            data.date.minusDays(2),
            data.date,
            data.args.patientId
        )?.let {
            patientDrugAdministrationStatusSummaryForLastTwoDays = it
            val takeDialogDispensationAction = data.args.takeDialogDispensationAction
            if(takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY) {
                // If today's summary is null the coroutine returns, and the range summary stays
                // set but no records, unit or user are added to data.
                patientDrugAdministrationStatusSummaryForToday = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(data.args.unitId, data.date, data.args.patientId) ?: return@launchSafe
                showSummaryAfterScanning()
            } else {
                //Init viewmodel properly
                val user = unitUserDataSource.currentUserRequired()
                // The editor always starts at index 0 here, and it ignores args.currentIndex. Each
                // representation gets a new offline task for the current user.
                data = data.copy(currentEditIndex = 0,
                    alreadyViewed = setOf(0),
                    takePRNViewModels = list.list
                        .map { prnRep  -> mapOfflineRecordToTakeEditPatientViewModelPNR(
                            prnRep.newOfflineTask(user,
                                medAdminDetails = prnRep.medAdminDetails),
                            getMedicationLastAdministeredAt(prnRep),
                            getNumberOfTakeDispensationsForLast24hrsPNR(prnRep),
                            prnRep
                        ) })
            }
            // As in loadData, these steps run on both branches, here with the PRN warning
            // validation.
            data = data.withEmarUnit(unitDataSource.getEMARUnitById(data.args.unitId))
            data = data.validateWarningsPNR()
            data = data.withCurrentUser(unitUserDataSource.currentUser())

            // The check runs on the data after validation, so validateWarningsPNR decides whether
            // the current record alerts.
            data.run {
                if (currentRepresentationRecordViewModel?.shouldShowAlert == true && !isEditing) {
                    showWarningDialogEvent.value = true
                }
            }
        }
    }

    /**
     * A null representation gives null, and so does one with no last taken time.
     */
    private fun getMedicationLastAdministeredAt(prnTaskRepresentation: PRNTaskRepresentation?): DateTime? {
        return prnTaskRepresentation?.lastTimeTakenMedication
    }
}
