/*
 * Spinner that shows the titles of StatusItem entries. Each constructor runs init, which tints the
 * spinner and installs a string adapter, so submitList can only be called after construction.
 * Titles are resolved from string resources at submit time.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.submitList

class StatusSelector : AppCompatSpinner {
  private lateinit var spinnerAdapter: ArrayAdapter<String>

  private fun init(context: Context) {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)

    spinnerAdapter = ArrayAdapter<String>(
      context,
      R.layout.ward_picker_spinner_item_layout
    )

    adapter = spinnerAdapter
    gravity = Gravity.CENTER_VERTICAL
  }

  fun submitList(list: List<StatusItem>) {
    // Order is kept, so a spinner position equals the index into the submitted list, which
    // changeStatus relies on.
    spinnerAdapter.submitList(list.map { resources.getString(it.titleRes) })
  }

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context)
  }
}

/**
 * A null status means no status has been chosen yet.
 */
val statusHint = StatusItem(R.string.select_status, null)
