/*
 * Orders patients by firstName in descending order by swapping the arguments to compareValues, so
 * a null name sorts last.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.patient.Patient

class FirstNameDescendingComparator<T> : Comparator<Patient> {
    override fun compare(a: Patient, b: Patient): Int {
        return compareValues(b.firstName, a.firstName)
    }
}
