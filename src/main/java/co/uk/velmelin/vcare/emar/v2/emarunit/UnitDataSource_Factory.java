/*
 * Builds a UnitDataSource from one API and five DAOs, each held behind its own Provider. create
 * only stores the providers; get() resolves every provider afresh and constructs a new
 * UnitDataSource on each call, with nothing cached. newInstance builds one directly from
 * dependencies the caller already holds.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UnitDataSource_Factory implements Factory<UnitDataSource> {
  private final Provider<EMARUnitApi> emarUnitApiProvider;

  private final Provider<EMARUnitDao> emarUnitDaoProvider;

  private final Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider;

  private final Provider<UnitRoleDao> unitRoleDaoProvider;

  private final Provider<UnitConfigDao> unitConfigDaoProvider;

  private final Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  /**
   * The fields are final, so the set of providers is fixed for this factory's life.
   */
  public UnitDataSource_Factory(Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<EMARUnitDao> emarUnitDaoProvider,
      Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider,
      Provider<UnitRoleDao> unitRoleDaoProvider, Provider<UnitConfigDao> unitConfigDaoProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider) {
    this.emarUnitApiProvider = emarUnitApiProvider;
    this.emarUnitDaoProvider = emarUnitDaoProvider;
    this.emarUnitGroupDaoProvider = emarUnitGroupDaoProvider;
    this.unitRoleDaoProvider = unitRoleDaoProvider;
    this.unitConfigDaoProvider = unitConfigDaoProvider;
    this.unitFeaturesDaoProvider = unitFeaturesDaoProvider;
  }

  @Override
  public UnitDataSource get() {
    // Arguments follow the constructor's order: API, unit, unit group, role, config, features. A
    // new dependency needs a field, a constructor parameter and an argument here and in
    // newInstance.
    return newInstance(emarUnitApiProvider.get(), emarUnitDaoProvider.get(), emarUnitGroupDaoProvider.get(), unitRoleDaoProvider.get(), unitConfigDaoProvider.get(), unitFeaturesDaoProvider.get());
  }

  public static UnitDataSource_Factory create(Provider<EMARUnitApi> emarUnitApiProvider,
      Provider<EMARUnitDao> emarUnitDaoProvider,
      Provider<EMARUnitGroupDao> emarUnitGroupDaoProvider,
      Provider<UnitRoleDao> unitRoleDaoProvider, Provider<UnitConfigDao> unitConfigDaoProvider,
      Provider<UnitFeaturesDao> unitFeaturesDaoProvider) {
    // Stores the providers only; nothing is resolved until get() is called.
    return new UnitDataSource_Factory(emarUnitApiProvider, emarUnitDaoProvider, emarUnitGroupDaoProvider, unitRoleDaoProvider, unitConfigDaoProvider, unitFeaturesDaoProvider);
  }

  public static UnitDataSource newInstance(EMARUnitApi emarUnitApi, EMARUnitDao emarUnitDao,
      EMARUnitGroupDao emarUnitGroupDao, UnitRoleDao unitRoleDao, UnitConfigDao unitConfigDao,
      UnitFeaturesDao unitFeaturesDao) {
    // Bypasses providers entirely, for callers that already hold each dependency.
    return new UnitDataSource(emarUnitApi, emarUnitDao, emarUnitGroupDao, unitRoleDao, unitConfigDao, unitFeaturesDao);
  }
}
