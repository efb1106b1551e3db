/*
 * Wraps onSubtractQuantity as a one-argument function reference, so calling it with p1 forwards to
 * the receiver's onSubtractQuantity.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TakeWarfarinDialogScreenViewModelOnSubtractQuantity(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, TakeWarfarinDialogScreenViewModel::class.java, "onSubtractQuantity", "onSubtractQuantity(I)V", 0) {
    /**
     * The receiver must be a TakeWarfarinDialogScreenViewModel, or this cast throws
     * ClassCastException.
     */
    operator fun invoke(p1: Int) {
        (this.receiver as TakeWarfarinDialogScreenViewModel).onSubtractQuantity(p1)
    }
}
