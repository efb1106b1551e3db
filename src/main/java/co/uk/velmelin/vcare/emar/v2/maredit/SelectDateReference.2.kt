package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl
import org.joda.time.LocalDate

@Suppress("FunctionName")
internal class SelectDateReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(1, receiver, TakeDialogScreenViewModel::class.java, "selectDate","selectDate(Lorg/joda/time/LocalDate;)V",0){
    operator fun invoke(p0: LocalDate) = (receiver as TakeDialogScreenViewModel).selectDate(p0)
}
