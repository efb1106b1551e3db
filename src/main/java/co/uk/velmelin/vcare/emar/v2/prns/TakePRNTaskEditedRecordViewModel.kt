/*
 * Keeps the editable form of one PRN record alongside the stored offline task, with the form
 * fields defaulting to that task's record. Each with method returns a copy with one field changed,
 * and validateToShowErrors fills the error fields. The two builders at the end turn the form into
 * a new offline task: one marked taken from the entered values, the other reset to untaken. Both
 * builders mark the result unsynced and stamp the update time with the current clock.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.Pattern
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Form state of one PRN record being taken or edited.
data class TakePRNTaskEditedRecordViewModel(
    val prnTaskRepresentation: PRNTaskRepresentation,
    val editedRecord: OfflinePRNTask,
    val dateTimePickerViewModel: DateTimePickerViewModel,
    val painLevelPickerViewModel: PainLevelPickerViewModel? = null,
    val enableBloodSugarLevel: Boolean = false,
    val medication: Medication? = null,
    val medAdminDetails: List<MedAdminDetails>? = null,
    val medicationLastAdminTime: DateTime? = null,
    val numberOfTakeDispensations: Int? = null,
    val dosageTaken: String? = editedRecord.record.dosageTaken,
    val dosageTakenError: Int? = null,
    val witnessError: Int? = null,
    val emptyNoteError: Int? = null,
    val note: String? = editedRecord.record.note,
    val witnessName: String? = editedRecord.record.witnessName,
    val witnessId: Int? = editedRecord.record.witnessId,
    val bloodSugarLevel: String? = editedRecord.record.bloodSugarLevel?.toPlainString(),
    val managerAuthorizationWarning: Int? = null,
    val managerAuthorizationWarningArgs: String? = null,
    val managerAuthorizationCustomWarning: String? = null,
    val hasWarning: Boolean = false,
    val isWarningReviewed: Boolean = false,
    val isOutsideRoundTimeAction: Boolean = false
) {
    val representation get() = prnTaskRepresentation
    val editedTask get() = editedRecord
    val painLevelPicker get() = painLevelPickerViewModel

    /**
     * Falls back to Int.MAX_VALUE when there is no medication or no daily limit, so a missing
     * limit acts as the largest possible limit.
     */
    val maxTakeDispensationsPerDay: Int = medication?.maxAdminsIn24Hrs ?: Int.MAX_VALUE

    /**
     * Null both for no entry and for text that is not a number, e.g. "2.5" gives 2.5 and "2,5"
     * gives null.
     */
    val dosageTakenParsedBigDecimal: BigDecimal? get() = dosageTaken?.toBigDecimalOrNull()

    private val bloodSugarLevelParsed: BigDecimal? get() = bloodSugarLevel?.toBigDecimalOrNull()

    /**
     * Checks only the three error fields, not isDrugDataValid.
     */
    val hasErrors: Boolean get() = dosageTakenError != null || witnessError != null || emptyNoteError != null

    val shouldShowAlert: Boolean get() = hasWarning && !isWarningReviewed

    /**
     * True when the dosage is absent, or matches the pattern and is not negative. When blood sugar
     * is enabled, a parsed non-negative blood sugar must also be present, so an empty or
     * unparsable entry fails.
     */
    val isDrugDataValid: Boolean
        get() = (dosageTaken == null || Pattern.dosageTakenPattern.matches(dosageTaken))
                && (dosageTakenParsedBigDecimal == null || dosageTakenParsedBigDecimal!! >= BigDecimal.ZERO)
                && (!enableBloodSugarLevel || bloodSugarLevelParsed != null && bloodSugarLevelParsed!! >= BigDecimal.ZERO)

    fun withDosageTaken(dosageTaken: String?) = copy(dosageTaken = dosageTaken)

    fun withNote(note: String?) = copy(note = note)

    fun withWitness(witnessName: String?) = copy(witnessName = witnessName)

    fun withWitnessId(witnessId: Int) = copy(witnessId = witnessId)

    fun withBloodSugarLevel(bloodSugarLevel: String?) = copy(bloodSugarLevel = bloodSugarLevel)

    /**
     * Has no effect when no pain picker exists, since the null picker stays null.
     */
    fun withPainLevel(painLevel: Int) = copy(painLevelPickerViewModel = painLevelPickerViewModel?.copy(painLevel = painLevel))

    fun withCustomTimeSetTo(customTime: Boolean) =
        copy(dateTimePickerViewModel = dateTimePickerViewModel.withCustomTimeSetTo(customTime))

    fun withUserSelectedTime(localTime: LocalTime) =
        copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedTime(localTime))

    fun withUserSelectedDate(date: LocalDate) =
        copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedDate(date))

    /**
     * Nested copies replace only the action time inside the record.
     */
    fun withActionTime(actionTime: DateTime) =
        copy(editedRecord = editedRecord.copy(record = editedRecord.record.copy(actionTime = actionTime)))

    fun withTaskStatusId(taskStatusId: Int) = copy(editedRecord = editedRecord.copy(taskStatusId = taskStatusId))

    /**
     * A note is required when editing, when a custom time is chosen or when the action is outside
     * the round time, and a note of only spaces counts as empty. The dosage error is cleared by a
     * parsable number, an absent value or a pattern match, so e.g. "1.5" passes, while text that
     * neither parses nor matches is flagged.
     */
    fun validateToShowErrors(isEditing: Boolean): TakePRNTaskEditedRecordViewModel = copy(
        emptyNoteError = if ((isEditing || dateTimePickerViewModel.customTime || isOutsideRoundTimeAction)
            && note?.trim().isNullOrEmpty()) R.string.please_fill_up_the_note else null,
        dosageTakenError = if (dosageTakenParsedBigDecimal != null || dosageTaken == null
            || Pattern.dosageTakenPattern.matches(dosageTaken)) null else R.string.invalid_characters_in_dosage_taken
    )

    /**
     * The witness from the form wins over witnessedByUserId. An unset picker time falls back to
     * now, and a missing dosage falls back to the representation's dosage.
     */
    fun updatedOfflineRecordWithAuthorisedBy(
        administeredBy: UnitUser,
        authorizedBy: String?,
        authorizedByManagerId: Int?,
        witnessedByUserId: Int?
    ): OfflinePRNTask = editedRecord.copy(
        witnessUserId = witnessId ?: witnessedByUserId,
        isSynced = false,
        record = editedRecord.record.copy(
            status = MARStatus.TAKEN,
            administeredAt = dateTimePickerViewModel.selectedTimestamp ?: DateTime.now(),
            dosageTaken = dosageTaken ?: representation.dosage,
            note = note,
            bloodSugarLevel = bloodSugarLevelParsed,
            painLevel = painLevelPickerViewModel?.painLevel?.toString(),
            witnessName = witnessName,
            witnessId = witnessId ?: witnessedByUserId,
            authorizingManagerId = authorizedByManagerId,
            authorisedBy = authorizedBy,
            carerName = administeredBy.fullName,
            createdByCarerId = administeredBy.userId,
            whenUpdated = DateTime.now(),
            medAdminDetails = editedRecord.record.medAdminDetails?.map {
                // Every admin detail gets the same dosage: the entered number, else the
                // representation's, else null when neither parses.
                it.copy(dosage = dosageTaken?.toBigDecimalOrNull() ?: representation.dosage?.toBigDecimalOrNull())
            }
        )
    )

    /**
     * Clears the entered values but leaves witnessId, witnessUserId and the authorising fields as
     * they were; a missing detail list becomes empty.
     */
    fun undoTakeRecord(carer: UnitUser): OfflinePRNTask = editedRecord.copy(
        taskStatusId = MARStatus.UNTAKE.code.toInt(),
        isSynced = false,
        record = editedRecord.record.copy(
            status = MARStatus.UNTAKE,
            administeredAt = null,
            dosageTaken = null,
            note = null,
            bloodSugarLevel = null,
            painLevel = null,
            witnessName = null,
            carerName = carer.fullName,
            createdByCarerId = carer.userId,
            whenUpdated = DateTime.now(),
            medAdminDetails = editedRecord.record.medAdminDetails ?: emptyList()
        )
    )
}
