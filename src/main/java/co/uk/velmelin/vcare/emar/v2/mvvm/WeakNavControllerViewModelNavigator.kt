/*
 * Carries out ViewModel navigation on a NavController that is held only weakly, so each call does
 * nothing once the controller is gone. Before navigating, both navigate overloads check that the
 * target can be reached from the current destination. When it cannot, they log an error instead of
 * navigating. Each successful navigation records its time so those logs can show it. Back
 * navigation pops either the top entry or entries up to a given destination.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import co.uk.velmelin.vcare.emar.v2.getLogger
import java.lang.ref.WeakReference
import org.joda.time.DateTime
import timber.log.Timber

data class WeakNavControllerViewModelNavigator(
    private val navController: WeakReference<NavController>
) : ViewModelNavigator {

    private val LOG = getLogger(javaClass)

    /**
     * Set only just before a successful navigate call, and read only by the error logs.
     */
    private var lastNavigatedAt: DateTime? = null

    constructor(navController: NavController) : this(WeakReference(navController))

    override fun navigate(
        @IdRes resId: Int,
        args: Bundle?,
        navOptions: NavOptions?,
        navigatorExtras: Navigator.Extras?
    ) {
        LOG.debug("Navigate to resId={}, args={}, navOptions={}, navigatorExtras={}", resId, args, navOptions,
                navigatorExtras)

        // With no current destination yet, the graph itself is the starting node.
        navController.get()?.let { controller ->
            val currentNode: NavDestination = controller.currentDestination ?: controller.graph
            val action = currentNode.getAction(resId)
            // resId may be an action on the current node or a plain destination id; the action's
            // target is used when the action exists.
            val destinationId = action?.destinationId ?: resId
            // Destinations are looked up in the current graph: the node itself if it is a graph,
            // otherwise its parent.
            val currentGraph = currentNode as? NavGraph ?: currentNode.parent
            val currentDestination = currentGraph?.findNode(destinationId)

            // A null here skips navigation and only logs. For example, a second quick click may
            // ask for an action the previous navigation already left behind.
            if (currentDestination != null) {
                lastNavigatedAt = DateTime.now()
                controller.navigate(resId, args, navOptions, navigatorExtras)
            } else {
                LOG.error(
                        "Cannot find destination for nav resId={} currentNode={} currentGraph={} action={}. " +
                                "It can be caused by fast double click and if so should be ignored (lastNavigatedAt={}).",
                        resId, currentNode, currentGraph, action, lastNavigatedAt
                )

                Timber.e(
                        "Cannot find destination for nav resId={} currentNode={} currentGraph={} action={}. " +
                                "It can be caused by fast double click and if so should be ignored (lastNavigatedAt={}).",
                        resId, currentNode, currentGraph, action, lastNavigatedAt
                )
            }
        }
    }

    override fun navigate(navDirections: NavDirections) {
        LOG.debug("Navigate to navDirections={}", navDirections)
        // Unlike the resId overload, only actions on the current node are accepted; a plain
        // destination id is not checked for.
        navController.get()?.let { controller ->
            val currentNode: NavDestination = controller.currentDestination ?: controller.graph
            if (currentNode.getAction(navDirections.actionId) != null) {
                lastNavigatedAt = DateTime.now()
                controller.navigate(navDirections)
            } else {
                LOG.error(
                        "Failed to find navDirection.actionId={} " +
                                "in node={}. It can be caused by fast double click " +
                                "and if so should be ignored (lastNavigatedAt={}).",
                        navDirections.actionId, currentNode, lastNavigatedAt
                )
                Timber.e(
                        "Failed to find navDirection.actionId={} " +
                                "in node={}. It can be caused by fast double click " +
                                "and if so should be ignored (lastNavigatedAt={}).",
                        navDirections.actionId, currentNode, lastNavigatedAt
                )
            }
        }
    }

    override
    fun navigateBackTo(destinationId: Int?, popDestination: Boolean) {
        // A null destination pops just the top back-stack entry. Otherwise the entries above
        // destinationId are popped, plus that destination when popDestination is true.
        if (destinationId != null) {
            LOG.debug("Pop back stack to destinationId={}, popDestination={}", destinationId, popDestination)
            navController.get()?.popBackStack(destinationId, popDestination)
        } else {
            LOG.debug("Pop back stack")
            navController.get()?.popBackStack()
        }
    }
}
