@file:JvmName("InsulinStatusRowKt")

package co.uk.velmelin.vcare.emar.v2.mardetails

import android.widget.TextView
import androidx.databinding.BindingAdapter
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat

/**
 * A null model or a missing last-administered time shows the no-insulin-today text. A missing
 * carer name becomes empty.
 */
@BindingAdapter(value = ["insulinStatusViewModel"])
fun TextView.setInsulinStatusViewModel(value: PageRowViewModel.InsulinStatus?) {
    text = value?.lastAdministeredAt?.let {
        val timeFormat = it.toString(shortTimeFormat) ?: ""
        val name = value.lastAdministeredByCarerName ?: ""
        resources.getString(R.string.last_administration_at, timeFormat, name)
    } ?: run {
        resources.getText(R.string.no_insulin_taken_today)
    }

}
