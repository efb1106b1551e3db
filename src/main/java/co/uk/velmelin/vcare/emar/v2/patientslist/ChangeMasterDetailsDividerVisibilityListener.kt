/*
 * Hides the master-detail divider while navigation is on the graph's start destination, and shows
 * it on any other destination.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle
import android.view.View

import androidx.navigation.NavController
import androidx.navigation.NavDestination

class ChangeMasterDetailsDividerVisibilityListener(private val divider: View) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    // The graph is read on each change, so the check always uses the current graph's start
    // destination.
    if (destination.id == controller.graph.startDestinationId) {
      divider.visibility = View.GONE
    } else {
      divider.visibility = View.VISIBLE
    }
  }
}
