/*
 * Connection states for a BLE device, each carrying the string resource shown for it; none of the
 * listed states passes a measurement, so it stays null.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R

sealed class BLEDeviceStatus(@StringRes val messageStringRes: Int, val measurement: BLEMeasurement? = null) {
    object Connecting : BLEDeviceStatus(R.string.ble_device_connecting)
    object DeviceFound : BLEDeviceStatus(R.string.ble_device_found)
    object Connected : BLEDeviceStatus(R.string.ble_device_connected)
    object Disconnected : BLEDeviceStatus(R.string.ble_device_disconnected)
}
