/*
 * Builds short command byte arrays for a pulse oximeter and parses the bytes it sends back. Some
 * commands end in a check byte taken from an Adler32 sum, and both parsers look for a marker byte
 * and then read fields by their offset after it. The record parser keeps its position and its
 * half-filled record in object-level fields, so one record can span several calls, which must come
 * in the order the bytes arrive; this object's state is shared by every caller.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.ble

import java.util.UUID
import java.util.zip.Adler32

import org.joda.time.DateTime
import org.joda.time.LocalDateTime

/**
 * A few functions which build commands to interact with the Pulse Oximeter as a ByteArray
 * to be sent to the Oximeter Device, and parse the data it returns.
 */
object BlePO60 {
    private const val BLE_P60_CHARACTERISTIC_CUSTOM_SERVICE_WRITE_STRING = "0000FF01-0000-1000-8000-00805f9b34fb"
    private const val BLE_P60_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING = "0000FF02-0000-1000-8000-00805f9b34fb"
    private const val BLE_PO60_CHARACTERISTIC_GENERIC_ACCESS_STRING = "0000FF12-0000-1000-8000-00805f9b34fb"
    // Characteristic for WRITE operations
    val BLE_PO60_CHARACTERISTIC_CUSTOM_SERVICE_WRITE = UUID.fromString(BLE_P60_CHARACTERISTIC_CUSTOM_SERVICE_WRITE_STRING)

    // Characteristic for NOTIFY operations
    val BLE_PO60_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY = UUID.fromString(
        BLE_P60_CHARACTERISTIC_CUSTOM_SERVICE_NOTIFY_STRING)

    // Characteristic for GENERIC ACCESS operations
    val BLE_PO60_CHARACTERISTIC_GENERIC_ACCESS = UUID.fromString(BLE_PO60_CHARACTERISTIC_GENERIC_ACCESS_STRING)


    /**
     * Record being filled by parseP60DataListAndGetLatestResult; once it is added to the list it
     * is swapped for a fresh instance, so each stored record is a separate object.
     */
    private var measurement = PO60Measurement()
    /**
     * Offset of the current byte after the record marker, or -1 when no record is open; it is kept
     * between calls so a record split across packets resumes where it stopped.
     */
    private var measureStartIndex = -1

    fun commandRequestDeviceVersion(): ByteArray {
        return byteArrayOf(0x82.toByte(), 0x02.toByte())
    }

    fun commandRequestDeviceTime(): ByteArray {
        return byteArrayOf(0x89.toByte(), 0x09.toByte())
    }

    fun commandRequestDeviceStorage(): ByteArray {
        return byteArrayOf(0x99.toByte(), 0x05.toByte(), 0x05.toByte())
    }

    /**
     * Requests the first package of pulse data
     */
    fun commandRequestPulseData(): ByteArray {
        return byteArrayOf(0x99.toByte(), 0x00.toByte(), 0x19.toByte())
    }

    /**
     * Requests the following package of pulse data
     */
    fun commandRequestPulseDataMore(): ByteArray {
        return byteArrayOf(0x99.toByte(), 0x01.toByte(), 0x1A.toByte())
    }

    /**
     * Confirms the data was received and deletes the stored record
     */
    fun commandDataReceivedDeleteRecord(): ByteArray {
        var command = byteArrayOf(0x99.toByte(), 0x7F.toByte())
        val adler = Adler32()
        adler.update(command, 0, command.size)
        // For a short command, the low 16 bits of the Adler32 value are one plus the sum of the
        // unsigned bytes, so subtracting one and keeping the low byte gives that sum modulo 256:
        // 0x99 plus 0x7F is 280, so the check byte is 0x18.
        val checksum = (adler.value - 1).toByte()
        command += checksum
        return command
    }

    fun commandWriteDateTime(
        currentDateTime: DateTime = DateTime()
    ): ByteArray {
        // Fields are sent as plain binary values, so 2024-03-05 14:07:09 gives 24, 3, 5, 14, 7, 9
        // after 0x83; the check byte below is then 276 modulo 256, which is 20.
        val year = currentDateTime.year - 2000
        val month = currentDateTime.monthOfYear
        val day = currentDateTime.dayOfMonth
        val hour = currentDateTime.hourOfDay
        val minute = currentDateTime.minuteOfHour
        val second = currentDateTime.secondOfMinute
        var command = byteArrayOf(0x83.toByte())
        command += year.toByte()
        command += month.toByte()
        command += day.toByte()
        command += hour.toByte()
        command += minute.toByte()
        command += second.toByte()
        command += 80.toByte()
        command += 3.toByte()
        val adler = Adler32()
        adler.update(command, 0, command.size)
        val checksum = (adler.value - 1).toByte()
        command += checksum
        return command
    }

