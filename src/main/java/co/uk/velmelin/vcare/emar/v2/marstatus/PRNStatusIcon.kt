/*
 * Shows a PRN status as an icon with a bold label laid over it in a FrameLayout. Assigning a view
 * model to prnStatusIconViewModel drives every change. A new, unequal model sets the view's
 * visibility, colours and clears the label, picks and possibly tints the icon drawable, and then
 * applies sizes through setLargeDimensions. Assigning an equal model does nothing.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable

class PRNStatusIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val icon = ImageView(context)

    /**
     * The bold style is applied on top of the TextView's current typeface.
     */
    private val label = TextView(context).apply {
        setTypeface(typeface, Typeface.BOLD)
    }

    /**
     * The icon is added first, so the label is drawn over it; the icon keeps the FrameLayout
     * default params that setLargeDimensions later resizes.
     */
    init {
        with(this) {
            addView(icon)
            addView(label, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        }
    }

    /**
     * The equality check skips redrawing when an equal model is assigned again.
     */
    var prnStatusIconViewModel: MARStatusIconViewModel? = null
        set(value) {
            if (field != value) {
                field = value
                // A null model, or one without an icon, hides the whole view; a null model leaves
                // everything else as it was.
                visibility = if (value?.icon != null) View.VISIBLE else View.GONE
                value?.let { data ->
                    val color = ContextCompat.getColor(context, data.color)
                    with(label) {
                        setTextColor(color)
                        // The label never shows text; only its colour is set.
                        text = ""
                    }

                    // Only these three icons are displayed; any other icon hides the image view
                    // and leaves its previous drawable in place.
                    val shownIcons = listOf(
                        R.drawable.prn_icon,
                        R.drawable.taken_prn_with_pending_follow_up_task,
                        R.drawable.taken_prn_with_missed_follow_up_task
                    )

                    // Follow-up task icons are drawn from their small variants and keep their own colours
                    if (shownIcons.contains(data.icon)) {
                        // The two follow-up task icons are swapped for their small variants before
                        // loading.
                        icon.setImageDrawable(getDrawable(
                            when (data.icon) {
                                R.drawable.taken_prn_with_pending_follow_up_task -> {
                                    R.drawable.taken_prn_with_pending_follow_up_small
                                }
                                R.drawable.taken_prn_with_missed_follow_up_task -> {
                                    R.drawable.taken_prn_with_missed_follow_up_small
                                }
                                else -> data.icon
                            }).let {
                            // mutate gives this view its own drawable state, so the tint does not
                            // change other uses of the same resource.
                            if (it != null) {
                                it.mutate().apply {
                                    // Only prn_icon reaches setTint, because the two follow-up
                                    // icons are excluded here.
                                    if (!listOf(
                                            R.drawable.taken_prn_with_pending_follow_up_task,
                                            R.drawable.taken_prn_with_missed_follow_up_task
                                        ).contains(data.icon)
                                    ) {
                                        setTint(color)
                                    }
                                }
                            } else {
                                // A null drawable is passed through, which clears the image.
                                it
                            }

                        }
                        )
                    }
                    icon.visibility =
                        if (shownIcons.contains(data.icon)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // Every size currently applies the large dimensions.
                    when (data.size) {
                        MARStatusIconSize.LARGE_WITH_SMALL_TEXT -> setLargeDimensions()
                        MARStatusIconSize.SMALL -> setLargeDimensions()
                        MARStatusIconSize.LARGE -> setLargeDimensions()
                    }
                }
            }
        }

    /**
     * Clears padding, sizes the icon square from dashboardMARStatusIconSize, and sets the label's
     * text size and margins; it casts both children's params to FrameLayout params.
     */
    private fun setLargeDimensions() {
        setPadding(0, 0, 0, 0)
        val iconParams =
            icon.layoutParams as LayoutParams
        with(iconParams) {
            width = resources.getDimensionPixelSize(R.dimen.dashboardMARStatusIconSize)
            height = resources.getDimensionPixelSize(R.dimen.dashboardMARStatusIconSize)
        }

        icon.layoutParams = iconParams

        with(label) {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.largeMARStatusTextSize)
            )
        }

        val labelParams =
            label.layoutParams as LayoutParams
        with(labelParams) {
            leftMargin = resources.getDimensionPixelSize(R.dimen.largeMARStatusSpaceMarginStart)
            val iconHeight = resources.getDimensionPixelSize(R.dimen.largeMARStatusIconSize)
            val labelMargin =
                resources.getDimensionPixelSize(R.dimen.largeMARStatusSpaceMarginBottom)
            // The label's top offset comes from largeMARStatusIconSize minus the bottom margin.
            // For example, a 24 px height and a 4 px margin give 20 px, which puts the label near
            // the bottom of that height.
            topMargin = iconHeight - labelMargin
        }

        label.layoutParams = labelParams
    }
}
