/*
 * Talks to a blood-pressure BLE device through the Nordic BleManager and publishes each decoded
 * reading as LiveData. isRequiredServiceSupported looks up the characteristic and sets the
 * supported flag. initialize then attaches the data callback and enables indications. Each
 * indication's bytes are appended to one shared buffer until a complete measurement frame is
 * present; that frame is converted by BleVito4000.convertReading and posted. The buffer is emptied
 * after a conversion, when a complete frame is not a measurement, and on disconnect.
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

import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

import timber.log.Timber

class Vito4000BleDeviceManager(context: Context) : ObservableBleManager(context) {
    private val LOG = getLogger(this::class.java)

    companion object {
        val BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY: UUID =
            UUID.fromString("00002a35-0000-1000-8000-00805f9b34fb")
        val BLE_BM54_CHARACTERISTIC_BLOOD_PRESSURE: UUID =
            UUID.fromString("00001810-0000-1000-8000-00805f9b34fb")
    }

    /**
     * Starts out holding null, so observers see no reading until the first measurement is posted.
     */
    private val _bleDataStatusLive = MutableLiveData<Vito4000Measurement>().apply {
        postValue(null)
    }
    val bleDataStatusLive: LiveData<Vito4000Measurement> = _bleDataStatusLive

    private var supported: Boolean = false
    private var vitoCharacteristic: BluetoothGattCharacteristic? = null

    override fun getGattCallback(): BleManager.BleManagerGattCallback {
        return BleDevicesManagerGattCallback()
    }

    /**
     * Requests a GATT cache clear on disconnect only when the characteristic was not found, so the
     * next connection discovers services again.
     */
    override fun shouldClearCacheWhenDisconnected(): Boolean {
        return !supported
    }

    /**
     * Holds a frame that arrives over several indications; it is the only state shared between the
     * callback and the parsing methods.
     */
    private val arrayListOfBytes = mutableListOf<Byte>()

    /**
     * Any exception is caught and logged here, so a bad chunk never reaches the BLE library's
     * callback.
     */
    private val vito4000Callback = object : DeviceDataCallback() {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {
            try {
                super.onDataReceived(device, data)
                val bytes = data.value ?: return
                fetchVitolographData(bytes)
            } catch (e: Exception) {
                Timber.e(e)
                LOG.error("Vito4000 onDataReceived error: ${e.localizedMessage}")
                Timber.e("Vito4000 onDataReceived error: ${e.localizedMessage}")
            }
        }
    }

    /**
     * For example, a chunk without the marker stays buffered. A later chunk that puts 0x03 second
     * from the end, with byte 2 equal to 84, triggers conversion.
     */
    private fun fetchVitolographData(bytes: ByteArray) {
        for (byte in bytes) {
            arrayListOfBytes.add(byte)
        }
        // A reading is complete once the end marker (0x03) has arrived and byte 2 marks a measurement frame
        if (arrayListOfBytes[arrayListOfBytes.size - 2] == 0x03.toByte()) {
            if (byteArrayOf(
                    arrayListOfBytes[2],
                    arrayListOfBytes[3]
                )[0].toInt() == 84
            ) {
                updateLatestVito4000Data(BleVito4000.convertReading(arrayListOfBytes))
            } else {
                arrayListOfBytes.clear()
            }
        }
    }

    /**
     * A null result still clears the buffer, so the next frame starts from empty.
     */
    private fun updateLatestVito4000Data(measurement: Vito4000Measurement?) {
        measurement?.let {
            LOG.debug("Vito4000 measurement result: $it")
            _bleDataStatusLive.postValue(it)
        }
        arrayListOfBytes.clear()
    }

    private inner class BleDevicesManagerGattCallback : BleManagerGattCallback() {

        override fun initialize() {
            LOG.debug("Vito4000 initialize - bmCharacteristics: $vitoCharacteristic")

            // The callback is attached before indications are enabled, so the first indication
            // already has a handler.
            setIndicationCallback(vitoCharacteristic).with(vito4000Callback)

            enableIndications(vitoCharacteristic).enqueue()
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            val service = gatt.getService(BLE_BM54_CHARACTERISTIC_BLOOD_PRESSURE)
            if (service != null) {
                vitoCharacteristic =
                    service.getCharacteristic(BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY)
            }
            supported = vitoCharacteristic != null
            LOG.debug("Vito4000 Required service is supported: $supported")
            return supported
        }

        /**
         * Drops any half-received frame and the characteristic, so a reconnect must find the
         * service again.
         */
        override fun onDeviceDisconnected() {
            arrayListOfBytes.clear()
            vitoCharacteristic = null
        }
    }
}
