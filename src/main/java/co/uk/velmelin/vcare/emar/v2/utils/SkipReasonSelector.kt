/*
 * A spinner for skip reasons, tinted with the secondary colour. Every constructor calls `init`,
 * which creates a string ArrayAdapter using the skip-reason item layout and attaches it.
 * `submitList` turns each SkipReasonItem into its resolved title before handing it to the adapter,
 * so the adapter never sees the MARStatus values.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R

class SkipReasonSelector: AppCompatSpinner {
  constructor(context: Context): super(context) {
    init(context)
  }
  constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
    init(context)
  }
  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
    init(context)
  }

  /**
   * Assigned in `init`, which every constructor calls before `submitList` can be reached.
   */
  private lateinit var spinnerAdapter: ArrayAdapter<String>



  private fun init(context: Context) {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.secondary)
    spinnerAdapter = ArrayAdapter(context, R.layout.skip_reason_spinner_item_layout)
    adapter = spinnerAdapter
    gravity = Gravity.CENTER_VERTICAL
  }

  /**
   * Only the titles are passed to the adapter, in list order. Mapping a selection back to its
   * MARStatus must use the list given here.
   */
  fun submitList(list: List<SkipReasonItem>) {
    spinnerAdapter.submitList(list.map { skipReasonItem: SkipReasonItem ->
      resources.getString(skipReasonItem.titleRes)
    })
  }
}
