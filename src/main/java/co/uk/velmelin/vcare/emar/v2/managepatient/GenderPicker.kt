/*
 * Spinner that shows gender choices as strings resolved from each item's string resource, through
 * an ArrayAdapter that every constructor creates in init. Only the titles reach the adapter, so
 * callers map a selected position back to their own GenderItem list. GenderHint is a placeholder
 * entry whose gender is null.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.submitList

class GenderPicker : AppCompatSpinner {

    private lateinit var spinnerAdapter : ArrayAdapter<String>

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

        spinnerAdapter = ArrayAdapter(context, R.layout.ward_picker_spinner_item_layout)
        adapter = spinnerAdapter

        gravity = Gravity.CENTER_VERTICAL
    }

    fun submitList(list: List<GenderItem>) {
        // Titles are looked up through this view's resources, so labels follow the view's current
        // configuration and locale.
        spinnerAdapter.submitList(list.map { resources.getString(it.titleRes) })
    }

}

val GenderHint = GenderItem(R.string.select_gender, null)
