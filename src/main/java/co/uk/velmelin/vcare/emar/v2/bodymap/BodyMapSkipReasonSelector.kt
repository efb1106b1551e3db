/*
 * A spinner that shows body-map statuses as their localized label strings, using its own item
 * layout and a secondary-colour background tint. Every constructor runs the same setup, so the
 * adapter exists before submitList can be called.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.submitList

class BodyMapSkipReasonSelector : AppCompatSpinner {
  private lateinit var spinnerAdapter: ArrayAdapter<String>

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init(context)
  }

  /**
   * Runs once from each constructor, after the base spinner is built, and creates the adapter that
   * submitList later fills.
   */
  private fun init(context: Context) {
    // Tint the background of the spinner
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.secondary)
    // Use the custom layout for the spinner items
    spinnerAdapter = ArrayAdapter<String>(context, R.layout.skip_reason_spinner_item_layout)
    setAdapter(spinnerAdapter)
    gravity = Gravity.CENTER_VERTICAL
  }

  fun submitList(list: List<BodyMapStatus>) {
    // Each status becomes the string of its label resource in list order, so spinner position n
    // shows list[n].
    spinnerAdapter.submitList(list.map { context.getString(it.label) })
  }
}
