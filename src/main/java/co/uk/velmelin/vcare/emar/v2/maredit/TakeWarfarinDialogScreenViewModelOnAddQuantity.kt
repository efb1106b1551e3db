/*
 * Wraps onAddQuantity as a one-argument function reference, so calling it with a quantity forwards
 * to the receiver's onAddQuantity.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl

internal class TakeWarfarinDialogScreenViewModelOnAddQuantity(receiver: Any?) :
    FunctionReferenceImpl(1, receiver, TakeWarfarinDialogScreenViewModel::class.java, "onAddQuantity", "onAddQuantity(I)V", 0) {
    /**
     * The receiver must be a TakeWarfarinDialogScreenViewModel, or this cast throws
     * ClassCastException.
     */
    operator fun invoke(quantity: Int) {
        (this.receiver as TakeWarfarinDialogScreenViewModel).onAddQuantity(quantity)
    }
}
