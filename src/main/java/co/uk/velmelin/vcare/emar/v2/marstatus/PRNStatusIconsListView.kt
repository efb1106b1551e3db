/*
 * A horizontal, centred row that shows one PRNStatusIcon per status model handed in through
 * setHighlightableStatusListViewModel. Each new list only adds child views when there are too few.
 * Surplus children are kept but hidden and given a null model, so views are reused across updates.
 * In the layout editor a fixed one-icon sample list is shown instead.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import co.uk.velmelin.vcare.emar.v2.R

val editPRNModeStatusIconViewModelList = listOf(
		MARStatusIconViewModel(
				administrationType = MedicineAdministrationType.Scheduled,
				icon = R.drawable.prn_icon,
				size = MARStatusIconSize.LARGE,
				color = R.color.scheduled,
				label = "1"
		)
)

class PRNStatusIconsListView @JvmOverloads constructor(context: Context,
                             attrs: AttributeSet? = null,
                             defStyleAttr: Int = 0,
                             defStyleRes: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr, defStyleRes),
		PresentsHighlightableStatusListWithDayTimeIcon {

    private var statusIcons: List<MARStatusIconViewModel>? = null
        set(value) {
            // Assigning a list equal to the current one does nothing, so repeated updates with the
            // same content skip all view work.
            if (field != value) {
                field = value

                val iconCount = value?.size ?: 0
                val pilCount = childCount

                // Children are never removed here: with 2 children and 5 icons, 3 are added; with
                // 5 children and 2 icons, none are added and the last 3 are hidden below.
                if (pilCount < iconCount) {
                    val iconsToAdd = iconCount - pilCount

                    for (i in 0 until iconsToAdd)
                        addView(PRNStatusIcon(context))
                }

                for (index in 0 until childCount) {
                    // Every child is assumed to be a PRNStatusIcon; any other child view would
                    // throw ClassCastException here.
                    val icon = getChildAt(index) as PRNStatusIcon
                    val model = value?.getOrNull(index)
                    icon.visibility = if (model != null) View.VISIBLE else View.GONE
                    icon.prnStatusIconViewModel = model
                }
            }
        }

    override fun setHighlightableStatusListViewModel(value: HighlightableStatusListWithDayTimeIcon?) {
        // A null view model sets statusIcons to null, which hides every existing child.
        statusIcons = value?.listOfStatuses
    }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        if (isInEditMode)
            statusIcons = editPRNModeStatusIconViewModelList
    }
}
