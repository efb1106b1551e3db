/*
 * Lets a picker take a plain callback that passes each chosen LocalTime to selectTime.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

class DateTimePickerTimeSelector(private val viewModel: SkipWarfarinDialogScreenViewModel)
: (LocalTime) -> Unit {
    override fun invoke(p1: LocalTime) {
        viewModel.selectTime(p1)
    }
}
