package co.uk.velmelin.vcare.emar.v2.emarunit

import co.uk.velmelin.vcare.emar.v2.database.BaseDao

interface UnitConfigDao : BaseDao {
    suspend fun nuke()

    /**
     * Nullable result: callers must handle a unit with no stored config.
     */
    suspend fun getUnitConfigData(unitId: Int): UnitConfig?

    suspend fun insert(unitConfig: UnitConfig)

    suspend fun insertAll(unitConfigList: List<UnitConfig>)
}
