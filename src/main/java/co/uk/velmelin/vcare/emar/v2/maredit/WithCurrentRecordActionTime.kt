package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord

import org.joda.time.DateTime

/**
 * Copies the view model with the action time of its edited record replaced by [actionTime].
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.editedRecord
 * @see PatientMedicineAdministrationOfflineRecord
 */
class WithCurrentRecordActionTime(
    private val actionTime: DateTime
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Both levels are copied, so the original view model and its edited record stay unchanged.
     * Only actionedDateTime differs; all other record fields carry over.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        editedRecord = it.editedRecord.copy(
            actionTime = actionTime
        )
    )
}
