/*
 * Collects BLE scan results into a de-duplicated device list and publishes the subset whose
 * advertised service UUIDs match the chosen device type. deviceDiscovered adds or updates entries
 * as results arrive, applyFilter rebuilds the visible list and posts it to observers, and clear
 * empties both lists. The synchronized methods share the devices and filteredDevices state, and
 * UUID filtering can be switched off so every device counts as a match.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.os.ParcelUuid

import androidx.lifecycle.LiveData

import co.uk.velmelin.vcare.emar.v2.getLogger

import no.nordicsemi.android.support.v18.scanner.ScanResult

import org.slf4j.Logger

class DevicesLiveData(private var filterUuidRequired: Boolean, private var deviceType: BLEDeviceType) :
    LiveData<List<DiscoveredBluetoothDevice>>() {

    private var filteredDevices: List<DiscoveredBluetoothDevice>? = null
    private val LOG: Logger = getLogger(javaClass)
    private val devices: MutableList<DiscoveredBluetoothDevice> = mutableListOf()

    companion object {
        private val BM54_FILTER_UUID =
            ParcelUuid(BleBMDevices.BLE_BM54_CHARACTERISTIC_GENERIC_ACCESS)
        private val BM57_FILTER_UUID =
            ParcelUuid(BleBMDevices.BLE_BM54_CHARACTERISTIC_GENERIC_ACCESS)
        private val PO60_FILTER_UUID =
            ParcelUuid(BlePO60.BLE_PO60_CHARACTERISTIC_GENERIC_ACCESS)
        private val NC150_FILTER_UUID =
            ParcelUuid(BleNC150.BLE_NC150_CHARACTERISTIC_GENERIC_ACCESS)
    }

    /**
     * Recomputed on every read from deviceType; any type not listed yields an empty list, so with
     * filtering on no device of that type matches.
     */
    private val deviceTypeUUIDs: List<ParcelUuid>
        get() = when (deviceType) {
            BLEDeviceType.All -> listOf(
                BM54_FILTER_UUID,
                PO60_FILTER_UUID,
                NC150_FILTER_UUID
            )
            BLEDeviceType.BM54 -> listOf(BM54_FILTER_UUID)
            BLEDeviceType.BM57 -> listOf(BM57_FILTER_UUID)
            BLEDeviceType.PO60 -> listOf(PO60_FILTER_UUID)
            BLEDeviceType.NC150 -> listOf(NC150_FILTER_UUID)
            else -> listOf()
        }

    /**
     * Returns true when the device is already in the last published list or its result passes the
     * UUID filter; it does not post, so observers only see changes after applyFilter.
     */
    @Synchronized
    fun deviceDiscovered(result: ScanResult): Boolean {
        val index = indexOf(result)
        val device: DiscoveredBluetoothDevice
        if (index == -1) {
            device = DiscoveredBluetoothDevice(result)
            device.name?.let { LOG.debug("Device discovered $it") }
            devices.add(device)
        } else {
            device = devices[index]
        }
        // Runs for new and known devices alike so the stored scan result is the latest one, which
        // applyFilter later checks.
        device.update(result)

        if (filteredDevices?.contains(device) == true)
            return true

        if (!matchesUuidFilter(result)) {
            return false
        }

        return true
    }

    @Synchronized
    fun clear() {
        devices.clear()
        filteredDevices = null
        // Observers receive null rather than an empty list.
        postValue(null)
    }

    @Synchronized
    fun applyFilter(): Boolean {
        val newVisibleDevices: MutableList<DiscoveredBluetoothDevice> = ArrayList()
        for (device in devices) {
            if (matchesUuidFilter(device.scanResult)) {
                newVisibleDevices.add(device)
            }
        }
        filteredDevices = newVisibleDevices
        postValue(newVisibleDevices)
        // True only when at least one device passed the filter.
        return filteredDevices?.isNullOrEmpty() == false
    }

    private fun indexOf(result: ScanResult): Int {
        for ((i, device) in devices.withIndex()) {
            if (device.matches(result)) {
                return i
            }
        }
        return -1
    }

    private fun matchesUuidFilter(result: ScanResult): Boolean {
        if (!filterUuidRequired) {
            return true
        }
        // With filtering on, a result with no scan record or no advertised service UUIDs never
        // matches.
        val scanRecord = result.scanRecord ?: return false
        val uuids = scanRecord.serviceUuids ?: return false
        for (parcelUuid in deviceTypeUUIDs) {
            if (uuids.contains(parcelUuid)) {
                return true
            }
        }
        return false
    }
}
