/*
 * Function object that holds one note, fixed when it is built, and applies it to any view model;
 * null clears the note.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with [note] replaced.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.note
 */
class WithNote(
    private val note: String?
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * All other properties are carried over unchanged by copy.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        note = note
    )

}
