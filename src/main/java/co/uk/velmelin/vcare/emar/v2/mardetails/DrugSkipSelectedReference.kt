/*
 * Turns a view model's onDrugSkipSelected into a two-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

/**
 * Ljava/lang/Integer in the descriptor matches the nullable Int?, so a null record index passes
 * unchanged to recordId.
 */
private class DrugSkipSelectedReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(2, viewModel, MARDetailsScreenViewModel::class.java, "onDrugSkipSelected", "onDrugSkipSelected(Lco/uk/velmelin/vcare/emar/v2/marstatus/PatientMedicineAdministrationStatus;Ljava/lang/Integer;)V", 0),
    Function2<PatientMedicineAdministrationStatus, Int?, Any?> {
    override fun invoke(p0: PatientMedicineAdministrationStatus, p1: Int?) {
        (receiver as MARDetailsScreenViewModel).onDrugSkipSelected(p0, p1)
    }
}
