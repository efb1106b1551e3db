/*
 * Passes a picked LocalTime straight to the view model's selectTime for the PRN dialog.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import org.joda.time.LocalTime

internal class SelectTimeCallback(
    private val viewModel: TakePRNDialogScreenViewModel
) : Function1<LocalTime, Unit> {
    override fun invoke(time: LocalTime) {
        viewModel.selectTime(time)
    }
}
