/*
 * Wraps a previous comparator and, only when it returns zero, breaks the tie by descending
 * lastName; previous must be non-null.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.patient.Patient

class ThenByLastNameDescendingComparator<T>(private val previous: Comparator<Patient>?) : Comparator<Patient> {
    override fun compare(a: Patient, b: Patient): Int {
        val result = previous!!.compare(a, b)
        return if (result == 0) compareValues(b.lastName, a.lastName) else result
    }
}
