/*
 * Dagger module that supplies the administration DAO by asking AppDatabase for it on each unscoped
 * request.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase
import dagger.Module
import dagger.Provides

@Module
class PatientMedicineAdministrationDaoProvidedModule {

    @Provides
    fun patientDrugAdministrationDao(
        appDatabase: AppDatabase
    ): PatientMedicineAdministrationDao {
        return appDatabase.patientDrugAdministration()
    }
}
