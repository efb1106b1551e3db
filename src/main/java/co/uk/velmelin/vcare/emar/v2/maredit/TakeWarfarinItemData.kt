/*
 * Holds one warfarin item's display fields, its stock-count flag and the view model for its
 * quantity picker.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

data class TakeWarfarinItemData(

        val name: String,
        val dosageInstruction: String?,
        val dosageQuantity: String?,
        val imageId: String?,
        val isStockCounted: Boolean,
        val quantityPickerViewModel: QuantityPickerViewModel
)
