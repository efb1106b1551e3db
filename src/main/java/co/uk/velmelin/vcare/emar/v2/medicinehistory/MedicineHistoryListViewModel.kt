/*
 * Wraps the history entries that MedicineHistoryListView shows, one row per item.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

data class MedicineHistoryListViewModel(
    val medicinesList: List<MedicineHistoryItemData>,
)
