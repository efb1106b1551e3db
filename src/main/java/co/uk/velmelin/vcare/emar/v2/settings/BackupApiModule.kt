/*
 * Dagger module that builds one BackupApi from the shared Retrofit and holds the upload path.
 */
package co.uk.velmelin.vcare.emar.v2.settings

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BackupApiModule {

  @Provides
  @Singleton
  fun backupApi(retrofit: Retrofit): BackupApi {
    return retrofit.create(BackupApi::class.java)
  }
}

/**
 * A relative path, resolved against the Retrofit base URL.
 */
const val backupFilesUrlPath = "api/Debug/DeviceImage"
