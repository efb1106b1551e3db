/*
 * Exposes the medicine history DAO; implementations decide how the instance is provided.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

interface MedicineHistoryDatabase {

    fun medicineHistory() : MedicineHistoryDao

}
