/*
 * Reports that a named screen of the given activity has been shown.
 */
package co.uk.velmelin.vcare.emar.v2.analytics

import android.app.Activity

interface AnalyticsTracker {
    fun showScreen(activity: Activity, screenName: String)
}
