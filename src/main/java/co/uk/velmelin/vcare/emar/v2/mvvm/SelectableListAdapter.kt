/*
 * Binds Selectable items to holders built by the creator, and forwards a tap on a row to
 * onItemSelected.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import android.view.ViewGroup

class SelectableListAdapter<TItem : Selectable<TItem>, ViewHolder : ViewModelViewHolder<TItem>>(
    val creator: (parent: ViewGroup) -> ViewHolder,
    var onItemSelected: (TItem) -> Unit = { }
) : BaseViewModelListAdapter<TItem>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewModelViewHolder<TItem> {
        return creator.invoke(parent)
    }

    override fun onBindViewHolder(holder: ViewModelViewHolder<TItem>, position: Int) {
        val item = getItem(position)
        // The item is looked up again when tapped, so the callback gets the item now at that
        // position, not the one bound here.
        holder.itemView.setOnClickListener {
            onItemSelected.invoke(getItem(position))
        }
        holder.updateViewModel(item)
    }
}
