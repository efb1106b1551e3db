/*
 * Builds the rows for the witness picker: first a title row backed by a string resource, then one
 * row per user holding that user's full name, user name and id.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.res.Resources
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

data class WitnessPickerItem(
  val titleRes: Int? = null,
  val name: String? = null,
  val userName: String? = null,
  val id: Int? = null
) {
  /**
   * Prefers the name, then the title resource's text, and shows an empty string when a row has
   * neither.
   */
  fun getFullName(res: Resources): String = name ?: titleRes?.let(res::getString) ?: ""
}

fun witnessList(users: List<UnitUser>): List<WitnessPickerItem> {
  return setupWitnessList(
    WitnessPickerItem(titleRes = R.string.select_witness),
    users
  )
}

private fun setupWitnessList(
  firstItem: WitnessPickerItem,
  users: List<UnitUser>
): List<WitnessPickerItem> {
  // The distinct call applies only to the mapped users, so only rows that are equal in name, user
  // name and id merge, and the title row stays at index 0.
  return listOf(firstItem) + users.map { user ->
    WitnessPickerItem(
      name = "${user.firstName} ${user.lastName}",
      userName = user.userName,
      id = user.userId
    )
  }.distinct()
}
