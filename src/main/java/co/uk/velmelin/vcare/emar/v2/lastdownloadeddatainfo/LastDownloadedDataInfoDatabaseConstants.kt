/*
 * Keeps the table name as a const val, so annotations and queries can refer to it.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

object LastDownloadedDataInfoDatabaseConstants {
    const val TABLE_LAST_DOWNLOADED_DATA_INFO = "LastDownloadedDataInfo"
}
