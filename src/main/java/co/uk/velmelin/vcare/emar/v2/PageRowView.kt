/*
 * An interface for a view that is handed a page row view model of type PAGE, or null.
 */
package co.uk.velmelin.vcare.emar.v2

import co.uk.velmelin.vcare.emar.v2.mardetails.PageRowViewModel

interface PageRowView<PAGE : PageRowViewModel> {
    fun updateViewModel(viewModel: PAGE?)
}
