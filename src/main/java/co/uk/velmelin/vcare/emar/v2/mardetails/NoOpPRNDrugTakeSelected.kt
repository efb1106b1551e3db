/*
 * A singleton PRN take handler that accepts a PRNTaskRepresentation and does nothing.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

internal object NoOpPRNDrugTakeSelected : (PRNTaskRepresentation) -> Unit {
    override fun invoke(it: PRNTaskRepresentation) {

    }
}
