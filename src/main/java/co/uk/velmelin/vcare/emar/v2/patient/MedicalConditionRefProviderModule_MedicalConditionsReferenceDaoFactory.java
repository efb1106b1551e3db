/*
 * Builds a MedicalConditionsReferenceDao for Dagger. get() resolves the AppDatabase from its
 * provider and asks the module to derive the DAO from it. The static create and
 * medicalConditionsReferenceDao methods let a component either build this factory or call the
 * module directly. Each get() calls the module again, so any sharing of the DAO has to come from
 * the module or the database.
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
public final class MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory implements Factory<MedicalConditionsReferenceDao> {
  private final MedicalConditionRefProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory(
      MedicalConditionRefProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public MedicalConditionsReferenceDao get() {
    return medicalConditionsReferenceDao(module, appDatabaseProvider.get());
  }

  public static MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory create(
      MedicalConditionRefProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory(module, appDatabaseProvider);
  }

  public static MedicalConditionsReferenceDao medicalConditionsReferenceDao(
      MedicalConditionRefProviderModule instance, AppDatabase appDatabase) {
    // If the module returns null, the call fails here with an exception, so consumers never
    // receive a null DAO.
    return Preconditions.checkNotNull(instance.medicalConditionsReferenceDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
