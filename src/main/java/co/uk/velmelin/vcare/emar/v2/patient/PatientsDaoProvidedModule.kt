/*
 * Dagger module that supplies PatientsDao by asking the injected AppDatabase for its patients()
 * DAO.
 */
package co.uk.velmelin.vcare.emar.v2.patient

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class PatientsDaoProvidedModule {

    @Provides
    fun patientsDao(appDatabase: AppDatabase) : PatientsDao {
        return appDatabase.patients()
    }
}
