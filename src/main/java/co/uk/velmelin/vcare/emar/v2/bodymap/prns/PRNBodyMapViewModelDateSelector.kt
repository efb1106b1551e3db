/*
 * Function object that passes each chosen date on to the view model's selectDate.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import org.joda.time.LocalDate

class PRNBodyMapViewModelDateSelector(
        private val viewModel: PRNBodyMapViewModel
) : (LocalDate) -> Unit {
    override fun invoke(localDate: LocalDate) {
        viewModel.selectDate(localDate)
    }
}
