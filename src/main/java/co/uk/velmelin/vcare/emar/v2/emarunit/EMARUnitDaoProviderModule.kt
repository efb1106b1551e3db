/*
 * Dagger module that hands out the unit-related DAOs by asking the app database for each one.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase

import dagger.Module
import dagger.Provides

@Module
class EMARUnitDaoProviderModule {
  /**
   * These providers have no scope annotation, so each injection calls the database again. Room
   * normally hands back the same DAO instance each time.
   */
  @Provides
  fun emarUnitDao(appDatabase: AppDatabase): EMARUnitDao {
    return appDatabase.emarUnits()
  }

  @Provides
  fun emarUnitGroupsDao(appDatabase: AppDatabase): EMARUnitGroupDao {
    return appDatabase.emarUnitGroups()
  }

  @Provides
  fun unitRolesDao(appDatabase: AppDatabase): UnitRoleDao {
    return appDatabase.unitRoles()
  }

  @Provides
  fun unitConfigDao(appDatabase: AppDatabase): UnitConfigDao {
    return appDatabase.unitConfig()
  }

  @Provides
  fun unitFeaturesDao(appDatabase: AppDatabase): UnitFeaturesDao {
    return appDatabase.unitFeatures()
  }
}
