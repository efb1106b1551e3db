/*
 * Acts as a selection callback that takes a string and a flag and discards both.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

private object IgnoredSelectionCallback : (String, Boolean) -> Unit {
  override fun invoke(p1: String, p2: Boolean) {
    // ignore.
  }
}
