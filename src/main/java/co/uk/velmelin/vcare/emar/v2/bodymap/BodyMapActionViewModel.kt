package co.uk.velmelin.vcare.emar.v2.bodymap

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import org.joda.time.LocalDate
import org.joda.time.LocalTime

data class BodyMapActionViewModel(val isTakeAction: Boolean, val point: BodyMapPoint, val pickedSkipReason: BodyMapStatus? = null, val skipReasonError: Int? = null, val notes: String? = null, val witnessName: String? = null, val witnessId: String? = null, val dateTimePickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel()) {

    fun validate(isSkip: Boolean): BodyMapActionViewModel {
        if (isSkip) {
            // The hint entry counts as no reason picked, so choosing only the placeholder still
            // fails validation.
            if (pickedSkipReason == null || pickedSkipReason == BodyMapStatus.SKIP_REASON_HINT) {
                return copy(skipReasonError = R.string.skip_reason_error)
            }
        }
        // Any earlier error is cleared here, including when isSkip is false, so a failed skip
        // check doesn't linger after switching to take action.
        return copy(skipReasonError = null)
    }

    val hasErrors: Boolean
        get() = this.skipReasonError != null

    fun withCustomTimeSetTo(requestedCustomTime: Boolean): BodyMapActionViewModel {
        return copy(dateTimePickerViewModel = this.dateTimePickerViewModel.withCustomTimeSetTo(requestedCustomTime))
    }

    fun withUserSelectedTime(localTime: LocalTime): BodyMapActionViewModel {
        return copy(dateTimePickerViewModel = this.dateTimePickerViewModel.withUserSelectedTime(localTime))
    }

    fun withUserSelectedDate(localDate: LocalDate): BodyMapActionViewModel {
        return copy(dateTimePickerViewModel = this.dateTimePickerViewModel.withUserSelectedDate(localDate))
    }

    /**
     * This leaves skipReasonError as it is until validate runs again.
     */
    fun changeSkipReason(status: BodyMapStatus?): BodyMapActionViewModel = copy(pickedSkipReason = status)


}
