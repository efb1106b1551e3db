/*
 * Turns one raw Vito4000 reading frame, given as a list of bytes, into a Vito4000Measurement by
 * slicing fixed-offset fields that hold ASCII decimal digits. The UUID constants name the services
 * and characteristics used to talk to the device, while convertReading does the parsing. Each
 * field is copied into a small buffer, decoded as US-ASCII text and parsed as a number, so the
 * frame must carry plain digits at every expected offset.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

object BleVito4000 {
    const val BLE_VITO_CHARACTERISTIC_GENERIC_ACCESS = "00001800-0000-1000-8000-00805f9b34fb"
    const val BLE_VITO_CHARACTERISTIC_DEVICE_NAME = "00002a00-0000-1000-8000-00805f9b34fb"
    const val BLE_VITO_CHARACTERISTIC_DEVICE_APPEARANCE = "00002a01-0000-1000-8000-00805f9b34fb"
    const val BLE_VITO_CHARACTERISTIC_CUSTOM_SERVICE_WRITE = "00000001-0000-1000-8000-008025000000"
    const val BLE_VITO_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY = "00000002-0000-1000-8000-008025000000"
    const val BLE_VITO_CHARACTERISTIC_CUSTOM_SERVICE_INDICATE = "00000004-0000-1000-8000-008025000000"

    private fun convertByteToInt(byte: Byte): Int {
        return String.format("%X", byte).toInt(16)
    }

    /**
     * Reads bytes 14 to 65 only, so the list needs at least 66 elements or an
     * IndexOutOfBoundsException is thrown; a field that does not parse as a number throws
     * NumberFormatException, and nothing is caught here.
     */
    fun convertReading(byteArray: MutableList<Byte>): Vito4000Measurement {
        val measurement = Vito4000Measurement()
        var data: ByteArray
        // Three-byte fields come first; the buffer can be reused because each String constructor
        // call decodes its bytes into a new string.
        data = ByteArray(3)
        data[0] = byteArray[14]
        data[1] = byteArray[15]
        data[2] = byteArray[16]
        measurement.PEF = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[17]
        data[1] = byteArray[18]
        data[2] = byteArray[19]
        // Volume-style fields are sent as three digits in hundredths, so the bytes '0','8','5'
        // give "085", then 85.0 / 100 = 0.85.
        measurement.FEV075 = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[20]
        data[1] = byteArray[21]
        data[2] = byteArray[22]
        measurement.FEV1 = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[23]
        data[1] = byteArray[24]
        data[2] = byteArray[25]
        measurement.FEV6 = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[26]
        data[1] = byteArray[27]
        data[2] = byteArray[28]
        measurement.FEV1FEV6 = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[29]
        data[1] = byteArray[30]
        data[2] = byteArray[31]
        measurement.FEF2575 = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[32]
        data[1] = byteArray[33]
        data[2] = byteArray[34]
        measurement.FEV1PersonalBest = String(data, Charsets.US_ASCII).toDouble() / 100
        data[0] = byteArray[35]
        data[1] = byteArray[36]
        data[2] = byteArray[37]
        // PEF, the percentages and the zone limits stay whole numbers and are not scaled.
        measurement.PEFPersonalBest = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[38]
        data[1] = byteArray[39]
        data[2] = byteArray[40]
        measurement.FEV1Percent = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[41]
        data[1] = byteArray[42]
        data[2] = byteArray[43]
        measurement.PEFPercent = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[44]
        data[1] = byteArray[45]
        data[2] = byteArray[46]
        measurement.greenZone = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[47]
        data[1] = byteArray[48]
        data[2] = byteArray[49]
        measurement.yellowZone = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[50]
        data[1] = byteArray[51]
        data[2] = byteArray[52]
        measurement.orangeZone = String(data, Charsets.US_ASCII).toInt()
        // The timestamp uses two-digit fields from byte 53 onward, so a new two-byte buffer is
        // needed; the year keeps only its two digits, e.g. '2','4' gives 24.
        data = ByteArray(2)
        data[0] = byteArray[53]
        data[1] = byteArray[54]
        measurement.year = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[55]
        data[1] = byteArray[56]
        measurement.month = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[57]
        data[1] = byteArray[58]
        measurement.day = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[59]
        data[1] = byteArray[60]
        measurement.hour = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[61]
        data[1] = byteArray[62]
        measurement.minute = String(data, Charsets.US_ASCII).toInt()
        data[0] = byteArray[63]
        data[1] = byteArray[64]
        measurement.second = String(data, Charsets.US_ASCII).toInt()
        // The last field is a single character at byte 65.
        data = ByteArray(1)
        data[0] = byteArray[65]
        measurement.goodTest = String(data, Charsets.US_ASCII).toInt()
        return measurement
    }
}
