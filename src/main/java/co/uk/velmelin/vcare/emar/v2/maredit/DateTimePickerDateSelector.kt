/*
 * Lets a picker take a plain callback that passes each chosen LocalDate to selectDate.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

class DateTimePickerDateSelector(private val viewModel: SkipWarfarinDialogScreenViewModel)
: (LocalDate) -> Unit {
    override fun invoke(p1: LocalDate) {
        viewModel.selectDate(p1)
    }
}
