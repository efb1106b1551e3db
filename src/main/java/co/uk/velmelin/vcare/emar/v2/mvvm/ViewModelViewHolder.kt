/*
 * Base RecyclerView holder that subclasses fill from a model through updateViewModel.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ViewModelViewHolder<TModel>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun updateViewModel(viewModel: TModel)

}
