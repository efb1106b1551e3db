/*
 * Function object that holds one dosage string, fixed when it is built, and sets it on any view
 * model passed in; null clears the field.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with [dosageTaken] replaced.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.dosageTaken
 */
class WithDosageTaken(
    private val dosageTaken: String?
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Other properties pass through copy unchanged, and the argument itself is not altered.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        dosageTaken = dosageTaken
    )
}
