/*
 * Base list adapter for RecyclerView rows of TModel, which diffs with EqualityItemsDiffer unless a
 * subclass passes another DiffUtil.ItemCallback.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import co.uk.velmelin.vcare.emar.v2.EqualityItemsDiffer

abstract class BaseViewModelListAdapter<TModel : Any>(
    differ: DiffUtil.ItemCallback<TModel> = EqualityItemsDiffer()
) : ListAdapter<TModel, ViewModelViewHolder<TModel>>(differ)
