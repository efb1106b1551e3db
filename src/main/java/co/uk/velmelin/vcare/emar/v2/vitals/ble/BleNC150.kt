/*
 * Builds the byte frames written to the NC150 device and holds its characteristic UUIDs.
 * commandSyncDateTime encodes the current time as hex text and hands it to
 * buildCmdStringForThermo, which wraps it in a frame; NC150Utils then turns that hex string into
 * bytes, and commandDataAcknowledged returns one fixed frame.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import java.util.UUID

import org.joda.time.DateTime

object BleNC150 {
    fun commandDataAcknowledged(): ByteArray {
        return byteArrayOf(
            0x4D.toByte(),
            0xFE.toByte(),
            0x00.toByte(),
            0x02.toByte(),
            0x81.toByte(),
            0xce.toByte()
        )
    }

    private const val BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_WRITE_STRING = "0000FFF2-0000-1000-8000-00805f9b34fb"
    private const val BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING = "0000FFF1-0000-1000-8000-00805f9b34fb"
    private const val BLE_NC150_CHARACTERISTIC_TEMPERATURE_STRING = "0000FFF0-0000-1000-8000-00805f9b34fb"
    val BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_WRITE = UUID.fromString(BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_WRITE_STRING)
    val BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY = UUID.fromString(BLE_NC150_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING)
    val BLE_NC150_CHARACTERISTIC_GENERIC_ACCESS = UUID.fromString(BLE_NC150_CHARACTERISTIC_TEMPERATURE_STRING)

    fun commandSyncDateTime(): ByteArray {
        val dateTime = DateTime()
        // Each field becomes two uppercase hex digits, with the year cut to its last two digits,
        // so 2024-03-05 14:07:09 gives 1803050E0709, which is twelve characters for six bytes.
        val year = String.format("%02X", dateTime.year.rem(100))
        val month = String.format("%02X", dateTime.monthOfYear)
        val day = String.format("%02X", dateTime.dayOfMonth)
        val hour = String.format("%02X", dateTime.hourOfDay)
        val minute = String.format("%02X", dateTime.minuteOfHour)
        val second = String.format("%02X", dateTime.secondOfMinute)
        val time = "$year$month$day$hour$minute$second"
        return NC150Utils.convertHexToByteArray(buildCmdStringForThermo(time))
    }

    private fun buildCmdStringForThermo(t_data: String): String {
        val n_data = 1
        val n_dataLen = 1
        // Counts bytes as the two single-byte items plus half the hex payload, so a
        // twelve-character time gives 8 and lenStr 0008; a payload of odd length drops its last
        // digit from this count.
        val n_total = n_data + n_dataLen + t_data.length / 2
        val lenStr = String.format("%04x", n_total)
        var rst = ""
        rst += "4D"
        rst += "FE"
        rst += lenStr
        rst += "01"
        rst += t_data
        val check_sum = NC150Utils.calcChecksum("4D", "FE", lenStr, "01", t_data)
        rst += check_sum
        return rst
    }

}
