/*
 * Orders patients by lastName in ascending order, using compareValues, which puts a null name
 * before any non-null one.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.patient.Patient

class LastNameComparator<T> : Comparator<Patient> {
    override fun compare(a: Patient, b: Patient): Int {
        return compareValues(a.lastName, b.lastName)
    }
}
