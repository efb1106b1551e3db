/*
 * Keeps the medicine history table name as a compile-time constant.
 */
package co.uk.velmelin.vcare.emar.v2.database

object DbConstants {
    const val MEDICINE_HISTORY_TABLE = "MedicineHistory"
}
