/*
 * Holds the Bluetooth UUIDs for the BM54 and BM57 blood pressure devices and turns a raw
 * measurement notification into a BM54Measurement. parseMeasurementData reads single bytes at
 * fixed offsets as unsigned values. It rebuilds the two-byte year through a four-byte big-endian
 * buffer.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import java.nio.ByteBuffer
import java.util.UUID

object BleBMDevices {

    const val BLE_BM54_GENERIC_ATTRIBUTE = "00001801-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_DEVICE_FIRMWARE_REVISION =
        "00002a26-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_DEVICE_HARDWARE_REVISION =
        "00002A27-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_FEATURE =
        "00002a49-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_WRITE = "0000FF01-0000-1000-8000-00805f9b34fb"
    const val BLE_BM54_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING =
        "00002a35-0000-1000-8000-00805f9b34fb"

    private const val BLE_BM57_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING =
        "00002a35-0000-1000-8000-00805f9b34fb"

    const val BLE_BM54_DEVICE_INFORMATION = ""
    val BLE_BM54_CHARACTERISTIC_GENERIC_ACCESS =
        UUID.fromString("00001810-0000-1000-8000-00805f9b34fb")
    private const val BLE_BM57_CHARACTERISTIC_BLOOD_PRESSURE_STRING =
        "00001810-0000-1000-8000-00805f9b34fb"

    val BLE_BM57_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY: UUID =
        UUID.fromString(BLE_BM57_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING)
    val BLE_BM57_CHARACTERISTIC_BLOOD_PRESSURE: UUID =
        UUID.fromString(BLE_BM57_CHARACTERISTIC_BLOOD_PRESSURE_STRING)


    /**
     * The %X format writes a negative Byte as its unsigned hex digits, so parsing that back in
     * base 16 gives 0..255; for example byte -121 becomes "87" and then 135.
     */
    private fun convertByteToInt(b: Byte): Int {
        return String.format("%X", b).toInt(16)
    }

    /**
     * Anything but exactly four bytes gives 0. The bytes are read big-endian, the ByteBuffer
     * default, and flip moves the position back to 0, without which reading the int would
     * underflow.
     */
    private fun convertBytesToInt(bArr: ByteArray): Int {
        return if (bArr.size != 4) {
            0
        } else ByteBuffer.allocate(4).also {
            it.put(bArr)
            it.flip()
        }.int
    }

    /**
     * Only fixed offsets are kept: 1 systolic, 3 diastolic, 9 to 13 month to second, 14 pulse and
     * 16 user memory. Other indices are ignored, and a short list just leaves the later fields
     * unset.
     */
    fun parseMeasurementData(byteArray: List<Byte>): BM54Measurement {
        val measurement = BM54Measurement()

        for (i in byteArray.indices) {
            when (i) {
                0 -> {
                    println("The flags set for the BM54/57 always ${convertByteToInt(byteArray[i])}")
                }
                1 -> measurement.systolic = convertByteToInt(byteArray[i])
                3 -> measurement.diastolic = convertByteToInt(byteArray[i])
                16 -> {
                    measurement.userOnMemory = convertByteToInt(byteArray[i])
                }
                else -> {
                    when (i) {
                        9 -> measurement.month = convertByteToInt(byteArray[i])
                        10 -> measurement.day = convertByteToInt(byteArray[i])
                        11 -> measurement.hour = convertByteToInt(byteArray[i])
                        12 -> measurement.min = convertByteToInt(byteArray[i])
                        13 -> measurement.second = convertByteToInt(byteArray[i])
                        14 -> measurement.pulse = convertByteToInt(byteArray[i])
                    }
                }
            }
        }

        // Year
        val bArr = ByteArray(4)
        bArr[0] = 0
        bArr[0] = 0
        // Byte 7 is the low byte and byte 8 the high byte of the year, and the top array bytes
        // stay zero, so 0x10 and 0x02 give 0x0210 = 528. A list shorter than 9 bytes throws here.
        bArr[2] = byteArray[8]
        bArr[3] = byteArray[7]
        measurement.year = convertBytesToInt(bArr)

        return measurement
    }


}
