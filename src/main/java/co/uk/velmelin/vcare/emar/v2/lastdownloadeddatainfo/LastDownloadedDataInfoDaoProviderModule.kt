/*
 * Dagger module that supplies the DAO by asking the injected AppDatabase for it on each unscoped
 * request.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class LastDownloadedDataInfoDaoProviderModule {

    @Provides
    fun lastDownloadedDataInfoDao(appDatabase: AppDatabase): LastDownloadedDataInfoDao {
        return appDatabase.lastDownloadedDataInfoDao()
    }
}
