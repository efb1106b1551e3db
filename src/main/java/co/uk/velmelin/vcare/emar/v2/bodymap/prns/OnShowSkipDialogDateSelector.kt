/*
 * Wraps the view model as a LocalDate callback that passes each chosen date to selectDate.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import org.joda.time.LocalDate

internal class OnShowSkipDialogDateSelector(private val receiver: PRNBodyMapViewModel) :
    (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        receiver.selectDate(p1)
    }
}
