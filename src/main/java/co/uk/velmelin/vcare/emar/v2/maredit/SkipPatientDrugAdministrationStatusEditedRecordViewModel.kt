package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.Pattern
import org.joda.time.DateTime
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * Form state of one administration being skipped; the reduce-stock amount is saved as the dose.
 */
data class SkipPatientDrugAdministrationStatusEditedRecordViewModel(
    val administration: PatientMedicineAdministrationStatus,
    val editedRecord: PatientMedicineAdministrationOfflineRecord,
    val dateTimePickerViewModel: DateTimePickerViewModel,
    val skipReason: MARStatus? = editedRecord.record.status.knownOrNull()?.takeIf { it in skipReasonsList },
    val note: String? = editedRecord.record.note,
    val witnessName: String? = editedRecord.record.witnessName,
    val witnessId: Int? = editedRecord.record.witnessId,
    val reduceStockBy: String? = null,
    val skipReasonError: Int? = null,
    val reduceStockByError: Int? = null,
    val emptyNoteError: Int? = null,
    val witnessError: Int? = null,
    val siblingTask: Task? = editedRecord.siblingTask,
    val createdFromTask: Task? = editedRecord.createdFromTask,
    val medication: Medication? = editedRecord.medication
) {

    val hasErrors: Boolean
        get() = skipReasonError != null || reduceStockByError != null || emptyNoteError != null || witnessError != null

    fun validate(isEditing: Boolean) = copy(
        skipReasonError = if (skipReason == null) R.string.skip_reason_error else null,
        reduceStockByError = if (reduceStockBy.isNullOrEmpty() || reduceStockBy == "*" ||
            Pattern.dosageTakenPattern.matches(reduceStockBy)) null else R.string.invalid_characters_in_dosage_taken,
        emptyNoteError = if ((isEditing || dateTimePickerViewModel.customTime) && note.isNullOrBlank())
            R.string.please_fill_up_the_note else null,
        witnessError = if (medication?.requireWitness == true && witnessName.isNullOrBlank())
            R.string.witness_field_required else null
    )

    fun skippedRecord(carer: UnitUser, authorisedBy: String?, authorizingManagerId: Int?): PatientMedicineAdministrationOfflineRecord {
        val status = skipReason ?: MARStatus.SKIPPED
        return editedRecord.copy(
            record = editedRecord.record.copy(
                status = status.codifiedEnum(),
                administeredAt = dateTimePickerViewModel.selectedTimestamp ?: DateTime.now(),
                dosageTaken = reduceStockBy,
                note = note,
                witnessName = witnessName,
                witnessId = witnessId,
                authorizingManagerId = authorizingManagerId,
                authorisedBy = authorisedBy,
                carerName = carer.fullName,
                carerId = carer.userId.toString(),
                whenUpdated = DateTime.now()
            ),
            createdFromTask = createdFromTask?.copy(taskStatusId = status.code.toInt()),
            createdByUserId = carer.userId,
            siblingTask = siblingTask
        )
    }
}
