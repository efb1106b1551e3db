/*
 * Sets a new pain level on the pain picker of the edit-screen model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class PainLevelUpdate(
  private val newPainLevel: Int
) :
  (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    // Because of ?., a model without a pain picker keeps a null picker, and the new level is
    // dropped.
    return it.copy(
      painLevelPicker = it.painLevelPicker?.copy(painLevel = newPainLevel)
    )
  }
}
