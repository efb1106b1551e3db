/*
 * Reports screen views to an AnalyticsTracker as navigation moves between destinations. As a
 * NavController listener, it maps each destination change to a screen name. Known destination ids
 * get fixed names, other fragment or dialog destinations use their class's simple name, and
 * anything else is logged. A null name means no screen is reported.
 */
package co.uk.velmelin.vcare.emar.v2.analytics

import android.app.Activity
import android.os.Bundle

import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getLogger

import org.slf4j.Logger

import timber.log.Timber

class AnalyticsScreenFragmentTracker(
    private val analyticsTracker: AnalyticsTracker,
    private val activity: Activity
) :
    NavController.OnDestinationChangedListener {

    private val LOG: Logger = getLogger(javaClass)

    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        destinationToAnalyticsScreenName(destination)?.let {
            analyticsTracker.showScreen(activity, it)
        }
    }

    private fun destinationToAnalyticsScreenName(destination: NavDestination): String? {
        val screenName = when {
            destination.id == R.id.loginScreen -> "Login"
            destination.id == R.id.marStatusScreen -> "MARStatus"
            destination.id == R.id.marDetailsScreen -> "MARStatusDetails"
            destination.id == R.id.patientsListScreen -> "PatientsList"
            destination.id == R.id.patientDetailsScreen -> "PatientDetails"
            destination.id == R.id.scannerScreen -> "QRScan"
            destination.id == R.id.takeDialogScreen -> "TakeMedicine"
            destination.id == R.id.takePRNDialogScreen -> "TakePRN"
            destination.id == R.id.skipDialogScreen -> "SkipMedicine"
            destination.id == R.id.skipPRNDialogScreen -> "SkipPRN"
            destination.id == R.id.medicineNotMatchedScreen -> "MedicineNotMatched"
            // The when branches are checked in order, so the id matches above take priority over
            // these class-based fallbacks. For example, a fragment whose class simple name is
            // SettingsScreen is reported as Settings.
            destination is FragmentNavigator.Destination ->
                screeNameFromClassName(destination.className)
            destination is DialogFragmentNavigator.Destination ->
                screeNameFromClassName(destination.className)
            else -> {
                // Reached only for destinations that match no listed id and are neither fragment
                // nor dialog destinations, such as nested graphs or activity destinations.
                LOG.error("Analytics screen name not found for {}", destination)
                Timber.e("Analytics screen name not found for {}", destination)
                null
            }
        }

        return screenName
    }

    /**
     * Loads the class through this class's loader and drops a trailing Screen suffix, while a name
     * without that suffix is returned as is. A missing class makes loadClass throw, and a null
     * loader gives null.
     */
    private fun screeNameFromClassName(className: String): String? =
        javaClass.classLoader?.loadClass(className)?.simpleName?.removeSuffix("Screen")
}
