/*
 * Turns a view model's onPRNDrugEditSelected into a one-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import kotlin.jvm.internal.AdaptedFunctionReference
import kotlin.jvm.functions.Function1

/**
 * Unlike the other references, this one is adapted, because the target returns a Job. The view
 * model's init likewise wraps this callback in a lambda.
 */
private class PRNDrugEditSelectedReference(viewModel: MARDetailsScreenViewModel) :
    AdaptedFunctionReference(1, viewModel, MARDetailsScreenViewModel::class.java, "onPRNDrugEditSelected", "onPRNDrugEditSelected(Lco/uk/velmelin/vcare/emar/v2/prns/PRNTaskRepresentation;)Lkotlinx/coroutines/Job;", 8),
    Function1<PRNTaskRepresentation, Any?> {
    // The returned Job is dropped to fit a Unit-returning callback
    override fun invoke(p0: PRNTaskRepresentation) {
        (receiver as MARDetailsScreenViewModel).onPRNDrugEditSelected(p0)
    }
}
