/*
 * Supplies an EMARUnitGroupDao through the module's emarUnitGroupsDao method, fed with the
 * AppDatabase from the injected provider. The create method and the constructor only store the
 * module and provider; the work happens when get is called, which fetches the database and rejects
 * a null DAO with a NullPointerException carrying a fixed message.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory implements Factory<EMARUnitGroupDao> {
  private final EMARUnitDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory(EMARUnitDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public EMARUnitGroupDao get() {
    return emarUnitGroupsDao(module, appDatabaseProvider.get());
  }

  public static EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory create(
      EMARUnitDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory(module, appDatabaseProvider);
  }

  public static EMARUnitGroupDao emarUnitGroupsDao(EMARUnitDaoProviderModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.emarUnitGroupsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
