/*
 * Renders a vertical list of skip-warfarin rows, one per item in the assigned model, and reuses
 * rows it has already inflated. Setting viewModel first grows the child count to match the item
 * count and hides any surplus rows. It then binds each item into the row at the same index: text
 * fields, the not-counted label, the image through the model's loader, and the quantity picker's
 * model. The setter never removes rows, so child i always shows item i of the current model.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import co.uk.velmelin.vcare.emar.v2.R

import de.hdodenhof.circleimageview.CircleImageView

class SkipWarfarinListView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {
    var viewModel: SkipWarfarinListViewModel? = null
        set(value) {
            // Assigning an equal model skips all rebinding; equality is the data class's, so it
            // compares the list contents and the loader.
            if (field != value) {
                field = value

                val itemsCount = value?.warfarinsList?.size ?: 0
                if (childCount < itemsCount) {
                    // Only the shortfall is inflated, e.g. 3 existing rows and 5 items adds 2;
                    // passing this as root attaches each new row as a child.
                    for (i in 0 until (itemsCount-childCount)) {
                        inflate(mContext, R.layout.skip_warfarin_item, this)
                    }
                }
                // Rows left over from a longer earlier model are hidden, e.g. 5 rows and 2 items
                // leaves rows 2 to 4 GONE.
                for (i in 0 until childCount) getChildAt(i).visibility = if (i < itemsCount) View.VISIBLE else View.GONE

                value?.let { viewModel ->
                    viewModel.warfarinsList.forEachIndexed { i, warfarinsList ->
                        val view = getChildAt(i)

                        // Every row must come from skip_warfarin_item, because each !! throws if
                        // its id is not found.
                        val drugName = view.findViewById<TextView>(R.id.dialogDrugName)!!
                        val drugDosageInstruction = view.findViewById<TextView>(R.id.dialogDrugDosageInstruction)!!
                        val drugStockQuantity = view.findViewById<TextView>(R.id.dialogDrugStockQuantities)!!
                        val isStockCounted = view.findViewById<TextView>(R.id.dialogDrugIsStockCounted)!!
                        val quantityPickerView = view.findViewById<QuantityPickerView>(R.id.quantityPicker)!!
                        val drugImage = view.findViewById<CircleImageView>(R.id.dialogDrugImage)!!

                        drugName.text = warfarinsList.name
                        // A null text hides its field instead of leaving an empty gap.
                        drugDosageInstruction.visibility = if (warfarinsList.dosageInstruction != null) View.VISIBLE else View.GONE
                        drugDosageInstruction.text = warfarinsList.dosageInstruction
                        drugStockQuantity.visibility = if (warfarinsList.dosageQuantity != null) View.VISIBLE else View.GONE
                        drugStockQuantity.text = warfarinsList.dosageQuantity
                        // The not-counted label shows only when isStockCounted is false.
                        isStockCounted.visibility = if (!warfarinsList.isStockCounted) View.VISIBLE else View.GONE
                        viewModel.imageLoader.loadImage(drugImage, warfarinsList.imageId)

                        quantityPickerView.viewModel = warfarinsList.quantityPickerViewModel
                    }
                }

            }
        }
}
