/*
 * Exposes the UnitUsersDao accessor that a database class can implement.
 */
package co.uk.velmelin.vcare.emar.v2.user

interface UnitUsersDatabase {
    fun users(): UnitUsersDao
}
