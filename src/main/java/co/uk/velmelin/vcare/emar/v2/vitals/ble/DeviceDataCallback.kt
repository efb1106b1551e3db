/*
 * Gives empty bodies for both the received and sent data callbacks, so a subclass overrides only
 * the event it needs; the class stays abstract.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.callback.DataSentCallback
import no.nordicsemi.android.ble.data.Data

abstract class DeviceDataCallback : DataReceivedCallback, DataSentCallback {
    override fun onDataReceived(device: BluetoothDevice, data: Data) {}

    override fun onDataSent(device: BluetoothDevice, data: Data) {}
}
