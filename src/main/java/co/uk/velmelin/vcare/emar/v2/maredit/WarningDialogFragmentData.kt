/*
 * Holds the immutable state of a dialog that steps through a list of medicine administration
 * records one at a time, plus a separate PRN record list. The records are indexed by
 * currentEditIndex. Every with* method returns a copy, or this when nothing changed, so callers
 * must keep the returned instance. Edits to a record go through updateCurrentRecord, which
 * replaces only the record at the current index and sets hasDataChanged. The many getters read
 * through currentAdministrationRecordViewModel, so they all become null or false when the index is
 * null or out of range. The validate* methods rebuild each record with error or manager-warning
 * fields, using unit settings from emarUnit.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultAllowedTimeForAdmBefRound
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultRoundProcessingTime
import co.uk.velmelin.vcare.emar.v2.marstatus.toDurationSinceMidnight
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNTaskEditedRecordViewModel
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.isCurrentDay
import co.uk.velmelin.vcare.emar.v2.utils.orZero
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat

import java.math.BigDecimal

import kotlin.reflect.KFunction

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Constructor defaults depend on args: date starts at args.date, and
 * isRedirectedFromEditedSkipDialog starts at args.isEditing. The redirect flag alone is enough to
 * make isEditing true.
 */
data class WarningDialogFragmentData(
    override val isLoading: Boolean,
    val args: WarningDialogFragmentArgs,
    var date: LocalDate = args.date,
    val currentEditIndex: Int? = null,
    val alreadyViewed: Set<Int> = setOf(),
    val administrationRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val takePRNViewModels: List<TakePRNTaskEditedRecordViewModel> = listOf(),
    val keyboardVisible: Boolean,
    val isSummaryScreenVisible: Boolean = false,
    val dispensationsWithCheckStateMap: Map<String, Boolean> = mapOf(),
    val onSummaryCheckBoxStateChanged: (String, Boolean) -> Unit = { _, _ -> },
    // Witness picker:
    val emarUnit: EMARUnit? = null,
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessLogin: String? = null,
    val currentUnitUser: UnitUser? = null,
    val hasDataChanged: Boolean = false,
    val dosageHasChanged: Boolean = false,
    val isRedirectedFromEditedSkipDialog: Boolean = args.isEditing
) : LoadingIndicator<WarningDialogFragmentData> {
    // Needed by LoadingIndicator so that loading can be toggled without touching any other field.
    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    // This is a stored value, not a getter, so it is evaluated when the instance is built; each
    // copy() re-reads it from the record at the new index.
    val summaryId = currentAdministration?.summaryId
    // A null record list counts as zero records, which makes hasMultipleRecords false and
    // viewedAll true.
    val administrationRecordsCount = administrationRecords?.count() ?: 0

    // True only when editing exactly one record whose known status reports isSkipped; an unknown
    // status (knownOrNull null) gives false.
    val isSkipped: Boolean
        get() = run {
            isEditing && administrationRecordsCount == 1
                    && currentRecord?.status?.knownOrNull()?.isSkipped == true
        }

    // Offered only when editing a single record that is currently TAKEN.
    private val isSkipAvailable: Boolean
        get() {
            return isEditing && administrationRecordsCount == 1
                    && currentRecord?.status?.knownOrNull() == MARStatus.TAKEN
        }

    val isBottomSkipButtonVisible: Boolean
        get() = !keyboardVisible && isSkipAvailable && isMainContentVisible

    // Same condition as isSkipAvailable: a single edited record in TAKEN status.
    val isUndoAvailable: Boolean
        get() {
            return isEditing && administrationRecordsCount == 1
                    && currentRecord?.status?.knownOrNull() == MARStatus.TAKEN
        }

    val isBottomUndoButtonVisible: Boolean
        get() = !keyboardVisible && isUndoAvailable && isMainContentVisible

    // Hidden while the keyboard is up, while the summary screen is shown, or while a witness is
    // being added.
    val isBottomSubmitButtonVisible: Boolean
        get() = !keyboardVisible && isMainContentVisible && !isAddingWitness

    // A new take can be submitted straight away; an edit needs at least one change, and nothing
    // can be submitted while loading.
    val isBottomSubmitButtonEnabled: Boolean
        get() = hasEditedAnyData && !this.isLoading

    private val hasEditedAnyData: Boolean
        get() {
            // hasDataChanged is set only through updateCurrentRecord, so a copy(...) of non-record
            // fields such as the witness login does not enable submit in edit mode.
            return !isEditing || (isEditing && hasDataChanged)
        }

    // The summary screen is needed for any multi-record take, and also whenever the launching
    // action asks for it, even with one record or while editing.
    val isSummaryScreenNecessary: Boolean
        get() = (hasMultipleRecords && !isEditing)
                || args.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY

    val isMainContentVisible: Boolean
        get() = !isSummaryScreenVisible

    // Builds one summary row per record, each labelled TAKEN. The checkbox state is looked up by
    // dispensationId and defaults to false when the map has no entry for that ID.
    val medicinesList: List<SummaryItemData>
        get() = administrationRecords?.map {
            SummaryItemData(
                it.administration.drug.name,
                it.dosageTaken,
                MARRoundStatus.TAKEN,
                it.administration.drug.form,
                it.administration.drug.unitOfMeasure?.knownOrNull(),
                it.administration.drug.imageId,
                it.administration.dispensationId,
                dispensationsWithCheckStateMap[it.administration.dispensationId] ?: false,
                onSummaryCheckBoxStateChanged
            )
        } ?: emptyList()

    // Drops every authorised user whose userId equals the current user's userId; a null unit or
    // user list gives an empty list.
    val authorizedUsersWithoutCurrentUser: List<UnitUser>
        get() = emarUnit?.authorizedUsers?.filter {
            it.userId != currentUnitUser?.userId
        } ?: emptyList()

    // The current user is never offered as a witness, because the list is built from the filtered
    // users.
    val witnessList: List<WitnessPickerItem>
        get() = witnessList(authorizedUsersWithoutCurrentUser)

    // indexOfLast returns -1 when the list is empty or every record is UNTAKE. No index of 0 or
    // more then counts as an edit, unless the redirect flag forces isEditing to true.
    val isEditing: Boolean
        get() {
            // The edited record points at an existing administration record that was not undone.
            val viewModel = currentAdministrationRecordViewModel ?: return false
            return viewModel.administration.administrationRecords.indexOfLast {
                it.status.knownOrNull() != MARStatus.UNTAKE
            }.let {
                // A record being edited must be at or before the last record that was not undone,
                // counted in the full list. For example, [TAKEN, UNTAKE, TAKEN] gives 2, so index
                // 2 is an edit and index 3 a new take.
                viewModel.editedRecord.administrationRecordIndex <= it
            } || isRedirectedFromEditedSkipDialog
        }

    // Edit mode also decides which skip and undo buttons are available and whether submit needs a
    // change.
    val dialogTitle: Int
        get() = if (isEditing) R.string.edit_taken_medicine else R.string.take_medicine

    // Uses >= because alreadyViewed may hold indices from an earlier, longer list. With no records
    // the count is zero, so the result is true.
    val viewedAll: Boolean
        get() {
            return alreadyViewed.size >= administrationRecordsCount
        }

    // Multi-record takes show Next until every index has been visited through withCurrentIndex.
    val submitButtonText: Int
        get() =
            if (!viewedAll && hasMultipleRecords) R.string.next else R.string.submit

    // Converts the zero-based index to one-based, e.g. index 0 of 3 records shows "1 / 3"; null
    // when no index is set.
    val pageIndicatorText: String?
        get() = currentEditIndex?.let { "${it + 1} / $administrationRecordsCount" }

    val hasMultipleRecords: Boolean
        get() = administrationRecordsCount > 1

    // getOrNull turns an out-of-range index into null instead of throwing, so all dependent
    // getters fall back to null or false.
    val currentAdministrationRecordViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel?
        get() = currentEditIndex?.let { administrationRecords?.getOrNull(it) }

    val currentAdministration: PatientMedicineAdministrationStatus?
        get() = currentAdministrationRecordViewModel?.administration

    private val currentOfflineRecord: PatientMedicineAdministrationOfflineRecord?
        get() = currentAdministrationRecordViewModel?.editedRecord

    // The raw record inside the edited offline record; its status drives isSkipped,
    // isEditing-dependent buttons and getMarStatus.
    private val currentRecord: MARApi.PatientDrugAdministrationRecord?
        get() = currentOfflineRecord?.record

    val currentDispensationId: String?
        get() = currentAdministration?.dispensationId

    val dateTimePickerViewModel: DateTimePickerViewModel?
        get() = currentAdministrationRecordViewModel?.dateTimePickerViewModel

    val dosageTaken: String?
        get() = currentAdministrationRecordViewModel?.dosageTaken

    // Set by validateWarnings, so it stays false until warnings have been validated.
    private val isOutsideRoundTimeAction: Boolean
        get() = currentAdministrationRecordViewModel?.isOutsideRoundTimeAction ?: false

    private val lastMedicationAdminTime: DateTime?
        get() = currentAdministrationRecordViewModel?.medicationLastAdminTime

    // Counts the take about to be made. With 3 already taken and a maximum of 3, 3 + 1 > 3 is
    // exceeded, while with 2 taken it is not. A missing maximum uses Int.MAX_VALUE.
    private val hasExceededNumberOfTakeDispensations: Boolean
        get() = (currentAdministrationRecordViewModel?.numberOfTakeDispensations.orZero() + 1) > (currentAdministrationRecordViewModel?.maxTakeDispensationsPerDay
            ?: Int.MAX_VALUE)

    val dosageTakenError: Int?
        get() = currentAdministrationRecordViewModel?.dosageTakenError

    val emptyNoteError: Int?
        get() = currentAdministrationRecordViewModel?.emptyNoteError

    val witnessError: Int?
        get() = currentAdministrationRecordViewModel?.witnessError

    val note: String?
        get() = currentAdministrationRecordViewModel?.note

    val witnessName: String?
        get() = currentAdministrationRecordViewModel?.witnessName

    val witnessId: Int?
        get() = currentAdministrationRecordViewModel?.witnessId

    val painLevelPicker: PainLevelPickerViewModel?
        get() = currentAdministrationRecordViewModel?.painLevelPicker

    val bloodSugarLevel: String?
        get() = currentAdministrationRecordViewModel?.bloodSugarLevel

    // These four are computed once per instance from the record at currentEditIndex, and again on
    // every copy().
    val startDateTime: DateTime? = currentTask?.startDateTime
    val endDateTime: DateTime? = currentTask?.endDateTime
    // With no minimum interval the start is the next whole hour, e.g. 14:20 becomes 15:00 (seconds
    // and millis are kept). Otherwise only the hour field of the interval is added, so 04:30 adds
    // 4 hours.
    val startDateTimeToSet = if (currentMedication?.minIntervalBetweenAdmins == null)
        DateTime().plusHours(1).withMinuteOfHour(0)
    else
        DateTime().plusHours(currentMedication?.minIntervalBetweenAdmins?.hourOfDay ?: 0)
    // Joda treats a null duration as zero, so a task without a duration ends at the same time it
    // starts.
    val endDateTimeToSet = startDateTimeToSet.plus(currentTask?.taskDuration)

    /* PRN screen */

    val currentRepresentationRecordViewModel: TakePRNTaskEditedRecordViewModel?
        get() = currentEditIndex?.let { takePRNViewModels.getOrNull(it) }

    /* Common */

    fun updateCurrentRecord(
        transform: (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel
    ): WarningDialogFragmentData {
        // With no current record, nothing changes, not even hasDataChanged.
        val currentViewModel = currentAdministrationRecordViewModel ?: return this
        return copy(
            administrationRecords = administrationRecords?.map {
                // Matches by reference rather than equals, so an equal but distinct record at
                // another index is left alone.
                if (it === currentViewModel) transform(it) else it
            },
            hasDataChanged = true
        )
    }

    fun withDosageTaken(dosageTaken: String?): WarningDialogFragmentData = run {
        // dosageHasChanged is only ever set to true here and is never cleared by this class. It
        // feeds the dosage-change branch of isAuthorizationRequired.
        if (this.dosageTaken != dosageTaken) updateCurrentRecord(WithDosageTaken(dosageTaken)).copy(dosageHasChanged = true) else this
    }

    // The equality checks in these setters skip the copy, so retyping the same value does not mark
    // the data as changed.
    fun withNote(note: String?): WarningDialogFragmentData =
        run {
            if (this.note != note) updateCurrentRecord(WithNote(note)) else this
        }

    fun withIsAddingWitness(isAddingWitness: Boolean): WarningDialogFragmentData = run {
        if (this.isAddingWitness != isAddingWitness) copy(isAddingWitness = isAddingWitness) else this
    }

    fun withWitness(witnessName: String?): WarningDialogFragmentData =
        run {
            if (this.witnessName != witnessName) updateCurrentRecord(WithWitness(witnessName)) else this
        }


    // A null current witnessId always differs from the Int argument, so the first selection is
    // always written.
    fun withWitnessId(witnessId: Int): WarningDialogFragmentData = run {
        if (this.witnessId == null || this.witnessId != witnessId) updateCurrentRecord(WithWitnessId(witnessId)) else this
    }

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem): WarningDialogFragmentData =
        run {
            if (this.selectedWitnessItem != selectedWitnessItem) copy(selectedWitnessItem = selectedWitnessItem) else this
        }

    // The login text lives on the dialog state, not on the record, so it does not set
    // hasDataChanged.
    fun withWitnessLogin(loginText: String?): WarningDialogFragmentData =
        run {
            if (loginText != this.witnessLogin) copy(
                witnessLogin = loginText
            ) else this
        }

    // These three update unconditionally, so they mark the data as changed even when the value is
    // the same.
    fun withCustomTimeSetTo(requestedCustomTime: Boolean): WarningDialogFragmentData = updateCurrentRecord(WithCustomTimeSetTo(requestedCustomTime))

    fun withUserSelectedTime(localTime: LocalTime): WarningDialogFragmentData = updateCurrentRecord(WithUserSelectedTime(localTime))

    fun withUserSelectedDate(date: LocalDate): WarningDialogFragmentData = updateCurrentRecord(WithUserSelectedDate(date))

    // Always copies, even when the user is the same.
    fun withCurrentUser(currentUnitUser: UnitUser?): WarningDialogFragmentData {
        return copy(currentUnitUser = currentUnitUser)
    }

    // With no pain picker, painLevel is null and never equals the Int, so the update runs.
    fun withPainLevel(newPainLevel: Int): WarningDialogFragmentData =
        run {
            if (newPainLevel == painLevelPicker?.painLevel) this
            else updateCurrentRecord(WithPainLevel(newPainLevel))
        }

    fun withBloodSugarLevel(bloodSugarLevel: String?): WarningDialogFragmentData =
        run {
            if (bloodSugarLevel == this.bloodSugarLevel) this
            else updateCurrentRecord(WithBloodSugarLevel(bloodSugarLevel))
        }

    // Each record is validated with the dialog-wide isEditing and with the round status of the
    // current record, not its own.
    fun validate(): WarningDialogFragmentData {
        return copy(
            administrationRecords = administrationRecords?.map {
                it.validateToShowErrors(isEditing, getMarStatus())
            }
        )
    }

    // Only the record passed in is checked for timing and dosage. The manager settings and
    // isSkipped come from the current record, so the same flags apply to every record.
    fun validateWarnings(): WarningDialogFragmentData = copy(
        administrationRecords = administrationRecords?.map {
            validateWarnings(it)
        }
    )

    // The first matching case wins: late, then early, then dosage mismatch, otherwise all warning
    // fields are cleared. For example, a record scheduled at 08:00 with a one-hour processing time
    // counts as late after 09:00.
    private fun validateWarnings(recordModel: TakePatientDrugAdministrationStatusEditedRecordViewModel):
            TakePatientDrugAdministrationStatusEditedRecordViewModel {
        val now = LocalDateTime.now()
        val dosage = recordModel.administration.dosage
        val parsedReferenceDosage = dosage?.toBigDecimalOrNull()
        val dosageTakenIsNumber = parsedReferenceDosage != null
        val scheduledAt = recordModel.administration.scheduledAt
        val dosageTakenParsed = recordModel.dosageTakenParsedBigDecimal
        return when {
            // roundProcessingTime comes from the current task, not from the task of the record
            // being checked.
            scheduledAt != null && now.isAfter(scheduledAt.plus(roundProcessingTime)) -> {
                recordModel.copy(
                    managerAuthorizationWarning = if (needsManagerForOutsideRoundTimeAction)
                        R.string.manager_authorization_wrong_round
                    else
                        R.string.wrong_round_without_manager,
                    managerAuthorizationWarningArgs = null,
                    isOutsideRoundTimeAction = true
                )
            }
            // Too early means before scheduledAt minus the fixed allowance from
            // defaultAllowedTimeForAdmBefRound.
            scheduledAt != null && now.isBefore(scheduledAt.minus(allowedTimeForAdministrationBeforeRound)) ->
                recordModel.copy(
                    managerAuthorizationWarning = if (needsManagerForOutsideRoundTimeAction)
                        R.string.manager_authorization_time_before_round
                    else
                        R.string.time_before_round_without_manager,
                    managerAuthorizationWarningArgs = null,
                    isOutsideRoundTimeAction = true
                )
            // The values are compared with compareTo rather than equals, so "1" and "1.0" match
            // and raise no warning, while "2" against "1" does. A non-numeric reference dosage
            // such as "*" never warns, and neither do variable-dosage details.
            !isSkipped && dosageTakenIsNumber && dosageTakenParsed != null && dosage?.toBigDecimalOrNull()?.compareTo(dosageTakenParsed) != 0 && !recordModel.medAdminDetails.isVariableDosage() -> {
                recordModel.copy(
                    managerAuthorizationWarning = if (needsManagerForDosageChange)
                        R.string.manager_authorization_drug_dosage
                    else
                        R.string.drug_dosage_warning,
                    isOutsideRoundTimeAction = false
                )
            }
            else -> recordModel.copy(
                managerAuthorizationWarning = null,
                managerAuthorizationWarningArgs = null,
                isOutsideRoundTimeAction = false
            )
        }
    }

    // Wraps backwards: from index 0 of 3 it goes to (0 + 3 - 1) % 3 = 2. This needs at least one
    // record, because the modulo divides by the count.
    fun withPreviousIndex(): WarningDialogFragmentData = run {
        currentEditIndex?.let {
            withCurrentIndex((it + administrationRecordsCount - 1) % administrationRecordsCount)
        } ?: this
    }

    // Wraps forwards: from index 2 of 3 it goes to (2 + 3 + 1) % 3 = 0. The same
    // at-least-one-record precondition applies.
    fun withNextIndex(): WarningDialogFragmentData = run {
        currentEditIndex?.let {
            withCurrentIndex((it + administrationRecordsCount + 1) % administrationRecordsCount)
        } ?: this
    }

    // The index is not range-checked; an invalid index simply makes the current record null.
    // Visiting a record also leaves the summary screen.
    fun withCurrentIndex(nextIndex: Int): WarningDialogFragmentData {
        return copy(
            currentEditIndex = nextIndex,
            alreadyViewed = alreadyViewed + setOf(nextIndex),
            isSummaryScreenVisible = false
        )
    }

    fun withKeyboardVisible(keyboardVisible: Boolean): WarningDialogFragmentData {
        return if (this.keyboardVisible != keyboardVisible) copy(keyboardVisible = keyboardVisible)
        else this
    }

    // Showing or hiding the summary rebuilds the checkbox map from each record's isDrugDataValid,
    // which drops any ticks the user made. If two records share a dispensation ID, the later one
    // wins.
    fun withSummaryScreen(showSummaryScreen: Boolean): WarningDialogFragmentData {
        return if (this.isSummaryScreenVisible != showSummaryScreen) copy(
            isSummaryScreenVisible = showSummaryScreen,
            dispensationsWithCheckStateMap = administrationRecords?.map {
                it.editedRecord.drugDispensationId to it.isDrugDataValid
            }?.toMap() ?: mapOf()
        ) else this
    }

    // Replaces the checkbox map only when it differs from the current one.
    fun withDispensationWithStateMap(newMap: Map<String, Boolean>): WarningDialogFragmentData {
        return if (this.dispensationsWithCheckStateMap != newMap) copy(dispensationsWithCheckStateMap = newMap)
        else this
    }

    // The function reference must take exactly (String, Boolean). A different arity fails at the
    // cast, and different parameter types fail only when a checkbox changes.
    @Suppress("UNCHECKED_CAST")
    fun withNewRecordsToShowAfterScan(
        newRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>,
        checkBoxFunction: KFunction<Unit>
    ): WarningDialogFragmentData {
        // Every new index is marked as viewed, so the button reads Submit, and the dialog opens on
        // the summary screen at index 0.
        return copy(
            administrationRecords = newRecords,
            currentEditIndex = 0,
            alreadyViewed = newRecords.indices.toSet(),
            isSummaryScreenVisible = true,
            dispensationsWithCheckStateMap = newRecords.map {
                it.editedRecord.drugDispensationId to it.isDrugDataValid
            }.toMap(),
            onSummaryCheckBoxStateChanged = checkBoxFunction as (String, Boolean) -> Unit
        )
    }

    // Replaces the unit only when it differs; the witness list and all manager and witness
    // settings are read from it.
    fun withEmarUnit(emarUnit: EMARUnit?): WarningDialogFragmentData {
        return if (this.emarUnit != emarUnit) copy(emarUnit = emarUnit)
        else this
    }

    // Stores the sibling task on the current record only when it differs from the one already
    // there.
    fun withNewSiblingTask(siblingTask: Task?): WarningDialogFragmentData {
        return if (newSiblingTask != siblingTask) updateCurrentRecord(WithNewSiblingTask(siblingTask)) else this
    }

    // When there is no current task, currentTask?.copy gives null, so createdFromTask is written
    // as null.
    fun withTaskStatusId(taskStatusId: Int): WarningDialogFragmentData {
        return if (currentTask?.taskStatusId == null || !(currentTask?.taskStatusId == taskStatusId)) updateCurrentRecord {
            it.copy(
                createdFromTask = currentTask?.copy(taskStatusId = taskStatusId)
            )
        } else this
    }

    // Always marks the data as changed.
    fun withCurrentRecordActionTime(actionTime: DateTime): WarningDialogFragmentData {
        return updateCurrentRecord(WithCurrentRecordActionTime(actionTime))
    }

    /*Shortcuts*/

    // Round status as of the current record's administration time, or now when it has none.
    fun getMarStatus(): MARRoundStatus? =
        currentAdministration?.roundStatusAsOf(currentRecord?.administeredAt ?: DateTime.now())

    // The shortcuts below read through the current administration, so they all return null when
    // there is no current record.
    val dosage: String?
        get() = currentAdministration?.dosage

    val drugForm: DrugForm?
        get() = currentAdministration?.drug?.form

    val drugUnitOfMeasure: DrugUnitOfMeasure?
        get() = currentAdministration?.drug?.unitOfMeasure?.knownOrNull()

    val drugDescription: DrugDescription?
        get() = currentAdministration?.drug

    val drugStockQuantity: DrugStockQuantity?
        get() = currentAdministration?.drugStockQuantity

    val currentTask: Task?
        get() = currentAdministrationRecordViewModel?.createdFromTask

    val currentMedication: Medication?
        get() = currentAdministrationRecordViewModel?.medication

    private val newSiblingTask: Task?
        get() = currentAdministrationRecordViewModel?.siblingTask

    // False when there is no current administration or it has no date.
    val isTaskScheduledToday: Boolean
        get() =
            currentAdministration?.date?.let {
                it.isCurrentDay()
            } ?: false

    private val currentTaskRepresentation: PRNTaskRepresentation?
        get() = currentRepresentationRecordViewModel?.representation

    // The PRN counterpart, which reads the start time of the current PRN representation instead.
    val isTaskScheduledTodayPNR: Boolean
        get() = currentTaskRepresentation?.startDateTime?.toLocalDate()?.isCurrentDay() ?: false

    val witnessRequiresLogin: Boolean
        get() = emarUnit?.witnessRequiresLogin ?: false


    // A fixed default that is not read from the unit or the task.
    val allowedTimeForAdministrationBeforeRound: Duration
        get() = defaultAllowedTimeForAdmBefRound

    val needsWitnessForControlledDrugTake: Boolean
        get() = emarUnit?.witnessConfig?.needsWitnessForControlledDrugTake ?: false

    val requireWitness: Boolean
        get() = currentMedication?.requireWitness ?: false

    val medAdminDetails: List<MedAdminDetails>?
        get() = currentRecord?.medAdminDetails

    // Variable-dosage details never need a manager, whatever the unit setting is.
    private val needsManagerForDosageChange: Boolean
        get() = !medAdminDetails.isVariableDosage()
                && emarUnit?.witnessConfig?.needsManagerForDosageChange == true

    private val needsManagerForOutsideRoundTimeAction: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction ?: false

    private val needsManagerForPRNAdministration: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false

    // The duration of the current task, or the default when there is no task or it has no
    // duration.
    val roundProcessingTime: Duration
        get() = currentTask?.taskDuration ?: defaultRoundProcessingTime

    // Converts the time-of-day interval into a length, e.g. 04:30 becomes 4 h 30 min.
    private val intervalBetweenDosages: Duration?
        get() = currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()

    val isDispensationFromOfflineSiblingTask: Boolean
        get() = currentTask?.isSiblingTask ?: false

    // Only an explicit false for isStockCounted skips the subtraction; a null value still
    // subtracts. For example, with current stock 20 and dosage taken "2", the result is 18. "*"
    // uses the prescribed dosage instead, and an unparseable dose leaves 20.
    val predefinedTaskInitialStock: BigDecimal?
        get() {
            if (this.currentMedication?.isStockCounted == false) {
                return this.drugStockQuantity?.current
            }

            val dose = (if (this.dosageTaken == "*") this.dosage else this.dosageTaken)?.toBigDecimalOrNull()

            return if (dose != null) {
                this.drugStockQuantity?.current?.subtract(dose)
            } else {
                val newInitialStock = this.drugStockQuantity?.current
                newInitialStock
            }
        }

    // This is the warning written by the most recent validateWarnings call on the current record.
    val managerAuthorizationWarning: Int?
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarning

    // Adds a leading space so the text can be appended straight after the main warning; it is
    // empty when there is none.
    val managerAuthorizationCustomWarning: String
        get() = if (currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning != null) {
            " " + currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning
        } else {
            ""
        }

    // The argument for the warning text, such as the next allowed time or the daily maximum from
    // the PRN checks.
    val managerAuthorizationWarningArg: String?
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarningArgs

    // All of these must hold: the unit is loaded, at least one unsaved record has no authorising
    // manager, and a matching record carries a warning. An empty unsaved list therefore returns
    // false. A reason must also apply. For the interval, a last admin at 10:00 with a 4 h interval
    // checked at 12:00 gives 10:00 after 08:00, so it is true.
    fun isAuthorizationRequired(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>): Boolean =
        this.emarUnit != null
                && !unsavedRecords.all { it.record.authorizingManagerId != null }
                && this.administrationRecords?.filter { unsavedRecords.map { it.drugDispensationId }.contains(it.administration.dispensationId) }
            ?.any { it.managerAuthorizationWarning != null } == true
                && ((needsManagerForDosageChange && dosageHasChanged)
                || (isOutsideRoundTimeAction && needsManagerForOutsideRoundTimeAction)

                || (needsManagerForPRNAdministration && (
                lastMedicationAdminTime?.isAfter(DateTime().minus(intervalBetweenDosages)) ?: false
                        || hasExceededNumberOfTakeDispensations
                )
                )
                )

    /*PRN screen*/


    fun validateWarningsPNR(): WarningDialogFragmentData = copy(
        takePRNViewModels = takePRNViewModels.map {
            // PRN records are checked with their own overload, which reads the dosage from the
            // representation.
            validateWarnings(it)
        }
    )

    /*
        Rules are:
        1.dosage change
        2.interval between dosages
        3.max number per day
        */
    private fun validateWarnings(recordModel: TakePRNTaskEditedRecordViewModel): TakePRNTaskEditedRecordViewModel {
        // Later rules overwrite earlier ones, so when several rules match, the daily-maximum
        // warning is the one shown.
        val now = LocalDateTime.now()
        val parsedReferenceDosage = recordModel.representation.dosage?.toBigDecimalOrNull()
        val dosageTakenParsed = recordModel.dosageTakenParsedBigDecimal

        // A dosage mismatch uses the same compareTo rule as the scheduled check; otherwise the
        // warning fields are reset before the other rules run.
        var _recordModel = when {
            parsedReferenceDosage != null && dosageTakenParsed != null && parsedReferenceDosage.compareTo(dosageTakenParsed) != 0 &&
                    !recordModel.medAdminDetails.isVariableDosage() -> {
                recordModel.copy(
                    managerAuthorizationWarning = if (needsManagerForDosageChange)
                        R.string.manager_authorization_drug_dosage
                    else
                        R.string.drug_dosage_warning,
                    isOutsideRoundTimeAction = false
                )
            }
            else -> recordModel.copy(
                managerAuthorizationWarning = null,
                managerAuthorizationWarningArgs = null,
                isOutsideRoundTimeAction = false
            )
        }
        // The last admin time and the interval come from the current administration record, not
        // from recordModel. For example, a last admin at 10:00 with a 4 h interval warns until
        // 14:00, and that time is passed as the warning argument.
        if (lastMedicationAdminTime != null && intervalBetweenDosages != null
            && (now.isBefore(lastMedicationAdminTime?.toLocalDateTime()?.plus(intervalBetweenDosages)))
        ) {
            val warning = if (needsManagerForPRNAdministration)
                R.string.manager_authorization_interval_between_dispensations
            else
                R.string.interval_between_dispensations_warning
            _recordModel = _recordModel.copy(
                hasWarning = true,
                managerAuthorizationWarning =
                warning,
                managerAuthorizationWarningArgs = lastMedicationAdminTime?.toLocalDateTime()
                    ?.plus(intervalBetweenDosages)
                    ?.toString(shortFullHourTimeFormat),
                managerAuthorizationCustomWarning = recordModel.medication?.minIntervalWarning,
                isOutsideRoundTimeAction = false
            )

        }
        // With 3 takes so far and a maximum of 3, the next take (4 > 3) raises the warning, and
        // the maximum itself is passed as the argument.
        if ((recordModel.numberOfTakeDispensations.orZero() + 1) > recordModel.maxTakeDispensationsPerDay) {
            val warning = if (needsManagerForPRNAdministration)
                R.string.manager_authorization_maximum_number_of_dosages
            else
                R.string.maximum_number_of_dosages_warning
            _recordModel = _recordModel.copy(
                hasWarning = true,
                managerAuthorizationWarning = warning,
                managerAuthorizationWarningArgs = recordModel.maxTakeDispensationsPerDay.toString(),
                managerAuthorizationCustomWarning = recordModel.medication?.maxAdminsWarning
            )
        }
        // hasWarning is set only by the interval and maximum rules and is not cleared by the reset
        // branch.
        return _recordModel
    }

}
