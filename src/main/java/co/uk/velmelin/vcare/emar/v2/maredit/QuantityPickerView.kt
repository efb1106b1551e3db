/*
 * Shows a quantity with add and subtract buttons bound to a QuantityPickerViewModel, and both
 * buttons call back with the model's medicineId.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.ViewQuantityPickerBinding
import co.uk.velmelin.vcare.emar.v2.utils.getColor

class QuantityPickerView @JvmOverloads constructor(
  mContext: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(mContext, attrs, defStyleAttr) {

  var viewModel: QuantityPickerViewModel? = null
    set(value) {
      if (field != value) {
        field = value
        // A null model clears the text, and the listeners hold this value and do nothing when it
        // is null.
        binding.quantityText.text = value?.quantity?.toString()
        binding.add.setOnClickListener {
          value?.onAddQuantity?.invoke(value.medicineId)
        }
        binding.subtract.setOnClickListener {
          value?.onSubtractQuantity?.invoke(value.medicineId)
        }

        if (viewModel?.isSkip == true) {
          // mutate gives this view its own drawable state, so the tint does not spread to other
          // views that share the drawable.
          binding.add.drawable.mutate().setTint(getColor(R.color.skipped))
          binding.subtract.drawable.mutate().setTint(getColor(R.color.skipped))
        }
      }
    }

  /**
   * Inflated and attached to this layout during construction, before any viewModel can be set from
   * outside.
   */
  private val binding = ViewQuantityPickerBinding.inflate(
    LayoutInflater.from(
      mContext
    ),
    this,
    true
  )
}
