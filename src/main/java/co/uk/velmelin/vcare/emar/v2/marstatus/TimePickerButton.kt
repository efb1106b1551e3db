/*
 * Text button that shows a TimePickerViewModel's selected time and opens a
 * TimePickerDialogFragment when tapped. onViewCreated must be called first to set the owning
 * fragment, since the dialog is shown through that fragment's child fragment manager; before then
 * a tap does nothing. The button observes a lifecycle and drops its owner and view model on
 * ON_DESTROY.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.utils.resolveAttributeToResourceId
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import org.joda.time.LocalTime
import org.slf4j.Logger

class TimePickerButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), LifecycleObserver {

  private val LOG: Logger = getLogger(javaClass)
  var viewModel: TimePickerViewModel? = null
    set(value) {
      // The dialog shares this view model, so a time picked in the dialog reaches selectTime.
      dialogFragment.viewModel = value
      val old = field
      // The text changes only when the time differs, and a null model or null time clears it.
      if (old?.selectedTime != value?.selectedTime) {
        LOG.debug("Current ${old?.selectedTime} New ${value?.selectedTime}")
        text = value?.selectedTime?.toString(shortFullHourTimeFormat)
      }
      field = value
    }
  private val dialogFragment = TimePickerDialogFragment()
  val onClickListener = View.OnClickListener {
    owner?.childFragmentManager?.let { dialogFragment.show(it, "TimePicker") }
  }
  private var owner: Fragment? = null

  init {
    if (isInEditMode) text = LocalTime.now().toString(shortFullHourTimeFormat)
    setOnClickListener(this.onClickListener)
    background = context.getDrawable(context.theme.resolveAttributeToResourceId(android.R.attr.selectableItemBackgroundBorderless))
  }

  /**
   * By default this uses the fragment's view lifecycle, which only exists once the view has been
   * created.
   */
  fun onViewCreated(owner: Fragment, lifecycleOwner: LifecycleOwner = owner.viewLifecycleOwner) {
    this.owner = owner
    lifecycleOwner.lifecycle.addObserver(this)
  }

  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  @Suppress("unused")
  fun onDestroy() {
    owner = null
    // This goes through the setter, so the dialog's view model is cleared as well.
    viewModel = null
  }
}
