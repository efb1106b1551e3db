/*
 * Lists the kinds of medicine administration; Scheduled has no icon or abbreviation, and each
 * other kind has a drawable and a three-letter code.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.annotation.DrawableRes
import co.uk.velmelin.vcare.emar.v2.R

enum class MedicineAdministrationType(@DrawableRes val icon: Int? = null, val abbreviation: String? = null) {
    Scheduled(),
    Insulin(R.drawable.insulin_icon, "INS"),
    Warfarin(R.drawable.warfarin_icon, "WRF"),
    PRN(R.drawable.prn_icon, "PRN");
}
