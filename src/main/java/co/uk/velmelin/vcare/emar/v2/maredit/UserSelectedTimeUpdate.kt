/*
 * Passes a chosen time of day to the picker model's withUserSelectedTime, then stores the returned
 * picker in a copy of the edit-screen model, leaving its other fields unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

private class UserSelectedTimeUpdate(
  private val localTime: LocalTime
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(
      dateTimePickerViewModel = it.dateTimePickerViewModel.withUserSelectedTime(localTime)
    )
  }
}
