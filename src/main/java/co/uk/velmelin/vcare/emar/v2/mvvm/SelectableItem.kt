/*
 * Wraps a value with a selection flag and optional group tag; selection changes produce copies
 * instead of mutating.
 */
package co.uk.velmelin.vcare.emar.v2.mvvm

data class SelectableItem<T>(val item: T, override var isSelected: Boolean = false, val group: Any? = null) :
        Selectable<SelectableItem<T>> {

    /**
     * Returns this unchanged when the flag already matches; a null selection deselects every
     * non-null item.
     */
    fun withIsSelectedMatching(currentlySelectedItem: T?): SelectableItem<T> {
        return when {
            item == currentlySelectedItem && !isSelected -> withSelected(true)
            item != currentlySelectedItem && isSelected -> withSelected(false)
            else -> this
        }
    }

    override fun withSelected(isSelected: Boolean): SelectableItem<T> {
        return copy(isSelected = isSelected)
    }
}
