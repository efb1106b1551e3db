package co.uk.velmelin.vcare.emar.v2.marstatus

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.dateFullFormat
import co.uk.velmelin.vcare.emar.v2.utils.dateShortFormat
import co.uk.velmelin.vcare.emar.v2.utils.isPhone
import co.uk.velmelin.vcare.emar.v2.utils.resolveAttributeToResourceId
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormatter

/**
 * A clickable text view that opens a [DatePickerDialogFragment].
 */
class DatePickerButton @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) :
  AppCompatTextView(context, attrs, defStyleAttr), LifecycleObserver {
  /**
   * Null until onViewCreated runs and again after ON_DESTROY, so a click is only wired while this
   * holds a fragment.
   */
  var dialogFragment: DatePickerDialogFragment? = null

  var dateFormat: DateTimeFormatter
  private var isTextVisible: Boolean = true

  var viewModel: DatePickerViewModel? = null
    set(value) {
      // An existing dialog receives the model here; a dialog created later by onViewCreated
      // receives it there.
      field = value
      value?.let {
        dialogFragment?.viewModel = it
      }
      if (isTextVisible) {
        // A null model or date sets the text to null, which shows as empty.
        text = field?.selectedDate?.toString(dateFormat)
      }
    }

  init {
    val resources = resources
    dateFormat = if (resources.isPhone) {
      dateShortFormat
    } else {
      dateFullFormat
    }
    val attributeArray = context.theme.obtainStyledAttributes(
      attrs,
      R.styleable.DatePickerButton,
      defStyleAttr,
      0
    )
    try {
      // The showText attribute defaults to 1; any other value hides the date text.
      isTextVisible =
        attributeArray.getInteger(R.styleable.DatePickerButton_showText, 1) == 1
    } finally {
      // Recycled in finally so the typed array is released even if reading the attribute throws.
      attributeArray.recycle()
    }

    val theme = context.theme
    background = context.getDrawable(
      theme.resolveAttributeToResourceId(
        android.R.attr.selectableItemBackgroundBorderless
      )
    )
    // The layout preview has no view model, so it shows today's date.
    if (isInEditMode) {
      text = LocalDate.now().toString(dateFormat)
    }
  }

  private fun showDatePicker(
    view: Fragment,
    dialogFragment: DatePickerDialogFragment
  ) {
    dialogFragment.show(
      view.childFragmentManager,
      "datePicker"
    )
  }

  /**
   * Creates the date picker fragment and sets the click listener. Should be called inside
   * [Fragment.onViewCreated] so the childFragmentManager is set up.
   */
  fun onViewCreated(
    owner: Fragment,
    lifecycleOwner: LifecycleOwner = owner.viewLifecycleOwner
  ) {
    // Each call makes a new dialog, which receives any model set earlier.
    dialogFragment = DatePickerDialogFragment().also { fragment ->
      viewModel?.let { fragment.viewModel = it }
    }
    lifecycleOwner.lifecycle.addObserver(this)
    setOnClickListener {
      showDatePicker(owner, dialogFragment!!)
    }
  }

  /**
   * Fires on the given lifecycle owner's destroy, by default the fragment's view lifecycle,
   * dropping references that outlive the view.
   */
  @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
  fun onDestroy() {
    viewModel = null
    dialogFragment = null
  }
}
