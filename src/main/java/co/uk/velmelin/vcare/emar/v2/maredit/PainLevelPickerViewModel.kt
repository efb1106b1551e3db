/*
 * Maps a pain level onto picker children, with each child covering two consecutive levels.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

typealias PainLevel = Int

data class PainLevelPickerViewModel(
  val painLevel: PainLevel,
  val changePainLevel: (PainLevel) -> Unit
) {

  fun newPainLevelAfterClickingAtIndex(childIndex: Int): PainLevel {
    // Clicking the child whose upper level is already selected drops to the level below its range;
    // any other click selects its upper level. For example, child 1 spans 3..4, so level 4 becomes
    // 2, other levels become 4, and on child 0 level 2 becomes 0.
    return if (painLevel == maximalPainLevelForChildAtIndex(childIndex)) {
      maximalPainLevelForChildAtIndex(childIndex) - 2
    } else {
      maximalPainLevelForChildAtIndex(childIndex)
    }
  }

  fun isChildAtIndexActivated(childIndex: Int): Boolean {
    // Child 1 is active for level 3 or higher.
    return painLevel >= minimalPainLevelForChildAtIndex(childIndex)
  }

  companion object {
    fun minimalPainLevelForChildAtIndex(childIndex: Int): Int = childIndex * 2 + 1

    fun maximalPainLevelForChildAtIndex(childIndex: Int): Int =
      minimalPainLevelForChildAtIndex(childIndex) + 1
  }
}
