/*
 * Shows a vertical list of medicine history rows that grows to fit its view model. Setting
 * viewModel first inflates any missing history_list_item rows and hides rows past the list. It
 * then binds each entry into its row by index, choosing each field's visibility from the status,
 * the undo flag and null or blank values. The setter never removes rows, so the child count stays
 * at the largest list seen.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.HistoryListItemBinding
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.setDrugTakenNote
import co.uk.velmelin.vcare.emar.v2.mardetails.setSkipReason
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus

class MedicineHistoryListView constructor(
    private val mContext: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : LinearLayout(mContext, attrs, defStyleAttr) {

    /**
     * Inflating attached to this layout adds one row at construction, so a new view already has
     * child 0 for the setter to reuse.
     */
    private val binding =
        HistoryListItemBinding.inflate(
            LayoutInflater.from(mContext),
            this,
            true
        )

    /**
     * Both shorter constructors end at the primary one with defStyleAttr 0.
     */
    constructor(mContext: Context) : this(mContext, null)

    constructor(mContext: Context, attrs: AttributeSet?) : this(
        mContext,
        attrs,
        0
    )


    /**
     * Assigning re-renders the rows. A null value adds no rows, binds nothing and hides every row.
     */
    var viewModel: MedicineHistoryListViewModel? = null
        set(value) {
            field = value

            // Make sure there is at least one child row per history entry
            if (childCount < (value?.medicinesList?.size ?: 0)) {
                (0 until (value?.medicinesList?.size ?: 0) - childCount).forEach {
                    View.inflate(mContext, R.layout.history_list_item, this)
                }
            }

            // Rows beyond the list are hidden, so a shorter list leaves no stale or blank rows.
            for (index in 0 until childCount) {
                getChildAt(index).visibility = if (index < (value?.medicinesList?.size ?: 0)) VISIBLE else GONE
            }

            // Each child is rebound from scratch, so every field's visibility is set on each pass
            // rather than kept from an earlier entry.
            value?.medicinesList?.forEachIndexed { index, it ->
                val binding = HistoryListItemBinding.bind(getChildAt(index))
                // The time is shown only for an undone entry whose status is TAKEN or SKIPPED.
                binding.drugRowAdministeredAt.visibility =
                    if (((it.status != MARRoundStatus.TAKEN &&
                                it.status != MARRoundStatus.SKIPPED) ||
                                !it.wasUndone)
                    ) GONE else VISIBLE
                binding.drugRowAdministeredAt.text = it.administeredAt
                // The taken note is shown when the status is TAKEN or SKIPPED, or when the entry
                // was undone.
                binding.drugRowTakenNote.visibility =
                    if (it.status != MARRoundStatus.TAKEN &&
                        !it.wasUndone
                        && it.status != MARRoundStatus.SKIPPED
                    ) GONE else VISIBLE

                binding.drugRowTakenNote.setDrugTakenNote(
                    it.status,
                    it.drugForm,
                    it.takenQuantity,
                    it.dosageUnitOfMeasure,
                    it.wasUndone,
                    it.isInsulin
                )

                binding.drugRowStockQuantities.visibility =
                    if (it.stockQuantity == null) GONE else VISIBLE
                binding.drugRowStockQuantities.setDrugStockQuantity(it.stockQuantity)

                // Unlike the witness, an empty but non-null carer name still shows the row.
                binding.drugRowCarer.visibility = it.let { gone ->
                    if (gone.carerName == null) GONE else VISIBLE
                }
                binding.drugRowCarer.text = it.carerName

                binding.drugRowWitness.visibility =
                    if (it.witness?.isNotBlank() == true) VISIBLE else GONE
                // The text is set even when the row is hidden, with an empty fallback so the
                // format always gets an argument.
                binding.drugRowWitness.text = resources.getString(R.string.witness, it.witness ?: "")
                binding.drugRowNoteContainer.drugNote.visibility =
                    if (it.note.isNullOrBlank()) GONE else VISIBLE
                binding.drugRowNoteContainer.drugNote.text = it.note
                binding.drugRowNoteContainer.drugNoteSkipReason.visibility =
                    if (it.skipReason != null) VISIBLE else GONE
                binding.drugRowNoteContainer.drugNoteSkipReason.setSkipReason(it.skipReason)
                // This must follow the two lines above, since it reads the visibility they just
                // set; the container hides only when both are hidden.
                binding.drugRowNoteContainer.root.visibility =
                    if (binding.drugRowNoteContainer.drugNote.visibility == VISIBLE ||
                        binding.drugRowNoteContainer.drugNoteSkipReason.visibility == VISIBLE
                    ) VISIBLE else GONE
            }
        }

}
