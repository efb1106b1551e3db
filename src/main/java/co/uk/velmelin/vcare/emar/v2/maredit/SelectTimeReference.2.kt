package co.uk.velmelin.vcare.emar.v2.maredit

import kotlin.jvm.internal.FunctionReferenceImpl
import org.joda.time.LocalTime

@Suppress("FunctionName")
internal class SelectTimeReference(receiver: TakeDialogScreenViewModel): FunctionReferenceImpl(1, receiver, TakeDialogScreenViewModel::class.java, "selectTime","selectTime(Lorg/joda/time/LocalTime;)V",0){
    operator fun invoke(p0: LocalTime) = (receiver as TakeDialogScreenViewModel).selectTime(p0)
}
