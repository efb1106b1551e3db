/*
 * Shows one pager page for each MARDetailsPageViewViewModel, and each page holds its own nested
 * RecyclerView of rows. onCreateViewHolder gives every holder a new MARDetailsPageRecyclerAdapter.
 * onBindViewHolder only passes that position's view model to the holder.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import co.uk.velmelin.vcare.emar.v2.DelegatedDiffer
import co.uk.velmelin.vcare.emar.v2.databinding.MarDetailsViewPagerPageBinding

class MARDetailsViewPagerAdapter : ListAdapter<MARDetailsPageViewViewModel, MARDetailsPageAdapterViewHolder>(
    DelegatedDiffer { old, new -> old.group == new.group }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MARDetailsPageAdapterViewHolder {
        val binding = MarDetailsViewPagerPageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false)
        val adapter = MARDetailsPageRecyclerAdapter()
        binding.pageRowsRecycler.adapter = adapter
        return MARDetailsPageAdapterViewHolder(binding, adapter)
    }

    override fun onBindViewHolder(holder: MARDetailsPageAdapterViewHolder, position: Int) {
        val item = getItem(position)
        holder.updateViewModel(item)
    }

}
