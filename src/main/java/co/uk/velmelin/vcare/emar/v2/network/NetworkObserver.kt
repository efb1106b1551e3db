/*
 * Publishes whether the device seems to have a usable network as a LiveData Boolean, listening to
 * the ConnectivityManager only while the LiveData has active observers. onActive posts a first
 * guess from the current active network and registers a callback on the default network;
 * onInactive unregisters it, so the two calls stay paired. The callback then updates the value:
 * onAvailable can only post true, onLost always posts false, and onCapabilitiesChanged posts true
 * only for a network that has both the internet and validated capabilities.
 */
package co.uk.velmelin.vcare.emar.v2.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import androidx.lifecycle.LiveData
import timber.log.Timber

class NetworkObserver(
    context: Context
) : LiveData<Boolean>() {

    val TAG: String = javaClass.name
    /**
     * Null when the service is unavailable; every use goes through ?., so the callback is then
     * never registered and onActive posts false.
     */
    private val connectivityManager: ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            val capabilities = connectivityManager?.getNetworkCapabilities(network)
            val hasInternetCapability = capabilities
                ?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            if (hasInternetCapability == true) {
                // postValue may be called from any thread; a network without the internet
                // capability posts nothing here.
                postValue(true)
            }
        }

        override fun onLost(network: Network) {
            postValue(false)
        }

        override fun onCapabilitiesChanged(
            network: Network,
            networkCapabilities: NetworkCapabilities,
        ) {
            super.onCapabilitiesChanged(network, networkCapabilities)
            val hasNetworkConnection =
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            Timber.d(TAG, "networkCapabilities: $network $networkCapabilities")
            val hasNoConnection = networkCapabilities
                .hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            if (hasNoConnection)  {
                Timber.d(TAG, "hasCapability: $network $networkCapabilities")
            } else {
                Timber.d(TAG, "Network has No Connection Capability: $network $networkCapabilities")
            }
            // Example: a network that is internet-capable but not yet validated posts false, then
            // true once it is validated.
            postValue(hasNetworkConnection && hasNoConnection )
        }
    }

    override fun onActive() {
        super.onActive()
        val network = connectivityManager?.activeNetwork
        val capabilities = connectivityManager?.getNetworkCapabilities(network)
        // Any one transport or capability is enough, so an unvalidated Wi-Fi network counts as
        // connected here until onCapabilitiesChanged reports otherwise.
        val hasInternetCapability = network != null &&
                capabilities != null &&
                (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) ||
                        capabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED) ||
                        capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_SUSPENDED))
        postValue(hasInternetCapability)
        connectivityManager?.registerDefaultNetworkCallback(networkCallback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager?.unregisterNetworkCallback(networkCallback)
    }
}
