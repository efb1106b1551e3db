/*
 * Binds a TakeDialogScreenViewModel to a two-argument reference to onSummaryCheckBoxStateChanged,
 * the same target as LoadDataSummaryCheckBoxReference. Its invoke passes the String and Boolean
 * through unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl

@Suppress("FunctionName")
internal class ShowSummaryAfterScanningCheckBoxReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(2, receiver, TakeDialogScreenViewModel::class.java, "onSummaryCheckBoxStateChanged","onSummaryCheckBoxStateChanged(Ljava/lang/String;Z)V",0){
    operator fun invoke(p0: String, p1: Boolean)=(receiver as TakeDialogScreenViewModel).onSummaryCheckBoxStateChanged(p0, p1)
}
