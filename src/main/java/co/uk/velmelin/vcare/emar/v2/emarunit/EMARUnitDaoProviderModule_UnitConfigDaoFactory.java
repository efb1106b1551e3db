/*
 * Supplies a UnitConfigDao by handing the AppDatabase from the injected provider to the module's
 * unitConfigDao method. No instance is held between calls, so each get resolves the database again
 * and calls the module again, and a null return raises a NullPointerException instead of reaching
 * the consumer.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EMARUnitDaoProviderModule_UnitConfigDaoFactory implements Factory<UnitConfigDao> {
  private final EMARUnitDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EMARUnitDaoProviderModule_UnitConfigDaoFactory(EMARUnitDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UnitConfigDao get() {
    return unitConfigDao(module, appDatabaseProvider.get());
  }

  public static EMARUnitDaoProviderModule_UnitConfigDaoFactory create(
      EMARUnitDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new EMARUnitDaoProviderModule_UnitConfigDaoFactory(module, appDatabaseProvider);
  }

  public static UnitConfigDao unitConfigDao(EMARUnitDaoProviderModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.unitConfigDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
