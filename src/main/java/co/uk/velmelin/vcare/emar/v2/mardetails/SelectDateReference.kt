/*
 * Turns a view model's selectDate into a one-argument function value bound to that view model
 * instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1
import org.joda.time.LocalDate

/**
 * The descriptor names Joda's LocalDate, and selectDate then starts its own loading coroutine.
 */
private class SelectDateReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(
        1, viewModel, MARDetailsScreenViewModel::class.java, "selectDate", "selectDate(Lorg/joda/time/LocalDate;)V", 0
    ),
    Function1<LocalDate, Any?> {
    override fun invoke(p0: LocalDate) {
        (receiver as MARDetailsScreenViewModel).selectDate(p0)
    }
}
