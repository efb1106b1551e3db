/*
 * Shows a list of body map points in a RecyclerView, through a ListAdapter whose DelegatedIdDiffer
 * is keyed on each point's xCoordinate. Each row shows a numbered region label with optional
 * notes, the last applied medication and a coloured status for applied or skipped points. Take,
 * skip and cancel buttons appear according to whether the point is pre-marked and whether it has
 * already been taken or skipped. Their clicks go to the view model. A single highlighted row is
 * held in adapter state and moved only through selectItem, which rebinds the old and new rows.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapPoint
import co.uk.velmelin.vcare.emar.v2.bodymap.setLastAppliedMedication
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapPointItemBinding

class PRNBodyMapPointsAdapter(
    private val viewModel: PRNBodyMapViewModel,
) : ListAdapter<BodyMapPoint, PRNBodyMapPointsAdapter.ViewHolder>(
    DelegatedIdDiffer { it.xCoordinate },
) {

    // Position of the highlighted row; -1 means no row is selected, since no bound position equals
    // it.
    private var currentSelectedItem: Int = -1

    // Both rows must be rebound so the old one drops its highlight and the new one gains it. For
    // example, selecting 2 and then 5 rebinds rows 2 and 5.
    fun selectItem(itemPosition: Int) {
        val previousSelectedItem = currentSelectedItem
        currentSelectedItem = itemPosition

        notifyItemChanged(previousSelectedItem)
        notifyItemChanged(currentSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ViewHolder(
            BodyMapPointItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        )
    }

    // The adapter position is used both for the row number and for the selection check.
    override fun onBindViewHolder(holder: ViewHolder, position: Int) =
        holder.bind(getItem(position), position)

    inner class ViewHolder(
        private val binding: BodyMapPointItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: BodyMapPoint,
            position: Int
        ) = with(binding) {

            val context = root.context

            // The label is empty when notes are null or empty, and otherwise comes from the
            // formatted notes string.
            val pointNotesLabel = when (item.notes.isNullOrEmpty()) {
                true -> ""
                else -> context.getString(
                    R.string.body_map_point_notes,
                    item.notes ?: ""
                )
            }

            /**
             * Mark the point at the selected position as selected.
             */
            pointRoot.isSelected = (currentSelectedItem == position)

            // For example, position 0 with region "Arm" and no notes gives "1. Arm " with a
            // trailing space.
            regionName.text = "${position + 1}. ${item.regionName} $pointNotesLabel"
            lastApplied.setLastAppliedMedication(item.lastActionAdministration)

            // Taken is checked before skipped, so a point flagged as both is shown as applied.
            when {

                item.isTaken -> {
                    pointStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.taken
                        )
                    )
                    pointStatus.text = context.getString(R.string.applied)
                    pointStatus.leftDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.taken_icon
                        ),
                        sizeRes = R.dimen.grid4
                    )

                    pointStatus.visibility = View.VISIBLE
                }

                item.isSkipped -> {
                    pointStatus.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.skipped
                        )
                    )

                    // The text becomes null when taskStatus is null or knownOrNull yields null.
                    pointStatus.text = item.taskStatus
                        ?.knownOrNull()
                        ?.let { context.getString(it.label) }

                    pointStatus.leftDrawable(
                        ContextCompat.getDrawable(
                            context,
                            R.drawable.skipped_icon
                        ),
                        sizeRes = R.dimen.grid4
                    )

                    pointStatus.visibility = View.VISIBLE
                }

                else -> {
                    pointStatus.visibility = View.GONE
                }
            }

            // Skip is shown only for pre-marked points, and cancel only for points that are not
            // pre-marked. Take is shown for any point that is not yet taken or skipped.
            skipButton.visibility =
                if (!item.isPreMarked || item.isTakenOrSkipped) View.GONE else View.VISIBLE

            cancelButton.visibility =
                if (item.isPreMarked || item.isTakenOrSkipped) View.GONE else View.VISIBLE

            takeButton.visibility = if (item.isTakenOrSkipped) View.GONE else View.VISIBLE

            // Listeners are set again on every bind, so a recycled holder acts on its current
            // item.
            takeButton.setOnClickListener {
                viewModel.onShowTakeDialog(item)
            }

            skipButton.setOnClickListener {
                viewModel.onShowSkipDialog(item)
            }

            cancelButton.setOnClickListener {
                viewModel.onDeletePoint(
                    context = context,
                    item = item
                )
            }
        }
    }

    // setCompoundDrawables uses the drawable's own bounds, so they are set here to a square of the
    // given dimension in pixels. Passing null clears the left drawable, and the other three sides
    // are always cleared.
    private fun TextView.leftDrawable(
        drawable: Drawable? = null,
        @DimenRes sizeRes: Int
    ) {
        val size = resources.getDimensionPixelSize(sizeRes)

        drawable?.setBounds(0, 0, size, size)

        setCompoundDrawables(drawable, null, null, null)
    }
}
