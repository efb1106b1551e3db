/*
 * Holds what a status icon shows and picks its label by device form: tablets show the stored label
 * except for insulin, while phones show it only for scheduled administrations and may otherwise
 * show the type's abbreviation.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.res.Resources

import co.uk.velmelin.vcare.emar.v2.utils.isTablet
import co.uk.velmelin.vcare.emar.v2.utils.isTabletPortrait

data class MARStatusIconViewModel(
    val administrationType: MedicineAdministrationType,
    val icon: Int,
    val size: MARStatusIconSize,
    val color: Int,
    private val label: String? = null
) {
    /**
     * Either tablet check counts as a tablet.
     */
    fun label(resources: Resources) = label(resources.isTablet || resources.isTabletPortrait)

    fun labelForTablet() = label(true)

    fun labelForPhone() = label(false)

    /**
     * Returns null when no text should be drawn, which leaves the label empty.
     */
    private fun label(isTablet: Boolean): String? {
        return if (isTablet) {
            when (administrationType) {
                MedicineAdministrationType.Insulin -> null
                else -> label
            }
        } else {
            when (administrationType) {
                MedicineAdministrationType.Scheduled -> label
                // The abbreviation is shown only when the icon differs from the type's own icon
                else -> if (administrationType.icon != icon) administrationType.abbreviation else null
            }
        }
    }
}
