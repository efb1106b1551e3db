/*
 * These Dagger providers hand out the single UserSession under each narrower reader interface.
 * Code that injects UserSessionReader, UserSessionUserReader or UserSessionPrincipalReader
 * therefore shares one object and one set of LiveData values.
 */
package co.uk.velmelin.vcare.emar.v2.session

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class UserSessionProvidersModule {


    @Provides
    @Singleton
    fun userSessionReader(persistentUserSession: UserSession): UserSessionReader {
        return persistentUserSession
    }

    @Provides
    @Singleton
    fun userSessionUserReader(persistentUserSession: UserSession): UserSessionUserReader {
        return persistentUserSession
    }

    @Provides
    @Singleton
    fun userSessionPrincipalReader(persistentUserSession: UserSession): UserSessionPrincipalReader {
        return persistentUserSession
    }
}
