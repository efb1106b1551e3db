/*
 * Decides which extra readings a medicine administration status allows to be edited: blood sugar
 * only for the Insulin type, and pain level only for PRN or Scheduled types whose medication
 * enables it.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus

fun PatientMedicineAdministrationStatus.allowsEditingBloodSugarLevel(): Boolean =
    type == MedicineAdministrationType.Insulin

fun PatientMedicineAdministrationStatus.allowsEditingPainLevel(): Boolean {
    if (type != MedicineAdministrationType.PRN &&
        type != MedicineAdministrationType.Scheduled
    ) {
        return false
    }

    // A null medication or a null flag gives false.
    return medication?.isPainLevelShownOnEmar == true
}
