/*
 * Provides a spinner that shows witness display names, with the first row serving as a label that
 * cannot be picked. Every constructor calls init, so the tinted background and the adapter exist
 * before any call to submitList. The submitList method turns each WitnessPickerItem into text with
 * getFullName and passes the texts, in list order, to the adapter.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.submitList

class WitnessSelector : AppCompatSpinner {
  /**
   * The field is assigned in init, which every constructor runs, so submitList can always read it.
   */
  private lateinit var spinnerAdapter: ArrayAdapter<String>

  constructor(context: Context) : super(context) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    init(context)
  }

  constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
    context,
    attrs,
    defStyleAttr
  ) {
    init(context)
  }

  private fun init(context: Context) {
    backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)
    spinnerAdapter =
      object : ArrayAdapter<String>(context, R.layout.witness_picker_spinner_item_layout) {
        override fun isEnabled(position: Int): Boolean {
          // disable first selection to put the picker label on the first visible item.
          return if (position == 0) {
            false
          } else {
            super.isEnabled(position)
          }
        }
      }
    // Selects row 0 without animation before the adapter is attached.
    setSelection(0, false)
    adapter = spinnerAdapter
    gravity = 0x00800015
    textAlignment = TEXT_ALIGNMENT_TEXT_END
  }

  fun submitList(list: List<WitnessPickerItem>) {
    // Mapping keeps the list order, so the title row passed first by witnessList ends up at the
    // disabled position 0.
    spinnerAdapter.submitList(list.map { wpi -> wpi.getFullName(resources) })
  }
}
