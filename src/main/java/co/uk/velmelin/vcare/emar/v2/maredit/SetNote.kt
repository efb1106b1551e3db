/*
 * Update step that replaces the view model's note with the given string. An empty string is stored
 * as it is.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetNote(private val note: String) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(note = note)
}
