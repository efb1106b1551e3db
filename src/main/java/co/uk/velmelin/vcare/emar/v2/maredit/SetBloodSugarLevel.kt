/*
 * Update step that returns a copy of the edit view model in which only the blood sugar level is
 * replaced by the given string, stored as given.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetBloodSugarLevel(private val bloodSugarLevel: String) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(bloodSugarLevel = bloodSugarLevel)
}
