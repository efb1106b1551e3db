/*
 * Moves a ConstraintLayout guideline on each navigation change: to the full extent on the start
 * destination, and to the resource fraction anywhere else.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.os.Bundle

import androidx.constraintlayout.widget.Guideline
import androidx.navigation.NavController
import androidx.navigation.NavDestination

import co.uk.velmelin.vcare.emar.v2.R

class ChangeMasterDetailsGuidePercentageListener(val guideline: Guideline) : NavController.OnDestinationChangedListener {

  override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
    // With base 1 and pbase 1 the fraction comes back unscaled, so a 40% resource gives 0.4f. It
    // is read again on every change.
    val percent = guideline.resources.getFraction(
        R.fraction.masterDetailGuidelinePercent,
        1,
        1
    )
    guideline.setGuidelinePercent(if (destination.id == controller.graph.startDestinationId) {
      // 1f places the guideline at 100% of the parent.
      1f
    } else {
      percent
    })
  }
}
