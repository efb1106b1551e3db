/*
 * Holds the state of the PRN follow-up screen. It combines the navigation arguments, the loaded
 * PRN task representation and record, any offline follow-up, the note and instruction text with
 * their error resources, and the date-time picker. Plain vals in the class body are computed once
 * when an instance is built, and getters are re-read on every access. So a change to
 * representation or record has to go through copy to refresh the derived values. The withSelected
 * methods hand back a new instance with an updated picker.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.annotation.StringRes
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRecord
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.utils.toLondonTimeString

import java.math.BigDecimal

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * When no picker is passed, dateTimePickerViewModel starts at DateTime.now() as the instance is
 * built. Later copy calls carry the existing picker forward.
 */
data class FollowUpScreenData(
    val args: FollowUpScreenArgs,

    val representation: PRNTaskRepresentation? = null,

    var date: LocalDate = args.date,

    val prnTaskRecord: PRNTaskRecord? = null,

    val offlineFollowUp: OfflinePRNFollowUpTask? = null,

    val carerName: String? = null,

    val keyboardVisible: Boolean = false,

    val followUpNote: String = "",

    val followUpInstruction: String = "",

    val hasToPostAction: Boolean = false,

    @StringRes val followUpNoteError: Int? = null,

    @StringRes val followUpInstructionError: Int? = null,

    val followUpPainLevel: BigDecimal? = null,

    val dateTimePickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel(
        DateTime.now()
    )
) {

    // Falls back to the administration time when the record has no round time
    val roundTime = prnTaskRecord?.roundTime ?: prnTaskRecord?.administeredAt?.toLondonTimeString()

    /**
     * These values are fixed for the life of the instance. With no representation they stay null.
     */
    val marDate = representation?.date
    val prnFollowUp = representation?.prnFollowUp

    /**
     * Becomes true only when the representation exists and carries a prnFollowUp. dialogTitle
     * relies on it to tell posting an action apart from setting one up.
     */
    val hasFollowUp = prnFollowUp != null
    val isAdhocFollowUp = args.isAdhoc

    val marRoundStatus = marStatusToRoundStatus(
        MedicineAdministrationType.PRN,
        prnTaskRecord?.status
    )

    /**
     * Which error counts depends on the mode. A note error counts only when posting an action or
     * for an ad hoc follow-up. An instruction error counts only when not posting an action. For
     * example, an instruction error with hasToPostAction true and not ad hoc gives false.
     */
    val hasErrors: Boolean
        get() {
            val noteError: Boolean =
                (followUpNoteError != null) && (hasToPostAction || isAdhocFollowUp)
            val instructionError: Boolean = (followUpInstructionError != null) && !hasToPostAction

            return noteError || instructionError
        }

    /**
     * Like the other body vals, this is taken from keyboardVisible at construction. It changes
     * only through copy.
     */
    val areButtonsVisible = !keyboardVisible

    val dosage
        get() = representation?.dosage
    val drugName
        get() = representation?.medication?.medicationDrugName

    /**
     * This and the topical, covert and high-risk flags fall back to false when the representation
     * or its medication is missing.
     */
    val isControlledDrug
        get() = representation?.medication?.isControlledDrug ?: false

    val nonMedicatedTopical
        get() = representation?.medication?.nonMedicatedTopical ?: false

    val medicatedTopical
        get() = representation?.medication?.medicatedTopical ?: false

    val isCovertDrug
        get() = representation?.medication?.isCovert ?: false

    val isHighRiskDrug
        get() = representation?.medication?.isHighRisk ?: false

    val dosageInstruction
        get() = representation?.dosageInstruction

    val marStatus
        get() = representation?.roundStatusAsOf()

    /**
     * The title is picked in priority order: ad hoc, then an edited offline follow-up, then an
     * existing follow-up, then set up. An ad hoc follow-up whose offline copy is edited still gets
     * adhoc_follow_up.
     */
    @get:StringRes
    val dialogTitle
        get() =
            if (isAdhocFollowUp)
                R.string.adhoc_follow_up
            else if (offlineFollowUp?.isEdited == true)
                R.string.edit_follow_up
            else if (hasFollowUp)
                R.string.post_action_on_follow_up
            else
                R.string.set_up_follow_up


    /**
     * Leaves this instance untouched and returns a copy whose picker holds the chosen time. All
     * other fields keep their current values.
     */
    fun withSelectedTime(localTime: LocalTime): FollowUpScreenData {
        val updatedViewModel = this.dateTimePickerViewModel.withUserSelectedTime(localTime)
        return copy(dateTimePickerViewModel = updatedViewModel)
    }

    fun withSelectedDate(localDate: LocalDate): FollowUpScreenData {
        val updatedViewModel = this.dateTimePickerViewModel.withUserSelectedDate(localDate)
        return copy(dateTimePickerViewModel = updatedViewModel)
    }


}
