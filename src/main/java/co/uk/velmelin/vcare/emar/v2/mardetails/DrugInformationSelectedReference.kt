/*
 * Turns a view model's onDrugInformationSelected into a one-argument function value bound to that
 * view model instance.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.functions.Function1

/**
 * The arity, bound receiver, owner class, member name and JVM descriptor together identify the
 * target member for reflection and equality.
 */
private class DrugInformationSelectedReference(viewModel: MARDetailsScreenViewModel) :
    FunctionReferenceImpl(1, viewModel, MARDetailsScreenViewModel::class.java, "onDrugInformationSelected", "onDrugInformationSelected(Lco/uk/velmelin/vcare/emar/v2/marstatus/PatientMedicineAdministrationStatus;)V", 0),
    Function1<PatientMedicineAdministrationStatus, Any?> {
    override fun invoke(p0: PatientMedicineAdministrationStatus) {
        (receiver as MARDetailsScreenViewModel).onDrugInformationSelected(p0)
    }
}
