/*
 * Supplies a UnitRoleDao by passing the AppDatabase from the injected provider to the module's
 * unitRolesDao method, throwing a NullPointerException with a fixed message if that method returns
 * null. Construction only records the module and provider, so the database is not requested from
 * the provider until get runs.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EMARUnitDaoProviderModule_UnitRolesDaoFactory implements Factory<UnitRoleDao> {
  private final EMARUnitDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public EMARUnitDaoProviderModule_UnitRolesDaoFactory(EMARUnitDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UnitRoleDao get() {
    return unitRolesDao(module, appDatabaseProvider.get());
  }

  public static EMARUnitDaoProviderModule_UnitRolesDaoFactory create(
      EMARUnitDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new EMARUnitDaoProviderModule_UnitRolesDaoFactory(module, appDatabaseProvider);
  }

  public static UnitRoleDao unitRolesDao(EMARUnitDaoProviderModule instance,
      AppDatabase appDatabase) {
    return Preconditions.checkNotNull(instance.unitRolesDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
