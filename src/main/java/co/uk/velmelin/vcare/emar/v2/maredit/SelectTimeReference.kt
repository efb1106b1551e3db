/*
 * Exposes each view model's selectTime as a one-argument LocalTime callable, by delegation for the
 * skip screen and by FunctionReferenceImpl for the take screen.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectTimeReference(private val receiver: SkipDialogScreenViewModel) :
    (LocalTime) -> Unit by receiver::selectTime

@Suppress("FunctionName")
internal class TakeSelectTimeReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(1, receiver, TakeDialogScreenViewModel::class.java, "selectTime","selectTime(Lorg/joda/time/LocalTime;)V",0){
    /**
     * The cast holds because the constructor only accepts a TakeDialogScreenViewModel.
     */
    operator fun invoke(p0: LocalTime) = (receiver as TakeDialogScreenViewModel).selectTime(p0)
}
