/*
 * A singleton (Boolean) -> Unit that ignores its argument, matching the type of
 * onBottomOfListReached.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

internal object NoOpBottomOfListReached : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
    }

}
