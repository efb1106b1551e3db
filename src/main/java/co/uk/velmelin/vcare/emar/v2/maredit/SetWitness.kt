/*
 * Update step that stores the witness's name, as given, in a view model copy. The witness id is
 * set separately by SetWitnessId.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetWitness(private val witnessName: String) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(witnessName = witnessName)
}
