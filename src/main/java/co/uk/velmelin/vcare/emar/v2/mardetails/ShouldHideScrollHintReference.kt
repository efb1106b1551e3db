/*
 * Turns a view model's shouldHideScrollHint into a one-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The Z in the descriptor is the primitive boolean that reports whether the bottom of the list was
 * reached.
 */
private class ShouldHideScrollHintReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(
        1, viewModel, MARDetailsScreenViewModel::class.java, "shouldHideScrollHint", "shouldHideScrollHint(Z)V", 0
    ),
    Function1<Boolean, Any?> {
    override fun invoke(p0: Boolean) {
        (receiver as MARDetailsScreenViewModel).shouldHideScrollHint(p0)
    }
}
