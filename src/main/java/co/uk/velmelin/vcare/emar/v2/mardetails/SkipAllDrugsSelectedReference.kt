/*
 * Turns a view model's onSkipAllDrugsSelected into a one-argument function value bound to that
 * view model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The descriptor names the raw java.util.List, since the element type is erased on the JVM.
 */
private class SkipAllDrugsSelectedReference (viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(1, viewModel, MARDetailsScreenViewModel::class.java, "onSkipAllDrugsSelected", "onSkipAllDrugsSelected(Ljava/util/List;)V", 0),
    Function1<List<PatientMedicineAdministrationStatus>, Any?> {
    override fun invoke(p0: List<PatientMedicineAdministrationStatus>) {
        (receiver as MARDetailsScreenViewModel).onSkipAllDrugsSelected(p0)
    }
}
