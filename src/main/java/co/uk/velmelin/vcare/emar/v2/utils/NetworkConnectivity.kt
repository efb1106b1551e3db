/*
 * Answers whether the device has a network that offers internet capability, by asking the system
 * ConnectivityManager about its active network.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities

object NetworkConnectivity {
    /**
     * True when the active network has internet capability.
     */
    fun checkNetworkConnectivity(context: Context): Boolean {
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing capabilities object, as when no network is active, gives false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }
}
