/*
 * Dagger module that binds the interface to one LastDownloadedDataInfoSource per Singleton
 * component, built on the provided DAO.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class LastDownloadedDataInfoModule {

    @Singleton
    @Provides
    fun lastDownloadedDataInfo(lastDownloadedDataInfoDao: LastDownloadedDataInfoDao): LastDownloadedDataInfo {
        return LastDownloadedDataInfoSource(lastDownloadedDataInfoDao)
    }
}
