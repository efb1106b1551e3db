/*
 * Wraps one selectable sorting option together with the option after it. Holding both lets each
 * row decide for itself whether a new group starts below it.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist

import co.uk.velmelin.vcare.emar.v2.mvvm.Selectable
import co.uk.velmelin.vcare.emar.v2.mvvm.SelectableItem

data class PatientSortingItemViewModel(
    val selectable: SelectableItem<PatientsSorting>,
    val next: SelectableItem<PatientsSorting>?
) : Selectable<PatientSortingItemViewModel> {

    override val isSelected: Boolean get() = selectable.isSelected

    /**
     * Returns this same instance when the flag already matches, and only copies (re-selecting the
     * wrapped item) when it changes.
     */
    override fun withSelected(isSelected: Boolean) =
        if (isSelected == selectable.isSelected) this
        else copy(selectable = selectable.withSelected(isSelected))

    // A divider is drawn when the following item starts a different group
    val showGroupDivider: Boolean get() = next != null && next.group != selectable.group
}
