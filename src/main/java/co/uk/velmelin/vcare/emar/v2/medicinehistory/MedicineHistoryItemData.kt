/*
 * Holds one medicine history entry as nullable display values plus two flags.
 * MedicineHistoryListView reads each field to fill one row and to show or hide parts of it.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus

/**
 * Only stockQuantity has a default, so every other field must be passed.
 */
data class MedicineHistoryItemData(
    val stockQuantity: DrugStockQuantity? = null,
    val administeredAt: String?,
    val status: MARRoundStatus?,
    val drugForm: DrugForm?,
    val takenQuantity: String?,
    val dosageUnitOfMeasure: DrugUnitOfMeasure?,
    val carerName: String?,
    val witness: String?,
    val skipReason: Int?,
    val note: String?,
    val wasUndone: Boolean,
    val isInsulin: Boolean
)
