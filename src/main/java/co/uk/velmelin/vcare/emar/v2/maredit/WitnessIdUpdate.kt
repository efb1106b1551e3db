/*
 * Returns a copy of the edit-screen model with the witness id replaced by the given integer. The
 * witness name is not changed here.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class WitnessIdUpdate(
  private val witnessId: Int
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel{
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(witnessId = witnessId)
  }
}
