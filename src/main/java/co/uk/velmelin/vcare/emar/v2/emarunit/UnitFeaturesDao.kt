package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

interface UnitFeaturesDao : BaseDao {

    suspend fun insert(unitFeatures: UnitFeatures)

    suspend fun insertAll(unitFeaturesList: List<UnitFeatures>)

    suspend fun nuke()

    /**
     * Returns null when no features are stored for unitId.
     */
    suspend fun getUnitFeaturesData(unitId: Int): UnitFeatures?
}
