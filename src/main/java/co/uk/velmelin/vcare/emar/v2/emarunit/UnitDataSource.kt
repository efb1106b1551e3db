/*
 * Refreshes an eMAR unit from the API in strict sequence and stores the results in local DAOs and
 * shared preferences; the getters read cached rows back. Each getter throws a NullPointerException
 * when its DAO returns null. In refreshEMARUnit, a failure before the unit-config try block
 * reaches the caller, while a failure inside it is logged and the already saved unit is returned.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import javax.inject.Inject
import timber.log.Timber

class UnitDataSource @Inject constructor(
    private val emarUnitApi: EMARUnitApi,
    private val emarUnitDao: EMARUnitDao,
    private val emarUnitGroupDao: EMARUnitGroupDao,
    private val unitRoleDao: UnitRoleDao,
    private val unitConfigDao: UnitConfigDao,
    private val unitFeaturesDao: UnitFeaturesDao
) {

    suspend fun getEmarUnitGroups(): List<EMARUnitGroup> {
        return emarUnitGroupDao.getAllEMARUnitGroups()
    }

    suspend fun getEMARUnitById(unitId: Int): EMARUnit {
        return emarUnitDao.getEMARUnit(unitId)!!
    }

    suspend fun getUnitRoleByAppRoleId(appRoleId: Int): UnitRole {
        return unitRoleDao.getAppRoleId(appRoleId)!!
    }


    suspend fun getUnitConfigByUnitId( unitId: Int): UnitConfig {
        return unitConfigDao.getUnitConfigData(unitId)!!
    }

    suspend fun refreshEMARUnit(unit: EMARUnit): EMARUnit {
        val unitUsers = emarUnitApi.getUnitUsersUrlAsync(unit.unitId).await()
        val witnessConfig = emarUnitApi.getWitnessConfigurationAsync(unit.unitId).await()
        fetchEMARUnitGroups(unit.unitId)
        // This copy, with the fetched users and witness config, is the value returned on both the
        // normal and the caught-exception path.
        val emarUnitModified = unit.copy(authorizedUsers = unitUsers, witnessConfig = witnessConfig)
        emarUnitDao.insert(emarUnitModified)


        val unitRoles = emarUnitApi.getUnitRoleAsync(unit.unitId).await()
        if (unitRoles.isNotEmpty()) {
            unitRoleDao.insertAll(unitRoles)
        }


        // Unit feature
        val featureModel = emarUnitApi.getUnitFeatureAsync(unit.unitId).await()
        unitFeaturesDao.insert(
            UnitFeatures(unitId = unit.unitId, features = featureModel)
        )

        //Secondary pin configuration
        val appConfiguration = emarUnitApi.getAccountConfigAsync().await()

        // The pin lengths are saved before the try block, so they are kept even if the unit-config
        // calls fail.
        SharedPreferencesModule().setSecondaryPinMinLength(
            appConfiguration.secondaryPinConfiguration.minLength
        )
        SharedPreferencesModule().setSecondaryPinMaxLength(
            appConfiguration.secondaryPinConfiguration.maxLength
        )

        // Unit config

        try {
            // The unitId in the response is overwritten so the stored row is always keyed to this
            // unit.
            val unitConfig = emarUnitApi.getUnitConfigAsync(unit.unitId, unit.unitId).await()
            unitConfig.unitId = unit.unitId
            unitConfigDao.insert(unitConfig)

            // Unit configuration


            SharedPreferencesModule().setGlobalHttpTimeoutSeconds(unitConfig.configValue?.httpTimeoutSeconds ?: DEFAULT_HTTP_TIMEOUT_SECONDS)

            val capabilityServerConfig = emarUnitApi.getUnitConfigurationAsync(
                unit.unitId,unit.unitId
            ).await()


            // A null or empty display name leaves any stored value unchanged, so the `?: ""`
            // fallback is never reached.
            if (!capabilityServerConfig.serviceUserDisplayName.isNullOrEmpty()) {
                SharedPreferencesModule()
                    .setGlobalServiceUserDisplayName(capabilityServerConfig.serviceUserDisplayName ?: "")
            }

        } catch (e: Exception) {
            Timber.e(e)
            e.printStackTrace()
            // The unit, roles and features are already inserted here; only the config steps after
            // the failing call are skipped.
            return emarUnitModified
        }








        return emarUnitModified
    }



    /**
     * This runs before the unit insert, so a failure here leaves the unit row unchanged.
     */
    private suspend fun fetchEMARUnitGroups(unitId: Int) {
        val unitGroups = emarUnitApi.getUnitGroupsAsync(unitId).await()
        emarUnitGroupDao.insertAll(unitGroups)
    }
}
