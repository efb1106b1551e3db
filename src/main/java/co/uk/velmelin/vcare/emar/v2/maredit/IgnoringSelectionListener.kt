/*
 * Selection callback that takes the new selection and a user-change flag, and ignores both.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

object IgnoringSelectionListener : (String, Boolean) -> Unit {
  override fun invoke(newSelection: String, didChangeByUser: Boolean) {}
}
