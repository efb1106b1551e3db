/*
 * Connects to a blood pressure device through the Nordic BLE library. During discovery it looks up
 * one service and its characteristic, then enables indications on that characteristic. Each
 * indication is parsed into a BM54Measurement and added to a list that observers see through
 * LiveData. Readings are taken from one device address only: the address loaded from UserSession,
 * or the first device that sends data when none is stored. isRequiredServiceSupported must set the
 * characteristic before initialize uses it, and a disconnect resets the characteristic, the list
 * and the address.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.session.UserSession

import no.nordicsemi.android.ble.callback.DataReceivedCallback
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

import timber.log.Timber

class BM57BleDeviceManager(context: Context, private val userSession: UserSession)
    : ObservableBleManager(context) {

    private var bmCharacteristics: BluetoothGattCharacteristic? = null
    /**
     * Set by service discovery; when false, the GATT cache is cleared on disconnect.
     */
    private var supported: Boolean = false
    private val LOG = getLogger(this.javaClass)
    /**
     * Written by the GATT callback and by the data callback, so it is marked volatile. A blank
     * value means no device is pinned yet.
     */
    @Volatile private var savedMacAddress: String = ""

    private val _bleDataStatusLive = MutableLiveData<List<BM54Measurement>>().apply {
        this.postValue(mutableListOf())
    }
    /**
     * Observers see the list as read-only LiveData.
     */
    val bleDataStatusLive get() = _bleDataStatusLive as LiveData<List<BM54Measurement>>

    /**
     * Grows with every accepted indication and is emptied on initialize and on disconnect.
     */
    private var measurementsCollected = mutableListOf<BM54Measurement>()

    override fun getGattCallback(): BleManagerGattCallback {
        return BleDevicesManagerGattCallback()
    }

    override fun shouldClearCacheWhenDisconnected(): Boolean {
        return !supported
    }

    /**
     * Resets only what observers see. measurementsCollected keeps its entries until the next
     * initialize or disconnect.
     */
    fun clearData() {
        _bleDataStatusLive.postValue(mutableListOf())
    }

    private val bm57Callback = object : DeviceDataCallback() {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            try {
                super.onDataReceived(device, data)
                // An indication with a null payload is ignored.
                data.value?.asList()?.toMutableList()?.let { byteList ->
                    if (savedMacAddress.isBlank()) {
                        savedMacAddress = device.address
                        userSession.saveBM57Device(device.address)
                        LOG.debug("BM57 Saving new device mac address: $savedMacAddress")
                    }
                    // Readings from any other address are dropped.
                    if (savedMacAddress == device.address) {
                        val measurementData: BM54Measurement =
                            BleBMDevices.parseMeasurementData(byteList)
                        LOG.debug("BM57 data collected: $measurementData")
                        measurementsCollected.add(measurementData)
                        _bleDataStatusLive.postValue(measurementsCollected)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e)
                Timber.e("BM57 onDataReceived error: ${e.localizedMessage}")
                LOG.error("BM57 onDataReceived error: ${e.localizedMessage}")
                Timber.e("BM57 onDataReceived error: ${e.localizedMessage}")
            }
        }
    }

    private inner class BleDevicesManagerGattCallback : BleManagerGattCallback() {

        override fun initialize() {
            LOG.debug("BM57 initialize - bmCharacteristics: $bmCharacteristics")
            try {
                Thread.sleep(1000)
                // Replaces the address for this connection. A blank stored value lets the next
                // sender be pinned.
                savedMacAddress = userSession.getBM57Device()
                LOG.debug("BM57 Recently stored device mac address: ${savedMacAddress.ifBlank { "empty" }}")
                // The callback is registered before indications are enabled, so it is in place
                // before the first indication can arrive.
                setIndicationCallback(bmCharacteristics).with(bm57Callback as DataReceivedCallback)
                enableIndications(bmCharacteristics).enqueue()
                measurementsCollected.clear()
            } catch (e: InterruptedException) {
                Timber.e(e)
                e.printStackTrace()
            }
        }

        /**
         * Returns false when either the service or the characteristic is missing. The connection
         * then fails, and the cache is cleared because supported is false.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            gatt.getService(BleBMDevices.BLE_BM57_CHARACTERISTIC_BLOOD_PRESSURE)?.also {
                bmCharacteristics =
                    it.getCharacteristic(BleBMDevices.BLE_BM57_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY)
                bmCharacteristics?.writeType = BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE
            }
            supported = !(bmCharacteristics == null)
            LOG.debug("BM57 Required service is supported: $supported")
            return supported
        }

        /**
         * The address is blanked so that the next initialize reloads it from the session.
         */
        override fun onDeviceDisconnected() {
            measurementsCollected.clear()
            bmCharacteristics = null
            savedMacAddress = ""
        }
    }
}
