/*
 * Update step that sets the date-time picker's custom-time flag to the requested value. It stores
 * the picker that withCustomTimeSetTo returns in a view model copy.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetCustomTimeTo(private val requestedCustomTime: Boolean) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * Every other view model field carries over unchanged.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(
          dateTimePickerViewModel = currentViewModel.dateTimePickerViewModel.withCustomTimeSetTo(requestedCustomTime)
      )
}
