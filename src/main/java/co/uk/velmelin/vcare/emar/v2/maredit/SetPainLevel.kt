/*
 * Update step that sets the pain level inside the view model's optional pain level picker.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class SetPainLevel(private val newPainLevel: Int) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * When painLevelPicker is null, the safe call keeps it null. The new level is then dropped
   * instead of creating a picker.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(
          painLevelPicker = currentViewModel.painLevelPicker?.copy(
              painLevel = newPainLevel
          )
      )
}
