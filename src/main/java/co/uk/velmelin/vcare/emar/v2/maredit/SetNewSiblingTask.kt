/*
 * Update step that replaces the view model's siblingTask with the given Task.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.task.Task

class SetNewSiblingTask(private val siblingTask: Task) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {

  /**
   * The previous sibling task is dropped, and every other field carries over from the current view
   * model.
   */
  override fun invoke(currentViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
      currentViewModel.copy(
          siblingTask = siblingTask
      )
}
