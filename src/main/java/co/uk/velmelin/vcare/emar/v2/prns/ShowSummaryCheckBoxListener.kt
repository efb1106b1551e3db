/*
 * Forwards a shown summary's text and checked state to the view model's shared checkbox handler.
 */
package co.uk.velmelin.vcare.emar.v2.prns

internal class ShowSummaryCheckBoxListener(
    private val viewModel: TakePRNDialogScreenViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(summary: String, checked: Boolean) {
        viewModel.onSummaryCheckBoxStateChanged(summary, checked)
    }
}
