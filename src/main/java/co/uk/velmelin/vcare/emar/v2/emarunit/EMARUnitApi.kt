/*
 * Retrofit endpoints for unit data: units, groups, users, default rounds and round groups, roles,
 * status counts, configuration, features, account settings and witness settings. Each method
 * returns a Deferred that the caller awaits. The URL templates are constants in the module file,
 * and path placeholders are filled from the @Path arguments.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.user.UnitUser

import kotlinx.coroutines.Deferred

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface EMARUnitApi {
  @GET(getUnitUrlPath)
  fun getUnitsAsync(): Deferred<List<EMARUnit>>

  @GET(getUnitGroupUrlPath)
  fun getUnitGroupsAsync(@Path("unitId") unitId: Int): Deferred<List<EMARUnitGroup>>

  @GET(getUnitUsersUrlPath)
  fun getUnitUsersUrlAsync(@Path("unitId") unitId: Int): Deferred<List<UnitUser>>

  /**
   * The user id goes in the query string and the unit id replaces the placeholder in the path.
   */
  @GET(getUnitDefaultRoundsUrlPath)
  fun getUnitDefaultRoundsAsync(
    @Query("userId") userId: Int,
    @Path("unitId") unitId: Int,
  ): Deferred<List<DefaultRound>>

  @GET(getUnitDefaultRoundsGroupsUrlPath)
  fun getUnitDefaultRoundGroupsAsync(@Path("unitId") unitId: Int): Deferred<List<MARApi.RoundGroup>>

  @GET(getUnitRoleUrlPath)
  fun getUnitRoleAsync(@Path("unitId") unitId: Int): Deferred<List<UnitRole>>

  @GET(getUnitStatusCountsUrlPath)
  fun getUnitStatusCountsAsync(@Path("unitId") unitId: Int): Deferred<StatusCount>

  /**
   * The caller passes the unit id twice: once for the path placeholder and once as a query
   * parameter. The same holds for the unit configuration call below.
   */
  @GET(getUnitConfigUrlPath)
  fun getUnitConfigAsync(
    @Path("unitId") unitId: Int,
    @Query("unitId") unitIdQuery: Int,
  ): Deferred<UnitConfig>

  /**
   * This path has no placeholder, so the unit id travels only as a query parameter. The reply is a
   * plain list of feature names.
   */
  @GET(getUnitFeatureUrlPath)
  fun getUnitFeatureAsync(
    @Query("unitId") unitId: Int
  ): Deferred<List<String>>

  @GET(getAccountConfigurationUrlPath)
  fun getAccountConfigAsync(): Deferred<AccountConfiguration>

  @GET(getWitnessConfiguration)
  fun getWitnessConfigurationAsync(@Path("unitId") unitId: Int): Deferred<WitnessConfig>

  @GET(getUnitConfigurationUrlPath)
  fun getUnitConfigurationAsync(
    @Path("unitId") unitId: Int,
    @Query("unitId") unitIdQuery: Int,
  ): Deferred<UnitConfiguration>
}
