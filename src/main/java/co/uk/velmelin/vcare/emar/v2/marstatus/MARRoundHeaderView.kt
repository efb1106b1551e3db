/*
 * Shows one round header as a vertical, bottom-aligned stack of an icon and text. A
 * MARRoundHeaderViewModel drives its content and selected state. The init block builds the first
 * model from XML attributes, and later viewModel assignments refresh the view.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View

import androidx.appcompat.widget.LinearLayoutCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MarStatusHeaderBinding
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class MARRoundHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    LinearLayoutCompat(context, attrs, defStyleAttr) {

    /**
     * Must stay above init, because properties and init blocks run in order and the setter called
     * from init reads binding.
     */
    private val binding: MarStatusHeaderBinding =
        MarStatusHeaderBinding.inflate(LayoutInflater.from(context), this)

    var viewModel: MARRoundHeaderViewModel? = null
        set(value) {
            // Uses equals, so an equal model skips the redraw.
            if (field != value) {
                field = value
                binding.marHeaderText.text = value?.text
                val iconId = value?.icon
                val icon = when {
                    // Only positive ids load. The -1 default for an absent attribute leaves no
                    // icon, and the view is then GONE.
                    value != null && iconId != null && iconId > 0 -> getDrawable(iconId)
                    else -> null
                }
                binding.marHeaderIcon.setImageDrawable(icon)
                binding.marHeaderIcon.visibility = if (icon != null) View.VISIBLE else View.GONE
                isSelected = (value != null && value.isSelected)
            }
        }

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM

        background = getDrawable(R.drawable.header_item_background)


        context.theme.obtainStyledAttributes(attrs, R.styleable.MARRoundHeader, 0, 0).apply {

            try {
                // Indices follow the MARRoundHeader styleable order.
                val icon = getResourceId(0, -1)
                val text = getString(1)
                this@MARRoundHeaderView.viewModel = MARRoundHeaderViewModel(icon = icon, text = text, isSelected = false)
            } finally {
                recycle()
            }

        }
    }
}
