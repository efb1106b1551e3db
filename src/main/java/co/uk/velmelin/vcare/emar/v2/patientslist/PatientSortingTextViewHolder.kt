/*
 * Renders one sorting option as a plain TextView row. The label comes from the option's string
 * resource, the primary colour and selected state show when it is chosen, and a bottom border
 * appears when the next option starts a different group.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import android.view.ViewGroup
import android.widget.TextView

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelViewHolder
import co.uk.velmelin.vcare.emar.v2.utils.getColor
import co.uk.velmelin.vcare.emar.v2.utils.getDrawable
import co.uk.velmelin.vcare.emar.v2.utils.inflate

class PatientSortingTextViewHolder(viewGroup: ViewGroup) :
    ViewModelViewHolder<PatientSortingItemViewModel>(viewGroup.inflate(R.layout.ward_picker_spinner_item_layout)) {

    var viewModel: PatientSortingItemViewModel? = null
        set(value) {
            // An equal model returns early, so rebinding unchanged data does not look up the
            // string, colour and drawable again.
            if (field == value) return
            field = value

            val selectable = value?.selectable
            val textView = itemView as TextView

            // A null model or item leaves the text null, which blanks the row.
            textView.text = selectable?.item?.labelStringId?.let(textView.resources::getString)
            val isSelected = selectable?.isSelected ?: false
            textView.isSelected = isSelected
            textView.setTextColor(itemView.getColor(if (isSelected) R.color.primary else R.color.text))
            // Only an explicit true draws the border; a null model clears the background.
            textView.background = if (value?.showGroupDivider == true)
                itemView.getDrawable(R.drawable.background_bottom_border) else null
        }

    override fun updateViewModel(viewModel: PatientSortingItemViewModel) {
        this.viewModel = viewModel
    }
}
