/*
 * Dagger module that hands out VitalsDao by asking the injected AppDatabase for it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class VitalsDaoProviderModule {

    @Provides
    fun vitalsDao(appDatabase: AppDatabase): VitalsDao {
        return appDatabase.vitals()
    }
}
