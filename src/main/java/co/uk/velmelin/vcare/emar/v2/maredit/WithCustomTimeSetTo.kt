package co.uk.velmelin.vcare.emar.v2.maredit

/**
 * Copies the view model with its date/time picker switched to or from a custom time.
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.dateTimePickerViewModel
 */
class WithCustomTimeSetTo(
    private val requestedCustomTime: Boolean
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * The picker's own withCustomTimeSetTo decides how its other fields change when switching.
     * Every other field of the view model is kept.
     */
    override operator fun invoke(adminStatusViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
        adminStatusViewModel.copy(
            dateTimePickerViewModel = adminStatusViewModel.dateTimePickerViewModel.withCustomTimeSetTo(
                requestedCustomTime
            )
        )

}
