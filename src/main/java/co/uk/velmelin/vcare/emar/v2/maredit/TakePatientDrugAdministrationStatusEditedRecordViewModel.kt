/*
 * Holds immutable edit state for one taken medicine administration, seeded from the offline record
 * being edited and from the prescribed administration. Each validation pass returns a copy with
 * string-resource error ids set or cleared, and hasErrors reads those ids. isDrugDataValid checks
 * the current fields directly and ignores the error ids. The three builder methods turn the state
 * into an updated offline record with a taken or untaken status, working inside editedRecord.run
 * so that a bare copy call copies the offline record, not this view model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.Pattern
import co.uk.velmelin.vcare.emar.v2.utils.toDisplayString

import java.math.BigDecimal

import org.joda.time.DateTime

import pl.brightinventions.codified.enums.codifiedEnum

data class TakePatientDrugAdministrationStatusEditedRecordViewModel(
    val administration: PatientMedicineAdministrationStatus,
    val editedRecord: PatientMedicineAdministrationOfflineRecord,
    val dateTimePickerViewModel: DateTimePickerViewModel =
        editedRecord.record.administeredAt?.let { DateTimePickerViewModel(it) } ?: DateTimePickerViewModel(DateTime.now()),
    val medAdminDetails: List<MedAdminDetails>? = null,
    // Recorded dosage first; otherwise the prescribed dosage, or for variable dosages "0" unless the prescribed dosage is "0"
    val dosageTaken: String? = editedRecord.record.dosageTaken?.toBigDecimalOrNull()?.toDisplayString() ?:
            administration.dosage?.toBigDecimalOrNull()?.toDisplayString().let {
                // Because let is called without a safe call, it can be null here. For a variable
                // dosage with a missing or unparsable prescribed dosage, null differs from "0", so
                // the field becomes "0". A prescribed "0" gives "". For a fixed dosage, a null
                // result also falls back to "".
                if (!medAdminDetails.isVariableDosage()) it ?: ""
                else if (it != "0") "0"
                else ""
            },
    val dosageTakenError: Int? = null,
    val witnessError: Int? = null,
    val emptyNoteError: Int? = null,
    val note: String? = editedRecord.record.note,
    val witnessName: String? = editedRecord.record.witnessName,
    val witnessId: Int? = editedRecord.record.witnessId,
    val painLevelPicker: PainLevelPickerViewModel? = null,
    val bloodSugarLevel: String? = editedRecord.record.bloodSugarLevel?.toDisplayString(),
    val enableBloodSugarLevel: Boolean = false,
    val managerAuthorizationWarning: Int? = null,
    val managerAuthorizationWarningArgs: String? = null,
    val managerAuthorizationCustomWarning: String? = null,
    val siblingTask: Task? = null,
    val medication: Medication? = null,
    val createdFromTask: Task? = null,
    val isOutsideRoundTimeAction: Boolean = false,
    val medicationLastAdminTime: DateTime? = null,
    val numberOfTakeDispensations: Int? = null,
    val isWarningVisible: Boolean = false
) {

    // These flags are nullable, and every check compares them with true, so null is treated as
    // false.
    val isControlledDrug: Boolean? = administration.drug.isControlledDrug
    private val isHighRiskDrug: Boolean? = administration.drug.isHighRiskDrug
    val isNonMedicatedTopical: Boolean? = administration.drug.nonMedicatedTopical
    val isMedicatedTopical: Boolean? = administration.drug.medicatedTopical

    // With no medication or no limit set, Int.MAX_VALUE means no daily cap applies.
    val maxTakeDispensationsPerDay = medication?.maxAdminsIn24Hrs ?: Int.MAX_VALUE

    // Null when the text is null or not numeric, so fraction-like text fails here and can only
    // pass validation through the dosage pattern.
    val dosageTakenParsedBigDecimal: BigDecimal?
        get() = dosageTaken?.toBigDecimalOrNull()

    private val bloodSugarLevelParsed: BigDecimal?
        get() = bloodSugarLevel?.toBigDecimalOrNull()

    // Falls back to the current time on each read, so two reads with no selected timestamp can
    // differ.
    val administeredAt: DateTime
        get() = dateTimePickerViewModel.selectedTimestamp ?: DateTime.now()

    // Warnings such as managerAuthorizationWarning are not counted as errors.
    val hasErrors: Boolean
        get() = dosageTakenError != null || witnessError != null || emptyNoteError != null

    fun validateToShowErrors(isEditing: Boolean): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        var updated = this

        // Note errors
        updated = if (isEditing || dateTimePickerViewModel.customTime || updated.isOutsideRoundTimeAction) {
            // A note is required when editing, when a custom time was picked, or for an action
            // outside round time. Trimming makes a note of only spaces fail.
            if (updated.note?.trim().isNullOrEmpty()) {
                updated.copy(emptyNoteError = R.string.please_fill_up_the_note)
            } else {
                updated.copy(emptyNoteError = null)
            }
        } else {
            updated.copy(emptyNoteError = null)
        }

        // Dosage taken errors
        updated =
            if (updated.medication?.isWarfarin == true || updated.dosageTakenParsedBigDecimal != null ||
                updated.dosageTaken == null || Pattern.dosageTakenPattern.matches(updated.dosageTaken!!)
            ) {
                updated.copy(dosageTakenError = null)
            } else {
                // Reached only when the medication is not warfarin and the dosage text is
                // non-null, not a number and not matched by the dosage pattern.
                updated.copy(dosageTakenError = R.string.invalid_characters_in_dosage_taken)
            }

        // Controlled Drug errors for witness
        if (updated.isControlledDrug == true) {
            // When the drug is neither controlled nor high risk, both witness blocks are skipped
            // and any earlier witnessError stays on the copy.
            updated =
                if (updated.witnessName.isNullOrBlank()) updated.copy(witnessError = R.string.witness_field_required)
                else updated.copy(witnessError = null)
        }

        // High risk drug errors for witness
        if (updated.isHighRiskDrug == true) {
            // This runs after the controlled-drug block and overwrites its result. Both blocks
            // test the same witness name, so a drug with both flags gets the same outcome.
            updated =
                if (updated.witnessName.isNullOrBlank()) updated.copy(witnessError = R.string.witness_field_required)
                else updated.copy(witnessError = null)
        }

        return updated
    }

    // This overload adds to the note error set by the first pass. A note is also required for
    // MISSED, SCHEDULED and SKIPPED; for any other status the first pass's note error is kept.
    // No trim is applied here, so a note of only spaces passes this status check.
    fun validateToShowErrors(isEditing: Boolean, marStatus: MARRoundStatus?): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        // Runs the first pass first, so its dosage and witness errors are always included in the
        // result.
        val updated = validateToShowErrors(isEditing)

        // Additional note errors for specific statuses
        return if (note.isNullOrEmpty() && (marStatus == MARRoundStatus.MISSED ||
                    marStatus == MARRoundStatus.SCHEDULED ||
                    marStatus == MARRoundStatus.SKIPPED)
        ) {
            updated.copy(emptyNoteError = R.string.please_fill_up_the_note)
        } else {
            updated
        }
    }

    // Unlike the validation passes, this has no warfarin exemption for the pattern and rejects
    // negative numbers. Blood sugar counts only when enabled: enabled with "abc" parses to null
    // and makes this false.
    val isDrugDataValid
        get() =
            (dosageTaken == null || Pattern.dosageTakenPattern.matches(dosageTaken))
                    && (dosageTakenParsedBigDecimal == null || dosageTakenParsedBigDecimal!! >= BigDecimal.ZERO)
                    && (!enableBloodSugarLevel || bloodSugarLevelParsed != null && bloodSugarLevelParsed!! >= BigDecimal.ZERO)
                    && (isControlledDrug != true && isHighRiskDrug != true || !witnessName.isNullOrBlank())

    // The record's fields are cleared and its status set to UNTAKE. The bare createdFromTask
    // resolves to the offline record's own task, because the run receiver wins over this class.
    // siblingTask is qualified explicitly to take the view model's value.
    fun undoTakeRecord(carer: UnitUser) =
        editedRecord.run {
            copy(
                record = record.copy(
                    administeredAt = null,
                    dosageTaken = null,
                    status = MARStatus.UNTAKE.codifiedEnum(),
                    note = null,
                    bloodSugarLevel = null,
                    painLevel = null,
                    witnessName = null,
                    carerName = null,
                    medAdminDetails = emptyList(),
                ),
                // Mark the originating task as untaken
                createdFromTask = createdFromTask?.copy(
                    taskStatusId = MARStatus.UNTAKE.code.toInt(),
                ),
                createdByUserId = carer.userId,
                siblingTask = this@TakePatientDrugAdministrationStatusEditedRecordViewModel.siblingTask
            )
        }

    // Marks the record TAKEN and falls back to the prescribed dosage when no dosage was entered.
    // Blood sugar is stored as parsed, so unparsable text is saved as null. The carer supplies the
    // name, the id and the creating user id.
    fun updatedOfflineRecordWithAuthorisedBy(
        carer: UnitUser,
        authorisedBy: String?,
        authorizingManagerId: Int?,

        ) =
        editedRecord.run {
            copy(
                record = record.copy(
                    status = MARStatus.TAKEN.codifiedEnum(),
                    dosageTaken = dosageTaken ?: administration.dosage,
                    bloodSugarLevel = bloodSugarLevelParsed,
                    administeredAt = administeredAt,
                    note = note,
                    painLevel = painLevelPicker?.painLevel?.toString(),
                    witnessName = witnessName,
                    witnessId = witnessId,
                    authorizingManagerId = authorizingManagerId,
                    carerName = carer.fullName,
                    carerId = carer.userId.toString(),
                    whenUpdated = DateTime.now(),
                    medAdminDetails = record.medAdminDetails?.map {
                        // Every existing detail gets the same dosage: the entered value if
                        // numeric, else the prescribed one, else null. A null detail list stays
                        // null.
                        it.copy(
                            dosage = (dosageTaken?.toBigDecimalOrNull() ?: administration.dosage?.toBigDecimalOrNull()),
                        )
                    },
                    authorisedBy = authorisedBy
                ),
                createdByUserId = carer.userId,
                siblingTask = this@TakePatientDrugAdministrationStatusEditedRecordViewModel.siblingTask,
                createdFromTask = createdFromTask
            )
        }

    // Takes dosage, note, time, witness and details as arguments rather than from this view
    // model's fields, so the caller's values are stored as given. Task and medication come from
    // the administration. siblingTask is not passed, so copy keeps the offline record's existing
    // one, and fields such as blood sugar and pain level keep their record values.
    fun updatedOfflineWarfarinRecord(
        carer: UnitUser,
        note: String?,
        dosageTaken: String?,
        administeredAt: DateTime,
        witnessId: Int?,
        witnessName: String?,
        medAdminDetails: List<MedAdminDetails>?
    ) =
        editedRecord.run {
            copy(
                record = record.copy(
                    status = MARStatus.TAKEN.codifiedEnum(),
                    dosageTaken = dosageTaken,
                    administeredAt = administeredAt,
                    whenUpdated = DateTime.now(),
                    note = note,
                    carerId = carer.userId.toString(),
                    carerName = carer.fullName,
                    witnessId = witnessId,
                    witnessName = witnessName,
                    medAdminDetails = medAdminDetails,
                ),
                createdFromTask = administration.createdFromTask,
                medication = administration.medication,
                createdByUserId = carer.userId,
            )
        }
}
