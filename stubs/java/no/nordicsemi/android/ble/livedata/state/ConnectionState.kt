// Stand-in for Nordic's ble-livedata (no.nordicsemi.android:ble-livedata), which is not served here.
package no.nordicsemi.android.ble.livedata.state

sealed class ConnectionState {
    object Connecting : ConnectionState()
    object Initializing : ConnectionState()
    object Ready : ConnectionState()
    object Disconnecting : ConnectionState()
    object Disconnected : ConnectionState()
}
