/*
 * Update step that stores the numeric witness id in a view model copy and leaves witnessName to
 * SetWitness.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetWitnessId(private val witnessId: Int) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(witnessId = witnessId)
}
