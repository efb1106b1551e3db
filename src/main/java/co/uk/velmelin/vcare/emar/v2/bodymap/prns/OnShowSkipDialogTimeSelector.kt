/*
 * Wraps the view model as a LocalTime callback that passes each chosen time to selectTime.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import org.joda.time.LocalTime

internal class OnShowSkipDialogTimeSelector(private val receiver: PRNBodyMapViewModel) :
    (LocalTime) -> Unit {
    override fun invoke(p1: LocalTime) {
        receiver.selectTime(p1)
    }
}
