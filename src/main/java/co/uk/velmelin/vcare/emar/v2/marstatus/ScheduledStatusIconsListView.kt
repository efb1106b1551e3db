/*
 * Shows a horizontal, centered row of MARStatusIcon children, one per status icon view model.
 * Assigning statusIcons reuses existing child views, adding more when the list is longer and
 * hiding the surplus rather than removing it. The highlightable-list callback feeds the same
 * property and also sets the background color, and the layout editor preview fills the row with a
 * sample list.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.getColor

class ScheduledStatusIconsListView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), PresentsHighlightableStatusListWithDayTimeIcon {

    /**
     * Children are only ever added, never removed, so the child count tracks the longest list seen
     * so far.
     */
    var statusIcons: List<MARStatusIconViewModel>? = null
        set(value) {
            // An equal list skips all view updates.
            if (field == value) return
            field = value

            // A null list counts as size 0, so no views are added.
            while (childCount < (value?.size ?: 0)) {
                addView(MARStatusIcon(context))
            }

            // Example: with 4 children and a list of 2, children 0 and 1 get the models and
            // children 2 and 3 become GONE; a null list hides every child.
            if (childCount > 0) {
                var index = 0
                do {
                    (getChildAt(index) as MARStatusIcon).let {
                        it.visibility = if (value?.getOrNull(index) == null) View.GONE else View.VISIBLE
                        it.marStatusIconViewModel = value?.getOrNull(index)
                    }
                    index++
                } while (index < childCount)
            }
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER

        // Only the layout editor preview gets the sample icons; at runtime the row stays empty
        // until statusIcons is set.
        if (isInEditMode) {
            statusIcons = editModeStatusIconViewModelList
        }
    }

    /**
     * A null view model clears the icons and uses the not-selected background, as does a view
     * model whose background color is null.
     */
    override fun setHighlightableStatusListViewModel(viewModel: HighlightableStatusListWithDayTimeIcon?) {
        statusIcons = viewModel?.listOfStatuses
        setBackgroundColor(getColor(viewModel?.getBackgroundColor() ?: R.color.notSelectedBackground))
    }
}

/**
 * Sample icons used in the edit-mode preview: a large missed icon followed by small skipped,
 * pending and taken icons, with counts 1, 2, 4 and 1.
 */
val editModeStatusIconViewModelList =
    listOf(
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.missed_icon,
            MARStatusIconSize.LARGE,
            R.color.missed,
            "1"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.skipped_icon,
            MARStatusIconSize.SMALL,
            R.color.skipped,
            "2"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.pending_icon,
            MARStatusIconSize.SMALL,
            R.color.pending,
            "4"
        ),
        MARStatusIconViewModel(
            MedicineAdministrationType.Scheduled,
            R.drawable.taken_icon,
            MARStatusIconSize.SMALL,
            R.color.taken,
            "1"
        )
    )
