/*
 * Returns a copy of the edit-screen model with the witness display name replaced. The witness id
 * is left to WitnessIdUpdate.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class WitnessUpdate(
  private val witnessName: String
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(witnessName = witnessName)
  }
}
