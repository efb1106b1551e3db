/*
 * Renders a vertical list of warfarin rows from a TakeWarfarinListViewModel, reusing the
 * take_warfarin_item children it has already inflated. Assigning viewModel first adds rows until
 * there are enough for the list, then hides surplus rows. It then binds each row's texts,
 * visibility flags, image (through the model's imageLoader) and quantity picker model. Rows are
 * matched to list items by child index, so children must stay in the order they were inflated.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import co.uk.velmelin.vcare.emar.v2.R
import de.hdodenhof.circleimageview.CircleImageView

class TakeWarfarinListView @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(mContext, attrs, defStyleAttr) {
    var viewModel: TakeWarfarinListViewModel? = null
        set(newValue) {
            // Assigning an equal model does nothing; the model is a data class, so an equal new
            // instance does not rebind the rows.
            if (field != newValue) {
                field = newValue
                val newChildren = viewModel?.warfarinsList?.size ?: 0
                // Rows are only ever added here, never removed: with 2 existing rows, a 5-item
                // list inflates 3 more, and a 1-item list inflates none.
                if (childCount < newChildren) {
                    val missingChildren = newChildren - childCount
                    ((0 until missingChildren).forEach {
                        // Passing this as the root attaches each new row, so childCount grows with
                        // every call.
                        inflate(mContext, R.layout.take_warfarin_item, this)
                    })
                }
                // Rows left over from a longer earlier model are hidden, as are all rows for a null
                // model.
                (0 until childCount).forEach { getChildAt(it).visibility = if (it < newChildren) VISIBLE else GONE }
                // A null model binds no rows.
                newValue?.warfarinsList?.forEachIndexed { index, item ->
                    getChildAt(index).apply {
                        // Each row layout must contain all six ids, because a missing one makes !!
                        // throw.
                        val itemNameDialogDrugName = findViewById<TextView>(R.id.dialogDrugName)!!
                        val itemDialogDrugDosageInstruction = findViewById<TextView>(R.id.dialogDrugDosageInstruction)!!
                        val itemDialogDrugStockQuantities = findViewById<TextView>(R.id.dialogDrugStockQuantities)!!
                        val itemDrugIsStockCounted = findViewById<TextView>(R.id.dialogDrugIsStockCounted)!!
                        val itemDialogDrugImage = findViewById<CircleImageView>(R.id.dialogDrugImage)!!
                        val itemQuantityPicker = findViewById<QuantityPickerView>(R.id.quantityPicker)!!

                        itemNameDialogDrugName.text = item.name
                        itemDialogDrugDosageInstruction.visibility = if (item.dosageInstruction != null) VISIBLE else GONE
                        itemDialogDrugDosageInstruction.text = item.dosageInstruction
                        itemDialogDrugStockQuantities.visibility = if (item.dosageQuantity != null) VISIBLE else GONE
                        itemDialogDrugStockQuantities.text = item.dosageQuantity

                        // The stock-counted label shows only when the item is not stock counted.
                        itemDrugIsStockCounted.visibility = if (item.isStockCounted) GONE else VISIBLE
                        newValue.imageLoader.loadImage(itemDialogDrugImage, item.imageId)
                        itemQuantityPicker.viewModel = item.quantityPickerViewModel

                    }
                }
            }
        }
}
