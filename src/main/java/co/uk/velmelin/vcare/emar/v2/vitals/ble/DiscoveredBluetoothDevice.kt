/*
 * Wraps a scanned BLE device and keeps its latest scan result. The name comes from the advertised
 * record, or else from the device itself.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice

import no.nordicsemi.android.support.v18.scanner.ScanResult

@SuppressLint("MissingPermission")
class DiscoveredBluetoothDevice(scanResult: ScanResult) {
    val device: BluetoothDevice = scanResult.device
    var scanResult: ScanResult = scanResult
        private set
    var name: String? = null
        private set

    init {
        update(scanResult)
    }

    fun update(scanResult: ScanResult) {
        this.scanResult = scanResult
        name = scanResult.scanRecord?.deviceName ?: device.name
    }

    /**
     * Two results count as the same device when their hardware addresses match.
     */
    fun matches(scanResult: ScanResult): Boolean = device.address == scanResult.device.address
}
