package co.uk.velmelin.vcare.emar.v2.emarunit

/**
 * Exposes the UnitRole DAO without tying callers to a concrete database.
 */
interface UnitRoleDatabase {

    fun unitRoles(): UnitRoleDao

}
