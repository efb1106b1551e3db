/*
 * Holds the state of a dialog that records one or more PRN administrations: a list of per-record
 * view models, an index into it, and flags for the summary page, the witness picker and the
 * warning dialog. Most getters read through to the record at currentEditIndex, so they return null
 * or false when no index is set. Each with method returns a new instance through the data class
 * copy, and usually returns this when nothing changed. Edits to the current record go through
 * updateCurrentRecord, which also sets hasDataChanged. The validation methods first mutate
 * isShowingDialog on this instance and then copy, so the returned instance carries the final
 * dialog choice.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.SummaryItemData
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.witnessList
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultAllowedTimeForAdmBefRound
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultRoundProcessingTime
import co.uk.velmelin.vcare.emar.v2.marstatus.toDurationSinceMidnight
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.isCurrentDay
import co.uk.velmelin.vcare.emar.v2.utils.orZero
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

import kotlin.reflect.KFunction

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * isShowingDialog has no default and must always be passed. date defaults to args.date, and
 * isRedirectedFromEditedSkipDialog defaults to args.isEditing. Both date and isShowingDialog are
 * var, so they can change on an instance after it is built, while every other field changes only
 * through copy.
 */
data class TakePRNDialogScreenData(
    override val isLoading: Boolean,
    val args: TakePRNDialogScreenArgs,
    var date: LocalDate = args.date,
    val currentEditIndex: Int? = null,
    val alreadyViewed: Set<Int> = setOf(),
    val takePRNViewModels: List<TakePRNTaskEditedRecordViewModel> = listOf(),
    val keyboardVisible: Boolean = false,
    val isSummaryScreenVisible: Boolean = false,
    val dispensationsWithCheckStateMap: Map<String, Boolean> = mapOf(),
    val onSummaryCheckBoxStateChanged: (String, Boolean) -> Unit = { _, _ -> },
    val emarUnit: EMARUnit? = null,
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val currentUnitUser: UnitUser? = null,
    val witnessLogin: String? = null,
    val hasDataChanged: Boolean = false,
    val dosageHasChanged: Boolean = false,
    val isRedirectedFromEditedSkipDialog: Boolean = args.isEditing,
    var isShowingDialog: TakeAction,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? = null
) : LoadingIndicator<TakePRNDialogScreenData> {

    // This is computed once per instance from the list size. The list is a val that is only
    // replaced through copy, so the count always matches the records it was built from.
    private val administrationRecordsCount: Int = takePRNViewModels.size
    val summaryId: String?
    val isWitnessPinSet: Int?
    var witnessAuthError: String?
    var isSecondaryLoginExit = false
    val startDateTime: DateTime?
    val endDateTime: DateTime?

    init {
        // This is captured at construction for the record at currentEditIndex. Each copy runs init
        // again, so moving to another index gives the new record's summaryId.
        summaryId = getCurrentTaskRepresentation()?.summaryId

        isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
        // This is true only when the unit feature list is present and contains the secondary login
        // flag. A null list or null features give false.
        isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) == true
        // Set and Valid statuses give no error. NotSet gives a PIN setup message, using the error
        // wording only when the B2C login flag and the secondary login feature are both on. Locked
        // gives the locked message. Any other or null status with a config present falls back to
        // the description in the status result. With no config the value is null.
        witnessAuthError = when {
            isWitnessPinSet == WitnessAuthStatus.Set.status -> {
                null
            }

            isWitnessPinSet == WitnessAuthStatus.Valid.status -> {
                null
            }

            isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                if (FeatureFlags.isB2CAuthLoginFeatureEnabled()) {
                    if (isSecondaryLoginExit) {
                        App.instance.getString(
                            R.string.error_witness_pin_set_desc
                        )
                    } else {
                        App.instance.getString(
                            R.string.witness_pin_set_desc
                        )
                    }
                } else {
                    App.instance.getString(
                        R.string.witness_pin_set_desc
                    )
                }
            }

            isWitnessPinSet == WitnessAuthStatus.Locked.status -> {
                App.instance.getString(R.string.pin_locked)
            }

            witnessPinSetConfig != null -> {
                witnessPinSetConfig.witnessPinStatusResult?.description
            }

            else -> {
                null
            }
        }


        // These copy the times of the current representation at construction, matching whatever
        // currentEditIndex pointed to when this copy was made.
        startDateTime = currentRepresentation?.startDateTime
        endDateTime = currentRepresentation?.endDateTime

    }


    override fun withIsLoading(isLoading: Boolean): TakePRNDialogScreenData =
        copy(isLoading = isLoading)

    // Skip and undo use the same rule: the screen must be editing, hold exactly one record, and
    // that record's status must be TAKEN. A batch of two or more records never offers either
    // button.
    private fun isSkipAvailable(): Boolean =
        isEditing && administrationRecordsCount == 1
                && getCurrentRecord()?.status == MARStatus.TAKEN

    val isBottomSkipButtonVisible: Boolean get() =
        !keyboardVisible && isSkipAvailable() && isMainContentVisible

    val isUndoAvailable: Boolean get() =
        isEditing && administrationRecordsCount == 1
                && getCurrentRecord()?.status == MARStatus.TAKEN

    val isBottomUndoButtonVisible: Boolean get() =
        !keyboardVisible && isUndoAvailable && isMainContentVisible

    // Submit does not depend on skip or undo availability. It hides while the keyboard is up,
    // while the summary page shows, or while a witness is being added.
    val isBottomSubmitButtonVisible: Boolean get() = !keyboardVisible && isMainContentVisible && !isAddingWitness

    val isBottomSubmitButtonEnabled: Boolean get() =
        getHasEditedAnyData() && !isLoading

    // This reduces to !isEditing || hasDataChanged. A new take can always be submitted, while an
    // edit needs at least one change made through updateCurrentRecord.
    private fun getHasEditedAnyData(): Boolean =
        !isEditing || isEditing && hasDataChanged

    val isFollowUpSuggestionEnabled: Boolean get() =
        currentMedication?.isFollowUpSuggestionEnabled == true

    // && binds tighter than ||, so the summary is needed either for a new take with two or more
    // records, or whenever the scan action asks for it immediately, even when editing.
    val isSummaryScreenNecessary: Boolean get() =
        hasMultipleRecords && !isEditing
                || args.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY

    val isMainContentVisible: Boolean get() = !isSummaryScreenVisible

    // Each record becomes a TAKEN summary row keyed by its representation remoteId. A missing drug
    // name becomes an empty string, and a remoteId absent from the check map shows as unchecked.
    // Every row shares the one checkbox callback.
    val medicinesList: List<SummaryItemData> get() =
        takePRNViewModels.map {
            SummaryItemData(
                it.medication?.medicationDrugName ?: "",
                it.dosageTaken,
                MARRoundStatus.TAKEN,
                form = null,
                unitOfMeasure = null,
                imageId = it.representation.imageId,
                dispensationId = it.representation.remoteId,
                isChecked = dispensationsWithCheckStateMap[it.representation.remoteId] ?: false,
                onCheckBoxStateChanged = onSummaryCheckBoxStateChanged
            )
        }

    val witnessError: Int? get() =
        currentRepresentationRecordViewModel?.witnessError

    // The current user is excluded by userId. With no current user every authorized user is kept,
    // and with no unit or no authorized users the list is empty.
    val authorizedUsersWithoutCurrentUser: List<UnitUser> get() =
        emarUnit?.authorizedUsers?.filter { unitUser ->
            currentUnitUser == null || unitUser.userId != currentUnitUser.userId
        } ?: listOf()

    val witnessList: List<WitnessPickerItem> get() =
        witnessList(authorizedUsersWithoutCurrentUser)

    // Editing means the current record's representation already has a saved record. With no
    // current index this is false, so the dialog shows the take title and the new-take rules.
    val isEditing: Boolean get() =
        currentRepresentationRecordViewModel?.representation?.record != null

    val dialogTitle: Int get() =
        if (isEditing) R.string.edit_taken_medicine else R.string.take_medicine

    // This compares distinct viewed indices with the record count. For example, with 3 records and
    // {0, 2} viewed it is false and the button reads Next; after index 1 is viewed it reads
    // Submit.
    val viewedAll: Boolean get() =
        alreadyViewed.size >= administrationRecordsCount

    @get:StringRes
    val submitButtonText get() =
        if (viewedAll || !hasMultipleRecords) {
            R.string.submit
        } else {
            R.string.next
        }

    // This is one-based for display: index 1 of 3 records shows "2 / 3". It is null when no index
    // is set.
    val pageIndicatorText get() =
        currentEditIndex?.let { "${it + 1} / $administrationRecordsCount" }

    val hasMultipleRecords get() = administrationRecordsCount > 1

    // getOrNull turns an out-of-range index into null instead of throwing, and every getter that
    // reads the current record inherits that null.
    val currentRepresentationRecordViewModel: TakePRNTaskEditedRecordViewModel? get() =
        currentEditIndex?.let { takePRNViewModels.getOrNull(it) }

    private fun getCurrentTaskRepresentation(): PRNTaskRepresentation? =
        currentRepresentationRecordViewModel?.representation

    private fun getCurrentOfflineTask(): OfflinePRNTask? =
        currentRepresentationRecordViewModel?.editedTask

    private fun getCurrentRecord(): PRNTaskRecord? =
        getCurrentOfflineTask()?.record

    val dateTimePickerViewModel: DateTimePickerViewModel? get() =
        currentRepresentationRecordViewModel?.dateTimePickerViewModel

    val dosageTaken: String? get() =
        currentRepresentationRecordViewModel?.dosageTaken

    private fun isOutsideRoundTimeAction(): Boolean =
        currentRepresentationRecordViewModel?.isOutsideRoundTimeAction ?: false

    private fun getLastMedicationAdminTime(): DateTime? =
        currentRepresentationRecordViewModel?.medicationLastAdminTime

    // With no maximum the limit is Int.MAX_VALUE. Otherwise, for example, 3 earlier doses against
    // a maximum of 4 gives 4 > 4, which is false, while 4 earlier doses gives 5 > 4, which is
    // true.
    private fun getHasExceededNumberOfTakeDispensations(): Boolean =
        // + 1 counts the dispensation that is about to be saved.
        currentRepresentationRecordViewModel?.numberOfTakeDispensations.orZero() + 1 >
                (currentRepresentationRecordViewModel?.maxTakeDispensationsPerDay ?: Int.MAX_VALUE)

    val dosageTakenError: Int? get() =
        currentRepresentationRecordViewModel?.dosageTakenError

    val emptyNoteError: Int? get() =
        currentRepresentationRecordViewModel?.emptyNoteError

    val note: String? get() =
        currentRepresentationRecordViewModel?.note

    val witnessName: String? get() =
        currentRepresentationRecordViewModel?.witnessName

    val witnessId: Int? get() =
        currentRepresentationRecordViewModel?.witnessId

    val painLevelPicker: PainLevelPickerViewModel? get() =
        currentRepresentationRecordViewModel?.painLevelPicker

    val bloodSugarLevel: String? get() =
        currentRepresentationRecordViewModel?.bloodSugarLevel

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?): TakePRNDialogScreenData =
        copy(enableFeaturesList = enableFeaturesList)

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig): TakePRNDialogScreenData =
        copy(witnessPinSetConfig = pinSetConfig)

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?): TakePRNDialogScreenData =
        copy(witnessPinAuthResponse = witnessPinAuthResponse)

    // The current record is found by reference with ===, so only that exact instance is replaced.
    // When there is no current record the same state comes back and hasDataChanged is left as it
    // was.
    private fun updateCurrentRecord(
        transform: (TakePRNTaskEditedRecordViewModel) -> TakePRNTaskEditedRecordViewModel
    ): TakePRNDialogScreenData {
        val viewModel = currentRepresentationRecordViewModel ?: return this
        return copy(
            takePRNViewModels = takePRNViewModels.map { if (it === viewModel) transform(it) else it },
            hasDataChanged = true
        )
    }

    // Besides the record edit this sets dosageHasChanged. Later copies keep it set, and
    // isAuthorizationRequired reads it.
    fun withDosageTaken(dosageTaken: String?): TakePRNDialogScreenData =
        if (this.dosageTaken != dosageTaken) {
            updateCurrentRecord { it.withDosageTaken(dosageTaken) }.copy(
                dosageHasChanged = true
            )
        } else this

    fun withNote(note: String?): TakePRNDialogScreenData =
        if (this.note != note) {
            updateCurrentRecord { it.withNote(note) }
        } else this


    fun withIsAddingWitness(isAddingWitness: Boolean): TakePRNDialogScreenData =
        if (this.isAddingWitness != isAddingWitness) {
            copy(isAddingWitness = isAddingWitness)
        } else this

    fun withWitness(witnessName: String?): TakePRNDialogScreenData =
        if (this.witnessName != witnessName) {
            updateCurrentRecord { it.withWitness(witnessName) }
        } else {
            this
        }

    // The new ID is compared with the current record's witness ID. When there is no current
    // record, null never equals the Int, so updateCurrentRecord runs and returns this unchanged.
    fun withWitnessId(witnessId: Int): TakePRNDialogScreenData =
        if (this.witnessId == witnessId) {
            this
        } else {
            updateCurrentRecord { it.withWitnessId(witnessId) }
        }

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem): TakePRNDialogScreenData =
        if (this.selectedWitnessItem != selectedWitnessItem) {
            copy(selectedWitnessItem = selectedWitnessItem)
        } else {
            this
        }


    fun withWitnessLogin(loginText: String?): TakePRNDialogScreenData =
        if (loginText != witnessLogin) {
            copy(witnessLogin = loginText)
        } else {
            this
        }

    // Unlike the field setters above, the custom time and the date setters below do no equality
    // check, so they mark hasDataChanged even when the value is the same.
    fun withCustomTimeSetTo(requestedCustomTime: Boolean): TakePRNDialogScreenData =
        updateCurrentRecord { it.withCustomTimeSetTo(requestedCustomTime) }


    fun withUserSelectedTime(localTime: LocalTime): TakePRNDialogScreenData =
        updateCurrentRecord { it.withUserSelectedTime(localTime) }


    fun withUserSelectedDate(date: LocalDate): TakePRNDialogScreenData =
        updateCurrentRecord { it.withUserSelectedDate(date) }

    fun withCurrentUser(currentUnitUser: UnitUser?): TakePRNDialogScreenData =
        copy(currentUnitUser = currentUnitUser)

    // With no pain level picker, null never equals the new level, so the update is attempted.
    fun withPainLevel(newPainLevel: Int): TakePRNDialogScreenData =
        if (painLevelPicker?.painLevel == newPainLevel) {
            this
        } else {
            updateCurrentRecord { it.withPainLevel(newPainLevel) }
        }

    fun withBloodSugarLevel(bloodSugarLevel: String?): TakePRNDialogScreenData =
        if (bloodSugarLevel == this.bloodSugarLevel) this else updateCurrentRecord {
            it.withBloodSugarLevel(bloodSugarLevel)
        }

    // Every record is validated with the isEditing value of the current record, not a value worked
    // out for each record.
    fun validate(): TakePRNDialogScreenData =
        copy(takePRNViewModels = takePRNViewModels.map { it.validateToShowErrors(isEditing) })

    // Each validation overwrites isShowingDialog, so it is checked after each record and
    // remembered. For example, if record A needs a warning and record B does not, B resets the
    // flag to SHOW_PNR_DIALOG and the loop result restores SHOW_WARNING_DIALOG. The final copy
    // reads the mutated flag.
    fun validateWarnings(): TakePRNDialogScreenData {
        var anyNeedsWarning = false
        val validatedViewModels = takePRNViewModels.map {
            validateWarnings(it).also {
                if (isShowingDialog == TakeAction.SHOW_WARNING_DIALOG) anyNeedsWarning = true
            }
        }
        if (anyNeedsWarning) {
            isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
        }
        return copy(takePRNViewModels = validatedViewModels)
    }

    // This follows the same pattern as validateWarnings: it remembers whether any record left the
    // flag at SHOW_WARNING_DIALOG and restores it after the loop.
    fun validateDosageWarnings(): TakePRNDialogScreenData {
        var anyNeedsWarning = false
        val validatedViewModels = takePRNViewModels.map {
            validateDosageWarnings(it).also {
                if (isShowingDialog == TakeAction.SHOW_WARNING_DIALOG) anyNeedsWarning = true
            }
        }
        if (anyNeedsWarning) {
            isShowingDialog = TakeAction.SHOW_WARNING_DIALOG
        }
        return copy(takePRNViewModels = validatedViewModels)
    }

    // Checks only the dosage warning; the interval and maximum-dose checks are left out.
    private fun validateDosageWarnings(viewModel: TakePRNTaskEditedRecordViewModel): TakePRNTaskEditedRecordViewModel {
        // Dosages are compared with BigDecimal compareTo, so "2" and "2.00" count as equal even
        // though their scales differ. If either value does not parse, no dosage warning is raised.
        // Variable dosage records are exempt. The manager rule is read from the screen's current
        // record, not from viewModel.
        if (viewModel.representation.dosage?.toBigDecimalOrNull() != null && viewModel.dosageTakenParsedBigDecimal != null) {
            val isStandingOrderDosageEquals =
                viewModel.representation.dosage?.toBigDecimalOrNull()
                    ?.compareTo(viewModel.dosageTakenParsedBigDecimal) == 0

            if (!isStandingOrderDosageEquals && !viewModel.medAdminDetails.isVariableDosage()) {
                isShowingDialog =
                    TakeAction.SHOW_WARNING_DIALOG
                return viewModel.copy(
                    managerAuthorizationWarning = if (getNeedsManagerForDosageChange()) R.string.manager_authorization_drug_dosage else R.string.drug_dosage_warning,
                    isWarningReviewed = false
                )
            }
        }
        // When there is no dosage mismatch, the earlier warning and its args are cleared so a
        // stale message does not carry over.
        isShowingDialog =
            TakeAction.SHOW_PNR_DIALOG
        return viewModel.copy(
            managerAuthorizationWarning = null,
            managerAuthorizationWarningArgs = null,
            isWarningReviewed = false
        )
    }

    // The checks run in a fixed order: dosage, then interval, then daily maximum. Each later hit
    // overwrites managerAuthorizationWarning, its custom text and its args, so the daily maximum
    // message wins when all three apply. Only the interval and maximum checks set hasWarning.
    // isShowingDialog is mutated on this instance; copy reads it afterwards, and the warning
    // dialog is kept if any record mapped needs it.
    private fun validateWarnings(viewModel: TakePRNTaskEditedRecordViewModel): TakePRNTaskEditedRecordViewModel {
        // now is taken once, so the interval check compares against a single moment for this
        // record.
        var viewModelCopy: TakePRNTaskEditedRecordViewModel? = null
        val now = LocalDateTime.now()
        if (viewModel.representation.dosage?.toBigDecimalOrNull() != null && viewModel.dosageTakenParsedBigDecimal != null) {
            val isStandingOrderDosageEquals =
                viewModel.representation.dosage?.toBigDecimalOrNull()
                    ?.compareTo(viewModel.dosageTakenParsedBigDecimal) == 0
            if (!isStandingOrderDosageEquals && !viewModel.medAdminDetails.isVariableDosage()) {
                isShowingDialog =
                    TakeAction.SHOW_WARNING_DIALOG
                viewModelCopy = viewModel.copy(
                    managerAuthorizationWarning = if (getNeedsManagerForDosageChange()) R.string.manager_authorization_drug_dosage else R.string.drug_dosage_warning,
                    isWarningReviewed = false
                )
            }
        }
        // This copy always sets isWarningReviewed to false, and every later copy builds on it, so
        // the interval and maximum branches inherit that reset.
        if (viewModelCopy == null) {
            isShowingDialog =
                TakeAction.SHOW_PNR_DIALOG
            viewModelCopy = viewModel.copy(
                managerAuthorizationWarning = null,
                managerAuthorizationWarningArgs = null,
                isWarningReviewed = false
            )
        }
        // Example: last given at 08:00 with a four hour interval means the next dose is allowed
        // from 12:00. At 10:30 the warning shows, with 12:00 formatted by shortFullHourTimeFormat
        // as its argument. The last admin time and the interval come from viewModel.
        val intervalBetweenDosages = viewModel.medication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()
        if (viewModel.medicationLastAdminTime != null && intervalBetweenDosages != null) {
            val lastMedicationAdminTime = viewModel.medicationLastAdminTime
            // The interval is added to the last admin time as a LocalDateTime, so the comparison
            // with now uses local wall-clock time.
            val lateTimeTheLastOneCanBeTaken = lastMedicationAdminTime?.toLocalDateTime()?.plus(intervalBetweenDosages)
            if (now.isBefore(lateTimeTheLastOneCanBeTaken)) {
                isShowingDialog =
                    TakeAction.SHOW_WARNING_DIALOG
                viewModelCopy = viewModelCopy.copy(
                    hasWarning = true,
                    managerAuthorizationWarning = if (getNeedsManagerForPRNAdministration()) R.string.manager_authorization_interval_between_dispensations else R.string.interval_between_dispensations_warning,
                    managerAuthorizationCustomWarning = viewModel.medication?.minIntervalWarning,
                    managerAuthorizationWarningArgs = lastMedicationAdminTime?.toLocalDateTime()
                        ?.plus(intervalBetweenDosages)?.toString(shortFullHourTimeFormat),
                    isWarningReviewed = false
                )
            }
        }
        // For example, with a daily maximum of 3, two earlier doses give 3 > 3, which is false.
        // Three earlier doses give 4 > 3, which raises the warning with "3" as its argument.
        if (viewModel.numberOfTakeDispensations.orZero() + 1 > viewModel.maxTakeDispensationsPerDay) {
            isShowingDialog =
                TakeAction.SHOW_WARNING_DIALOG
            viewModelCopy = viewModelCopy.copy(
                hasWarning = true,
                managerAuthorizationWarning = if (getNeedsManagerForPRNAdministration()) R.string.manager_authorization_maximum_number_of_dosages else R.string.maximum_number_of_dosages_warning,
                managerAuthorizationCustomWarning = viewModel.medication?.maxAdminsWarning,
                managerAuthorizationWarningArgs = viewModel.maxTakeDispensationsPerDay.toString(),
            )
        }
        return viewModelCopy
    }

    // Adding the count before subtracting keeps the operand non-negative, so the index wraps
    // backwards. For example, index 0 of 3 records gives (0 + 3 - 1) % 3 = 2.
    fun withPreviousIndex(): TakePRNDialogScreenData =
        currentEditIndex?.let {
            withCurrentIndex((currentEditIndex + administrationRecordsCount - 1) % administrationRecordsCount)
        } ?: this

    // This wraps forwards. For example, index 2 of 3 records gives (2 + 3 + 1) % 3 = 0.
    fun withNextIndex(): TakePRNDialogScreenData =
        currentEditIndex?.let {
            withCurrentIndex((currentEditIndex + administrationRecordsCount + 1) % administrationRecordsCount)
        } ?: this

    // The index joins the viewed set, where a repeat visit adds nothing, and the summary page
    // closes. The index is not range-checked; an out-of-range value makes every current-record
    // getter return null.
    fun withCurrentIndex(nextIndex: Int): TakePRNDialogScreenData =
        copy(
            currentEditIndex = nextIndex,
            alreadyViewed = alreadyViewed + nextIndex,
            isSummaryScreenVisible = false
        )

    fun withKeyboardVisible(keyboardVisible: Boolean): TakePRNDialogScreenData =
        if (this.keyboardVisible != keyboardVisible) copy(keyboardVisible = keyboardVisible) else this

    // Both opening and closing the summary rebuild the check map from each record's
    // isDrugDataValid, which replaces any boxes the user ticked. If two records share a remoteId,
    // toMap keeps the later one.
    fun withSummaryScreen(showSummaryScreen: Boolean): TakePRNDialogScreenData =
        if (isSummaryScreenVisible != showSummaryScreen) {
            copy(
                isSummaryScreenVisible = showSummaryScreen,
                dispensationsWithCheckStateMap = takePRNViewModels.map {
                    it.representation.remoteId to it.isDrugDataValid
                }.toMap()
            )
        } else this

    fun withDispensationWithStateMap(
        newMap: Map<String, Boolean>
    ): TakePRNDialogScreenData =
        if (dispensationsWithCheckStateMap != newMap) {
            copy(dispensationsWithCheckStateMap = newMap)
        } else this

    // The scanned records replace the list, and all of them are marked viewed so the button reads
    // Submit. The summary opens, check states come from isDrugDataValid, and the KFunction is cast
    // to the two-argument callback the summary rows call.
    fun withNewRecordsToShowAfterScan(
        newRecords: List<TakePRNTaskEditedRecordViewModel>,
        checkBoxFunction: KFunction<Unit>
    ): TakePRNDialogScreenData =
        copy(
            currentEditIndex = 0,
            alreadyViewed = newRecords.indices.toSet(),
            takePRNViewModels = newRecords,
            isSummaryScreenVisible = true,
            dispensationsWithCheckStateMap = newRecords.map {
                it.representation.remoteId to it.isDrugDataValid
            }.toMap(),
            onSummaryCheckBoxStateChanged = checkBoxFunction as ((String, Boolean) -> Unit)
        )

    fun withEmarUnit(emarUnit: EMARUnit?) =
        if (this.emarUnit != emarUnit) {
            copy(emarUnit = emarUnit)
        } else this

    fun withCurrentRecordActionTime(actionTime: DateTime): TakePRNDialogScreenData = updateCurrentRecord {
        it.withActionTime(actionTime)
    }

    fun withTaskStatusId(taskStatusId: Int): TakePRNDialogScreenData =
        if (getCurrentOfflineTask()?.taskStatusId == taskStatusId) {
            this
        } else {
            updateCurrentRecord { it.withTaskStatusId(taskStatusId) }
        }

    // These read the current representation and return null when no record is selected.
    val marStatus: MARRoundStatus? get() = getCurrentTaskRepresentation()?.roundStatusAsOf()

    val dosage get() = getCurrentTaskRepresentation()?.dosage

    val drugStockQuantity: DrugStockQuantity? get() = getCurrentTaskRepresentation()?.stockQuantity

    val currentRepresentation: PRNTaskRepresentation? get() =
        currentRepresentationRecordViewModel?.representation

    val currentMedication: Medication? get() =
        currentRepresentationRecordViewModel?.medication

    // This is false when there is no current record or the record has no start time.
    val isTaskScheduledToday: Boolean get() =
        getCurrentTaskRepresentation()?.startDateTime?.toLocalDate()?.isCurrentDay() ?: false

    val witnessRequiresLogin: Boolean get() =
        emarUnit?.witnessRequiresLogin ?: false

    // This always returns the shared default and does not depend on the unit or the record.
    val allowedTimeForAdministrationBeforeRound: Duration get() = defaultAllowedTimeForAdmBefRound

    val needsWitnessForControlledDrugTake: Boolean get() =
        emarUnit?.witnessConfig?.needsWitnessForControlledDrugTake ?: false

    val requireWitness: Boolean get() = currentMedication?.requireWitness ?: false

    // Variable dosage on the current record never needs a manager. Otherwise the unit's witness
    // config decides, and a missing unit or config means no manager is needed.
    private fun getNeedsManagerForDosageChange() : Boolean =
        if (medAdminDetails.isVariableDosage()) {
            false
        } else {
            emarUnit?.witnessConfig?.needsManagerForDosageChange ?: false
        }

    private fun getNeedsManagerForOutsideRoundTimeAction() : Boolean =
        emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction ?: false

    private fun getNeedsManagerForPRNAdministration() : Boolean =
        emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false

    // The current task's duration is used when present, and the shared default otherwise.
    val roundProcessingTime: Duration get() =
        this.currentRepresentation?.taskDuration ?: defaultRoundProcessingTime

    private fun getIntervalBetweenDosages(): Duration? =
        currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()

    val medAdminDetails: List<MedAdminDetails>? get() = getCurrentRecord()?.medAdminDetails

    val managerAuthorizationWarning: Int? get() =
        currentRepresentationRecordViewModel?.managerAuthorizationWarning

    // The custom text gets a leading space so it can be appended straight after the main warning
    // text. An empty string means there is nothing to add.
    val managerAuthorizationCustomWarning: String get() {
        return if (currentRepresentationRecordViewModel?.managerAuthorizationCustomWarning != null) {
            " ${currentRepresentationRecordViewModel?.managerAuthorizationCustomWarning}"
        } else {
            ""
        }
    }

    val managerAuthorizationWarningArg: String? get() =
        currentRepresentationRecordViewModel?.managerAuthorizationWarningArgs

    // This returns early with false when there is no unit, when every unsaved task already has an
    // authorizing manager (which includes an empty list), or when no matching record carries a
    // warning. Records are matched to the unsaved tasks by the remoteId of their edited task.
    fun isAuthorizationRequired(unsavedPRNTasks: List<OfflinePRNTask>) : Boolean {
        if (emarUnit == null) {
            return false
        }

        if (unsavedPRNTasks.all { it.record.authorizingManagerId != null }) {
            return false
        }

        val unsavedPRNTasksRemoteId = unsavedPRNTasks.map { it.remoteId }
        val unsavedViewModels = takePRNViewModels.filter { unsavedPRNTasksRemoteId.contains(it.editedTask.remoteId)}

        if (!unsavedViewModels.any { it.managerAuthorizationWarning != null }) {
            return false
        }

        // The remaining rules read the current record and the unit flags, not each unsaved task.
        // For example, with the PRN manager rule on, a last dose two hours ago and a four-hour
        // interval, the last admin time is after now minus four hours, so authorization is
        // required.
        return (getNeedsManagerForDosageChange() && dosageHasChanged)
                || (isOutsideRoundTimeAction() && getNeedsManagerForOutsideRoundTimeAction()
                || (!getNeedsManagerForDosageChange() && getNeedsManagerForOutsideRoundTimeAction() && dosageHasChanged))
                || (getNeedsManagerForPRNAdministration() && (getLastMedicationAdminTime()?.isAfter(
            DateTime().minus(currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight())) == true ||
            getHasExceededNumberOfTakeDispensations()))
    }

    // The inner return exits the function directly with the copy. An unchanged status returns the
    // same instance.
    fun withNetworkStatusChanged(networkAvailable: Boolean): TakePRNDialogScreenData {
        return if(this.networkAvailable != networkAvailable) {
            return copy(networkAvailable = networkAvailable)
        } else {
            this
        }
    }
}
