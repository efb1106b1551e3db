/*
 * Orders patients by roomNumberLeftPadded in ascending order, using compareValues, which puts a
 * null value before any non-null one.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.patient.Patient

class RoomNumberComparator<T> : Comparator<Patient> {
    override fun compare(a: Patient, b: Patient): Int {
        return compareValues(
            a.roomNumberLeftPadded,
            b.roomNumberLeftPadded
        )
    }
}
