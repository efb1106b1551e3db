/*
 * Orders administration statuses by scheduledAt, earliest first.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus

class ScheduledAtComparator<T> : Comparator<PatientMedicineAdministrationStatus> {
    override fun compare(o1: PatientMedicineAdministrationStatus, o2: PatientMedicineAdministrationStatus): Int {
        // compareValues places a null scheduledAt before any non-null value, and two nulls compare
        // as equal.
        return compareValues(o1.scheduledAt, o2.scheduledAt)
    }
}
