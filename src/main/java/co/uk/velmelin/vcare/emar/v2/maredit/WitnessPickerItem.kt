package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.res.Resources

data class WitnessPickerItem(
  val titleRes: Int? = null,
  val name: String? = null,
  val userName: String? = null,
  val id: Int? = null
) {
  /**
   * A name wins over titleRes. With neither, the result is an empty string.
   */
  fun getFullName(res: Resources): String = name ?: titleRes?.let(res::getString) ?: ""
}
