/*
 * Passes a picked LocalDate straight to the view model's selectDate for the PRN dialog.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import org.joda.time.LocalDate

internal class SelectDateCallback(
    private val viewModel: TakePRNDialogScreenViewModel
) : Function1<LocalDate, Unit> {
    override fun invoke(date: LocalDate) {
        viewModel.selectDate(date)
    }
}
