/*
 * Supplies a PatientsDao to Dagger. get() takes the AppDatabase from its provider and asks the
 * module to produce the DAO from it. The static patientsDao method runs the same call for a
 * component that already holds the module and the database.
 */
package co.uk.velmelin.vcare.emar.v2.patient;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PatientsDaoProvidedModule_PatientsDaoFactory implements Factory<PatientsDao> {
  private final PatientsDaoProvidedModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PatientsDaoProvidedModule_PatientsDaoFactory(PatientsDaoProvidedModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PatientsDao get() {
    return patientsDao(module, appDatabaseProvider.get());
  }

  public static PatientsDaoProvidedModule_PatientsDaoFactory create(
      PatientsDaoProvidedModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PatientsDaoProvidedModule_PatientsDaoFactory(module, appDatabaseProvider);
  }

  public static PatientsDao patientsDao(PatientsDaoProvidedModule instance,
      AppDatabase appDatabase) {
    // A null from the module raises an exception here instead of being injected into
    // PatientsDataSource or any other consumer.
    return Preconditions.checkNotNull(instance.patientsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
