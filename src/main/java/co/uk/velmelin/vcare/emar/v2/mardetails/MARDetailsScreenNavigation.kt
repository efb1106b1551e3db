/*
 * Navigates from the MAR details screen to the MAR status screen for a given unit id.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.navigation.fragment.findNavController

fun MARDetailsScreen.navigateToMarStatus(unitId: Int) {
    findNavController().navigate(MARDetailsScreenDirections.showMARStatusScreen(unitId))
}
