/*
 * Exposes only the UnitConfigDao through unitConfig().
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

interface UnitConfigDatabase {
    fun unitConfig(): UnitConfigDao
}
