/*
 * Supplies a PatientMedicineAdministrationDao by asking the module's patientDrugAdministrationDao
 * method to build one from an AppDatabase. get() draws the database from its provider on every
 * call and delegates to the static helper, which also serves callers that already hold a module
 * and a database.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory implements Factory<PatientMedicineAdministrationDao> {
  private final PatientMedicineAdministrationDaoProvidedModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory(
      PatientMedicineAdministrationDaoProvidedModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PatientMedicineAdministrationDao get() {
    return patientDrugAdministrationDao(module, appDatabaseProvider.get());
  }

  public static PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory create(
      PatientMedicineAdministrationDaoProvidedModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory(module, appDatabaseProvider);
  }

  public static PatientMedicineAdministrationDao patientDrugAdministrationDao(
      PatientMedicineAdministrationDaoProvidedModule instance, AppDatabase appDatabase) {
    // A null from the module stops here with a NullPointerException carrying this message, instead
    // of reaching the caller, because the providing method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.patientDrugAdministrationDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
