/*
 * Shows or hides the given toolbar view on each navigation destination change. It is hidden on the
 * login screen and the patient details screen, and shown everywhere else.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.view.View
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class AdaptToolbarVisibilityChangeListener(
    val toolbar: View
) : NavController.OnDestinationChangedListener {

  /**
   * Destination IDs on which the toolbar is hidden. Adding an ID here hides the toolbar on that
   * screen too.
   */
  val toolbarInvisibleOn: Set<Int> = setOf(R.id.loginScreen, R.id.patientDetailsScreen)

  override fun onDestinationChanged(
      controller: NavController,
      destination: NavDestination,
      arguments: Bundle?
  ) {
    val destinationId = destination.id
    toolbar.visibility = if (destinationId in toolbarInvisibleOn) View.GONE else View.VISIBLE
  }
}
