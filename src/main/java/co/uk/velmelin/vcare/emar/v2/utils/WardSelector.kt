/*
 * A text spinner for ward picker items. Each constructor calls init, which tints the background,
 * right-aligns the text and installs a string ArrayAdapter. submitList then maps each item to its
 * title and passes the titles to that adapter.
 */
package co.uk.velmelin.vcare.emar.v2.utils

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.content.ContextCompat
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.patientslist.WardPickerItem

class WardSelector : AppCompatSpinner {

    /**
     * Assigned only in init, so it is set before submitList can use it because every constructor
     * calls init.
     */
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

    private fun init(context: Context) {
        backgroundTintList = ContextCompat.getColorStateList(context, R.color.primary)
        spinnerAdapter = ArrayAdapter(context, R.layout.ward_picker_spinner_item_layout)
        adapter = spinnerAdapter
        gravity = Gravity.END or Gravity.CENTER_VERTICAL
        textAlignment = TEXT_ALIGNMENT_TEXT_END
    }

    fun submitList(list: List<WardPickerItem>) {
        // Only the title strings reach the adapter, so a selected position is the only link back
        // to the WardPickerItem list.
        spinnerAdapter.submitList(list.map { it.getProperTitle(resources) })
    }

    companion object {

        /**
         * This position index is 0, whereas StatusSelector's show-all position is 1.
         */
        const val SHOW_ALL_WARDS_FILTER_POSITION = 0

    }

}
