/*
 * Pairs a display string resource with a gender value, which may be null.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import androidx.annotation.StringRes

data class GenderItem(
    @StringRes val titleRes: Int,
    val gender : String?
)
