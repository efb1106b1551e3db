/*
 * Turns a view model's onDrugEditSelected into a two-argument function value bound to that view
 * model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function2

private class DrugEditSelectedReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(2, viewModel, MARDetailsScreenViewModel::class.java, "onDrugEditSelected", "onDrugEditSelected(Lco/uk/velmelin/vcare/emar/v2/marstatus/PatientMedicineAdministrationStatus;I)V", 0),
    Function2<PatientMedicineAdministrationStatus, Int, Any?> {
    override fun invoke(p0: PatientMedicineAdministrationStatus, p1: Int) {
        (receiver as MARDetailsScreenViewModel).onDrugEditSelected(p0, p1)
    }
}
