/*
 * Declares the accessor returning the administration DAO, under the same name the Dagger module
 * calls.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

interface PatientMedicineAdministrationDatabase {

    fun patientDrugAdministration(): PatientMedicineAdministrationDao
}
