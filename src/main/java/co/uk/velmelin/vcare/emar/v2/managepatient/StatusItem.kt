/*
 * Status choice pairing a display string resource with its stored value.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import androidx.annotation.StringRes

data class StatusItem(
    @StringRes val titleRes: Int,
    val status: String?
)