    private fun convertByteToInt(b: Byte): Int {
        // Formatting a Byte with %X yields its unsigned value, so -7 becomes F9 and returns 249;
        // the result always lies between 0 and 255.
        var str = String.format("%X", b)
        return str.toInt(16)
    }

    fun parseDateTime(byteArray: ByteArray): LocalDateTime? {
        var index = -1
        var datetime: LocalDateTime? = null
        // A byte of -7 (0xF9) starts a date, followed by the year offset from 2000, then month,
        // day, hour, minute and second; any later 0xF9, even inside a date, restarts the count,
        // and the last date parsed is the one returned.
        byteArray.forEachIndexed { position, b ->
            if (b == (-7).toByte()) {
                index = 0
            } else if (index >= 0) {
                index++
                when(index) {
                    1 -> {
                        // Starting from January 1 and setting the month before the day keeps each
                        // later with-call valid; Joda throws if a byte gives an out-of-range field
                        // such as month 13.
                        datetime = LocalDateTime(1999, 1, 1, 1, 1, 1).withYear(
                            convertByteToInt(byteArray[position]) + 2000)
                    }
                    2 ->  if (datetime != null) {
                        datetime = datetime!!.withMonthOfYear(convertByteToInt(b))
                    }
                    3 ->  if (datetime != null) {
                        datetime = datetime!!.withDayOfMonth(convertByteToInt(b))
                    }
                    4 ->  if (datetime != null) {
                        datetime = datetime!!.withHourOfDay(convertByteToInt(b))
                    }
                    5 ->  if (datetime != null) {
                        datetime = datetime!!.withMinuteOfHour(convertByteToInt(b))
                    }
                    6 ->  {
                        if (datetime != null) {
                            datetime = datetime!!.withSecondOfMinute(convertByteToInt(b))
                        } else {
                            datetime = null
                        }
                        index = -1
                    }
                }
            }
        }
        // Null when no marker was seen; if the bytes end early, the fields not yet read keep the
        // value 1.
        return datetime
    }

    const val BLE_P60_DEVICE_INFORMATION = ""

    const val BLE_P60_CHARACTERISTIC_DEVICE_HARDWARE_REVISION = "00002A27-0000-1000-8000-00805f9b34fb"
    const val BLE_P60_CHARACTERISTIC_DEVICE_FIRMWARE_REVISION = "00002a26-0000-1000-8000-00805f9b34fb"

    fun parseP60DataListAndGetLatestResult(byteArray: ByteArray, measurementList: ArrayList<PO60Measurement>): ArrayList<PO60Measurement> {
        // A byte of -23 (0xE9) opens a record; counting from it, bytes 2-7 are the start time,
        // 8-13 the end time, 17-19 the SpO2 and 20-22 the pulse rate, while bytes 1 and 14-16 are
        // skipped.
        byteArray.forEach { b: Byte ->
            if (b == (-23).toByte()) {
                measureStartIndex = 0
            } else if (measureStartIndex >= 0) {
                measureStartIndex++
                when(measureStartIndex) {
                    2 -> measurement.yearStart = convertByteToInt(b) + 2000
                    3 -> measurement.monthStart = convertByteToInt(b)
                    4 -> measurement.dayStart = convertByteToInt(b)
                    5 -> measurement.hourStart = convertByteToInt(b)
                    6 -> measurement.minuteStart = convertByteToInt(b)
                    7 -> measurement.secondStart = convertByteToInt(b)
                    8 -> measurement.yearEnd = convertByteToInt(b) + 2000
                    9 -> measurement.monthEnd = convertByteToInt(b)
                    10 -> measurement.dayEnd = convertByteToInt(b)
                    11 -> measurement.hourEnd = convertByteToInt(b)
                    12 -> measurement.minuteEnd = convertByteToInt(b)
                    13 -> measurement.secondEnd = convertByteToInt(b)
                    17 -> measurement.maximumSpO2 = convertByteToInt(b)
                    18 -> measurement.minimumSpO2 = convertByteToInt(b)
                    19 -> measurement.averageSpO2 = convertByteToInt(b)
                    20 -> measurement.maximumPR = convertByteToInt(b)
                    21 -> measurement.minimumPR = convertByteToInt(b)
                    22 -> measurement.averagePR = convertByteToInt(b)
                    // The 23rd byte closes the record unread, so each record spans 24 bytes; the
                    // caller's list is changed in place and returned.
                    23 -> {
                        // Record complete: store it and start a new one
                        measurementList.add(measurement)
                        measurement = PO60Measurement()
                        measureStartIndex = -1
                    }
                }
            }
        }
        return measurementList
    }
}
