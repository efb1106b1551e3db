/*
 * Update step that passes the user's chosen time to the picker's withUserSelectedTime and stores
 * the resulting picker in a view model copy.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

class SetUserSelectedTime(private val localTime: LocalTime) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * Like the date step, this leaves the edited record untouched. SetCurrentRecordActionTime writes
   * a time into it separately.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(
          dateTimePickerViewModel = currentViewModel.dateTimePickerViewModel.withUserSelectedTime(localTime)
      )
}
