/*
 * Lets a database expose the DAO for last-downloaded data info.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

interface LastDownloadedDataInfoDatabase {
    fun lastDownloadedDataInfoDao(): LastDownloadedDataInfoDao
}
