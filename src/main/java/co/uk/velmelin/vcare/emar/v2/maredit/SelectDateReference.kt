/*
 * Exposes each view model's selectDate as a one-argument LocalDate callable, by delegation for the
 * skip screen and by FunctionReferenceImpl for the take screen.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SelectDateReference(private val receiver: SkipDialogScreenViewModel) :
    (LocalDate) -> Unit by receiver::selectDate

@Suppress("FunctionName")
internal class TakeSelectDateReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(1, receiver, TakeDialogScreenViewModel::class.java, "selectDate","selectDate(Lorg/joda/time/LocalDate;)V",0){
    /**
     * The cast holds because the constructor only accepts a TakeDialogScreenViewModel.
     */
    operator fun invoke(p0: LocalDate) = (receiver as TakeDialogScreenViewModel).selectDate(p0)
}
