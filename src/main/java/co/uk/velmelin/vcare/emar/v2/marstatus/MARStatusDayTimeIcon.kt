/*
 * Custom view that shows the first status of a highlightable list as a tinted icon and coloured
 * label beside a day-time icon, with a background colour that marks highlighting. All drawing
 * happens in the viewModel setter, and setHighlightableStatusListViewModel only forwards to it.
 * The whole view is GONE whenever the model has no day-time icon.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MarStatusIconDayTimeBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class MARStatusDayTimeIcon @JvmOverloads constructor(
    private val mContext: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ConstraintLayout(mContext, attrs, defStyleAttr),
    PresentsHighlightableStatusListWithDayTimeIcon {

    /**
     * Passing this as parent attaches the inflated views to this ConstraintLayout.
     */
    private val binding = MarStatusIconDayTimeBinding.inflate(LayoutInflater.from(mContext), this)

    override fun setHighlightableStatusListViewModel(viewModel: HighlightableStatusListWithDayTimeIcon?) {
        this.viewModel = viewModel
    }

    var viewModel: HighlightableStatusListWithDayTimeIcon? = null
        set(data) {
            // An equal model (by equals) leaves the view untouched, so reassigning the same
            // content does not redraw.
            if (field != data) {
                field = data

                // Only the first status is drawn. An empty or null list leaves this null.
                val viewModel = data?.listOfStatuses?.getOrNull(0)

                visibility = if (data?.dayTimeIcon == null) View.GONE else View.VISIBLE

                // INVISIBLE rather than GONE keeps the status space reserved when there is no
                // status.
                binding.marStatusValue.visibility =
                    if (viewModel == null) View.INVISIBLE else View.VISIBLE
                binding.marStatusIcon.visibility =
                    if (viewModel == null) View.INVISIBLE else View.VISIBLE

                viewModel?.let {
                    // Overrides the visibility set just above, removing the label entirely when
                    // label() returns null.
                    binding.marStatusValue.visibility =
                        if (viewModel.label(resources) == null) View.GONE else View.VISIBLE
                    binding.marStatusValue.setTextColor(ContextCompat.getColor(mContext, it.color))
                    binding.marStatusValue.text = it.label(resources)

                    // mutate() gives this view its own drawable state, so the tint does not leak
                    // to other users of the same drawable resource.
                    binding.marStatusIcon.setImageDrawable(
                        getDrawable(it.icon)?.mutate()
                            ?.also { logo -> logo.setTint(getColor(it.color)) })
                }

                // With no day-time icon the old image stays, but the view was already made GONE
                // above.
                data?.dayTimeIcon?.let {
                    binding.marStatusDayTimeIcon.setImageDrawable(ContextCompat.getDrawable(mContext, it))
                }

                setBackgroundColor(
                    getColor(
                        if (data?.isHighlighted == true) R.color.selectedBackground else R.color.notSelectedBackground
                    )
                )
            }
        }
}
