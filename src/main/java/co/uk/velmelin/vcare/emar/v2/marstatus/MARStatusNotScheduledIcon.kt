/*
 * Shows the first status of a highlightable status list as a tinted icon with a coloured label,
 * and hides the whole view when there is no such status. A model arrives through
 * setHighlightableStatusListViewModel or the viewModel property, and the setter redraws only when
 * the new value is not equal to the current one. A null model, a null list and an empty list all
 * give GONE.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.databinding.MarStatusIconNotScheduledBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class MARStatusNotScheduledIcon(private val mContext: Context,
                                attrs: AttributeSet? = null,
                                defStyleAttr: Int = 0) : LinearLayoutCompat(
        mContext,
    attrs,
    defStyleAttr),
    PresentsHighlightableStatusListWithDayTimeIcon {

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
    }

    /**
     * The two-argument binding inflate adds the layout's children directly into this
     * LinearLayoutCompat.
     */
    private val binding = MarStatusIconNotScheduledBinding.inflate(
        LayoutInflater.from(mContext),this)


    constructor(mContext: Context):this(mContext, null, 0)

    constructor(mContext: Context,set: AttributeSet?): this(mContext,set,0)

    var viewModel: HighlightableStatusListWithDayTimeIcon? = null
        set(value) {
            // An equal model is ignored, so setting the same value twice does no work.
            if (field != value) {
                field = value

                val matchingStatus = if (value != null) {
                    // getOrNull(0) yields null for an empty list, which leads to GONE below.
                    value.listOfStatuses?.getOrNull(0)
                } else {
                    null
                }

                visibility = if (matchingStatus != null) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                matchingStatus?.let { status ->
                    val statusLabel = status.label(resources)

                    // INVISIBLE rather than GONE keeps the label's space when a status has no
                    // label.
                    binding.marStatusValue.visibility = if (statusLabel == null) {
                        View.INVISIBLE
                    } else {
                        View.VISIBLE
                    }

                    binding.marStatusValue.setTextColor(ContextCompat.getColor(
                        mContext, status.color))

                    binding.marStatusValue.text = statusLabel

                    // mutate gives this view its own drawable state, so the tint does not spread
                    // to other users of the same drawable resource.
                    val drawable = getDrawable(status.icon)?.mutate()?.apply {
                        setTint(this@MARStatusNotScheduledIcon.getColor(status.color))
                    }

                    binding.marStatusIcon.setImageDrawable(drawable)
                }
            }
        }

    override fun setHighlightableStatusListViewModel(viewModel: HighlightableStatusListWithDayTimeIcon?) {
        this.viewModel = viewModel
    }
}
