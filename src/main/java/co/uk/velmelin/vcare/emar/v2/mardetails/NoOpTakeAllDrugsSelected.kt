/*
 * A singleton matching TakeOrSkipAllCallback that takes a list of statuses and does nothing.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus

internal object NoOpTakeAllDrugsSelected : (List<PatientMedicineAdministrationStatus>) -> Unit {
    override fun invoke(it: List<PatientMedicineAdministrationStatus>) {
    }

}
