/*
 * Provides one NetworkObserver per singleton component, built from the injected Context, so all
 * consumers share it.
 */
package co.uk.velmelin.vcare.emar.v2.network

import android.content.Context
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class NetworkObserverModule {
    @Provides
    @Singleton
    fun networkObserver(context : Context) : NetworkObserver {
        return NetworkObserver(context = context)
    }
}
