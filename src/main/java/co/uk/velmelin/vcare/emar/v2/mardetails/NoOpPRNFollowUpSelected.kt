/*
 * A singleton matching onPRNFollowUpSelected's shape that ignores both the Boolean and the task.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

internal object NoOpPRNFollowUpSelected : (Boolean, PRNTaskRepresentation) -> Unit {
    override fun invoke(checked: Boolean, schedule: PRNTaskRepresentation) {
    }

}
