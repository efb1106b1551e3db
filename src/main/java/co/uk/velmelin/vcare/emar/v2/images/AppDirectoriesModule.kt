/*
 * Dagger module binding AppDirectories to the private-files implementation, unscoped, so each
 * injection builds a new one.
 */
package co.uk.velmelin.vcare.emar.v2.images

import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class AppDirectoriesModule {

  @Provides
  fun providesAppDirectories(context: Context): AppDirectories{
        return AndroidPrivateAppDirectories(context)
  }
}
