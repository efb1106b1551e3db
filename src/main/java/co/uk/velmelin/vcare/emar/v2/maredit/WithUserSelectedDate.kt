package co.uk.velmelin.vcare.emar.v2.maredit

import org.joda.time.LocalDate

/**
 * This function copies an existing [TakePatientDrugAdministrationStatusEditedRecordViewModel] and replaces its
 * date/time picker with one whose selected date is [date].
 *
 * @see TakePatientDrugAdministrationStatusEditedRecordViewModel.dateTimePickerViewModel
 */
class WithUserSelectedDate(
    private val date: LocalDate
) : (TakePatientDrugAdministrationStatusEditedRecordViewModel) -> TakePatientDrugAdministrationStatusEditedRecordViewModel {
    /**
     * Only the date is passed on. The picker's withUserSelectedDate decides how it combines with
     * the time already selected. All other view model fields carry over.
     */
    override operator fun invoke(adminStatusViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel =
        adminStatusViewModel.copy(
            dateTimePickerViewModel = adminStatusViewModel.dateTimePickerViewModel.withUserSelectedDate(date)
        )

}
