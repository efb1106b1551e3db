/*
 * Exposes the condition-reference DAO from whatever database implements this interface.
 */
package co.uk.velmelin.vcare.emar.v2.patient

interface MedicalConditionsRefDatabase {
    fun medicalConditionsReference(): MedicalConditionsReferenceDao
}
