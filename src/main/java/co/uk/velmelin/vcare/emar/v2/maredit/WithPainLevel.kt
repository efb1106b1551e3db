package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with the pain level of its picker set to [newPainLevel];
 * a missing picker stays missing.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel
 * @see PainLevelPickerViewModel
 */
class WithPainLevel(
    private val newPainLevel: Int
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Because of the ?. call, a null picker stays null and newPainLevel is dropped. No range check
     * is done on the level here.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
        it.copy(
            painLevelPicker = it.painLevelPicker?.copy(painLevel = newPainLevel)
        )
}
