/*
 * Dagger module that supplies MedicineHistoryDao by taking it from the injected AppDatabase
 * through medicineHistory().
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class MedicineHistoryProviderModule {

    @Provides
    fun medicineHistoryDao(appDatabase: AppDatabase): MedicineHistoryDao {
        return appDatabase.medicineHistory()
    }
}
