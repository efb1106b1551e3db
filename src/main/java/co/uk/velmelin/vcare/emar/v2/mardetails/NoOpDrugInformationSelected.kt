/*
 * A singleton matching ShowDrugInfoCallback that takes an administration status and does nothing
 * with it.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus

internal object NoOpDrugInformationSelected : (PatientMedicineAdministrationStatus) -> Unit {
    override fun invoke(status: PatientMedicineAdministrationStatus) {
    }
}
