/*
 * Connects to a BM54 blood pressure monitor through the Nordic BLE manager, checks that the device
 * offers the expected service and characteristic, then subscribes to its indications. Each
 * indication is parsed into a BM54Measurement and appended to a running list, which is republished
 * through bleDataStatusLive. isRequiredServiceSupported stores the characteristic that initialize
 * later subscribes to. Both that characteristic and the collected list are reset on disconnect.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.uk.velmelin.vcare.emar.v2.getLogger

import java.util.UUID

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

import timber.log.Timber

class BM54BleDeviceManager(context: Context) : ObservableBleManager(context) {
    companion object {
        val BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY: UUID = UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb")
        val BLE_BM54_CHARACTERISTIC_BLOOD_PRESSURE: UUID = UUID.fromString("00001810-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Set by isRequiredServiceSupported and read by initialize, which the library runs only after
     * that check passes; nulled on disconnect so a later connection cannot reuse a stale handle.
     */
    private var bmCharacteristics: BluetoothGattCharacteristic? = null
    /**
     * Feeds shouldClearCacheWhenDisconnected, so a failed service check leads to the GATT cache
     * being cleared on disconnect.
     */
    private var supported: Boolean = false
    private val LOG = getLogger(javaClass)
    private val _bleDataStatusLive = MutableLiveData<List<BM54Measurement>>()
    val bleDataStatusLive: LiveData<List<BM54Measurement>>
        get() = _bleDataStatusLive
    private var measurementsCollected: MutableList<BM54Measurement>

    init {
        // postValue delivers on the main thread later, so observers first see an empty list rather
        // than no value.
        _bleDataStatusLive.postValue(mutableListOf())
        measurementsCollected = mutableListOf()
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return BleDevicesManagerGattCallback()
    }

    private inner class BleDevicesManagerGattCallback : BleManagerGattCallback() {
        override fun initialize() {
            LOG.debug("BM54 initialize - bmCharacteristics: $bmCharacteristics")
            measurementsCollected.clear()
            // The callback is registered before indications are enabled, so an indication that
            // arrives right after enabling is not missed.
            setIndicationCallback(bmCharacteristics).with(bm54Callback)
            enableIndications(bmCharacteristics).enqueue()
        }

        override fun onDeviceDisconnected() {
            measurementsCollected.clear()
            bmCharacteristics = null
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            // Find the required service.
            val service = gatt.getService(BLE_BM54_CHARACTERISTIC_BLOOD_PRESSURE)
            // Find the required characteristic. The service may not support it.
            service?.let {
                // If the service is absent this leaves bmCharacteristics unchanged, which is null
                // after any earlier disconnect.
                bmCharacteristics = it.getCharacteristic(BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY)
            }
            supported = bmCharacteristics != null
            LOG.debug("BM54 Required service is supported: $supported")
            return supported
        }
    }

    override fun shouldClearCacheWhenDisconnected(): Boolean {
        return !supported
    }

    /**
     * Resets only what observers see; measurementsCollected keeps its entries until initialize or
     * a disconnect clears it.
     */
    fun clearData() {
        _bleDataStatusLive.postValue(mutableListOf())
    }

    private val bm54Callback = object : DeviceDataCallback() {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            try {
                super.onDataReceived(device, data)
                // The byte array becomes a list for BleBMDevices; a null payload is skipped
                // without posting.
                data.value?.asList()?.toMutableList()?.let {
                    val measurements = BleBMDevices.parseMeasurementData(it)
                    LOG.debug("BM54 data collected: $measurements")
                    measurementsCollected.add(measurements)
                    // Posts the shared list itself, so observers get every reading of the session,
                    // e.g. the third indication yields a three-item list.
                    _bleDataStatusLive.postValue(measurementsCollected)
                }
            } catch (error: Exception) {
                Timber.e(error)
                LOG.error("BM54 onDataReceived error: ${error.localizedMessage}")
                Timber.e("BM54 onDataReceived error: ${error.localizedMessage}")
            }
        }
    }

}
