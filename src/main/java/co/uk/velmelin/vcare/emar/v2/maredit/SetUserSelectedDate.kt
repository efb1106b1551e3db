/*
 * Update step that passes the user's chosen date to the picker's withUserSelectedDate and stores
 * the resulting picker in a view model copy.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

class SetUserSelectedDate(private val date: LocalDate) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * Only the picker is replaced, so the edited record's action time stays as it was.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return currentViewModel.copy(
        dateTimePickerViewModel = currentViewModel.dateTimePickerViewModel.withUserSelectedDate(date)
    )
  }
}
