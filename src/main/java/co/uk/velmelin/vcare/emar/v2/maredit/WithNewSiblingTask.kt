/*
 * Function object that holds one task, fixed when it is built, and puts it on each view model it
 * is applied to; null removes the sibling task.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.task.Task

/**
 * Copies the view model with [siblingTask] replaced.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.siblingTask
 */
class WithNewSiblingTask(private val siblingTask: Task?) :
    (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * copy leaves all other properties as they were, so applying this twice gives the same result
     * as applying it once.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        siblingTask = siblingTask
    )

}
