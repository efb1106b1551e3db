/*
 * Function object that passes each chosen time on to the view model's selectTime.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import org.joda.time.LocalTime

class PRNBodyMapViewModelTimeSelector(
     private val viewModel: PRNBodyMapViewModel
) : (LocalTime) -> Unit {
    override fun invoke(localTime: LocalTime) {
        viewModel.selectTime(localTime)
    }
}
