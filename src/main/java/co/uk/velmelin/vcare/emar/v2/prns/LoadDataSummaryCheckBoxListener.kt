/*
 * Forwards a summary's text and checked state to the view model whenever that summary checkbox is
 * toggled.
 */
package co.uk.velmelin.vcare.emar.v2.prns

internal class LoadDataSummaryCheckBoxListener(
    private val viewModel: TakePRNDialogScreenViewModel
) : Function2<String, Boolean, Unit> {
    override fun invoke(selectedSummary: String, checked: Boolean) {
        viewModel.onSummaryCheckBoxStateChanged(selectedSummary, checked)
    }
}
