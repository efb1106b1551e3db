/*
 * Supplies the medical conditions reference DAO to Dagger by fetching it from the injected
 * AppDatabase.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class MedicalConditionRefProviderModule {
    /**
     * Unscoped, so Dagger calls this again for each injection request.
     */
    @Provides
    fun medicalConditionsReferenceDao(appDatabase: AppDatabase): MedicalConditionsReferenceDao {
        return appDatabase.medicalConditionsReference()
    }
}
