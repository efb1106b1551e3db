/*
 * Draws a medication administration status as an icon with a short bold label laid over its lower
 * part, both held in one FrameLayout. All rendering is driven by assigning marStatusIconViewModel:
 * the setter resolves the colour, fills in the label, tints the drawable and then applies one of
 * three private size presets. The presets edit the layout params that init gave the two children,
 * so they depend on both views having been added first. A null model hides the whole view.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class MARStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Added first in init, so the label is drawn on top of it.
     */
    private val icon = ImageView(context)
    private val label = TextView(context).apply {
        // Keeps the current typeface family and only adds bold weight.
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * Equality is the data class equals, so assigning an equal model does nothing, not even a
     * re-layout. Setting null only sets GONE; the old text, drawable and sizes stay on the
     * children until a non-null model arrives.
     */
    var marStatusIconViewModel: MARStatusIconViewModel? = null
        set(data) {
            if (field != data) {
                field = data
                visibility = if (data != null) View.VISIBLE else View.GONE

                if (data != null) {
                    // data.color is a colour resource id, resolved here to one colour value that
                    // is used for both the text and the tint.
                    val color = ContextCompat.getColor(context, data.color)
                    label.setTextColor(color)
                    // The model may return null here, which leaves the label empty but still in
                    // the layout.
                    label.text = data.label(resources)

                    icon.setImageDrawable(
                        getDrawable(data.icon)?.apply {
                            // Follow-up task icons keep their own colours
                            if (data.icon !in arrayOf(
                                    R.drawable.taken_prn_with_scheduled_follow_up_task,
                                    R.drawable.taken_prn_with_pending_follow_up_task,
                                    R.drawable.taken_prn_with_missed_follow_up_task
                                )
                            ) {
                                // mutate gives this drawable its own state, so the tint does not
                                // spread to other drawables loaded from the same resource.
                                mutate().setTint(color)
                            }
                        }
                    )

                    // Sizing runs after the content is set, and each preset rewrites the padding,
                    // sizes and margins that it uses.
                    when (data.size) {
                        MARStatusIconSize.LARGE_WITH_SMALL_TEXT ->
                            setLargeDimensionsWithSmallText()
                        MARStatusIconSize.SMALL ->
                            setSmallDimensions()
                        MARStatusIconSize.LARGE ->
                            setLargeDimensions()
                        else -> Unit
                    }
                }
            }
        }

    init {
        addView(icon)
        // Both children carry FrameLayout.LayoutParams, which the presets rely on when they cast
        // layoutParams.
        addView(label, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
    }

    private fun setSmallDimensions() {
        // Top padding pushes both children down; only this preset sets it, and the other two reset
        // it to zero.
        setPadding(0, resources.getDimensionPixelSize(R.dimen.smallMARStatusMarginTop), 0, 0)
        icon.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen.smallMARStatusIconSize)
                height = resources.getDimensionPixelSize(R.dimen.smallMARStatusIconSize)
            }
        }
        label.apply {
            // getDimension already returns pixels, so the unit is PX to avoid scaling the size a
            // second time.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.smallMARStatusTextSize))
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.smallMARStatusSpaceMarginStart)
                // The label's top sits at icon height minus a bottom gap, so it overlaps the
                // icon's lower edge; e.g. a 24px icon with an 8px gap puts the label 16px from the
                // top.
                topMargin = (
                    resources.getDimensionPixelSize(R.dimen.smallMARStatusIconSize) -
                        resources.getDimensionPixelSize(R.dimen.smallMARStatusSpaceMarginBottom)
                    )
            }
        }
    }

    private fun setLargeDimensionsWithSmallText() {
        setPadding(0, 0, 0, 0)
        icon.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize)
                height = resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize)
                // Only this preset adds a margin under the icon, which adds height below it.
                bottomMargin = resources.getDimensionPixelSize(R.dimen.grid05)
            }
        }
        label.apply {
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.smallMARStatusTextSize))
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                // Same overlap rule as the small preset, but measured against the large icon.
                leftMargin = resources.getDimensionPixelSize(R.dimen.largeWithSmallTextMARStatusSpaceMarginStart)
                topMargin = (
                    resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize) -
                        resources.getDimensionPixelSize(R.dimen.smallMARStatusSpaceMarginBottom)
                    )
            }
        }
    }

    private fun setLargeDimensions() {
        setPadding(0, 0, 0, 0)
        icon.apply {
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                width = resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize)
                height = resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize)
            }
        }
        label.apply {
            // Only this preset uses the large text size; the other two share the small one.
            setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.largeMARStatusTextSize))
            layoutParams = (layoutParams as FrameLayout.LayoutParams).apply {
                leftMargin = resources.getDimensionPixelSize(R.dimen.largeMARStatusSpaceMarginStart)
                topMargin = (
                    resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize) -
                        resources.getDimensionPixelSize(R.dimen.largeMARStatusSpaceMarginBottom)
                    )
            }
        }
    }
}
