/*
 * This Dagger module binds UserSession to the singleton PersistentUserSession and includes the
 * module that exposes it through its reader interfaces.
 */
package co.uk.velmelin.vcare.emar.v2.session

import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module(
    includes = [
        UserSessionProvidersModule::class
    ]
)
class UserSessionModule {
    @Provides
    @Singleton
    fun userSession(persistentUserSession: PersistentUserSession): UserSession {
        return persistentUserSession
    }
}
