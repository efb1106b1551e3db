/*
 * Lets a presenter pass, or clear with null, a highlightable status list.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

interface PresentsHighlightableStatusListWithDayTimeIcon {
    fun setHighlightableStatusListViewModel(viewModel: HighlightableStatusListWithDayTimeIcon?)
}
