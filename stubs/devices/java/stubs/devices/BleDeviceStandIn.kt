// Device stand-in: the Bluetooth measuring devices (BM54/BM57 cuff, PO60 oximeter, NC150 thermometer) emulated on
// Robolectric's Bluetooth shadows, so the app's own scanning, connecting and parsing code runs on a reading given here.
package stubs.devices

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.os.Handler
import android.os.Looper
import java.util.UUID
import org.joda.time.DateTime
import org.robolectric.Shadows.shadowOf

object BleDeviceStandIn {
    private val CCCD = uuid(0x2902)
    private val handler by lazy { Handler(Looper.getMainLooper()) }
    private val adapter get() = BluetoothAdapter.getDefaultAdapter()

    /** Bluetooth on and its permissions granted, as on a tablet set up for the devices. */
    fun install(app: Application) {
        shadowOf(adapter).setEnabled(true)
        shadowOf(app).grantPermissions(
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH, Manifest.permission.BLUETOOTH_ADMIN,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT
        )
    }

    /** A BM54/BM57 cuff: one Blood Pressure Measurement indication (0x1810/0x2A35), then it disconnects. */
    fun bloodPressure(systolic: Int, diastolic: Int, pulse: Int, name: String = "BM57", address: String = "00:11:22:33:44:57") =
        advertise(name, address, 0x1810) { gatt, cb ->
            val c = characteristic(uuid(0x2A35), BluetoothGattCharacteristic.PROPERTY_INDICATE)
            // Systolic, diastolic and pulse each take one byte followed by a zero byte. A value
            // above 255 therefore keeps only its low byte: 300 arrives as 44. A real cuff sends
            // these as the standard's 16-bit SFLOAT fields, which can hold such values.
            Peripheral(gatt, cb, service(0x1810, c), onSubscribed = { p ->
                val t = DateTime()
                p.send(c, byteArrayOf(0x1E, systolic.toByte(), 0, diastolic.toByte(), 0, 0, 0,
                    (t.year and 0xFF).toByte(), (t.year shr 8).toByte(), t.monthOfYear.toByte(), t.dayOfMonth.toByte(),
                    t.hourOfDay.toByte(), t.minuteOfHour.toByte(), t.secondOfMinute.toByte(), pulse.toByte(), 0, 1))
                p.disconnectLater()
            })
        }

    /** A PO60 oximeter (0xFF12; notify 0xFF02, write 0xFF01): answers the time and pulse-data requests with a record ending 10 s ago. */
    fun oximeter(spo2: Int, pulse: Int, name: String = "PO60", address: String = "00:11:22:33:44:60") =
        advertise(name, address, 0xFF12) { gatt, cb ->
            val notify = characteristic(uuid(0xFF02), BluetoothGattCharacteristic.PROPERTY_NOTIFY)
            val write = characteristic(uuid(0xFF01), BluetoothGattCharacteristic.PROPERTY_WRITE)
            val now = DateTime()
            Peripheral(gatt, cb, service(0xFF12, notify, write), onWrite = { p, bytes ->
                when {
                    bytes[0] == 0x89.toByte() -> p.send(notify, byteArrayOf(0xF9.toByte()) + time(now))
                    bytes[0] == 0x99.toByte() && bytes[1] == 0x00.toByte() -> p.send(notify,
                        byteArrayOf(0xE9.toByte(), 0) + time(now.minusSeconds(40)) + time(now.minusSeconds(10)) +
                            byteArrayOf(0, 0, 0, spo2.toByte(), spo2.toByte(), spo2.toByte(),
                                pulse.toByte(), pulse.toByte(), pulse.toByte(), 0))
                }
            })
        }

    /** An NC150 thermometer (0xFFF0; notify 0xFFF1, write 0xFFF2): after the time sync it sends one body reading taken now. */
    fun thermometer(celsius: Double, name: String = "NC150", address: String = "00:11:22:33:44:15") =
        advertise(name, address, 0xFFF0) { gatt, cb ->
            val notify = characteristic(uuid(0xFFF1), BluetoothGattCharacteristic.PROPERTY_NOTIFY)
            val write = characteristic(uuid(0xFFF2), BluetoothGattCharacteristic.PROPERTY_WRITE)
            Peripheral(gatt, cb, service(0xFFF0, notify, write), onWrite = { p, bytes ->
                if (bytes[0] == 0x4D.toByte() && bytes[1] == 0xFE.toByte()) {
                    val t = DateTime()
                    val body = Math.round(celsius * 100).toInt()
                    p.send(notify, byteArrayOf(0x4D, 0x41, 0x00, 0x0A, 0xA0.toByte(),
                        (body shr 8).toByte(), body.toByte(), (body shr 8).toByte(), body.toByte(),
                        ((t.monthOfYear shr 2 shl 6) or t.dayOfMonth).toByte(),
                        ((t.monthOfYear and 3 shl 6) or t.hourOfDay).toByte(),
                        t.minuteOfHour.toByte(), (t.year % 100).toByte()))
                }
            })
        }

