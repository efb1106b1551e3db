/*
 * Returns a copy of the edit-screen model with the dosage-taken text replaced by the given string,
 * and every other field carried over.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class DosageTakenUpdate(
  private val dosageTaken: String
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel)
      : TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(dosageTaken = dosageTaken)
  }
}
