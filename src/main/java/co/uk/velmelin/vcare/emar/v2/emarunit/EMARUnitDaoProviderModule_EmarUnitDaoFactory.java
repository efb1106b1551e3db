/*
 * Supplies an EMARUnitDao by passing the AppDatabase from the injected provider to the module's
 * emarUnitDao method, and turns a null result into a NullPointerException with a fixed message.
 * get resolves the database each time it runs, while the static emarUnitDao method lets a caller
 * that already holds a module and a database skip the provider.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EMARUnitDaoProviderModule_EmarUnitDaoFactory implements Factory<EMARUnitDao> {
  private final EMARUnitDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EMARUnitDaoProviderModule_EmarUnitDaoFactory(EMARUnitDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EMARUnitDao get() {
    return emarUnitDao(module, appDatabaseProvider.get());
  }

  public static EMARUnitDaoProviderModule_EmarUnitDaoFactory create(
      EMARUnitDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new EMARUnitDaoProviderModule_EmarUnitDaoFactory(module, appDatabaseProvider);
  }

  public static EMARUnitDao emarUnitDao(EMARUnitDaoProviderModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.emarUnitDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
