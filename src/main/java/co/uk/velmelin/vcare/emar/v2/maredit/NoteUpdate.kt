/*
 * Returns a copy of the edit-screen model with the given note text in place of the old note, and
 * nothing else changed.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class NoteUpdate(
  private val note: String
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) ->
TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(note = note)
  }
}
