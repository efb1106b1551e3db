/*
 * View holder for one details page: the page view model's rows go to the nested adapter, and
 * scrolling tells the view model whether the end of those rows is reached.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsViewPagerPageBinding
import co.uk.velmelin.vcare.emar.v2.mvvm.ViewModelViewHolder

class MARDetailsPageAdapterViewHolder(
	private val binding: MarDetailsViewPagerPageBinding,
	private val adapter: MARDetailsPageRecyclerAdapter
) : ViewModelViewHolder<MARDetailsPageViewViewModel>(binding.root) {

    override fun updateViewModel(viewModel: MARDetailsPageViewViewModel) {
		this.viewModel = viewModel
	}

	/**
	 * Setting an equal value does nothing; a new value submits its rows, or an empty list for
	 * null, and attaches a scroll listener.
	 */
	var viewModel: MARDetailsPageViewViewModel? = null
		set(value) {
			if (field != value) {
				field = value
				adapter.submitList(value?.viewModels ?: emptyList())

				binding.pageRowsRecycler.addOnScrollListener(object : RecyclerView.OnScrollListener() {
					override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
						// Assumes the rows recycler uses a LinearLayoutManager.
						val layoutManager = recyclerView.layoutManager as LinearLayoutManager
						val currentPosition = layoutManager.findLastVisibleItemPosition()
						val currentItemCount = layoutManager.itemCount

						// Reads viewModel when scrolling, so the current model gets the flag. With
						// 10 rows and index 9 visible it is true; an empty list always gives
						// false.
						viewModel?.onBottomOfListReached?.invoke(currentPosition + 1 >= currentItemCount && currentItemCount > 0)
					}
				})
			}
		}
}
