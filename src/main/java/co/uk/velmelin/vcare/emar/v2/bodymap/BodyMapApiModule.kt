/*
 * Dagger module that builds one BodyMapApi from the injected Retrofit and shares it as a
 * singleton.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
class BodyMapApiModule {
    @Provides
    @Singleton
    fun bodyMapApi(retrofit: Retrofit): BodyMapApi = retrofit.create(BodyMapApi::class.java)
}
