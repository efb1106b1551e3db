/*
 * A two-part toggle: clicking the left or right half animates the MotionLayout to its start or end
 * state and reports the chosen side to a callback.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.uk.velmelin.vcare.emar.v2.databinding.ScheduleToggleMotionLayoutViewBinding

class ScheduleToggleButton @JvmOverloads constructor(
  mContext: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
): FrameLayout(mContext, attrs, defStyleAttr) {
  private val binding = ScheduleToggleMotionLayoutViewBinding.inflate(LayoutInflater.from(mContext), this, true)

  init {
    binding.leftPart.setOnClickListener { isLeftHighlighted = true }
    binding.rightPart.setOnClickListener { isLeftHighlighted = false }
  }

  /**
   * Defaults to a no-op; assign it to be told of changes.
   */
  var onIsLeftHighlightedChanged: (Boolean) -> Unit = {}

  var isLeftHighlighted: Boolean = true
    set(value) {
      // Clicking the half that is already highlighted does nothing: no transition and no callback.
      // Setting the property from code fires the callback just as a click does.
      if (value != field) {
        field = value
        if (value) {
          binding.scheduleToggleMotionLayout.transitionToStart()
        } else {
          binding.scheduleToggleMotionLayout.transitionToEnd()
        }
        onIsLeftHighlightedChanged(value)
      }
    }
}
