/*
 * A singleton matching RecordSkipCallback; it takes a status and a nullable index and does
 * nothing.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus

internal object NoOpDrugSkipSelected : (PatientMedicineAdministrationStatus, Int?) -> Unit {
    override fun invoke(status: PatientMedicineAdministrationStatus, i: Int?) {
    }
}
