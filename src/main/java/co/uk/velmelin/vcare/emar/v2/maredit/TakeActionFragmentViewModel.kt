/*
 * Drives the screen for recording that medicines were given, for scheduled administrations and for
 * PRN tasks. loadData and loadDataPNR are the entry points. Each fetches summaries from the MAR
 * data source and builds one editable view model per administration or PRN task. Each then adds
 * the unit, runs warning validation and sets the current user. All screen state lives in the
 * immutable data snapshot, which every step replaces through copy or a with-method. The two
 * lateinit summaries are the only other shared state and must be loaded before the mapping and
 * counting helpers read them. Pickers and summary checkboxes call back into the private methods
 * that write to data, and the navigation methods only forward argument fields.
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
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRecord
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNTaskEditedRecordViewModel
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource

import javax.inject.Inject

import kotlinx.coroutines.Job

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import timber.log.Timber

/**
 * Starts with nothing loading, keyboard hidden and no dialog showing. The arguments are kept
 * inside data, so every later step reads them from there rather than from the constructor.
 */
class TakeActionFragmentViewModel @Inject constructor(
    args: TakeActionFragmentArgs,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val marService: MARDataSource,
    private val unitUserDataSource: UnitUserDataSource,
    private val unitDataSource: UnitDataSource
) : BaseViewModelData<TakeActionFragmentData>(
    TakeActionFragmentData(
        isLoading = false,
        args = args,
        keyboardVisible = false,
        isShowingDialog = TakeAction.NONE
    )
) {
    /**
     * Both summaries are lateinit and are read by the helpers below. Reading either before
     * loadData assigns it throws UninitializedPropertyAccessException; loadDataPNR assigns today's
     * summary only for the summary after scanning.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForToday: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
    /**
     * Holds one summary per day, from two days before the selected date through that date. Within
     * this class only loadData assigns it; loadDataPNR never does.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForLastTwoDays: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    private val showWarningDialogEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Writes to the single selected date held by data, not to a particular record; passed as the
     * date picker callback.
     */
    private fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    private fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    /**
     * Like the date and time setters, this stores one pain level in data for the current edit.
     */
    private fun changePainLevel(newPainLevel: Int) {
        data = data.withPainLevel(newPainLevel)
    }

    /**
     * If today's summary comes back null, nothing further runs, so unit, warnings and user are
     * left unset.
     */
    fun loadData(): Job = launchSafe {
        val localArgs = data.args

        marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
            localArgs.unitId, data.date,
            localArgs.patientId
        )?.let { todaySummary ->
            patientDrugAdministrationStatusSummaryForToday = todaySummary

            // The range covers the selected day D and the two days before it, so D-2, D-1 and D. A
            // null result ends the coroutine with today's summary already assigned but no records,
            // unit or user set.
            marService.getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
                unitId = localArgs.unitId,
                startDate = data.date.minusDays(2),
                endDate = data.date,
                patientId = localArgs.patientId
            )?.let { patientDrugAdministrationStatusSummaryForLastTwoDays = it }
                ?: return@launchSafe

            // Summary mode shows records handed over by the registry instead of building new ones
            // from the arguments.
            if (localArgs.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY) {
                showSummaryAfterScanning()
            } else {
                val currentUser = unitUserDataSource.currentUserRequired()
                // Null administrations leave administrationRecords null. mapNotNull drops each id
                // whose status is not in today's summary or whose new record is null, so the list
                // can be shorter than the argument list and positions can shift against
                // currentIndex.
                val administrationRecords = localArgs.administrations?.mapNotNull { administrationIds ->

                    val administrationStatus = patientDrugAdministrationStatusSummaryForToday
                        .findAdministration(administrationIds.administrationStatusId)

                    val offlineRecord = administrationStatus
                        ?.newUnsavedRecord(
                            currentUser,
                            administrationIds.administrationRecordIndex,
                            createdFromTask = administrationStatus.createdFromTask,
                            medication = administrationStatus.medication,
                            medAdminDetails = administrationStatus.medAdminDetails
                        )

                    if (administrationStatus != null && offlineRecord != null) {
                        mapOfflineRecordToTakeEditPatientViewModel(
                            offlineRecord,
                            medicationLastAdminTime = getMedicationLastAdministeredAtWithinTwoDays(administrationStatus),
                            numberOfTakeDispensations = getNumberOfTakeDispensationsForLast24hrs(administrationStatus),
                        )
                    } else {
                        null
                    }
                }

                // The edit position comes from the arguments, while only index 0 is marked as
                // viewed.
                data = data.copy(
                    currentEditIndex = localArgs.currentIndex,
                    alreadyViewed = setOf(0),
                    administrationRecords = administrationRecords,
                    onSummaryCheckBoxStateChanged = ::onSummaryCheckBoxStateChanged
                )
            }

            // These steps run in both branches and after the records are already in data, so
            // validateWarnings runs on the built list.
            data = data.withEmarUnit(unitDataSource.getEMARUnitById(localArgs.unitId))

            data = data.validateWarnings()
            data = data.withCurrentUser(unitUserDataSource.currentUser())
        }
    }

    private fun getMedicationLastAdministeredAtWithinTwoDays(
        administrationStatus: PatientMedicineAdministrationStatus
    ): DateTime {

        // Matches across the whole range first by group name, then by medication id. When both
        // medication ids are null they compare equal and the records match.
        val key = administrationStatus.group.name
        val filteredAdministrationRecords = patientDrugAdministrationStatusSummaryForLastTwoDays
            .flatMap { it.allAdministrationsByGroup[key].orEmpty() }
            .filter { it.patientMedicineAdministrationStatus?.medication?.medicationId == administrationStatus.medication?.medicationId }
            .flatMap { it.patientMedicineAdministrationStatus?.administrationRecords.orEmpty() }
            .filter { it.status.knownOrNull() == MARStatus.TAKEN }

        // Only TAKEN records count, and those with no administeredAt are skipped. The result is
        // now only when no matching record has a time. For example, with records at 09:00 and at
        // null time, the method returns 09:00.
        return filteredAdministrationRecords.mapNotNull {
            it.administeredAt
        }.maxOrNull() ?: DateTime.now()
    }

    private fun getNumberOfTakeDispensationsForLast24hrs(
        administrationStatus: PatientMedicineAdministrationStatus
    ): Int {
        val key = administrationStatus.group.name
        val filteredAdministrationRecords = patientDrugAdministrationStatusSummaryForLastTwoDays
            .flatMap { it.allAdministrationsByGroup[key].orEmpty() }
            .filter { it.patientMedicineAdministrationStatus?.medication?.medicationId == administrationStatus.medication?.medicationId }
            .flatMap { it.patientMedicineAdministrationStatus?.administrationRecords.orEmpty() }

        // The 24-hour window is measured from the current clock, not from the selected date. For
        // example, at 12:00 a TAKEN record at 13:00 the previous day counts and one at 11:00 does
        // not; a record with no time never counts.
        return filteredAdministrationRecords.count {
            it.status.knownOrNull() == MARStatus.TAKEN && it.administeredAt?.isAfter(
                DateTime().minusHours(24)
            ) == true
        }
    }

    private fun mapOfflineRecordToTakeEditPatientViewModel(
        offlineRecord: PatientMedicineAdministrationOfflineRecord,
        medicationLastAdminTime: DateTime? = null,
        numberOfTakeDispensations: Int? = null
    ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        // This throws if the status id is missing from today's summary. It also requires loadData
        // (or, for records from the registry, loadDataPNR) to have assigned that summary first.
        val administrationDetails = patientDrugAdministrationStatusSummaryForToday
            .findAdministration(offlineRecord.getAdministrationRecordId().administrationStatusId)!!

        // A missing or non-numeric stored pain level starts the picker at 0, so "7" gives 7 and
        // "high" gives 0. With pain level disabled, no picker is built.
        val painLevelPickerViewModel = if (data.args.enablePainLevel) {
            val painLevel = offlineRecord.record.painLevel?.toIntOrNull() ?: 0
            PainLevelPickerViewModel(painLevel, ::changePainLevel)
        } else {
            null
        }

        // The administration comes from today's summary, while medication, task links and details
        // come from the offline record.
        return TakePatientDrugAdministrationStatusEditedRecordViewModel(
            administration = administrationDetails,
            editedRecord = offlineRecord,
            medAdminDetails = offlineRecord.record.medAdminDetails,
            dateTimePickerViewModel = DateTimePickerViewModel(
                initialValue = offlineRecord.record.administeredAt,
                onDateSelected = ::selectDate,
                onTimeSelected = ::selectTime
            ),
            painLevelPicker = painLevelPickerViewModel,
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
            createdFromTask = offlineRecord.createdFromTask,
            siblingTask = offlineRecord.siblingTask,
            medication = offlineRecord.medication,
            medicationLastAdminTime = medicationLastAdminTime,
            numberOfTakeDispensations = numberOfTakeDispensations
        )
    }

    /**
     * Despite its name, currentEditIndex holds the first record view model with this dispensation
     * id. An unknown id is ignored.
     */
    private fun onSummaryCheckBoxStateChanged(dispensationId: String, isChecked: Boolean) {
        val currentEditIndex = data.administrationRecords?.firstOrNull {
            it.editedRecord.drugDispensationId == dispensationId
        } ?: return

        // A valid record stores the new checkbox state, replacing any earlier entry for the same
        // id. An invalid record stores no state; instead data is validated and the edit position
        // moves to that record.
        data = if (currentEditIndex.isDrugDataValid) {
            data.withDispensationWithStateMap(data.dispensationsWithCheckStateMap + (dispensationId to isChecked))
        } else {
            val index = data.administrationRecords?.indexOf(currentEditIndex) ?: return
            // The validated data is assigned first, so the next line builds on it and the outer
            // assignment keeps both changes.
            data = data.validate()
            data.withCurrentIndex(index)
        }

    }

    /**
     * Registry records get no last-administered time or 24-hour count, because the mapper's
     * defaults for both are null.
     */
    private fun showSummaryAfterScanning() {
        val records = administeredRecordsRegistry.consume().map {
            mapOfflineRecordToTakeEditPatientViewModel(it)
        }
        data = data.withNewRecordsToShowAfterScan(
            records,
            checkBoxFunction = ::onSummaryCheckBoxStateChanged
        )
    }

    /**
     * Uses the navigator from the base class and passes every argument field through as it is,
     * including both isEditing and isEditMode.
     */
    fun showWarningDialogFragment() {
        val localArgs = data.args

        navigator.navigate(
            TakeActionFragmentDirections.showWarningDialog(
                patientId = localArgs.patientId,
                unitId = localArgs.unitId,
                date = localArgs.date,
                prnTaskRepresentationList = localArgs.prnTaskRepresentationList,
                administrations = localArgs.administrations,
                submitBackDestinationId = localArgs.submitBackDestinationId,
                takeDialogDispensationAction = localArgs.takeDialogDispensationAction,
                isTakeAction = localArgs.isTakeAction,
                administration = localArgs.administration,
                drugAdministrationIds = localArgs.drugAdministrationIds,
                enablePainLevel = localArgs.enablePainLevel,
                enableBloodSugarLevel = localArgs.enableBloodSugarLevel,
                isEditing = localArgs.isEditing,
                currentIndex = localArgs.currentIndex,
                medicationId = localArgs.medicationId,
                isEditMode = localArgs.isEditMode
            )
        )
    }

    fun showTakeScreenDialog() {
        val localArgs = data.args
        // Does nothing when administrations is null. Otherwise the TakeAction in isTakeAction
        // picks the scanner, the body map or the plain take dialog.
        if (localArgs.administrations != null) {
            when (data.args.isTakeAction) {
                TakeAction.SHOW_TAKE_DIALOG_QR_SCAN -> {
                    // Throws if drugAdministrationIds is null. The scanner is always sent back to
                    // the MAR details screen rather than to the argument's destination.
                    navigator.navigate(
                        TakeActionFragmentDirections.showScanner(
                            patientId = localArgs.patientId,
                            unitId = localArgs.unitId,
                            date = localArgs.date,
                            drugAdministrationIds = localArgs.drugAdministrationIds!!,
                            submitBackDestinationId = R.id.marDetailsScreen,
                            isEditMode = localArgs.isEditMode
                        )
                    )
                }
                TakeAction.SHOW_TAKE_DIALOG_BODY_MAP -> {
                    // Throws if administration is null. The patient id is passed as serviceUserId.
                    navigator.navigate(
                        TakeActionFragmentDirections.showBodyMapScreen(
                            medicationId = localArgs.medicationId,
                            unitId = localArgs.unitId,
                            serviceUserId = localArgs.patientId,
                            administration = localArgs.administration!!,
                            date = localArgs.date,
                            isEditMode = localArgs.isEditMode
                        )
                    )
                }
                else -> {
                    // Here isEditing receives isEditMode, not the isEditing argument.
                    navigator.navigate(
                        TakeActionFragmentDirections.showTakeDialog(
                            patientId = localArgs.patientId,
                            unitId = localArgs.unitId,
                            date = localArgs.date,
                            administrations = localArgs.administrations,
                            submitBackDestinationId = localArgs.submitBackDestinationId,
                            takeDialogDispensationAction = localArgs.takeDialogDispensationAction,
                            enablePainLevel = localArgs.enablePainLevel,
                            enableBloodSugarLevel = localArgs.enableBloodSugarLevel,
                            isEditing = localArgs.isEditMode
                        )
                    )
                }
            }
        }
    }

    fun showTakePRNDialog() {
        val localArgs = data.args
        // Does nothing when the PRN list is null.
        if (localArgs.prnTaskRepresentationList != null) {
            navigator.navigate(
                TakeActionFragmentDirections.showPRNTakeDialog(
                    patientId = localArgs.patientId,
                    unitId = localArgs.unitId,
                    date = localArgs.date,
                    prnTaskRepresentationList = localArgs.prnTaskRepresentationList,
                    submitBackDestinationId = localArgs.submitBackDestinationId,
                    takeDialogDispensationAction = localArgs.takeDialogDispensationAction,
                    enablePainLevel = localArgs.enablePainLevel,
                    enableBloodSugarLevel = localArgs.enableBloodSugarLevel
                )
            )
        }
    }

    /**
     * Unlike the scheduled mapper, this reads nothing from today's summary and takes the
     * medication from the representation.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModelPNR(
        offlineTask: OfflinePRNTask,
        medicationLastAdminTime: DateTime? = null,
        numberOfTakeDispensations: Int? = null,
        currentPrnTaskRepresentation: PRNTaskRepresentation
    ): TakePRNTaskEditedRecordViewModel {

        val painLevelPickerViewModel = if (data.args.enablePainLevel) {
            val painLevel = offlineTask.record.painLevel?.toIntOrNull() ?: 0
            PainLevelPickerViewModel(painLevel, ::changePainLevel)
        } else {
            null
        }

        return TakePRNTaskEditedRecordViewModel(
            prnTaskRepresentation = currentPrnTaskRepresentation,
            editedRecord = offlineTask,
            medAdminDetails = offlineTask.record.medAdminDetails,
            dateTimePickerViewModel = DateTimePickerViewModel(
                initialValue = offlineTask.record.administeredAt,
                onDateSelected = ::selectDate,
                onTimeSelected = ::selectTime
            ),
            painLevelPickerViewModel = painLevelPickerViewModel,
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
            medicationLastAdminTime = medicationLastAdminTime,
            numberOfTakeDispensations = numberOfTakeDispensations,
            medication = currentPrnTaskRepresentation.medication
        )
    }

    private fun getNumberOfTakeDispensationsForLast24hrsPNR(prnTaskRepresentation: PRNTaskRepresentation?): Int {
        var filteredMedicationRecords = 0

        // Returns 0 when the representation or its group is null, when the range summary is not
        // loaded, or when anything in the block throws; a throw is only logged. Only loadData
        // assigns the range, so after loadDataPNR alone the count stays 0.
        if (prnTaskRepresentation != null) {
            val group = prnTaskRepresentation.group
            if (group != null) {
                try {
                    if (this::patientDrugAdministrationStatusSummaryForLastTwoDays.isInitialized) {
                        val listGroupedByMedicationGroup =
                            patientDrugAdministrationStatusSummaryForLastTwoDays

                        val filteredAdministrationRecords = listGroupedByMedicationGroup
                            .flatMap { it.administrationsForGroup(group) }
                            .filter { it.prnTaskRepresentation?.medication?.medicationId == prnTaskRepresentation.medication?.medicationId }
                            .flatMap {
                                // Each matching representation adds its own record plus the record
                                // of every sibling and offline task. Null records are removed
                                // before counting.
                                val allRecords = mutableListOf<PRNTaskRecord?>(
                                    it.prnTaskRepresentation?.record
                                )

                                allRecords.addAll(
                                    it.prnTaskRepresentation?.siblingsAndOfflinePRNTasks.orEmpty()
                                        .map {
                                            it.record
                                        }
                                )
                                allRecords
                            }

                        filteredMedicationRecords = filteredAdministrationRecords
                            .filterNotNull()
                            .filter {
                                // For example, a taken record 3 hours old counts, a taken sibling
                                // 30 hours old does not, and a record with null status or time
                                // never counts.
                                it.status?.isTaken == true && it.administeredAt?.isAfter(DateTime().minusHours(24)) == true
                            }.size
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }
        }
        return filteredMedicationRecords
    }

    fun loadDataPNR(): Job = launchSafe {
        val localArgs = data.args
        // Without a PRN list nothing runs, not even the unit or user setup.
        val prnList = localArgs.prnTaskRepresentationList ?: return@launchSafe

        if (localArgs.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY) {
            // Summary mode needs today's summary because the shared mapper reads it. A null result
            // ends the coroutine.
            patientDrugAdministrationStatusSummaryForToday = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
                localArgs.unitId, data.date,
                localArgs.patientId
            ) ?: return@launchSafe
            showSummaryAfterScanning()
        } else {

            val currentUser = unitUserDataSource.currentUserRequired()
            // Builds one view model per PRN representation, each with a fresh offline task for the
            // current user. The user is read once for all tasks.
            val records = prnList.list.map {
                mapOfflineRecordToTakeEditPatientViewModelPNR(
                    it.newOfflineTask(
                        currentUser,
                        it.medAdminDetails
                    ),
                    medicationLastAdminTime = getMedicationLastAdministeredAt(it),
                    numberOfTakeDispensations = getNumberOfTakeDispensationsForLast24hrsPNR(it),
                    currentPrnTaskRepresentation = it
                )
            }

            // Editing starts at the first task, regardless of the currentIndex argument.
            data = data.copy(
                takePRNViewModels = records,
                currentEditIndex = 0,
                alreadyViewed = setOf(0),
            )
        }

        data = data.withEmarUnit(unitDataSource.getEMARUnitById(localArgs.unitId))

        data = data.validateWarningsPNR()
        data = data.withCurrentUser(unitUserDataSource.currentUser())

        // The warning event fires only when the current view model asks for an alert and the
        // screen is not editing. The check runs after validateWarningsPNR.
        if (data.currentRepresentationRecordViewModel?.shouldShowAlert == true && !data.isEditing())
            showWarningDialogEvent.value = true
    }

    /**
     * Unlike the scheduled helper, there is no fallback to the current time: a null representation
     * gives null.
     */
    private fun getMedicationLastAdministeredAt(prnTaskRepresentation: PRNTaskRepresentation?): DateTime? {
        prnTaskRepresentation?.let {
            return it.lastTimeTakenMedication
        }
        return null
    }
}
