/*
 * Turns a three-argument callback into a one-argument Boolean function by fixing the screen data
 * and screen captured at construction.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

// Bound reference to the observer's local isClickAnyButton function.
class ClickAnyButtonHandler(private val data: MARDetailsScreenData, private val screen: MARDetailsScreen, private val isClickAnyButton: (MARDetailsScreenData, MARDetailsScreen, Boolean) -> Unit) : (Boolean) -> Unit {
    override fun invoke(clickAnyButton: Boolean) {
        isClickAnyButton(data, screen, clickAnyButton)
    }
}
