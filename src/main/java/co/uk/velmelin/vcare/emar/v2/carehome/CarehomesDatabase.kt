/*
 * Declares the accessor a database exposes for getting the carehomes DAO.
 */
package co.uk.velmelin.vcare.emar.v2.carehome

interface CarehomesDatabase {

    fun carehomes(): CarehomesDao
}
