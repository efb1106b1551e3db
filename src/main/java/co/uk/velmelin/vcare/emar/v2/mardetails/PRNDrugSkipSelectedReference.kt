/*
 * Turns a view model's onPRNDrugSkipSelected into a one-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The bound receiver is the view model, and it gets the PRN representation unchanged.
 */
private class PRNDrugSkipSelectedReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(1, viewModel, MARDetailsScreenViewModel::class.java, "onPRNDrugSkipSelected", "onPRNDrugSkipSelected(Lco/uk/velmelin/vcare/emar/v2/prns/PRNTaskRepresentation;)V", 0),
    Function1<PRNTaskRepresentation, Any?> {
    override fun invoke(p0: PRNTaskRepresentation) {
        (receiver as MARDetailsScreenViewModel).onPRNDrugSkipSelected(p0)
    }
}
