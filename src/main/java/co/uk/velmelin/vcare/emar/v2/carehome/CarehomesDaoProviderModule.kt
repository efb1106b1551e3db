/*
 * Provides the carehomes DAO from AppDatabase; it is unscoped, so each injection calls carehomes()
 * again.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase

import dagger.Module
import dagger.Provides

@Module
class CarehomesDaoProviderModule {

    @Provides
    fun carehomesDao(appDatabase: AppDatabase): CarehomesDao {
        return appDatabase.carehomes()
    }
}
