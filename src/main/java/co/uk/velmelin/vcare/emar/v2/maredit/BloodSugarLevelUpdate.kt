/*
 * Returns a copy of the edit-screen model in which only the blood sugar text is replaced by the
 * given string.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class BloodSugarLevelUpdate(
  private val bloodSugarLevel: String
):
  (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(
      bloodSugarLevel = bloodSugarLevel
    )
  }
}
