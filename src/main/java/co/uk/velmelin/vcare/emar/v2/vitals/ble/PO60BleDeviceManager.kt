/*
 * Drives a Bluetooth LE pulse oximeter session and publishes one recent reading through LiveData.
 * Service discovery locates the notify and write characteristics. Initialisation enables
 * notifications and asks the device for its clock, and once that write is sent it requests pulse
 * data. Incoming packets first fix the device time, then are parsed into measurements. A
 * measurement taken in the 45 seconds before that time is posted, followed by a delete-record
 * command, and a disconnect once that command is sent. Disconnecting resets the per-session time
 * and fetched flag.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import co.uk.velmelin.vcare.emar.v2.getLogger

import no.nordicsemi.android.ble.data.Data
import no.nordicsemi.android.ble.livedata.ObservableBleManager

import org.joda.time.LocalDateTime

import timber.log.Timber

@SuppressLint("MissingPermission")
class PO60BleDeviceManager(context: Context) : ObservableBleManager(context) {

    private val LOG = getLogger(javaClass)

    private var po60Characteristics: BluetoothGattCharacteristic? = null

    private var po60WriteCharacteristics: BluetoothGattCharacteristic? = null

    private val _bleDataStatusLive: MutableLiveData<PO60Measurement?> = MutableLiveData()
    val bleDataStatusLive: LiveData<PO60Measurement?> get() = _bleDataStatusLive

    /**
     * Set during service discovery and also used to decide whether the GATT cache is cleared on
     * disconnect.
     */
    private var supported: Boolean = false

    /**
     * Accumulates parsed measurements across packets; only the disconnect handler resets
     * per-session state, and it leaves this list and the packet counter untouched.
     */
    private var measurementList: ArrayList<PO60Measurement> = ArrayList()
    /**
     * Device clock taken from the first packet that parses as a date-time; it anchors the
     * acceptance window for measurements.
     */
    private var dateTime: LocalDateTime? = null
    private var numberOfPO60FetchIterations: Int = 0
    private var po60DataFetched: Boolean = false

    init {
        _bleDataStatusLive.postValue(null)
    }

    override fun getGattCallback(): BleManagerGattCallback {
        return BleDevicesManagerGattCallback()
    }

    override fun shouldClearCacheWhenDisconnected(): Boolean {
        // Cache is cleared only when the device lacked the expected characteristics, so a later
        // connection rediscovers services.
        return !supported
    }

    fun clearData() {
        _bleDataStatusLive.postValue(null)
    }

    private inner class BleDevicesManagerGattCallback : BleManagerGattCallback() {

        override fun initialize() {

            LOG.debug("PO60 initialize")

            // The notification callback is registered before notifications are enabled, so no
            // early packet is missed.
            setNotificationCallback(po60Characteristics).with(po60Callback)
            enableNotifications(po60Characteristics).enqueue()

            _bleDataStatusLive.postValue(null)
            // Requesting the device time comes first; the pulse-data request is chained from this
            // write's sent callback.
            writeCharacteristic(po60WriteCharacteristics, BlePO60.commandRequestDeviceTime())
                .with(po60AcquireDateTimeCallback).enqueue()
        }

        override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {

            val service: BluetoothGattService? = gatt.getService(BlePO60.BLE_PO60_CHARACTERISTIC_GENERIC_ACCESS)

            if (service != null) {
                po60Characteristics =
                    service.getCharacteristic(BlePO60.BLE_PO60_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY)
                po60WriteCharacteristics =
                    service.getCharacteristic(BlePO60.BLE_PO60_CHARACTERISTIC_CUSTOM_SERVICE_WRITE)
            }

            // Both characteristics are required, because initialisation enables notifications on
            // one and writes commands to the other.
            supported = po60Characteristics != null && po60WriteCharacteristics != null

            LOG.debug("PO60 Required service is supported: $supported")

            return supported

        }

        override fun onDeviceDisconnected() {

            po60Characteristics = null
            dateTime = null
            po60DataFetched = false

        }

    }

    private val po60Callback: DeviceDataCallback = object : DeviceDataCallback() {
        override fun onDataReceived(device: BluetoothDevice, data: Data) {

            try {

                super.onDataReceived(device, data)

                val value: ByteArray = data.value ?: return

                // Until a time is parsed, packets are only tried as date-time replies and are not
                // treated as measurement data.
                if (dateTime == null) {
                    val parsedtDateTime: LocalDateTime? = BlePO60.parseDateTime(value)
                    if (parsedtDateTime != null) dateTime = parsedtDateTime
                }

                val dateTimeLocal: LocalDateTime? = dateTime

                if (dateTimeLocal != null) {

                    numberOfPO60FetchIterations += 1

                    measurementList = BlePO60.parseP60DataListAndGetLatestResult(value, measurementList)

                    // Keeps readings strictly inside the 45 seconds before device time. For
                    // example, device time 10:00:00 accepts 09:59:20 but rejects 09:59:15 and
                    // 10:00:00.
                    val filteredList: MutableList<PO60Measurement> = measurementList.filter {
                        (it.timestamp.isAfter(dateTimeLocal.minusSeconds(45))) && (it.timestamp.isBefore(dateTimeLocal))
                    }.toMutableList()

                    val latestMeasurement: PO60Measurement? = filteredList.maxByOrNull { it.timestamp }

                    if (latestMeasurement != null) {
                        LOG.debug("PO60 - Found measurement which meets requirements - ${latestMeasurement.averageSpO2}%")
                        po60DataFetched = true
                        _bleDataStatusLive.postValue(latestMeasurement)
                        // After the reading is posted, the record is deleted; the delete callback
                        // then disconnects.
                        writeCharacteristic(po60WriteCharacteristics, BlePO60.commandDataReceivedDeleteRecord())
                            .with(po60DeleteCallback).enqueue()
                    }

                }

                // Every 10th packet without a usable result, ask the device for more data.
                if (((numberOfPO60FetchIterations % 10) == 0) && (!po60DataFetched)) {
                    numberOfPO60FetchIterations = 0
                    LOG.debug("PO60 onDataReceived - commandRequestPulseDataMore")
                    writeCharacteristic(po60WriteCharacteristics, BlePO60.commandRequestPulseDataMore()).enqueue()
                }

            } catch (e: Exception) {
                Timber.e(e)
                Timber.e("PO60 onDataReceived error: ${e.localizedMessage}")
            }

        }
    }

    private val po60DeleteCallback: DeviceDataCallback = object : DeviceDataCallback() {
        override fun onDataSent(device: BluetoothDevice, data: Data) {
            super.onDataSent(device, data)
            // Ends the session once the delete command has gone out, so only one reading is taken
            // per connection.
            disconnect().enqueue()
        }
    }

    private val po60AcquireDateTimeCallback: DeviceDataCallback = object : DeviceDataCallback() {
        override fun onDataSent(device: BluetoothDevice, data: Data) {
            super.onDataSent(device, data)
            writeCharacteristic(po60WriteCharacteristics, BlePO60.commandRequestPulseData()).enqueue()
        }
    }

}
