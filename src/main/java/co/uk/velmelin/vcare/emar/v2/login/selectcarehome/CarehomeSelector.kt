/*
 * Spinner that shows care-home unit names as plain strings through an internal ArrayAdapter, plus
 * an extension that skips redundant selections. Every constructor routes through init, which
 * creates the adapter and attaches it before any list can arrive. submitList reduces each
 * UnitPickerItem to its unit name and hands the strings to the shared submitList helper.
 */
package co.uk.velmelin.vcare.emar.v2.login.selectcarehome

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.submitList

class CarehomeSelector : AppCompatSpinner {

    /**
     * Assigned in init, which every constructor calls, so it is set before submitList can run.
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

    @SuppressLint("RestrictedApi")
    private fun init(context: Context) {
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)

        spinnerAdapter = ArrayAdapter(context, R.layout.carehome_picker_spinner_item_layout)
        adapter = spinnerAdapter

        gravity = Gravity.START or Gravity.CENTER_VERTICAL
        textAlignment = TextView.TEXT_ALIGNMENT_TEXT_END
    }

    fun submitList(list: List<UnitPickerItem>) {
        spinnerAdapter.submitList(list.map { it.unit.name })
    }
}

fun AppCompatSpinner.setSelectionIfChanged(index: Int) {
    // Comparing with the current position avoids calling setSelection when the spinner already
    // shows that index.
    if (index != selectedItemPosition) {
        setSelection(index)
    }
}
