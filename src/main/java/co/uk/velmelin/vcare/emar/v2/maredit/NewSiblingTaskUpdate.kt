/*
 * Replaces the sibling task held by the edit-screen model with the given task by copying the
 * model, and leaves the other fields, including the edited record, as they were.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.task.Task

private class NewSiblingTaskUpdate(
  private val siblingTask: Task
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel)
-> TakePatientDrugAdministrationStatusEditedRecordViewModel {
  override fun invoke(
    it: TakePatientDrugAdministrationStatusEditedRecordViewModel
  ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
    return it.copy(siblingTask = siblingTask)
  }
}
