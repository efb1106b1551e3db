/*
 * Function object that holds one blood sugar value, fixed when it is built, and applies it to any
 * view model it is invoked on; null clears the field.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with [bloodSugarLevel] replaced.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.bloodSugarLevel
 */
class WithBloodSugarLevel(
    private val bloodSugarLevel: String?
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * copy keeps every other property, so one instance gives the same result each time it is
     * applied.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        bloodSugarLevel = bloodSugarLevel
    )
}
