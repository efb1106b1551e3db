/*
 * Supplies a UnitFeaturesDao by handing the AppDatabase obtained from the injected provider to the
 * module's unitFeaturesDao method. The static unitFeaturesDao method holds the only logic, a null
 * check that throws a NullPointerException with a fixed message, and get merely feeds it the
 * stored module and the database resolved at call time.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EMARUnitDaoProviderModule_UnitFeaturesDaoFactory implements Factory<UnitFeaturesDao> {
  private final EMARUnitDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EMARUnitDaoProviderModule_UnitFeaturesDaoFactory(EMARUnitDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UnitFeaturesDao get() {
    return unitFeaturesDao(module, appDatabaseProvider.get());
  }

  public static EMARUnitDaoProviderModule_UnitFeaturesDaoFactory create(
      EMARUnitDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new EMARUnitDaoProviderModule_UnitFeaturesDaoFactory(module, appDatabaseProvider);
  }

  public static UnitFeaturesDao unitFeaturesDao(EMARUnitDaoProviderModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.unitFeaturesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
