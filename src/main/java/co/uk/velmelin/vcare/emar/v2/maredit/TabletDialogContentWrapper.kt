/*
 * Wraps a view in a ConstraintLayout built on that view's context, centring it horizontally at 70
 * percent of the wrapper's width.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams.PARENT_ID

class TabletDialogContentWrapper(view: View) : ConstraintLayout(view.context) {

    init {
        // Constraints refer to child ids, so a view without an id gets a generated one first.
        if (view.id == View.NO_ID) {
            view.id = generateViewId()
        }

        addView(
            view, LayoutParams(0, WRAP_CONTENT).apply {
                startToStart = PARENT_ID
                endToEnd = PARENT_ID
                matchConstraintPercentWidth = 70.0f / 100.0f
            }
        )
    }
}
