/*
 * Passes a chosen calendar date to the picker model's withUserSelectedDate, then stores the picker
 * it returns in a copy of the edit-screen model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

private class UserSelectedDateUpdate(
  private val date: LocalDate
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(
      dateTimePickerViewModel = it.dateTimePickerViewModel.withUserSelectedDate(date)
    )
  }
}
