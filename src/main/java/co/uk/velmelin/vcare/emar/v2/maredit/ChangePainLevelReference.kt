/*
 * Wraps a TakeDialogScreenViewModel as a one-argument function reference whose invoke passes an
 * Int to that receiver's changePainLevel.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class ChangePainLevelReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(1, receiver, TakeDialogScreenViewModel::class.java, "changePainLevel","changePainLevel(I)V",0){
    operator fun invoke(p0: Int) = (receiver as TakeDialogScreenViewModel).changePainLevel(p0)
}
