package co.uk.velmelin.vcare.emar.v2.mardetails

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsInsulinStatusRowBinding

/**
 * The generated overloads supply the (Context) and (Context, AttributeSet) constructors that
 * XML inflation calls.
 */
internal class InsulinStatusRow @JvmOverloads constructor(private val mContext: Context, attrs: AttributeSet? = null, styleAttr: Int = 0):
    ConstraintLayout(mContext, attrs, styleAttr), PageRowView<PageRowViewModel.InsulinStatus> {

    private var viewModel: PageRowViewModel.InsulinStatus? = null

    private val mDataBinding: MarDetailsInsulinStatusRowBinding by lazy {
        MarDetailsInsulinStatusRowBinding.inflate(LayoutInflater.from(mContext), this, true)
    }

    override fun updateViewModel(viewModel: PageRowViewModel.InsulinStatus?) {
        mDataBinding

        // Rebinding is skipped when the incoming model equals the stored one.
        if (this.viewModel != viewModel) {
            this.viewModel = viewModel
            mDataBinding.drugRowStatusText.setInsulinStatusViewModel(viewModel)
        }


    }
}
