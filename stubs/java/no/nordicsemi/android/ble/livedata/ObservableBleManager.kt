// Stand-in for Nordic's ble-livedata (no.nordicsemi.android:ble-livedata), which is not served here.
package no.nordicsemi.android.ble.livedata

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.livedata.state.ConnectionState
import no.nordicsemi.android.ble.observer.ConnectionObserver

abstract class ObservableBleManager(context: Context) : BleManager(context) {
    private val _state = MutableLiveData<ConnectionState>()
    val state: LiveData<ConnectionState> get() = _state

    private fun update(state: ConnectionState) =
        if (Looper.myLooper() == Looper.getMainLooper()) _state.value = state else _state.postValue(state)

    init {
        setConnectionObserver(object : ConnectionObserver {
            override fun onDeviceConnecting(device: BluetoothDevice) = update(ConnectionState.Connecting)
            override fun onDeviceConnected(device: BluetoothDevice) = update(ConnectionState.Initializing)
            // A failed connection and a disconnection both set the single Disconnected object, so
            // the reason code passed in is dropped. In ble-livedata, the Disconnected state
            // carries that reason.
            override fun onDeviceFailedToConnect(device: BluetoothDevice, reason: Int) = update(ConnectionState.Disconnected)
            override fun onDeviceReady(device: BluetoothDevice) = update(ConnectionState.Ready)
            override fun onDeviceDisconnecting(device: BluetoothDevice) = update(ConnectionState.Disconnecting)
            override fun onDeviceDisconnected(device: BluetoothDevice, reason: Int) = update(ConnectionState.Disconnected)
        })
    }
}
