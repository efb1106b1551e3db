/*
 * Passes a selected pain level as an Int straight to the view model's changePainLevel.
 */
package co.uk.velmelin.vcare.emar.v2.prns

internal class ChangePainLevelCallback(
    private val viewModel: TakePRNDialogScreenViewModel
) : Function1<Int, Unit> {
    override fun invoke(painLevel: Int) {
        viewModel.changePainLevel(painLevel)
    }
}