    private fun advertise(name: String, address: String, serviceUuid16: Int, peripheral: (BluetoothGatt, BluetoothGattCallback) -> Peripheral) {
        val device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(name)
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            handler.post {
                val shadow = shadowOf(gatt)
                val p = peripheral(gatt, shadow.gattCallback)
                shadow.addDiscoverableService(p.service)
                p.service.characteristics.forEach { shadow.allowCharacteristicNotification(it) }
                shadow.setGattCallback(p.callback)
                shadow.notifyConnection(address)
            }
        }
        val nameBytes = name.toByteArray()
        val adv = byteArrayOf(2, 0x01, 0x06, 3, 0x03, serviceUuid16.toByte(), (serviceUuid16 shr 8).toByte(),
            (nameBytes.size + 1).toByte(), 0x09) + nameBytes
        // Each advertisement is reported with a fixed RSSI of -50 and a timestamp of 0. A real
        // scan reports the signal strength it measured and when the packet arrived.
        shadowOf(adapter.bluetoothLeScanner).addScanResult(ScanResult(device, ScanRecord.parseFromBytes(adv), -50, 0L))
    }

    @Suppress("DEPRECATION", "OVERRIDE_DEPRECATION")
    private class Peripheral(
        val gatt: BluetoothGatt,
        val app: BluetoothGattCallback,
        val service: BluetoothGattService,
        val onSubscribed: (Peripheral) -> Unit = {},
        val onWrite: (Peripheral, ByteArray) -> Unit = { _, _ -> }
    ) {
        fun send(c: BluetoothGattCharacteristic, bytes: ByteArray) = handler.postDelayed({
            c.value = bytes
            app.onCharacteristicChanged(gatt, c)
        }, 200)

        fun disconnectLater() = handler.postDelayed({ shadowOf(gatt).notifyDisconnection(gatt.device.address) }, 500)

        /** The app's callback, seeing also when it subscribed and what it wrote. */
        val callback = object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) = app.onConnectionStateChange(g, status, newState)
            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = app.onServicesDiscovered(g, status)
            override fun onMtuChanged(g: BluetoothGatt, mtu: Int, status: Int) = app.onMtuChanged(g, mtu, status)
            override fun onReadRemoteRssi(g: BluetoothGatt, rssi: Int, status: Int) = app.onReadRemoteRssi(g, rssi, status)
            override fun onPhyRead(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyRead(g, tx, rx, status)
            override fun onPhyUpdate(g: BluetoothGatt, tx: Int, rx: Int, status: Int) = app.onPhyUpdate(g, tx, rx, status)
            override fun onReliableWriteCompleted(g: BluetoothGatt, status: Int) = app.onReliableWriteCompleted(g, status)
            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) =
                app.onCharacteristicRead(g, c, status)
            override fun onDescriptorRead(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
                app.onDescriptorRead(g, d, status)
            override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) =
                app.onCharacteristicChanged(g, c)

            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                val bytes = c.value
                app.onCharacteristicWrite(g, c, status)
                if (bytes != null && bytes.size > 1) onWrite(this@Peripheral, bytes)
            }

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
                app.onDescriptorWrite(g, d, status)
                if (d.uuid == CCCD && d.value?.any { it != 0.toByte() } == true) onSubscribed(this@Peripheral)
            }
        }
    }

    private fun uuid(short: Int) = UUID.fromString(String.format("%08X-0000-1000-8000-00805F9B34FB", short))

    private fun characteristic(uuid: UUID, properties: Int) = BluetoothGattCharacteristic(uuid, properties,
        BluetoothGattCharacteristic.PERMISSION_READ or BluetoothGattCharacteristic.PERMISSION_WRITE).apply {
        addDescriptor(BluetoothGattDescriptor(CCCD, BluetoothGattDescriptor.PERMISSION_READ or BluetoothGattDescriptor.PERMISSION_WRITE))
    }

    private fun service(uuid16: Int, vararg characteristics: BluetoothGattCharacteristic) =
        BluetoothGattService(uuid(uuid16), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply { characteristics.forEach { addCharacteristic(it) } }

    private fun time(t: DateTime) = byteArrayOf((t.year - 2000).toByte(), t.monthOfYear.toByte(), t.dayOfMonth.toByte(),
        t.hourOfDay.toByte(), t.minuteOfHour.toByte(), t.secondOfMinute.toByte())
}
