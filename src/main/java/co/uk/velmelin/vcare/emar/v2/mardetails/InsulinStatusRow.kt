/*
 * Provides a constraint-layout row showing insulin status text. updateViewModel inflates the
 * binding and passes a changed model to the TextView binding adapter. The adapter shows the last
 * administration time and carer name, or a no-insulin-today message.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.BindingAdapter
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsInsulinStatusRowBinding
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat

internal class InsulinStatusRow @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, styleAttr: Int = 0):
    ConstraintLayout(mContext, attrs, styleAttr), PageRowView<PageRowViewModel.InsulinStatus> {

    private var viewModel: PageRowViewModel.InsulinStatus? = null

    private val mDataBinding: MarDetailsInsulinStatusRowBinding by lazy {
        MarDetailsInsulinStatusRowBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    override fun updateViewModel(viewModel: PageRowViewModel.InsulinStatus?) {
        // Touching the lazy binding inflates the layout into this view even when the model is
        // unchanged.
        mDataBinding

        // The equality check skips rebinding when an equal model arrives again.
        if (this.viewModel != viewModel) {
            this.viewModel = viewModel
            mDataBinding.drugRowStatusText.setInsulinStatusViewModel(viewModel)
        }


    }
}

@BindingAdapter(value = ["insulinStatusViewModel"])
fun TextView.setInsulinStatusViewModel(value: PageRowViewModel.InsulinStatus?) {
    // A null model or a null lastAdministeredAt falls through to the no-insulin message. A null
    // formatted time or carer name becomes an empty string.
    text = value?.lastAdministeredAt?.let {
        val timeFormat = it.toString(shortTimeFormat) ?: ""
        val name = value.lastAdministeredByCarerName ?: ""
        resources.getString(R.string.last_administration_at, timeFormat, name)
    } ?: run {
        resources.getText(R.string.no_insulin_taken_today)
    }

}
