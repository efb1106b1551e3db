/*
 * Contract for any database that can hand out a PatientsDao.
 */
package co.uk.velmelin.vcare.emar.v2.patient

interface PatientsDatabase {

    fun patients() : PatientsDao
}
