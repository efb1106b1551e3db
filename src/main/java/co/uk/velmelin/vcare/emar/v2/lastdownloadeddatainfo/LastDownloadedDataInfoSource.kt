/*
 * Implements the interface over the DAO. Writes store the timestamp as its London time string
 * under the composite id. Reads rebuild that id and return the string, or null if no row exists.
 * Clearing deletes either by date or all rows.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import co.uk.velmelin.vcare.emar.v2.utils.toLondonTimeString
import org.joda.time.DateTime
import org.joda.time.LocalDate

class LastDownloadedDataInfoSource(private val lastDownloadedDataInfoDao: LastDownloadedDataInfoDao) :
    LastDownloadedDataInfo {

    override suspend fun updateLastDownloadedDataTimestampRecord(
        date: LocalDate, pharmacyPatientId: String, timestamp: DateTime, withHistory: Boolean
    ) {
        lastDownloadedDataInfoDao.insert(
            LastDownloadedDataInfoRecord(
                date = date,
                timestampString = timestamp.toLondonTimeString(),
                pharmacyPatientId = pharmacyPatientId,
                withHistory = withHistory
            )
        )
    }

    override suspend fun getLastDownloadedDataTimestampRecord(
        date: LocalDate,
        pharmacyPatientId: String,
        withHistory: Boolean
    ): String? {
        // Must match the record's id format, or lookups will miss rows written by update.
        val id = LastDownloadedDataInfoRecord.toId(date, pharmacyPatientId, withHistory)
        return lastDownloadedDataInfoDao.getRecord(id)?.timestampString
    }

    override suspend fun clearLastDownloadedDataInfoOlderThanTwoWeeks() {
        // Uses the device's current date: if today is day 20 of a month, the cutoff is day 6, and
        // only rows dated before day 6 are deleted.
        val twoWeeksFromToday = LocalDate().minusDays(14)
        lastDownloadedDataInfoDao.deleteAllRecordsFromLastTwoWeeks(twoWeeksFromToday)
    }

    override suspend fun clearAll() {
        lastDownloadedDataInfoDao.deleteAllRecords()
    }
}
