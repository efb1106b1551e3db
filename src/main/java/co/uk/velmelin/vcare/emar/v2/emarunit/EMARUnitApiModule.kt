/*
 * Holds the relative URL templates for the unit endpoints and a Dagger module that builds the
 * Retrofit implementation of the unit API. Retrofit resolves each template against the base URL of
 * the injected instance.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * These paths have no leading slash, so they are appended to the base URL's path rather than
 * replacing it. The case of "Unit" and "unit" differs between paths and is sent exactly as
 * written.
 */
const val getUnitUrlPath = "api/v1/Unit"
const val getUnitGroupUrlPath = "api/v1/unit/{unitId}/UnitGroup"
const val getUnitUsersUrlPath = "api/v1/unit/{unitId}/UnitUser"
const val getUnitDefaultRoundsUrlPath = "api/v1/Unit/{unitId}/DefaultRounds"
const val getUnitDefaultRoundsGroupsUrlPath = "api/v1/Unit/{unitId}/DefaultRoundGroups"
const val getUnitRoleUrlPath = "api/v1/unit/{unitId}/UnitRole"
const val getUnitStatusCountsUrlPath = "api/v1/Unit/{unitId}/StatusCounts"
const val getUnitConfigUrlPath = "api/v1/Unit/{unitId}/Configuration"
const val getUnitFeatureUrlPath = "api/v1/Unit/Features"
const val getAccountConfigurationUrlPath = "api/v1/AccountConfiguration"
const val getWitnessConfiguration = "api/v1/Unit/{unitId}/WitnessConfigurationV2"
const val getUnitConfigurationUrlPath = "api/v1/Unit/{unitId}/UnitConfiguration"

@Module
class EMARUnitApiModule {
  /**
   * Scoped as a singleton, so the whole component shares one API proxy built from one Retrofit
   * instance.
   */
  @Provides
  @Singleton
  fun emarUnitApi(retrofit: Retrofit): EMARUnitApi = retrofit.create(EMARUnitApi::class.java)
}
