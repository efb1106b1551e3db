/*
 * Holds the state of a dialog for skipping a medicine or editing a skipped one. The state is a
 * list of administration record view models plus the index of the current one, and most getters
 * read from the record at currentEditIndex. The with* methods return copies instead of changing
 * this instance. Edits to a single record go through updateCurrentRecord, which replaces only that
 * record and sets hasDataChanged. Fields derived in the class body, such as the witness error, the
 * start and end times and summaryId, are recomputed for every new copy. Moving between records
 * wraps around at both ends, and each visited index is remembered so the submit button changes
 * from Next to Submit once every record has been seen.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.carehome.Carehome
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.isSkipOrSkipReason
import co.uk.velmelin.vcare.emar.v2.marstatus.toDurationSinceMidnight
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.createSkipReasonsList
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.utils.isCurrentDay
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * When currentEditIndex is null, or falls outside administrationRecords, there is no current
 * record. Every per-record getter then returns null or its default, and the per-record with*
 * methods return this unchanged.
 */
data class SkipDialogScreenData(
    override val isLoading: Boolean,
    val args: SkipDialogScreenArgs,
    var date: LocalDate = args.date,
    val currentEditIndex: Int? = null,
    val alreadyViewed: Set<Int> = setOf(),
    val skipReasons: List<MARStatus> = listOf(),
    val administrationRecords: List<SkipPatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val carehome: Carehome? = null,
    val keyboardVisible: Boolean,
    val hasDataChanged: Boolean = false,
    val emarUnit: EMARUnit? = null,
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessLogin: String? = null,
    val currentUnitUser: UnitUser? = null,
    val isRedirectedFromEditedTakeDialog: Boolean = args.isEditing,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? = null
) : LoadingIndicator<SkipDialogScreenData> {
    /**
     * This is zero when the record list is null. It is used for the page count, the viewed-all
     * check and the modulus in index navigation.
     */
    private val administrationRecordsCount = administrationRecords?.size ?: 0
    /**
     * Holds the status value from the loaded pin-set config, or null when no config has been
     * loaded. It is compared against the WitnessAuthStatus values below.
     */
    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
    /**
     * This is true only when the unit's feature list contains the secondary-login flag. It is
     * false when there is no feature list.
     */
    var isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) ?: false
    /**
     * The list is built from skipReasons once per instance, on first access.
     */
    val skipReasonsList by lazy { createSkipReasonsList(skipReasons) }
    /**
     * A Set or Valid status gives no error. NotSet picks one of two messages, and the error
     * variant is used only when the B2C flag and the secondary-login feature are both on. Locked
     * gives the pin-locked message. Any other status falls through to the description carried in
     * the config, which is null when no config is loaded.
     */
    var witnessAuthError =
        if (isWitnessPinSet == WitnessAuthStatus.Set.status || isWitnessPinSet == WitnessAuthStatus.Valid.status) {
            null
        } else if (isWitnessPinSet == WitnessAuthStatus.NotSet.status) {
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled && isSecondaryLoginExit) {
                App.instance.getString(R.string.error_witness_pin_set_desc)
            } else {
                App.instance.getString(R.string.witness_pin_set_desc)
            }
        } else if (isWitnessPinSet == WitnessAuthStatus.Locked.status) {
            App.instance.getString(R.string.pin_locked)
        } else {
            witnessPinSetConfig?.witnessPinStatusResult?.description
        }

    /**
     * When the current medication has a minimum interval, the start is now plus that interval,
     * converted to a duration since midnight. Otherwise it is the next whole hour: at 14:25:10
     * this gives 15:00:10, because seconds are kept. Since the value is read from the clock at
     * construction, every copy gets a fresh time.
     */
    val startDateTimeToSet =
        getCurrentMedication()?.minIntervalBetweenAdmins?.toDurationSinceMidnight()?.let { DateTime().plus(it) }
            ?: DateTime().plusHours(1).withMinuteOfHour(0)
    /**
     * Joda's plus treats a null amount as zero, so with no current task the end time equals the
     * start time.
     */
    val endDateTimeToSet = startDateTimeToSet.plus(getCurrentTask()?.taskDuration)
    val summaryId: String? = getCurrentAdministration()?.summaryId

    fun isBottomTakeButtonVisible() = !this.keyboardVisible && this.isTakeAvailable()

    fun isBottomUndoButtonVisible() = !this.keyboardVisible && this.isUndoAvailable()

    /**
     * This gives the same answer as isUndoAvailable. It is true only when editing a single record
     * whose stored status is a known skip or skip-reason status. An unknown status counts as
     * false.
     */
    private fun isTakeAvailable(): Boolean {
        if (this.isEditing() && this.administrationRecordsCount == 1) {
            return getCurrentRecord()?.status?.knownOrNull()?.isSkipOrSkipReason() ?: false
        }

        return false
    }

    fun isUndoAvailable(): Boolean {
        if (this.isEditing() && this.administrationRecordsCount == 1) {
            return getCurrentRecord()?.status?.knownOrNull()?.isSkipOrSkipReason() ?: false
        }

        return false
    }

    fun isBottomSubmitButtonVisible() = !this.keyboardVisible && !this.isAddingWitness

    /**
     * New entries always count as edited. An existing entry counts only after a change has set
     * hasDataChanged. The button stays disabled while loading, whatever the edit state.
     */
    fun isBottomSubmitButtonEnabled() = this.getHasEditedAnyData() && !this.isLoading

    /**
     * Because && binds tighter than ||, this reads as "not editing, or editing and changed".
     */
    private fun getHasEditedAnyData() = !this.isEditing() || this.isEditing() && this.hasDataChanged

    /**
     * This is false when there is no current administration or it has no date.
     */
    fun isTaskScheduledToday(): Boolean {
        val currentDate = this.getCurrentAdministration()?.date
        return if (currentDate != null) {
            currentDate.isCurrentDay()
        } else {
            false
        }
    }

    fun isBodyMapUsed(): Boolean {
        return getCurrentMedication()?.isBodyMapUsed ?: false
    }

    fun isQRCodeEnable(): Boolean {
        return getCurrentMedication()?.isQRCodeEnabled ?: false
    }

    /**
     * All three conditions must hold, and a missing unit, medication or body map makes the result
     * false.
     */
    fun getShowNeedsManagerForBodyMapSkipWarning(): Boolean {
        return emarUnit?.witnessConfig?.needsManagerForBodyMapSkipMandatory == true
                && getCurrentMedication()?.isBodyMapUsed == true
                && getCurrentMedication()?.currentMedicationBodyMap?.allPointsMandatory == true
    }

    /**
     * A record is treated as existing when its edited index is within the administration's current
     * records. With two records, lastIndex is 1: an index of 1 edits an existing record, while an
     * index of 2 adds a new one. Arriving from the edited take dialog also counts as editing. With
     * no current record the result is false.
     */
    fun isEditing(): Boolean {
        return getCurrentAdministrationRecordViewModel()?.let {
            it.editedRecord.administrationRecordIndex <= it.administration.administrationRecords.lastIndex ||
                    isRedirectedFromEditedTakeDialog
        } ?: false
    }

    @StringRes
    fun getDialogTitle(): Int {
        return if (isEditing()) R.string.edit_skipped_medicine else R.string.skip_medicine
    }

    /**
     * Because the check uses >=, an empty record list counts as fully viewed straight away.
     */
    fun getViewedAll(): Boolean {
        return this.alreadyViewed.size >= this.administrationRecordsCount
    }

    @StringRes
    fun getSubmitButtonText(): Int {
        // Next is shown only while there are several records and at least one of them has not been
        // viewed yet.
        return if (!this.getViewedAll() && this.getHasMultipleRecords()) R.string.next else R.string.submit
    }

    fun getWitnessError(): Int? {
        return this.getCurrentAdministrationRecordViewModel()?.witnessError
    }

    /**
     * The page number is one-based: index 0 of 3 records reads "1 / 3". There is no text when no
     * index is set.
     */
    fun getPageIndicatorText(): String? {
        return this.currentEditIndex?.let {
            "${it + 1} / ${this.administrationRecordsCount}"
        }
    }

    /**
     * The current user is removed by userId. All authorized users are kept when the current user
     * is unknown, and the list is empty when the unit or its user list is missing.
     */
    fun getAuthorizedUsersWithoutCurrentUser(): List<UnitUser> {
        return emarUnit?.authorizedUsers?.filter {
            currentUnitUser == null || it.userId != currentUnitUser.userId
        }.orEmpty()
    }

    fun getWitnessList(): List<WitnessPickerItem> {
        return witnessList(getAuthorizedUsersWithoutCurrentUser())
    }

    fun getWitnessName(): String? {
        return this.getCurrentAdministrationRecordViewModel()?.witnessName
    }

    fun getWitnessId(): Int? {
        return this.getCurrentAdministrationRecordViewModel()?.witnessId
    }

    fun getWitnessRequiresLogin(): Boolean {
        return emarUnit?.witnessRequiresLogin ?: false
    }

    fun getHasMultipleRecords(): Boolean {
        return this.administrationRecordsCount > 1
    }

    /**
     * getOrNull makes an index outside the list give null instead of throwing.
     */
    fun getCurrentAdministrationRecordViewModel() =
        this.currentEditIndex?.let { this.administrationRecords?.getOrNull(it) }

    fun getCurrentAdministration() =
        this.getCurrentAdministrationRecordViewModel()?.administration

    private fun getCurrentOfflineRecord() =
        this.getCurrentAdministrationRecordViewModel()?.editedRecord

    private fun getCurrentRecord() =
        this.getCurrentOfflineRecord()?.record

    fun getDateTimePickerViewModel() =
        this.getCurrentAdministrationRecordViewModel()?.dateTimePickerViewModel

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?): SkipDialogScreenData {
        return this.copy(enableFeaturesList = enableFeaturesList)
    }

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig): SkipDialogScreenData {
        return this.copy(witnessPinSetConfig = pinSetConfig)
    }

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?): SkipDialogScreenData {
        return this.copy(witnessPinAuthResponse = witnessPinAuthResponse)
    }

    /**
     * With no unit loaded, authorization is never required. If every unsaved record already
     * carries a manager id, no new authorization is needed; an empty list also passes this check,
     * because all() is true for no elements. Otherwise the result follows the body-map manager
     * warning rule.
     */
    fun isAuthorizationRequired(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>): Boolean {
        emarUnit ?: return false
        if (unsavedRecords.all { record -> record.record.authorizingManagerId != null }) {
            // If existing record has manager authentication then return false
            return false
        }
        return getShowNeedsManagerForBodyMapSkipWarning()
    }

    override fun withIsLoading(isLoading: Boolean) = this.copy(isLoading = isLoading)

    /**
     * The records are matched by identity (===), so only the current instance is transformed, even
     * when another record is equal to it by value. The result is always marked as changed. When
     * there is no current record, this is returned as it is.
     */
    private fun updateCurrentRecord(
        transform: SkipPatientDrugAdministrationStatusEditedRecordViewModel.() -> SkipPatientDrugAdministrationStatusEditedRecordViewModel
    ): SkipDialogScreenData {
        val currentRecord = getCurrentAdministrationRecordViewModel() ?: return this
        val newRecords = administrationRecords?.map { vm ->
            if (vm === currentRecord) vm.transform() else vm
        }
        return this.copy(administrationRecords = newRecords, hasDataChanged = true)
    }

    /**
     * The editing flag of the current record is computed once per element and passed to every
     * record's validation.
     */
    fun validate() = this.copy(administrationRecords = administrationRecords?.map { it.validate(isEditing()) })

    /**
     * Like the other with* methods, this returns the same instance when the value is unchanged,
     * which avoids needless copies.
     */
    fun withEmarUnit(emarUnit: EMARUnit?): SkipDialogScreenData {
        return if (this.emarUnit != emarUnit) {
            this.copy(emarUnit = emarUnit)
        } else this
    }

    /**
     * Skipping a note that has not changed stops a no-op edit from setting hasDataChanged through
     * updateCurrentRecord.
     */
    fun withNote(note: String?): SkipDialogScreenData {
        return if (this.getNote() != note) {
            this.updateCurrentRecord { copy(note = note) }
        } else this
    }

    fun withIsAddingWitness(isAddingWitness: Boolean): SkipDialogScreenData {
        return if (this.isAddingWitness != isAddingWitness) {
            this.copy(isAddingWitness = isAddingWitness)
        } else this
    }

    fun withWitness(witnessName: String?): SkipDialogScreenData {
        return if (this.getWitnessName() != witnessName) {
            this.updateCurrentRecord { copy(witnessName = witnessName) }
        } else this
    }

    fun withWitnessId(witnessId: Int): SkipDialogScreenData {
        return if (this.getWitnessId() != witnessId) {
            this.updateCurrentRecord { copy(witnessId = witnessId) }
        } else this
    }

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem): SkipDialogScreenData {
        return if (this.selectedWitnessItem != selectedWitnessItem) {
            this.copy(selectedWitnessItem = selectedWitnessItem)
        } else this
    }

    fun withWitnessLogin(loginText: String?): SkipDialogScreenData {
        return if (this.witnessLogin != loginText) {
            this.copy(witnessLogin = loginText)
        } else this
    }

    /**
     * These three picker updates have no equality check, so they always mark the data as changed.
     */
    fun withCustomTimeSetTo(requestedCustomTime: Boolean): SkipDialogScreenData =
        this.updateCurrentRecord { copy(dateTimePickerViewModel = dateTimePickerViewModel.withCustomTimeSetTo(requestedCustomTime)) }

    fun withUserSelectedTime(localTime: LocalTime): SkipDialogScreenData =
        this.updateCurrentRecord { copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedTime(localTime)) }

    fun withUserSelectedDate(date: LocalDate): SkipDialogScreenData =
        this.updateCurrentRecord { copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedDate(date)) }

    /**
     * Adding the record count before subtracting keeps the result non-negative, so previous wraps
     * from the first record to the last. With 3 records, index 0 gives (0 + 3 - 1) % 3 = 2.
     */
    fun withPreviousIndex(): SkipDialogScreenData {
        return this.currentEditIndex?.let {
            this.withCurrentIndex(
                it.plus(administrationRecordsCount)
                    .minus(1)
                    .rem(administrationRecordsCount)
            )
        } ?: this
    }

    /**
     * With 3 records, index 2 gives (2 + 3 + 1) % 3 = 0, so next wraps from the last record to the
     * first.
     */
    fun withNextIndex(): SkipDialogScreenData {
        return this.currentEditIndex?.let {
            this.withCurrentIndex(
                it.plus(administrationRecordsCount)
                    .plus(1)
                    .rem(administrationRecordsCount)
            )
        } ?: this
    }

    fun withSkipReason(skipReason: MARStatus?): SkipDialogScreenData {
        return if (this.getSkipReason() != skipReason) {
            this.updateCurrentRecord { copy(skipReason = skipReason) }
        } else this

    }

    /**
     * alreadyViewed is a set, so revisiting an index does not grow it, and getViewedAll counts
     * distinct indices.
     */
    fun withCurrentIndex(nextIndex: Int): SkipDialogScreenData {
        return this.copy(currentEditIndex = nextIndex, alreadyViewed = this.alreadyViewed.plus(nextIndex))
    }

    /**
     * The comparison is on the raw text, so "1" and "1.0" count as different values.
     */
    fun withStockReducedBy(reduceStockBy: String?): SkipDialogScreenData {
        return if (this.getReduceStockBy() != reduceStockBy) {
            this.updateCurrentRecord {
                // every administration detail takes the new stock reduction, zero when it is not a number
                val medAdminDetails = this.editedRecord.record.medAdminDetails?.map {
                    val decimal = reduceStockBy?.toBigDecimalOrNull() ?: bigDecimalZero
                    it.copy(dosage = decimal)
                }
                // The record sits two levels deep, so each level is copied to replace its details.
                // The raw text is also kept for display and validation.
                copy(
                    editedRecord = this.editedRecord.copy(
                        record = this.editedRecord.record.copy(
                            medAdminDetails = medAdminDetails
                        )
                    ),
                    reduceStockBy = reduceStockBy
                )
            }
        } else this
    }

    fun withKeyboardVisible(keyboardVisible: Boolean): SkipDialogScreenData {
        return if (this.keyboardVisible != keyboardVisible) {
            this.copy(keyboardVisible = keyboardVisible)
        } else this
    }

    fun withNetworkStatusChanged(networkAvailable: Boolean): SkipDialogScreenData {
        return if (this.networkAvailable != networkAvailable) {
            this.copy(networkAvailable = networkAvailable)
        } else this
    }

    private fun getNewSiblingTask() =
        this.getCurrentAdministrationRecordViewModel()?.siblingTask

    fun getCurrentTask() =
        this.getCurrentAdministrationRecordViewModel()?.createdFromTask

    fun getCurrentMedication() =
        this.getCurrentAdministrationRecordViewModel()?.medication

    fun getCurrentDispensationId(): String? = getCurrentAdministration()?.dispensationId

    fun isDispensationFromOfflineSiblingTask() = getCurrentTask()?.isSiblingTask ?: false

    /**
     * When the stock is not counted, the current quantity is returned unchanged; a missing
     * medication counts as counted. Otherwise the reduction is subtracted from the current stock:
     * with 10 in stock, "2" gives 8, and "*" with a dosage of "1.5" gives 8.5. A reduction that is
     * not a number leaves the current stock as it is, and a missing stock gives null.
     */
    fun getPredefinedTaskInitialStock(): BigDecimal? {
        val isStockCounted = getCurrentMedication()?.isStockCounted ?: true
        return if (!isStockCounted) {
            getDrugStockQuantity()?.current
        } else {
            val predefinedTaskQuantity = if (getReduceStockBy() == "*") {
                getDosage()?.toBigDecimalOrNull()
            } else {
                getReduceStockBy()?.toBigDecimalOrNull()
            }
            val drugQuantity = getDrugStockQuantity()?.current

            predefinedTaskQuantity?.let {
                drugQuantity?.minus(predefinedTaskQuantity)
            } ?: drugQuantity
        }
    }

    fun withNewSiblingTask(siblingTask: Task?): SkipDialogScreenData {
        return if (this.getNewSiblingTask() != siblingTask) {
            this.updateCurrentRecord { copy(siblingTask = siblingTask) }
        } else this

    }

    fun getNote() = this.getCurrentAdministrationRecordViewModel()?.note

    fun getReduceStockBy() = this.getCurrentAdministrationRecordViewModel()?.reduceStockBy

    /**
     * The round status is judged at the record's administration time, or at the current time when
     * the record has none.
     */
    fun getMarStatus(): MARRoundStatus? {
        val administration = getCurrentAdministration() ?: return null
        val administeredAt = getCurrentRecord()?.administeredAt ?: DateTime.now()
        return administration.roundStatusAsOf(administeredAt)
    }

    fun getDosage() = this.getCurrentAdministration()?.dosage

    fun getDrugForm() = this.getCurrentAdministration()?.drug?.form

    fun getDrugUnitOfMeasure() = this.getCurrentAdministration()?.drug?.unitOfMeasure?.knownOrNull()

    fun getDrugDescription() = this.getCurrentAdministration()?.drug

    fun getDrugStockQuantity() = this.getCurrentAdministration()?.drugStockQuantity

    fun getSkipReason() = this.getCurrentAdministrationRecordViewModel()?.skipReason

    @StringRes
    fun getSkipReasonError() = this.getCurrentAdministrationRecordViewModel()?.skipReasonError

    @StringRes
    fun getReduceStockByError() = this.getCurrentAdministrationRecordViewModel()?.reduceStockByError

    @StringRes
    fun getEmptyNoteError() = this.getCurrentAdministrationRecordViewModel()?.emptyNoteError

    /**
     * The result is -1 when no entry's marStatus equals the current skip reason.
     */
    fun getSelectedSkipReasonIndex(): Int {
        return this.skipReasonsList.indexOfFirst { it.marStatus == this.getSkipReason() }
    }

}
