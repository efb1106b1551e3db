/*
 * Renders a vertical list of summary rows, one per medicine in the assigned model, each with a
 * name, image, dosage text and checkbox. There is no equality check, so every assignment rebinds
 * all visible rows. A checkbox toggle or a tap anywhere on the row reports the requested state
 * through the item's callback, together with its dispensation id. A row tap does not change the
 * checkbox itself, so the caller must assign a new model for that change to show.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mardetails.setSummaryDrugDosage

import de.hdodenhof.circleimageview.CircleImageView

class SummaryDialogListView @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(mContext, attrs, defStyleAttr) {
    var viewModel: SummaryDialogListViewModel? = null
        set(value) {
            field = value

            val itemsCount = value?.medicinesList?.size ?: 0
            if (childCount < itemsCount) {
                for (i in 0 until (itemsCount - childCount)) {
                    inflate(mContext, R.layout.summary_list_item, this)
                }
            }
            // Rows left over from a longer earlier model are hidden, so neither they nor their
            // listeners stay reachable.
            for (i in 0 until childCount) getChildAt(i).visibility = if (i < itemsCount) VISIBLE else GONE

            value?.let{ viewModel ->
                viewModel.medicinesList.forEachIndexed { i, summaryData ->
                    val view = getChildAt(i)

                    val drugName = view.findViewById<TextView>(R.id.dialogSummaryDrugName)!!
                    val drugImage = view.findViewById<CircleImageView>(R.id.dialogSummaryDrugImage)!!
                    val drugDosage = view.findViewById<TextView>(R.id.dialogSummaryDrugDosage)!!
                    val checkedBox = view.findViewById<CheckBox>(R.id.dialogSummaryCheckBox)!!

                    drugName.text = summaryData.name

                    viewModel.imageLoader.loadImage(drugImage, summaryData.imageId)

                    drugDosage.setSummaryDrugDosage(summaryData.status, summaryData.dosage, summaryData.form, summaryData.unitOfMeasure)
                    checkedBox.isChecked = summaryData.isChecked
                    // The listener is replaced on each bind, so a reused row reports only for its
                    // current item.
                    checkedBox.setOnCheckedChangeListener { _, isChecked -> summaryData.onCheckBoxStateChanged(summaryData.dispensationId, isChecked) }
                    view.setOnClickListener {
                        // Sends the opposite of the box's current state, e.g. an unchecked box
                        // reports true.
                        summaryData.onCheckBoxStateChanged(summaryData.dispensationId, !checkedBox.isChecked)
                    }
                    // Unchecked items are drawn at half opacity.
                    view.alpha = summaryData.alpha
                }


            }
        }
}
