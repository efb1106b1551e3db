/*
 * Declares storage for the last download timestamp, kept per date, pharmacy patient id and history
 * flag. Reads return the stored string or null, and there are two ways to clear it.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import org.joda.time.DateTime
import org.joda.time.LocalDate

interface LastDownloadedDataInfo {
    suspend fun updateLastDownloadedDataTimestampRecord(
        date: LocalDate,
        pharmacyPatientId: String,
        timestamp: DateTime,
        withHistory: Boolean
    )

    suspend fun getLastDownloadedDataTimestampRecord(
        date: LocalDate,
        pharmacyPatientId: String,
        withHistory: Boolean
    ): String?

    suspend fun clearLastDownloadedDataInfoOlderThanTwoWeeks()

    suspend fun clearAll()
}
