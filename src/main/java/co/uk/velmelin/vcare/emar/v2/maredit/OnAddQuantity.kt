/*
 * Wraps a view model's add-quantity handler as an Int callback.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

class OnAddQuantity(private val viewModel: SkipWarfarinDialogScreenViewModel) : Function1<Int, Unit> {
    override fun invoke(remainder: Int) = viewModel.onAddQuantity(remainder)
}
