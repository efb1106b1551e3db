package co.uk.velmelin.vcare.emar.v2.mvvm

import android.database.DataSetObserver
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

@Suppress("unused")
fun <T : Any, VH : ViewModelViewHolder<T>> ListAdapter<T, VH>.toListAdapter(): android.widget.ListAdapter {
    // TODO - does that bind/recycle appropriately to enable older ListView?
    return object : android.widget.ListAdapter {
        /**
         * Maps each ListView observer to the RecyclerView observer made for it, so unregistering
         * can remove the right one.
         */
        private val observers = mutableMapOf<DataSetObserver, RecyclerView.AdapterDataObserver>()

        override fun isEnabled(position: Int): Boolean {
            // TODO - disabled entries?
            return true
        }

        override fun getItem(position: Int): Any {
            return currentList[position]
        }

        override fun getItemId(position: Int): Long {
            // TODO - base on ID?
            return position.toLong()
        }

        override fun unregisterDataSetObserver(observer: DataSetObserver?) {
            // A null or unknown observer finds no entry and is ignored.
            val observerWrap = observers.remove(observer)
            if (observerWrap != null) {
                unregisterAdapterDataObserver(observerWrap)
            }
        }

        override fun getView(
            position: Int,
            convertView: View?,
            parent: ViewGroup
        ): View {
            // Reuses the holder kept in convertView's tag when there is one. Otherwise the wrapped
            // adapter creates a holder for this position's view type.
            val holder = convertView?.tag as ViewModelViewHolder<T>? ?: run {
                this@toListAdapter.onCreateViewHolder(
                    parent,
                    getItemViewType(position)
                )
            }

            // The holder is bound on every call, whether it was reused or new.
            holder.updateViewModel(currentList[position])

            return holder.itemView
        }

        override fun isEmpty(): Boolean {
            return itemCount == 0
        }

        override fun areAllItemsEnabled(): Boolean {
            return true
        }

        override fun getItemViewType(position: Int): Int {
            // TODO -what about actual View type? "Only meaningful to view"
            return this@toListAdapter.getItemViewType(position)
        }

        override fun hasStableIds(): Boolean {
            // TODO - base on ID?
            return true
        }

        override fun registerDataSetObserver(observer: DataSetObserver) {
            // Registering the same observer twice does nothing, so it is wrapped and notified only
            // once.
            if (observers.containsKey(observer)) {
                return
            }

            val recyclerObserver = object : RecyclerView.AdapterDataObserver() {
                // Every change, whole-list or ranged, reaches the ListView observer as a full change.
                override fun onChanged() {
                    observer.onChanged()
                }

                override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = observer.onChanged()

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = observer.onChanged()

                override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = observer.onChanged()

                override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = observer.onChanged()

                // TODO - ListViews are odd beasts - these calls need better support for
                // recyclerView granular data-change ...
            }
            observers[observer] = recyclerObserver
            registerAdapterDataObserver(recyclerObserver)
        }

        override fun getViewTypeCount(): Int {
            // Are we going to use different view types?
            return 1
        }

        override fun getCount(): Int {
            return itemCount
        }
    }
}
