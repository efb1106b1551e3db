/*
 * Drives one NC150 connection through the Nordic BLE library and publishes fresh measurements. The
 * library first calls isRequiredServiceSupported, which caches the notify and write
 * characteristics, then initialize, which loads the stored device address, subscribes to
 * notifications and writes a date-time sync command. Each measurement frame from the bound device
 * is parsed, acknowledged and collected unless repeated or untimed; once the newest collected
 * reading is less than two minutes old it is posted to bleDataStatusLive and the link is dropped.
 * Disconnection clears the characteristics and the in-memory address.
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
import co.uk.velmelin.vcare.emar.v2.utils.bytesToHex

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

import org.joda.time.DateTime
import org.slf4j.Logger

import timber.log.Timber

class NC150BleDeviceManager(
    context: Context,
    val userSession: UserSession
) : ObservableBleManager(context) {

    private var supported = false
    private val LOG: Logger = getLogger(javaClass)

    /**
     * Read and written from GATT callbacks; blank means no device is bound yet, so the next
     * measurement frame binds it.
     */
    @Volatile
    private var savedMacAddress = ""

    /**
     * Holds readings until one is published, then is emptied.
     */
    private val acquiredMeasurements = arrayListOf<NC150Measurement>()

    private var nc150NotifyCharacteristics: BluetoothGattCharacteristic? = null
    private var nc150WriteCharacteristics: BluetoothGattCharacteristic? = null

    /**
     * Starts with an explicit null so observers see that no measurement is available yet.
     */
    private val _bleDataStatusLive = MutableLiveData<NC150Measurement?>().apply {
        postValue(null)
    }
    val bleDataStatusLive: LiveData<NC150Measurement?> = _bleDataStatusLive


    override fun getGattCallback(): BleManagerGattCallback = BleDevicesManagerGattCallback()

    private inner class BleDevicesManagerGattCallback : BleManagerGattCallback() {
        override fun initialize() {
            LOG.debug("NC150 initialize")
            Thread.sleep(1000)
            savedMacAddress = userSession.getNC150Device()
            LOG.debug("NC150 Recently stored device mac address: ${savedMacAddress.ifBlank { "empty" }}")
            _bleDataStatusLive.postValue(null)
            setNotificationCallback(nc150NotifyCharacteristics).with(nc150Callback)
            enableNotifications(nc150NotifyCharacteristics).enqueue()
            writeCharacteristic(
                nc150WriteCharacteristics,
                BleNC150.commandSyncDateTime()
            ).enqueue()

        }

        /**
         * This method should return true if the required characteristics has been found.
         */
        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
            gatt.getService(BleNC150.BLE_NC150_CHARACTERISTIC_GENERIC_ACCESS)?.run {
                nc150NotifyCharacteristics =
                    this.getCharacteristic(BleNC150.BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY)
                nc150WriteCharacteristics =
                    this.getCharacteristic(BleNC150.BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_WRITE)
            }

            supported = nc150NotifyCharacteristics != null && nc150WriteCharacteristics != null
            LOG.debug("NC150 Required service is supported: $supported")
            return supported
        }

        override fun onDeviceDisconnected() {
            LOG.debug("NC150 device disconnected")
            nc150NotifyCharacteristics = null
            nc150WriteCharacteristics = null
            savedMacAddress = ""
        }
    }

    /**
     * When the required service was not found, the GATT cache is cleared on disconnect so services
     * are discovered again next time.
     */
    override fun shouldClearCacheWhenDisconnected() = !supported

    fun clearData() {
        _bleDataStatusLive.postValue(null)
    }

    private val nc150Callback = object : DeviceDataCallback() {
        override fun onDataReceived(
            device: BluetoothDevice,
            data: Data
        ) {
            try {
                super.onDataReceived(device, data)

                val value = data.value ?: return

                if (value.bytesToHex().isMeasurementData()) {
                    // The first measurement while unbound ties this manager to the sending device
                    // and persists its address in the session.
                    if (savedMacAddress.isBlank()) {
                        savedMacAddress = device.address
                        userSession.saveNC150Device(device.address)
                        LOG.debug("NC150 Saving new device mac address: $savedMacAddress")
                    }

                    if (savedMacAddress == device.address) {
                        NC150Measurement()
                            .apply {
                                // Dropping 10 hex characters removes the five bytes matched by the
                                // measurement prefix.
                                populateDataFromHex(value.bytesToHex().drop(10))
                            }
                            .let { measurement ->
                                LOG.debug("New NC150 measurement received: $measurement")
                                // Repeats of an id and records without a timestamp are not stored,
                                // but the frame is still acknowledged below.
                                if (acquiredMeasurements.none { it.id == measurement.id }
                                    && !measurement.isRecordWithoutTimestamp())
                                    acquiredMeasurements.add(measurement)

                                writeCharacteristic(
                                    nc150WriteCharacteristics,
                                    BleNC150.commandDataAcknowledged()
                                ).enqueue()
                                checkMeasurements()
                            }
                    }
                }
            } catch (e: Exception) {
                // Errors are logged and swallowed so a bad frame does not propagate out of the
                // callback.
                Timber.e(e)
                Timber.e("NC150 onDataReceived error: ${e.localizedMessage}")
            }
        }
    }


    /**
     * Picks the latest collected reading and acts only if it is within two minutes of now: at
     * 10:00 a reading from 09:59 is posted, the list cleared and the device disconnected, while
     * one from 09:57 is kept and the manager waits for more frames. Nothing happens when the list
     * is empty.
     */
    private fun checkMeasurements() {
        acquiredMeasurements
            .maxByOrNull { it.timestamp }
            ?.also { measurement ->
                if (measurement.timestamp.isAfter(DateTime().minusMinutes(2))) {
                    _bleDataStatusLive.postValue(measurement)
                    acquiredMeasurements.clear()
                    disconnect().enqueue()
                }
            }
    }

    private fun String.isMeasurementData() = this.startsWith("4D41000AA0")

}
