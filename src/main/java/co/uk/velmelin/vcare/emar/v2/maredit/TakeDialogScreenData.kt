/*
 * Holds the immutable screen state of the dialog that records a medicine as taken, or edits an
 * earlier take, for one or more drug dispensations at once. The state keeps a list of
 * per-dispensation record view models and an optional index into it, and most getters read through
 * to the record at that index. Each with* method returns a changed copy, and many return the same
 * instance when the new value equals the old one. Edits to the selected record go through
 * updateCurrentRecord, which also marks the data as changed. validate, validateWarnings and
 * isAuthorizationRequired turn the records and the unit's witness settings into errors, warnings
 * and a manager-authorization decision.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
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
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.isCurrentDay
import co.uk.velmelin.vcare.emar.v2.utils.orZero
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

import java.math.BigDecimal

import kotlin.reflect.KFunction

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

/**
 * The defaults describe a dialog with no records loaded and nothing shown. The date and the
 * redirect flag both start from the screen arguments, so an edit opened from the skip dialog
 * counts as editing even when the record index alone would not.
 */
data class TakeDialogScreenData(
    override val isLoading: Boolean = false,
    val args: TakeDialogScreenArgs,
    var date: LocalDate = args.date,
    val currentEditIndex: Int? = null,
    val alreadyViewed: Set<Int> = setOf(),
    val administrationRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val keyboardVisible: Boolean = false,
    val isSummaryScreenVisible: Boolean = false,
    val dispensationsWithCheckStateMap: Map<String, Boolean> = emptyMap(),
    val onSummaryCheckBoxStateChanged: (String, Boolean) -> Unit = { _, _ -> },
    val emarUnit: EMARUnit? = null,
    val isAddingWitness: Boolean = false,
    val isWarningDialogShown: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessLogin: String? = null,
    val currentUnitUser: UnitUser? = null,
    val hasDataChanged: Boolean = false,
    val dosageHasChanged: Boolean  = false,
    val isRedirectedFromEditedSkipDialog: Boolean  = args.isEditing,
    val isTakeAllActionDataInProcess: Boolean = false,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList : UnitFeatures? = null
): LoadingIndicator<TakeDialogScreenData> {

    // Holds the raw status value from the PIN config, not a Boolean. Like the other initialized
    // properties in the class body, it is recomputed on every copy, because copy runs the
    // constructor again.
    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
    // This is false whenever the feature list or its features are missing, because a null result
    // of contains fails the == true check.
    var isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) == true
    // No error text is shown when the witness PIN is Set or Valid. Any other status picks a
    // message below, and an unrecognised status falls back to the description text that came with
    // the config.
    var witnessAuthError = if(isWitnessPinSet == WitnessAuthStatus.Set.status || isWitnessPinSet == WitnessAuthStatus.Valid.status){
        null
    }else
        when {
        // The NotSet case shows a different message when B2C login is enabled and the unit also
        // has the secondary-login feature.
        isWitnessPinSet == WitnessAuthStatus.NotSet.status ->  if (FeatureFlags.isB2CAuthLoginFeatureEnabled() && isSecondaryLoginExit) App.instance.getString(R.string.error_witness_pin_set_desc) else App.instance.getString(R.string.witness_pin_set_desc)
        isWitnessPinSet == WitnessAuthStatus.Locked.status -> App.instance.getString(R.string.pin_locked)
        else -> witnessPinSetConfig?.witnessPinStatusResult?.description
    }

    // Supports LoadingIndicator by copying with only the loading flag changed.
    override fun withIsLoading(isLoading: Boolean): TakeDialogScreenData =
        copy(isLoading = isLoading)

    // Skip is offered only when editing a single record whose current status is TAKEN.
    // isUndoAvailable below applies the same rule.
    private val isSkipAvailable: Boolean
        get() = if (isEditing && administrationRecordsCount == 1) {
            currentRecord?.status?.knownOrNull() == MARStatus.TAKEN
        } else false

    // All three bottom buttons hide while the soft keyboard is up or the summary screen covers the
    // main content.
    val isBottomSkipButtonVisible: Boolean
        get() = !keyboardVisible && isSkipAvailable && isMainContentVisible

    val isUndoAvailable: Boolean
        get() = if (isEditing && administrationRecordsCount == 1) {
            currentRecord?.status?.knownOrNull() == MARStatus.TAKEN
        } else false

    val isBottomUndoButtonVisible: Boolean
        get() = !keyboardVisible && isUndoAvailable && isMainContentVisible

    // Submit also hides while the witness picker is being added.
    val isBottomSubmitButtonVisible: Boolean
        get() = !keyboardVisible && isMainContentVisible && !isAddingWitness

    // For a new take, submit is enabled as soon as loading ends. For an edit, it also needs at
    // least one change recorded through updateCurrentRecord.
    val isBottomSubmitButtonEnabled: Boolean
        get() = hasEditedAnyData && !isLoading

    // This reduces to !isEditing || hasDataChanged.
    private val hasEditedAnyData: Boolean
        get() = !isEditing || isEditing && hasDataChanged

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?) =
        copy(enableFeaturesList = enableFeaturesList)

    // The summary is needed for a new take of several dispensations, or when a scan asked for it
    // straight away, even for a single record.
    val isSummaryScreenNecessary: Boolean
        get() = (hasMultipleRecords && !isEditing) || args.takeDialogDispensationAction == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY

    val isMainContentVisible: Boolean
        get() = !isSummaryScreenVisible

    // Builds one summary row per record, always with TAKEN status. The checkbox reads the
    // dispensation's entry in the check map and is unchecked when that entry is missing. With no
    // records, the list is empty.
    val medicinesList: List<SummaryItemData>
        get() = administrationRecords?.map { model ->
            SummaryItemData(
                name = model.administration.drug.name,
                dosage = model.dosageTaken,
                status = MARRoundStatus.TAKEN,
                form = model.administration.drug.form,
                unitOfMeasure = model.administration.drug.unitOfMeasure?.knownOrNull(),
                imageId = model.administration.drug.imageId,
                dispensationId = model.administration.dispensationId,
                isChecked = dispensationsWithCheckStateMap[model.administration.dispensationId] ?: false,
                onCheckBoxStateChanged = onSummaryCheckBoxStateChanged
            )
        }
            .orEmpty()

    // This is fixed when the object is built, from whichever record is selected then. A copy with
    // a new index recomputes it.
    val summaryId: String? = currentAdministration?.summaryId

    // A user is kept when no current user is known, because let yields null and null != false
    // holds, or when the ids differ. With current id 7, users 5 and 9 stay and 7 is dropped.
    val authorizedUsersWithoutCurrentUser: List<UnitUser>
        get() =
            emarUnit?.authorizedUsers?.filter { user -> currentUnitUser?.let { it.userId != user.userId } != false }
                ?: emptyList()

    val witnessList: List<WitnessPickerItem>
        get() = witnessList(authorizedUsersWithoutCurrentUser)

    // This is false when no record is selected. The dialog title, skip, undo, submit enablement
    // and validate all branch on it.
    val isEditing: Boolean
        get() = currentAdministrationRecordViewModel?.let { model ->
            val highestNonUntakenIndex =
                model.administration.administrationRecords
                    .indexOfLast { it.status.knownOrNull() != MARStatus.UNTAKE }

            // The bound is the position in the full list of the last non-UNTAKE record. For
            // statuses [TAKEN, UNTAKE, TAKEN] the bound is 2. If
            // every record is UNTAKE the bound is -1, so only the redirect flag can make this
            // true.
            model.editedRecord.administrationRecordIndex <= highestNonUntakenIndex ||
                    isRedirectedFromEditedSkipDialog
        }
            ?: false

    val dialogTitle: Int
        get() = if (isEditing) R.string.edit_taken_medicine else R.string.take_medicine

    // alreadyViewed holds record indices, so its size counts the distinct pages opened.
    val viewedAll: Boolean
        get() = alreadyViewed.size >= administrationRecordsCount

    // With three records and pages {0, 1} viewed, the button reads Next. After page 2 is opened it
    // reads Submit.
    val submitButtonText: Int
        get() = if (viewedAll || !hasMultipleRecords) R.string.submit else R.string.next

    // The index is zero-based and the label is one-based, so index 0 of 3 shows "1 / 3".
    val pageIndicatorText: String?
        get() = currentEditIndex?.let { "${it + 1} / $administrationRecordsCount" }

    val hasMultipleRecords: Boolean
        get() = administrationRecordsCount > 1

    // This is zero when records are null. It is computed once per instance, and copies that
    // replace the records recompute it.
    private val administrationRecordsCount: Int = administrationRecords?.size ?: 0

    // getOrNull turns an out-of-range index into no selection instead of throwing.
    val currentAdministrationRecordViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel?
        get() = currentEditIndex?.let { administrationRecords?.getOrNull(it) }

    val currentAdministration: PatientMedicineAdministrationStatus?
        get() = currentAdministrationRecordViewModel?.administration

    private val currentOfflineRecord: PatientMedicineAdministrationOfflineRecord?
        get() = currentAdministrationRecordViewModel?.editedRecord

    private val currentRecord: MARApi.PatientDrugAdministrationRecord?
        get() = currentOfflineRecord?.record

    val currentDispensationId: String?
        get() = currentAdministration?.dispensationId

    val dateTimePickerViewModel: DateTimePickerViewModel?
        get() = currentAdministrationRecordViewModel?.dateTimePickerViewModel

    val dosageTaken: String?
        get() = currentAdministrationRecordViewModel?.dosageTaken

    private val isOutsideRoundTimeAction: Boolean
        get() = currentAdministrationRecordViewModel?.isOutsideRoundTimeAction ?: false

    private val lastMedicationAdminTime: DateTime?
        get() = currentAdministrationRecordViewModel?.medicationLastAdminTime

    // The check asks whether one more take would pass the daily maximum. With 2 takes and a
    // maximum of 3, 3 > 3 is false. With 3 takes it becomes 4 > 3, which is true. A missing
    // maximum compares against Int.MAX_VALUE.
    private val hasExceededNumberOfTakeDispensations
        get() =(currentAdministrationRecordViewModel?.numberOfTakeDispensations.orZero() + 1) > (currentAdministrationRecordViewModel?.maxTakeDispensationsPerDay ?: Int.MAX_VALUE)

    // Like skip and undo, this applies only when editing a single record. It also needs a known
    // status that reports itself as skipped.
    val isSkipped: Boolean
        get() = if (isEditing && administrationRecordsCount == 1) {
            val status = currentRecord?.status?.knownOrNull()
            status != null && status.isSkipped
        } else false

    // These are the records whose drug name equals the selected drug's name.
    // isCurrentDisplayRecord is true only when exactly one record matches, so two dispensations of
    // the same drug make it false.
    val currentDisplayRecord
        get() = administrationRecords?.filter { it.administration.drug.name == drugDescription?.name }

    val isCurrentDisplayRecord
        get() = currentDisplayRecord?.size == 1

    val dosageTakenError: Int?
        get() = currentAdministrationRecordViewModel?.dosageTakenError

    val emptyNoteError: Int?
        get() = currentAdministrationRecordViewModel?.emptyNoteError

    val witnessError: Int?
        get() = currentAdministrationRecordViewModel?.witnessError

    val note: String?
        get() = currentAdministrationRecordViewModel?.note

    val witnessName
        get() = currentAdministrationRecordViewModel?.witnessName

    val witnessId
        get() = currentAdministrationRecordViewModel?.witnessId

    val painLevelPicker
        get() = currentAdministrationRecordViewModel?.painLevelPicker

    val bloodSugarLevel
        get() = currentAdministrationRecordViewModel?.bloodSugarLevel

    // The selected entry is matched by reference (===), so another entry that is equal by value is
    // left alone. Every call that finds a selection sets hasDataChanged. With no selection, the
    // state is returned unchanged.
    fun updateCurrentRecord(
        transform: (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel
    ): TakeDialogScreenData =
        currentAdministrationRecordViewModel?.let {
            copy(
                administrationRecords = administrationRecords?.map { entry -> if (entry === it) transform(entry) else entry },
                hasDataChanged = true
            )
        }
            ?: this

    // An unchanged dosage returns this. A changed one also raises dosageHasChanged, which stays
    // set on later copies and feeds isAuthorizationRequired.
    fun withDosageTaken(dosageTaken: String?): TakeDialogScreenData =
        takeIf { this.dosageTaken != dosageTaken }
            ?.updateCurrentRecord { it.copy(dosageTaken = dosageTaken) }?.copy(dosageHasChanged = true)
            ?: this

    fun withNote(note: String?): TakeDialogScreenData =
        takeIf { this.note != note }
            ?.updateCurrentRecord { it.copy(note = note) }
            ?: this

    // This flag lives on the screen rather than the record, so toggling it does not count as a
    // data change.
    fun withIsAddingWitness(isAddingWitness: Boolean): TakeDialogScreenData =
        takeIf { this.isAddingWitness != isAddingWitness }
            ?.copy(isAddingWitness = isAddingWitness)
            ?: this

    fun withWitness(witnessName: String?): TakeDialogScreenData =
        takeIf { this.witnessName != witnessName }
            ?.updateCurrentRecord { it.copy(witnessName = witnessName) }
            ?: this

    fun withWitnessId(witnessId: Int): TakeDialogScreenData =
        takeIf { this.witnessId != witnessId }
            ?.updateCurrentRecord { it.copy(witnessId = witnessId) }
            ?: this

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem): TakeDialogScreenData =
        takeIf { this.selectedWitnessItem != selectedWitnessItem }
            ?.copy(selectedWitnessItem = selectedWitnessItem)
            ?: this

    // The typed witness login is held on the screen state, not on the record.
    fun withWitnessLogin(loginText: String?): TakeDialogScreenData =
        takeIf { loginText != witnessLogin }
            ?.copy(witnessLogin = loginText)
            ?: this

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig) =
        copy(witnessPinSetConfig = pinSetConfig)

    // The time and date setters hand named transforms to updateCurrentRecord, so each one marks
    // the data as changed.
    fun withCustomTimeSetTo(requestedCustomTime: Boolean): TakeDialogScreenData =
        updateCurrentRecord(WithCustomTimeSetTo(requestedCustomTime))

    fun withUserSelectedTime(localTime: LocalTime): TakeDialogScreenData =
        updateCurrentRecord(WithUserSelectedTime(localTime))

    fun withUserSelectedDate(date: LocalDate): TakeDialogScreenData =
        updateCurrentRecord(WithUserSelectedDate(date))

    fun withCurrentUser(currentUnitUser: UnitUser?): TakeDialogScreenData =
        copy(currentUnitUser = currentUnitUser)

    // A repeat of the shown level is ignored. Any other value rewrites the record's picker with
    // the new level.
    fun withPainLevel(newPainLevel: Int): TakeDialogScreenData =
        if (newPainLevel == painLevelPicker?.painLevel) {
            this
        } else {
            updateCurrentRecord { it.copy(painLevelPicker = it.painLevelPicker?.copy(painLevel = newPainLevel)) }
        }

    fun withBloodSugarLevel(bloodSugarLevel: String?): TakeDialogScreenData =
        if (bloodSugarLevel == this.bloodSugarLevel) {
            this
        } else {
            updateCurrentRecord { it.copy(bloodSugarLevel = bloodSugarLevel) }
        }

    // Every record is validated with the isEditing and marStatus of the currently selected record.
    fun validate(): TakeDialogScreenData =
        copy(
            administrationRecords = administrationRecords
                ?.map { it.validateToShowErrors(isEditing, marStatus) }
        )

    fun validateWarnings(): TakeDialogScreenData =
        copy(
            administrationRecords = administrationRecords?.map { validateWarnings(it) }
        )

    // Works out the warning for one record from the current wall-clock time.
    private fun validateWarnings(vm: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        val currentTime = LocalDateTime.now()

        // A changed fixed dosage only sets the warning and leaves the custom warning as it is
        if (vm.administration.dosage?.toBigDecimalOrNull() != null &&
            vm.dosageTakenParsedBigDecimal != null &&
            vm.administration.dosage?.toBigDecimalOrNull()?.compareTo(vm.dosageTakenParsedBigDecimal!!) != 0 &&
            vm.medAdminDetails.isVariableDosage().not()
        ) {
            // The dosage warning wins and the round-time check is skipped. Numbers are compared
            // with compareTo, so "2" and "2.0" count as equal, while a prescribed "2" taken as
            // "1.5" sets the warning. The warning is kept hidden here.
            return vm.copy(
                managerAuthorizationWarning = if (needsManagerForDosageChange) R.string.manager_authorization_drug_dosage else R.string.drug_dosage_warning,
                isWarningVisible = false
            )
        }

        // When the prescribed dosage is kept, the timing decides. Late means now is after
        // scheduledAt plus roundProcessingTime. Early means now is before scheduledAt minus the
        // allowed lead time. With 08:00 scheduled and a 2h duration, 10:30 is late. Records
        // without scheduledAt get no warning.
        val validationResult: Int? = when {

            vm.administration.scheduledAt != null &&
                    currentTime.isAfter(vm.administration.scheduledAt.plus(roundProcessingTime)) ->
                if (isWarningDialogShown)
                    // After the warning dialog has been shown, the confirmed wording is used. It
                    // is the manager variant when the unit requires a manager outside round time.
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_wrong_round_confirmed else R.string.wrong_round_without_manager_confirmed
                else
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_wrong_round else R.string.wrong_round_without_manager

            vm.administration.scheduledAt != null &&
                    currentTime.isBefore(vm.administration.scheduledAt.minus(allowedTimeForAdministrationBeforeRound)) ->
                if (isWarningDialogShown)
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_time_before_round_confirmed else R.string.time_before_round_without_manager_confirmed
                else
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_time_before_round else R.string.time_before_round_without_manager


            else -> null
        }
        // The timing result replaces any custom warning text and sets visibility to match: shown
        // only when there is a warning.
        return vm.copy(
            managerAuthorizationWarning = validationResult,
            managerAuthorizationCustomWarning = null,
            isWarningVisible = validationResult != null
        )
    }

    // Needs at least one record whenever an index is set, because the modulus is the record count.
    // Adding the count keeps the operand non-negative, so index 0 of 3 wraps to (0+3-1)%3 = 2.
    fun withPreviousIndex(): TakeDialogScreenData =
        currentEditIndex?.let {
            withCurrentIndex((currentEditIndex + administrationRecordsCount - 1) % administrationRecordsCount)
        }
            ?: this

    fun withNextIndex(): TakeDialogScreenData =
        currentEditIndex?.let {
            // Index 2 of 3 wraps to (2+3+1)%3 = 0.
            withCurrentIndex((currentEditIndex + administrationRecordsCount + 1) % administrationRecordsCount)
        }
            ?: this

    // The index is not range-checked here. Opening a page records it as viewed and leaves the
    // summary screen.
    fun withCurrentIndex(nextIndex: Int): TakeDialogScreenData =
        copy(
            currentEditIndex = nextIndex,
            alreadyViewed = alreadyViewed + nextIndex,
            isSummaryScreenVisible = false
        )

    fun withKeyboardVisible(keyboardVisible: Boolean): TakeDialogScreenData =
        takeIf {
            this.keyboardVisible != keyboardVisible
        }
            ?.copy(keyboardVisible = keyboardVisible)
            ?: this

    // Only a real toggle rebuilds the check map, from each record's drug-data validity. Earlier
    // checkbox choices are discarded, and with duplicate dispensation ids associate keeps the last
    // record.
    fun withSummaryScreen(showSummaryScreen: Boolean): TakeDialogScreenData =
        takeIf {
            this.isSummaryScreenVisible != showSummaryScreen
        }?.let {
            copy(
                isSummaryScreenVisible = showSummaryScreen,
                dispensationsWithCheckStateMap =
                    administrationRecords?.associate { administrationRecords ->
                        administrationRecords.editedRecord.drugDispensationId to administrationRecords.isDrugDataValid
                    }
                        .orEmpty(),
            )
        }
            ?: this

    fun withDispensationWithStateMap(newMap: Map<String, Boolean>): TakeDialogScreenData =
        takeIf { this.dispensationsWithCheckStateMap != newMap }
            ?.copy(dispensationsWithCheckStateMap = newMap)
            ?: this

    // The scanned records replace the list and the summary opens. All pages count as viewed, so
    // the button reads Submit. The cast works only when the passed function takes a String and a
    // Boolean. It is checked at runtime only against the two-argument function interface.
    fun withNewRecordsToShowAfterScan(
        newRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>,
        checkBoxFunction: KFunction<Unit>
    ): TakeDialogScreenData =
        copy(
            administrationRecords = newRecords,
            isSummaryScreenVisible = true,
            dispensationsWithCheckStateMap = newRecords.associate { it.editedRecord.drugDispensationId to it.isDrugDataValid },
            onSummaryCheckBoxStateChanged = checkBoxFunction as (String, Boolean) -> Unit,
            currentEditIndex = 0,
            alreadyViewed = newRecords.indices.toSet()
        )

    fun withEmarUnit(emarUnit: EMARUnit?): TakeDialogScreenData =
        takeIf { this.emarUnit != emarUnit }
            ?.copy(emarUnit = emarUnit)
            ?: this

    fun withNewSiblingTask(siblingTask: Task?): TakeDialogScreenData =
        takeIf { this.newSiblingTask != siblingTask }
            ?.updateCurrentRecord { it.copy(siblingTask = siblingTask) }
            ?: this


    // The record's task is replaced by a copy carrying the new status id. An id equal to the
    // current one is ignored.
    fun withTaskStatusId(taskStatusId: Int): TakeDialogScreenData =
        takeIf {
            currentTask?.taskStatusId != taskStatusId
        }
            ?.updateCurrentRecord {
                it.copy(createdFromTask = currentTask?.copy(taskStatusId = taskStatusId))
            }
            ?: this

    fun withCurrentRecordActionTime(actionTime: DateTime): TakeDialogScreenData =
        updateCurrentRecord(WithCurrentRecordActionTime(actionTime))

    // The round status is taken as of the record's administration time, or now when the record has
    // none yet.
    val marStatus
        get() = currentAdministration?.roundStatusAsOf(currentRecord?.administeredAt ?: DateTime.now())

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

    // The start and end times are fixed at construction from the task selected then.
    val startDateTime: DateTime? = currentTask?.startDateTime

    val endDateTime: DateTime? = currentTask?.endDateTime

    // With a minimum interval, only its hour part is added to now, so an interval of 04:30 gives
    // now plus 4 hours. Otherwise the time moves to the next full hour with the seconds kept, so
    // 10:17:42 becomes 11:00:42.
    val startDateTimeToSet: DateTime = if (currentMedication?.minIntervalBetweenAdmins != null) {
        DateTime().plusHours(currentMedication?.minIntervalBetweenAdmins?.hourOfDay ?: 0)
    } else {
        DateTime().plusHours(1).withMinuteOfHour(0)
    }

    // Joda returns the same instant when the duration is null, so without a task the end equals
    // the start.
    val endDateTimeToSet: DateTime = startDateTimeToSet.plus(currentTask?.taskDuration)

    val isTaskScheduledToday: Boolean
        get() = currentAdministration?.date?.isCurrentDay() ?: false

    val witnessRequiresLogin
        get() = emarUnit?.witnessRequiresLogin ?: false

    val allowedTimeForAdministrationBeforeRound: Duration
        get() = defaultAllowedTimeForAdmBefRound

    val needsWitnessForControlledDrugTake: Boolean
        get() = emarUnit?.witnessConfig?.needsWitnessForControlledDrugTake ?: false

    val requireWitness: Boolean
        get() = currentMedication?.requireWitness ?: false

    val medAdminDetails: List<MedAdminDetails>?
        get() = currentRecord?.medAdminDetails

    private val needsManagerForDosageChange: Boolean
        get() = !medAdminDetails.isVariableDosage() && (emarUnit?.witnessConfig?.needsManagerForDosageChange ?: false)

    private val needsManagerForOutsideRoundTimeAction: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction ?: false

    private val needsManagerForPRNAdministration: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false

    // This is the grace period after the scheduled time before a take counts as late.
    val roundProcessingTime: Duration
        get() = currentTask?.taskDuration ?: defaultRoundProcessingTime

    private val intervalBetweenDosages: Duration?
        get() = currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()

    val isDispensationFromOfflineSiblingTask: Boolean
        get() = currentTask?.isSiblingTask ?: false

    // When stock is not counted, the current quantity is reported as is. Otherwise the dosage
    // taken is subtracted, and "*" means the prescribed dosage. With stock 20, "2" gives 18, "*"
    // with dosage "1.5" gives 18.5, and unparsable text leaves 20.
    val predefinedTaskInitialStock: BigDecimal?
        get() = when (currentMedication?.isStockCounted) {
            false ->
                drugStockQuantity?.current

            else -> {
                val dosageTakenValue =
                    if (dosageTaken == "*") dosage?.toBigDecimalOrNull() else dosageTaken?.toBigDecimalOrNull()
                if (dosageTakenValue != null) {
                    drugStockQuantity?.current?.minus(dosageTakenValue)
                } else {
                    drugStockQuantity?.current
                }
            }
        }

    val managerAuthorizationWarning: Int?
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarning
    // The custom text gets a leading space so it can be appended to the main warning. It is empty
    // when there is none.
    val managerAuthorizationCustomWarning: String
        get() = if (currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning != null) " ${currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning}" else ""
    val managerAuthorizationWarningArg: String?
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarningArgs

    // Returns false without a unit, or when every unsaved record already names an authorizing
    // manager; an empty list also counts as that. It also returns false when none of the screen
    // records matching the unsaved dispensations carries a warning.
    fun isAuthorizationRequired(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>): Boolean {
        var authorizationRequired = false
        //If previous managerAuthorization need show hide the authorization
        if (emarUnit == null) {
            return false
        } else if (unsavedRecords.all { it.record.authorizingManagerId != null }) {
            return false
        } else if (administrationRecords?.filter { unsavedRecords.map { records -> records.drugDispensationId }.contains(it.administration.dispensationId) }.orEmpty().none { it.managerAuthorizationWarning != null }) {
            return false
        }
        // The checks run in order and the first match requires authorization. A dosage change
        // needs a manager when the unit demands one for dosage changes.
        if (needsManagerForDosageChange && dosageHasChanged) {
            authorizationRequired = true
        } else if (isOutsideRoundTimeAction && needsManagerForOutsideRoundTimeAction) {
            authorizationRequired = true
        } else if (needsManagerForDosageChange.not() && needsManagerForOutsideRoundTimeAction && dosageHasChanged) {
            authorizationRequired = true
        } else {
            // For PRN use, authorization is needed if the last dose falls within the minimum
            // interval before now, or another take would pass the daily limit. With a 04:00
            // interval and a dose 2h ago, 2h ago is after now minus 4h. A null interval subtracts
            // nothing, so only a dose after now would match.
            val currentSelectedDateTime = DateTime()
            val thresholdTimeBetweenDoses =
                currentMedication?.minIntervalBetweenAdmins?.toDurationSinceMidnight()
            when {
                needsManagerForPRNAdministration && ((lastMedicationAdminTime?.isAfter(currentSelectedDateTime.minus(thresholdTimeBetweenDoses))
                    ?: false) || hasExceededNumberOfTakeDispensations) -> {
                    authorizationRequired = true
                }
            }
        }
        return authorizationRequired
    }

    fun withNetworkStatusChanged(networkAvailable: Boolean): TakeDialogScreenData =
        takeIf {
            this.networkAvailable != networkAvailable
        }
            ?.copy(networkAvailable = networkAvailable)
            ?: this

    // The response replaces the previous one, including with null, on every call.
    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?): TakeDialogScreenData =
        copy(witnessPinAuthResponse = witnessPinAuthResponse)

}
