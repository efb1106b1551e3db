/*
 * DiffUtil item callback whose item identity test is a supplied function, by default
 * AreItemsEqual. Content sameness is always plain equals().
 */
package co.uk.velmelin.vcare.emar.v2

import androidx.recyclerview.widget.DiffUtil

class DelegatedDiffer<T : Any>(
    val areItemsTheSameCallback: (first: T, second: T) -> Boolean = AreItemsEqual
) : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean =
        areItemsTheSameCallback(oldItem, newItem)

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
        return oldItem == newItem
    }
}
