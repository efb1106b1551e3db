/*
 * Holds the state of a take-or-edit medication screen. It keeps a list of administration record
 * view models, a list of PRN view models at matching positions, and an index that selects the
 * current entry, plus flags for the keyboard, the summary screen, the witness and loading. Many
 * with-methods return a copy with one field changed, or return this when the value is the same.
 * Edits to the current record go through updateCurrentRecord, and many getters read the record at
 * currentEditIndex, so moving the index changes what they report. The warning passes rebuild the
 * records and also write the mutable isShowingDialog, and isAuthorizationRequired then reads those
 * warnings together with the unit's witness configuration.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultAllowedTimeForAdmBefRound
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultRoundProcessingTime
import co.uk.velmelin.vcare.emar.v2.marstatus.toDurationSinceMidnight
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNTaskEditedRecordViewModel
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.isCurrentDay
import co.uk.velmelin.vcare.emar.v2.utils.orZero
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat

import java.math.BigDecimal

import kotlin.reflect.KFunction2

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * Every val declared in the class body, such as administrationRecordsCount or startDateTimeToSet,
 * is computed again whenever copy builds a new instance. date and isShowingDialog are the only var
 * fields. A null currentEditIndex makes every current-record getter return null or its fallback.
 */
data class TakeActionFragmentData(
    override val isLoading: Boolean,
    val args: TakeActionFragmentArgs,
    var date: LocalDate = args.date,
    val currentEditIndex: Int? = null,
    val alreadyViewed: Set<Int> = setOf(),
    val administrationRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val takePRNViewModels: List<TakePRNTaskEditedRecordViewModel> = listOf(),
    val keyboardVisible: Boolean,
    val isSummaryScreenVisible: Boolean = false,
    val dispensationsWithCheckStateMap: Map<String, Boolean> = mapOf(),
    val onSummaryCheckBoxStateChanged: (String, Boolean) -> Unit = { _, _ -> },
    val emarUnit: EMARUnit? = null,
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessLogin: String? = null,
    val currentUnitUser: UnitUser? = null,
    val hasDataChanged: Boolean = false,
    val dosageHasChanged: Boolean = false,
    val isRedirectedFromEditedSkipDialog: Boolean = args.isEditing,
    var isShowingDialog: TakeAction
) : LoadingIndicator<TakeActionFragmentData> {

    // Stored once per instance. A null record list counts as zero, which makes hasMultipleRecords
    // false and viewedAll true.
    val administrationRecordsCount = administrationRecords?.count() ?: 0


    // Read at construction through the currentAdministration getter, so it belongs to the record
    // that was selected when this instance was built.
    val summaryId = currentAdministration?.summaryId

    override fun withIsLoading(isLoading: Boolean): TakeActionFragmentData = copy(isLoading = isLoading)

    // True only while editing exactly one record whose known status reports isSkipped. An unknown
    // status, where knownOrNull gives null, yields false.
    fun isSkipped() = isEditing() &&
            administrationRecordsCount == 1 &&
            currentRecord?.status?.knownOrNull()?.isSkipped == true

    // Same test as isUndoAvailable: editing, exactly one record, and that record's known status is
    // TAKEN.
    private fun isSkipAvailable() = isEditing() &&
            administrationRecordsCount == 1 &&
            currentRecord?.let { it.status.knownOrNull() == MARStatus.TAKEN } ?: false

    // Each bottom button is hidden while the keyboard is up or the summary screen is showing.
    fun isBottomSkipButtonVisible() = !keyboardVisible && isSkipAvailable() && isMainContentVisible

    fun isUndoAvailable() = isEditing() &&
            administrationRecordsCount == 1 &&
            currentRecord?.let { it.status.knownOrNull() == MARStatus.TAKEN } ?: false

    fun isBottomUndoButtonVisible() =
        !keyboardVisible && isUndoAvailable() && isMainContentVisible

    fun isBottomSubmitButtonVisible() = !keyboardVisible && isMainContentVisible && !isAddingWitness
    // A new take can always be submitted once loading ends. An edit can be submitted only after a
    // change has set hasDataChanged.
    fun isBottomSubmitButtonEnabled() = hasEditedAnyData && !isLoading

    private val hasEditedAnyData get() = !isEditing() || isEditing() && hasDataChanged
    // The summary is used for new takes with several records, and also whenever the scanner action
    // asks for it immediately, even for one record or an edit.
    val isSummaryScreenNecessary
        get() = hasMultipleRecords && !isEditing()
                || args.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY

    val isMainContentVisible get() = !isSummaryScreenVisible

    // Each record becomes a summary row marked TAKEN. Its check state is looked up in
    // dispensationsWithCheckStateMap by dispensation id and defaults to unchecked, and every row
    // gets the same onSummaryCheckBoxStateChanged callback.
    val medicinesList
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
        } ?: listOf()

    // Removes entries whose userId equals the current user's. With no current user every
    // authorized user is kept, and a missing unit gives an empty list.
    val authorizedUsersWithoutCurrentUser
        get() = this.emarUnit
            ?.authorizedUsers
            ?.filter { currentUnitUser == null || it.userId != currentUnitUser.userId } ?: listOf()


    val witnessList
        get() = witnessList(
            authorizedUsersWithoutCurrentUser
        )

    // Editing when the edited record's index is at or before the last non-UNTAKE record in the
    // full list, or when redirected from the skip dialog. For example, statuses [TAKEN, UNTAKE,
    // TAKEN] give 2: index 2 is an edit and index 3 is a new take.
    fun isEditing(): Boolean {
        val avm = currentAdministrationRecordViewModel
        return if (avm == null) false else {
            // indexOfLast returns -1 for an empty list or when every status is UNTAKE, so only the
            // redirect flag can then make this an edit. A null status counts as non-UNTAKE.
            val highestNonUntakenIndex =
                avm.administration.administrationRecords.indexOfLast { it.status?.knownOrNull() != MARStatus.UNTAKE }
            avm.editedRecord.administrationRecordIndex <= highestNonUntakenIndex || isRedirectedFromEditedSkipDialog
        }
    }

    val dialogTitle
        get() = if (isEditing()) {
            R.string.edit_taken_medicine
        } else {
            R.string.take_medicine
        }

    // Only the number of viewed indices is compared, so any three distinct viewed indices satisfy
    // three records.
    val viewedAll get() = alreadyViewed.size >= administrationRecordsCount

    // For example, three records with viewed indices {0, 2} give 2 < 3, so the button reads Next.
    val submitButtonText
        get() = when {
            !viewedAll && hasMultipleRecords -> R.string.next
            else -> R.string.submit
        }

    // Shows a 1-based position: index 0 of 3 records gives "1 / 3". Returns null when no index is
    // set.
    val pageIndicatorText
        get() = currentEditIndex?.let {
            "${it + 1} / $administrationRecordsCount"
        }

    val hasMultipleRecords get() = administrationRecordsCount > 1

    // getOrNull turns an out-of-range index into null instead of throwing.
    val currentAdministrationRecordViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel?
        get() = currentEditIndex?.let {
            administrationRecords?.getOrNull(it)
        }

    val currentAdministration: PatientMedicineAdministrationStatus?
        get() = currentAdministrationRecordViewModel?.administration

    private val currentOfflineRecord
        get() = currentAdministrationRecordViewModel?.editedRecord

    private val currentRecord
        get() = currentOfflineRecord?.record

    fun getCurrentDispensationId() = currentAdministration?.dispensationId

    val dateTimePickerViewModel
        get() = currentAdministrationRecordViewModel?.dateTimePickerViewModel

    val dosageTaken
        get() = currentAdministrationRecordViewModel?.dosageTaken

    private val isOutsideRoundTimeAction
        get() = currentAdministrationRecordViewModel?.isOutsideRoundTimeAction ?: false

    private val lastMedicationAdminTime
        get() = currentAdministrationRecordViewModel?.medicationLastAdminTime

    // Adds one for this take to the current count (null counts as zero) and compares the result
    // with the daily maximum. With a maximum of 3, three earlier takes give 4 > 3, which is true,
    // and two give 3 > 3, which is false. A null maximum falls back to Int.MAX_VALUE.
    private val hasExceededNumberOfTakeDispensations
        get() = currentAdministrationRecordViewModel?.numberOfTakeDispensations.orZero() + 1> (currentAdministrationRecordViewModel?.maxTakeDispensationsPerDay ?: Int.MAX_VALUE)

    fun getDosageTakenError() =
        currentAdministrationRecordViewModel?.dosageTakenError


    val emptyNoteError
        get() = currentAdministrationRecordViewModel?.emptyNoteError

    val witnessError
        get() = currentAdministrationRecordViewModel?.witnessError

    val note
        get() = currentAdministrationRecordViewModel?.note

    val witnessName
        get() = currentAdministrationRecordViewModel?.witnessName

    val witnessId
        get() = currentAdministrationRecordViewModel?.witnessId

    val painLevelPicker
        get() = currentAdministrationRecordViewModel?.painLevelPicker

    val bloodSugarLevel
        get() = currentAdministrationRecordViewModel?.bloodSugarLevel


    // Uses currentEditIndex on the PRN list as well, so position i in both lists is treated as the
    // same entry.
    val currentRepresentationRecordViewModel: TakePRNTaskEditedRecordViewModel?
        get() = currentEditIndex?.let {
            takePRNViewModels.getOrNull(it)
        }

    // Replaces only the element that is the same instance (===) as the current view model, so an
    // equal but distinct record elsewhere is left alone. With nothing selected it returns this and
    // flags no change. Otherwise hasDataChanged becomes true even if transform leaves the values
    // as they were.
    fun updateCurrentRecord(transform: (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel): TakeActionFragmentData {
        val recVm = currentAdministrationRecordViewModel ?: return this
        val records = administrationRecords?.map { it.let { current ->
            if (current === recVm) transform(current) else current
        } }
        return copy(administrationRecords = records, hasDataChanged = true)
    }

    // The dosageHasChanged flag set here is the one isAuthorizationRequired checks for the
    // dosage-change manager rule.
    fun withDosageTaken(dosageTaken: String?) =
        if (this.dosageTaken != dosageTaken) updateCurrentRecord(WithDosageTaken(dosageTaken)).copy(dosageHasChanged = true) else this

    fun withNote(note: String?) =
        if (this.note != note) updateCurrentRecord(WithNote(note)) else this

    fun withIsAddingWitness(isAddingWitness: Boolean) =
        if (this.isAddingWitness != isAddingWitness) copy(isAddingWitness = isAddingWitness) else this

    fun withWitness(witnessName: String?) =
        if (this.witnessName != witnessName) updateCurrentRecord(WithWitness(witnessName)) else this

    // A null stored id never equals the new Int, so the record is updated whenever the two ids
    // differ.
    fun withWitnessId(witnessId: Int) =
        if (this.witnessId == null || this.witnessId != witnessId) updateCurrentRecord(WithWitnessId(witnessId)) else this

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem) =
        if (this.selectedWitnessItem != selectedWitnessItem) copy(selectedWitnessItem = selectedWitnessItem) else this

    fun withWitnessLogin(loginText: String?) =
        if (loginText != this.witnessLogin) copy(witnessLogin = loginText) else this

    // This setter and the time and date setters below skip any equality check, so every call marks
    // hasDataChanged.
    fun withCustomTimeSetTo(requestedCustomTime: Boolean): TakeActionFragmentData {
        return updateCurrentRecord(WithCustomTimeSetTo(requestedCustomTime))
    }

    fun withUserSelectedTime(localTime: LocalTime) =
        updateCurrentRecord(WithUserSelectedTime(localTime))

    fun withUserSelectedDate(date: LocalDate) =
        updateCurrentRecord(WithUserSelectedDate(date))

    fun withCurrentUser(currentUnitUser: UnitUser?) =
        copy(currentUnitUser = currentUnitUser)

    // If the pain picker is missing, its level reads as null and never matches, so the update is
    // applied.
    fun withPainLevel(newPainLevel: Int) =
        when {
            this.painLevelPicker?.painLevel == newPainLevel -> this
            else -> updateCurrentRecord(WithPainLevel(newPainLevel))
        }

    fun withBloodSugarLevel(bloodSugarLevel: String?) =
        when {
            bloodSugarLevel == this.bloodSugarLevel -> this
            else -> updateCurrentRecord(
                WithBloodSugarLevel(
                    bloodSugarLevel
                )
            )
        }

    // isEditing() and getMarStatus() are computed from the current record and passed unchanged to
    // validateToShowErrors for every record.
    fun validate(): TakeActionFragmentData {
        return copy(administrationRecords = administrationRecords?.map {
            it.validateToShowErrors(
                isEditing(),
                getMarStatus()
            )
        })
    }

    // Each private validateWarnings call writes isShowingDialog on this instance before copy runs.
    // The copy therefore carries the value set for the last record in the list.
    fun validateWarnings(): TakeActionFragmentData {
        return copy(administrationRecords = administrationRecords?.map { validateWarnings(it) })
    }

    private fun validateWarnings(viewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        val administrationTime = LocalDateTime.now()
        // If the administered dosage is not skipped and differs from the prescribed dosage,
        // a warning is displayed
        val prescribedDosage = viewModel.administration.dosage?.toBigDecimalOrNull()
        var validStatus = true
        // The branches are tried in order: late for the round, early for the round, dosage
        // mismatch, and otherwise no warning. Both round checks use the current record's
        // roundProcessingTime and manager flag, not viewModel's. For example, with scheduledAt
        // 08:00 and a two-hour processing time, an action at 10:30 takes the first branch.
        return when {
            (viewModel.administration.scheduledAt != null
                    && administrationTime.isAfter(
                viewModel.administration.scheduledAt!!.plus(roundProcessingTime)
            ))
            -> {
                // Both round-time warnings clear the warning argument and make the warning
                // visible.
                isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
                viewModel.copy(
                    managerAuthorizationWarning =
                    when (needsManagerForOutsideRoundTimeAction) {
                        true -> R.string.manager_authorization_wrong_round
                        false -> R.string.wrong_round_without_manager
                    }
                    , managerAuthorizationWarningArgs = null
                    , isWarningVisible = true
                )
            }
            (viewModel.administration.scheduledAt != null
                    && administrationTime.isBefore(
                viewModel.administration.scheduledAt!!.minus(allowedTimeForAdministrationBeforeRound)
            ))
            -> {
                isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
                viewModel.copy(
                    managerAuthorizationWarning =
                    when (needsManagerForOutsideRoundTimeAction) {
                        true -> R.string.manager_authorization_time_before_round
                        false -> R.string.time_before_round_without_manager
                    }
                    , managerAuthorizationWarningArgs = null
                    , isWarningVisible = true
                )// Outside round time warning
            }


            (!isSkipped() && prescribedDosage != null && viewModel.dosageTakenParsedBigDecimal != null) -> {
                // isSkipped() refers to the current record, not viewModel. compareTo ignores
                // scale, so a prescribed "2" matches a taken "2.00", which equals would reject.
                validStatus = viewModel.administration.dosage?.toBigDecimalOrNull()
                    .let { it != null && it.compareTo(viewModel.dosageTakenParsedBigDecimal!!) == 0 }
                when {
                    // A mismatch on a variable-dosage medication falls through to the no-warning
                    // case. The dosage warning leaves managerAuthorizationWarningArgs as it was
                    // and keeps isWarningVisible false.
                    !validStatus && !viewModel.medAdminDetails.isVariableDosage() ->
                        // Dosage warning, with manager authorization if required
                    {
                        isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
                        viewModel.copy(
                            managerAuthorizationWarning =
                            when (needsManagerForDosageChange) {
                                true -> R.string.manager_authorization_drug_dosage
                                false -> R.string.drug_dosage_warning
                            }
                            , isWarningVisible = false
                        )
                    }
                    else -> {
                        isShowingDialog = TakeAction.SHOW_TAKE_DIALOG
                        viewModel.copy(
                            managerAuthorizationWarning = null
                            , managerAuthorizationWarningArgs = null
                            , isWarningVisible = false
                        )
                    }
                }
            }
            else -> {
                // Reached when scheduledAt is null or the action falls inside the round window,
                // and either a dosage fails to parse or isSkipped() holds.
                isShowingDialog = TakeAction.SHOW_TAKE_DIALOG
                viewModel.copy(
                    managerAuthorizationWarning = null
                    , managerAuthorizationWarningArgs = null
                    , isWarningVisible = false
                )
            }
        }
    }

    // Wraps around: with 3 records, index 0 moves to (0 + 3 - 1) % 3 = 2. A set index needs a
    // non-zero record count.
    fun withPreviousIndex(): TakeActionFragmentData {
        return when {
            currentEditIndex != null -> withCurrentIndex((currentEditIndex + administrationRecordsCount - 1) % administrationRecordsCount)
            else -> this
        }
    }

    fun withNextIndex(): TakeActionFragmentData =
        when {
            // Adding the count keeps the sum non-negative, and index 2 of 3 moves to (2 + 3 + 1) %
            // 3 = 0.
            currentEditIndex != null -> withCurrentIndex((currentEditIndex + administrationRecordsCount + 1) % administrationRecordsCount)
            else -> this
        }

    // Marks the new index as viewed and leaves the summary screen. The index is not range-checked,
    // and an invalid one makes the current-record getters return null.
    fun withCurrentIndex(nextIndex: Int): TakeActionFragmentData {
        return copy(
            currentEditIndex = nextIndex,
            alreadyViewed = alreadyViewed + nextIndex,
            isSummaryScreenVisible = false
        )
    }

    fun withKeyboardVisible(keyboardVisible: Boolean): TakeActionFragmentData =
        if (this.keyboardVisible != keyboardVisible) copy(keyboardVisible = keyboardVisible) else this

    // Acts only when visibility changes. It then rebuilds the check map from each record's
    // isDrugDataValid, which replaces earlier toggles, and toMap keeps the last entry for a
    // repeated dispensation id.
    fun withSummaryScreen(showSummaryScreen: Boolean): TakeActionFragmentData {
        return if (isSummaryScreenVisible != showSummaryScreen) {
            val checkStateMap: Map<String, Boolean> =
                administrationRecords?.map { it.editedRecord.drugDispensationId to it.isDrugDataValid }?.toMap() ?: mapOf()
            copy(
                isSummaryScreenVisible = showSummaryScreen,
                dispensationsWithCheckStateMap = checkStateMap
            )
        } else {
            this
        }
    }

    fun withDispensationWithStateMap(newMap: Map<String, Boolean>): TakeActionFragmentData {
        return if (this.dispensationsWithCheckStateMap != newMap) copy(dispensationsWithCheckStateMap = newMap) else this
    }

    // Treats every scanned record as already viewed, so viewedAll is true and the button reads
    // Submit. The summary opens at index 0, with check states taken from isDrugDataValid.
    fun withNewRecordsToShowAfterScan(
        newRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>,
        checkBoxFunction: KFunction2<String, Boolean, Unit>
    ): TakeActionFragmentData =
        copy(
            currentEditIndex = 0,
            alreadyViewed = newRecords.indices.toSet(),
            administrationRecords = newRecords,
            isSummaryScreenVisible = true,
            dispensationsWithCheckStateMap = newRecords.map { it.editedRecord.drugDispensationId to it.isDrugDataValid }.toMap(),
            onSummaryCheckBoxStateChanged = checkBoxFunction
        )

    fun withEmarUnit(emarUnit: EMARUnit?): TakeActionFragmentData =
        if (this.emarUnit != emarUnit) copy(emarUnit = emarUnit) else this

    // Compares against the current record's siblingTask. When nothing is selected,
    // updateCurrentRecord still returns this.
    fun withNewSiblingTask(siblingTask: Task?): TakeActionFragmentData =
        when {
            newSiblingTask != siblingTask -> {
                updateCurrentRecord(WithNewSiblingTask(siblingTask))
            }
            else -> this
        }


    // With no current task the condition holds and createdFromTask is written as null, which still
    // marks hasDataChanged. Otherwise the task is copied with the new status id.
    fun withTaskStatusId(taskStatusId: Int): TakeActionFragmentData {
        return if (currentTask?.taskStatusId == null || currentTask?.taskStatusId != taskStatusId)
            updateCurrentRecord {
                it.copy(createdFromTask = currentTask?.copy(taskStatusId = taskStatusId))
            } else this
    }

    fun withCurrentRecordActionTime(actionTime: DateTime) =
        updateCurrentRecord(WithCurrentRecordActionTime(actionTime))


    // The round status is evaluated at the record's administeredAt, or at the current time when
    // that is null.
    fun getMarStatus(): MARRoundStatus? {
        return currentAdministration?.roundStatusAsOf(currentRecord?.administeredAt ?: DateTime.now())
    }

    val dosage
        get() = currentAdministration?.dosage

    val drugForm
        get() = currentAdministration?.drug?.form

    val drugUnitOfMeasure
        get() = currentAdministration?.drug?.unitOfMeasure?.knownOrNull()

    val drugDescription
        get() = currentAdministration?.drug

    val drugStockQuantity
        get() = currentAdministration?.drugStockQuantity

    val currentTask
        get() = currentAdministrationRecordViewModel?.createdFromTask

    val currentMedication
        get() = currentAdministrationRecordViewModel?.medication

    private val newSiblingTask get() = currentAdministrationRecordViewModel?.siblingTask

    val isTaskScheduledToday: Boolean get() = currentAdministration?.date?.isCurrentDay() ?: false
    private val currentTaskRepresentation
        get() = currentRepresentationRecordViewModel?.representation

    val isTaskScheduledTodayPNR: Boolean get() = currentTaskRepresentation?.startDateTime?.toLocalDate()?.isCurrentDay() ?: false

    // Both values are stored at construction from the current task, so they change only when a
    // copy is built.
    val startDateTime = currentTask?.startDateTime
    val endDateTime = currentTask?.endDateTime

    // Computed from the clock once per instance. With a minimum interval, only its hourOfDay is
    // added, so 04:30 adds four hours. Otherwise the time moves to the next full hour with seconds
    // and milliseconds kept, so 09:20:15 becomes 10:00:15.
    val startDateTimeToSet = when {
        currentMedication?.minIntervalBetweenAdmins != null -> DateTime().plusHours(
            currentMedication?.minIntervalBetweenAdmins?.hourOfDay ?: 0
        )
        else -> DateTime().plusHours(1).withMinuteOfHour(0)
    }
    // The end time is the start time plus the current task's duration.
    val endDateTimeToSet = startDateTimeToSet.plus(currentTask?.taskDuration)

    val witnessRequiresLogin get() = emarUnit?.witnessRequiresLogin ?: false
    val allowedTimeForAdministrationBeforeRound get() = defaultAllowedTimeForAdmBefRound
    val needsWitnessForControlledDrugTake get() = emarUnit?.witnessConfig?.needsWitnessForControlledDrugTake ?: false
    val requireWitness get() = currentMedication?.requireWitness ?: false
    val medAdminDetails get() = currentRecord?.medAdminDetails
    // Variable-dosage details turn the dosage rule off whatever the unit's config says. A missing
    // unit or config gives false, as it does for the other manager flags below.
    private val needsManagerForDosageChange get() = !medAdminDetails.isVariableDosage() && emarUnit?.witnessConfig?.needsManagerForDosageChange ?: false
    private val needsManagerForOutsideRoundTimeAction get() = emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction ?: false
    private val needsManagerForPRNAdministration get() = emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false
    // Falls back to defaultRoundProcessingTime when there is no current task.
    val roundProcessingTime get() = currentTask?.taskDuration ?: defaultRoundProcessingTime
    private val intervalBetweenDosages get() = currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()

    val isDispensationFromOfflineSiblingTask get() = currentTask?.isSiblingTask ?: false

    // A medication whose isStockCounted is exactly false returns the current stock. Otherwise the
    // taken dosage is subtracted: stock 20 with "2" taken gives 18, "*" deducts the prescribed
    // dosage so a prescribed "1.5" gives 18.5, and a dosage that fails to parse leaves 20.
    fun getPredefinedTaskInitialStock(): BigDecimal? {
        return if (currentMedication?.isStockCounted == false) {
            drugStockQuantity?.current
        } else {
            val isDosageTakenFull = dosageTaken == "*"
            val dosageToDeduct =
                if (isDosageTakenFull) dosage?.toBigDecimalOrNull() else dosageTaken?.toBigDecimalOrNull()
            dosageToDeduct?.let {
                drugStockQuantity?.current?.subtract(it)
            } ?: drugStockQuantity?.current
        }
    }

    /** Manager Authorization Warning before admnistering */
    val managerAuthorizationWarning
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarning
    // Returns the custom text with a leading space, or an empty string when there is none.
    val managerAuthorizationCustomWarning
        get() = currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning?.let { " ${currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning}" }
            ?: ""
    val managerAuthorizationWarningArg
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarningArgs

    // The checks run in order and the first match decides. Three cases give false: no unit, every
    // unsaved record already having an authorizingManagerId (true for an empty list), or no
    // matching view model with a warning. After that, a changed dosage, an outside-round action,
    // or a PRN given too soon or over the daily limit gives true when the unit's matching flag is
    // set.
    fun isAuthorizationRequired(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>): Boolean {
        if (emarUnit == null) {
            return false
        }
        if (unsavedRecords.all { it.record.authorizingManagerId != null }) {
            return false
        }
        val unsavedDispIds = unsavedRecords.map { it.drugDispensationId }
        // Unsaved records and loaded view models are matched by dispensation id.
        val relatedViewModels =
            administrationRecords?.filter { unsavedDispIds.contains(it.administration.dispensationId) }
                ?: listOf()
        if (relatedViewModels.none { it.managerAuthorizationWarning != null }) {
            return false
        }
        // Needs Manager  For dosage change
        if (needsManagerForDosageChange && dosageHasChanged) {
            return true
        }
        //Needs Manager For outside round time actions
        if (isOutsideRoundTimeAction && needsManagerForOutsideRoundTimeAction) {
            return true
        }
        // Needs Manager for PRN administration

        val nowDateTime = DateTime()
        // Same value as the intervalBetweenDosages property. The PRN rule fires when the last
        // administration is later than now minus the interval, or when
        // hasExceededNumberOfTakeDispensations holds.
        val intervalBetweenDosages = currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()
        if (needsManagerForPRNAdministration && (lastMedicationAdminTime?.isAfter(nowDateTime.minus(intervalBetweenDosages)) == true
                    || hasExceededNumberOfTakeDispensations)
        ) {
            return true
        }
        return false
    }

    // As with validateWarnings, isShowingDialog ends up as set for the last PRN model in the list.
    fun validateWarningsPNR(): TakeActionFragmentData {
        return copy(takePRNViewModels = takePRNViewModels.map { validateWarnings(it) })
    }

    // Builds the warning in layers: a dosage mismatch first, then an interval breach, then the
    // daily limit. Each later match overwrites the earlier warning text and arguments, and the
    // dialog state follows the last match. The interval check reads the current administration
    // record's last time and interval, not viewModel's.
    private fun validateWarnings(viewModel: TakePRNTaskEditedRecordViewModel): TakePRNTaskEditedRecordViewModel {
        val administrationTime = LocalDateTime.now()
        // If the administered dosage differs from the prescribed dosage, a warning is displayed
        val prescribedDosage = viewModel.representation.dosage?.toBigDecimalOrNull()
        var returnedViewModel: TakePRNTaskEditedRecordViewModel? = null
        if (prescribedDosage != null && viewModel.dosageTakenParsedBigDecimal != null) {
            // compareTo ignores scale, so a prescribed "1" matches a taken "1.0".
            val validStatus = viewModel.representation.dosage?.toBigDecimalOrNull()
                ?.let { it.compareTo(viewModel.dosageTakenParsedBigDecimal!!) == 0 }
                ?: false

            if (!validStatus && !viewModel.medAdminDetails.isVariableDosage()) {
                isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
                returnedViewModel = viewModel.copy(
                    managerAuthorizationWarning =
                    when (needsManagerForDosageChange) {
                        true -> R.string.manager_authorization_drug_dosage
                        false -> R.string.drug_dosage_warning
                    }, hasWarning = false
                )
            }
        }
        // When no dosage warning was made, any earlier warning is cleared and the PRN dialog is
        // chosen.
        if (returnedViewModel == null) {
            isShowingDialog = TakeAction.SHOW_PNR_DIALOG
            returnedViewModel =
                viewModel.copy(
                    managerAuthorizationWarning = null,
                    managerAuthorizationWarningArgs = null,
                    hasWarning = false
                )
        }
        // Warns while now is before the last time plus the interval. If the interval works out to
        // four hours, a last dose at 08:00 warns until 12:00, and that end time, formatted with
        // shortFullHourTimeFormat, becomes the warning argument.
        if (lastMedicationAdminTime != null && intervalBetweenDosages != null && administrationTime.isBefore(
                lastMedicationAdminTime?.toLocalDateTime()?.plus(intervalBetweenDosages)
            )
        ) {
            isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
            returnedViewModel = returnedViewModel.copy(
                managerAuthorizationWarning =
                when (needsManagerForPRNAdministration) {
                    true -> R.string.manager_authorization_interval_between_dispensations
                    false -> R.string.interval_between_dispensations_warning
                },
                managerAuthorizationWarningArgs =
                lastMedicationAdminTime?.toLocalDateTime()?.plus(intervalBetweenDosages)
                    ?.toString(shortFullHourTimeFormat),
                managerAuthorizationCustomWarning = viewModel.medication?.minIntervalWarning,
                hasWarning = true
            )
        }

        //if max number of dispensations is reached add a warning
        if (viewModel.numberOfTakeDispensations.orZero() + 1 > viewModel.maxTakeDispensationsPerDay
            && !isEditing()
        ) {
            // Applies only when isEditing() of the current administration record is false. With a
            // maximum of 3, three earlier takes give 4 > 3, and the maximum becomes the warning
            // argument.
            isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
            returnedViewModel = returnedViewModel.copy(
                managerAuthorizationWarning =
                when (needsManagerForPRNAdministration) {
                    true -> R.string.manager_authorization_maximum_number_of_dosages
                    false -> R.string.maximum_number_of_dosages_warning
                },
                managerAuthorizationWarningArgs = viewModel.maxTakeDispensationsPerDay.toString(),
                managerAuthorizationCustomWarning = viewModel.medication?.maxAdminsWarning,
                hasWarning = true
            )
        }


        // Never null here, because the earlier block fills it whenever no dosage warning was set.
        return returnedViewModel
    }
}
