/*
 * Update step that returns a view model copy whose dosageTaken holds the given text, stored as
 * given without parsing.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetDosageTaken(private val dosageTaken: String) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(dosageTaken = dosageTaken)
}
