package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalTime

/**
 * Copies the view model with the selected time of its date/time picker set to [time].
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.dateTimePickerViewModel
 */
class WithUserSelectedTime(
    private val time: LocalTime
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Only the time is passed on. The picker's withUserSelectedTime decides how it joins the date
     * already selected. All other view model fields are kept.
     */
    override operator fun invoke(it: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel = it.copy(
        dateTimePickerViewModel = it.dateTimePickerViewModel.withUserSelectedTime(time)
    )

}
