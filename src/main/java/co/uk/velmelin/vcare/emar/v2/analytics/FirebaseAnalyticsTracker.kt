/*
 * Sends screen views to Firebase Analytics by setting the current screen and then the user id. The
 * user id is read from the global shared preferences under userID, and a missing entry gives 0,
 * which is sent as the string "0".
 */
package co.uk.velmelin.vcare.emar.v2.analytics

import android.app.Activity

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule

import com.google.firebase.analytics.FirebaseAnalytics

class FirebaseAnalyticsTracker(private val instance: FirebaseAnalytics) : AnalyticsTracker {

    override fun showScreen(activity: Activity, screenName: String) {
        instance.setCurrentScreen(activity, screenName, null)
        instance.setUserId(getUserID().toString())
    }

    private fun getUserID(): Int =
        SharedPreferencesModule().globalSharedPreferences(App.instance).getInt("userID", 0)
}
