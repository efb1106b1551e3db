/*
 * Contract for a database that can supply the vitals DAO.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

interface VitalsDatabase {
    fun vitals(): VitalsDao
}
