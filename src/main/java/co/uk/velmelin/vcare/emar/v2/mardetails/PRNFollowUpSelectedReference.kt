/*
 * Turns a view model's onPRNFollowUpSelected into a two-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * The Z in the descriptor is the primitive boolean isCreating, which comes before the
 * representation in both the signature and invoke.
 */
private class PRNFollowUpSelectedReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(2, viewModel, MARDetailsScreenViewModel::class.java, "onPRNFollowUpSelected", "onPRNFollowUpSelected(ZLco/uk/velmelin/vcare/emar/v2/prns/PRNTaskRepresentation;)V", 0),
    Function2<Boolean, PRNTaskRepresentation, Any?> {
    override fun invoke(p0: Boolean, p1: PRNTaskRepresentation) {
        (receiver as MARDetailsScreenViewModel).onPRNFollowUpSelected(p0, p1)
    }
}
