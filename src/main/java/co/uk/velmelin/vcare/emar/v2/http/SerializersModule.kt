/*
 * Dagger module that provides one app-wide singleton Json, built by getJsonFormatBuilder.
 */
package co.uk.velmelin.vcare.emar.v2.http

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import kotlinx.serialization.json.Json

@Module
class SerializersModule {

  @Provides
  @Singleton
  fun jsonFormat(): Json {
    return getJsonFormatBuilder()
  }
}
