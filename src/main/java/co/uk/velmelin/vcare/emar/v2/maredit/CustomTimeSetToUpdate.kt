/*
 * Turns the custom-time flag of the date-time picker on or off through withCustomTimeSetTo, then
 * stores the picker it returns in a copy of the edit-screen model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private class CustomTimeSetToUpdate(
  private val requestedCustomTime: Boolean
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(
      dateTimePickerViewModel = it.dateTimePickerViewModel.withCustomTimeSetTo(
        requestedCustomTime
      )
    )
  }
}
