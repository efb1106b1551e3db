/*
 * Renders body map points as list rows, each with a numbered region name, optional notes, time
 * since the last action, a taken or skipped badge and take, skip or cancel buttons chosen by the
 * point's state. Button clicks hand the bound item to the view model, which owns the point
 * actions. Selection is a single adapter position held in the adapter and read during bind, so
 * changing it means rebinding the affected rows. Items are diffed through DelegatedIdDiffer, given
 * each point's x coordinate.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import co.uk.velmelin.vcare.emar.v2.DelegatedIdDiffer
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.BodyMapPointItemBinding
import org.joda.time.DateTime
import org.joda.time.Period

class BodyMapPointsAdapter(private val viewModel: BodyMapViewModel) :
    ListAdapter<BodyMapPoint, BodyMapPointsAdapter.BodyMapPointsViewHolder>(
        DelegatedIdDiffer { item: BodyMapPoint -> item.xCoordinate }
    ) {
    // Holds -1 when nothing is selected; no bound position ever equals it.
    private var currentSelectedItem = -1

    // Rebinds both the old and the new position, so the old row drops its selected state and the
    // new one gains it; selecting 3 after 1 rebinds rows 1 and 3.
    fun selectItem(itemPosition: Int) {
        val previousSelectedItem = currentSelectedItem
        currentSelectedItem = itemPosition
        notifyItemChanged(previousSelectedItem)
        notifyItemChanged(currentSelectedItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BodyMapPointsViewHolder {
        val binding = BodyMapPointItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return BodyMapPointsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BodyMapPointsViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
    }

    inner class BodyMapPointsViewHolder(private val binding: BodyMapPointItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: BodyMapPoint, position: Int) {
            val context = binding.root.context
            // Null or empty notes give an empty suffix, so the line then ends with a trailing
            // space.
            val notes = if (item.notes.isNullOrEmpty()) "" else
                context.getString(R.string.body_map_point_notes, item.notes)

            binding.pointRoot.isSelected = currentSelectedItem == position
            binding.regionName.text =
                "${position + 1}. ${item.regionName} $notes"

            binding.lastApplied.setLastAppliedMedication(item.lastActionAdministration)

            // Taken is tested before skipped, so taken styling wins if both flags are set.
            if (item.isTaken) {
                binding.pointStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.taken
                    )
                )
                binding.pointStatus.text = context.getString(R.string.applied)
                binding.pointStatus.leftDrawable(
                    ContextCompat.getDrawable(context, R.drawable.taken_icon),
                    R.dimen.grid4
                )
                binding.pointStatus.visibility = View.VISIBLE
            } else if (item.isSkipped) {
                binding.pointStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.skipped
                    )
                )
                // The text is null, so blank, when taskStatus is null or knownOrNull yields null.
                binding.pointStatus.text = item.taskStatus?.knownOrNull()?.let { context.getString(it.label) }
                binding.pointStatus.leftDrawable(
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.skipped_icon
                    ),
                    R.dimen.grid4
                )
                binding.pointStatus.visibility = View.VISIBLE
            } else {
                binding.pointStatus.visibility = View.GONE
            }

            // An open point shows take plus skip if pre-marked or cancel if not; once taken or
            // skipped, all three buttons are hidden.
            binding.skipButton.visibility =
                if (item.isPreMarked && !item.isTakenOrSkipped) View.VISIBLE else View.GONE

            binding.cancelButton.visibility =
                if (!item.isPreMarked && !item.isTakenOrSkipped) View.VISIBLE else View.GONE

            binding.takeButton.visibility =
                if (item.isTakenOrSkipped) View.GONE else View.VISIBLE

            // Listeners are reset on every bind so a recycled row acts on its current item.
            binding.takeButton.setOnClickListener {
                viewModel.onShowTakeDialog(item)
            }

            binding.skipButton.setOnClickListener {
                viewModel.onShowSkipDialog(item)
            }

            binding.cancelButton.setOnClickListener {
                viewModel.onDeletePoint(context, item)
            }
        }
    }

    // Bounds must be set by hand because setCompoundDrawables, unlike its intrinsic-bounds
    // variant, uses them as given; a null drawable clears the left slot.
    private fun TextView.leftDrawable(drawable: Drawable? = null, sizeRes: Int) {
        val size = resources.getDimensionPixelSize(sizeRes)
        drawable?.setBounds(0, 0, size, size)
        setCompoundDrawables(drawable, null, null, null)
    }
}

/**
 * Hides the view when there is no time; otherwise shows how long ago it was.
 */
fun TextView.setLastAppliedMedication(time: DateTime?) {
    if (time == null) {
        visibility = View.GONE
    } else {
        val currentTime = DateTime()
        val timePeriod = Period(time, currentTime)
        when {
            // Only periods with zero years and months reach here; toStandardHours folds weeks and
            // days into hours, so anything from 24 hours on is hidden.
            timePeriod.years == 0 && timePeriod.months == 0 -> {
                val hours = timePeriod.toStandardHours().hours
                if (hours > 23) {
                    visibility = View.GONE
                } else {
                    // Minutes are padded to two digits: 2 hours 5 minutes reads "2h 05m ago".
                    val minutes = (timePeriod.minutes % 60)
                    visibility = View.VISIBLE
                    text = resources.getString(
                        R.string.last_applied,
                        if (minutes < 10) {
                            "${hours}h 0${minutes}m ago"
                        } else {
                            "${hours}h ${minutes}m ago"
                        }
                    )
                }
            }
            else -> visibility = View.GONE
        }
    }
}
