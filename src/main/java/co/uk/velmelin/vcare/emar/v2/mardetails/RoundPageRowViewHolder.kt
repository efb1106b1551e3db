/*
 * Lets a typed PageRowView serve as a ViewModelViewHolder. Each incoming PageRowViewModel is cast
 * to T and passed on only when it differs from the previous one.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.view.View
import co.uk.velmelin.vcare.emar.v2.PageRowView
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelViewHolder

class RoundPageRowViewHolder<T : PageRowViewModel>(itemView: View, private val pageRowView: PageRowView<T>): ViewModelViewHolder<PageRowViewModel>(itemView) {
  private var viewModel: T? = null
    @Suppress("UNCHECKED_CAST")
    set(value) {
      if (field != value) {
        field = value
        pageRowView.updateViewModel(value as T)
      }
    }

  @Suppress("UNCHECKED_CAST")
  override fun updateViewModel(viewModel: PageRowViewModel) {
    this.viewModel = viewModel as T
  }
}
