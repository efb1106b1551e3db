/*
 * Inflates a row of pain-level children and mirrors a PainLevelPickerViewModel onto them. Setting
 * viewModel refreshes each child's activated state. A click asks the current model for the new
 * level and reports it through changePainLevel.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.R

class PainLevelPicker @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  var viewModel: PainLevelPickerViewModel? = null
    set(value) {
      // Data-class equality skips the refresh when neither the level nor the callback has changed.
      if (field != value) {
        field = value
        for (index in 0 until childCount) {
          // A null model deactivates every child.
          getChildAt(index).isActivated = value?.isChildAtIndexActivated(index) == true
        }
      }
    }

  init {
    View.inflate(context, R.layout.pain_level_picker_content, this)

    // Preview in the layout editor with the first three levels activated
    if (isInEditMode) {
      for (index in 0 until 3) {
        getChildAt(index).isActivated = true
      }
    }

    // Listeners read viewModel at click time, so they follow replacements and do nothing while it
    // is null.
    for (index in 0 until childCount) {
      getChildAt(index).setOnClickListener {
        viewModel?.also {
          it.changePainLevel(it.newPainLevelAfterClickingAtIndex(index))
        }
      }
    }
  }
}
