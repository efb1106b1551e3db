/*
 * Dagger module that supplies UnitUsersDao from AppDatabase.users(). It has no scope, so users()
 * is called again on every injection.
 */
package co.uk.velmelin.vcare.emar.v2.user

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class UserDaoProviderModule {
    @Provides
    fun usersDao(appDatabase: AppDatabase): UnitUsersDao {
        return appDatabase.users()
    }
}
