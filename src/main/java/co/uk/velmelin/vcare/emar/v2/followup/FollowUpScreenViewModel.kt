/*
 * Backs the PRN follow-up screen by keeping its state in one data object, which every handler
 * replaces with a modified copy. loadData must run first: it builds the offline follow-up task,
 * the carer name, the note, the instruction and a date-time picker whose callbacks feed selectDate
 * and selectTime. The hasToPostAction flag it sets, together with isAdhocFollowUp, decides whether
 * saving records an action on the task or schedules the task for the picked time. saveFollowUp
 * validates only the field used in that mode, saves through the offline data source and navigates
 * back.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.asId

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

class FollowUpScreenViewModel @Inject constructor(
    val args: FollowUpScreenArgs,
    private val followUpDataSource: PRNFollowUpDataSource,
    val marApi: MARApi,
    val unitUserDataSource: UnitUserDataSource
) : BaseViewModelData<FollowUpScreenData>(
    FollowUpScreenData(args)
) {
    /**
     * Self reference, used to pass the picker's callbacks as method references.
     */
    val viewModel: FollowUpScreenViewModel = this

    /**
     * Rebuilds the screen state from the navigation args and the current user; saveFollowUp
     * returns without doing anything until this has set offlineFollowUp.
     */
    fun loadData() = launchSafe {
        val user = unitUserDataSource.currentUserRequired()
        val prn = args.representation
        val representative = args.representation
        // This local value is stored as hasToPostAction, which picks the save mode.
        var hasFollowUp = prn.prnFollowUp != null
        val followUp = OfflinePRNFollowUpTask.newTask(
            representative,
            user,
            args.unitId,
            data.isAdhocFollowUp
        )

        // When data already marks a follow-up, the recorded creator is shown; otherwise the
        // current user's first and last names are joined by a space, and a missing part becomes
        // empty.
        val createdBy =
            "${user.firstName.orEmpty()} ${user.lastName.orEmpty()}".let { name ->
                if (data.hasFollowUp) {
                    data.prnFollowUp?.whoCreatedUser.orEmpty()
                } else {
                    name
                }

            }
        val follow = data.prnFollowUp?.action?.followUpNotes.orEmpty()
        val medication = representative.medication
        // Falls back to one hour when the medication has no follow-up interval
        val followUpMillis = medication?.followUpInterval?.millisOfDay ?: 3_600_000

        val instruction = followUp.instruction
            ?: representative.medication?.followUpInstructions ?: "There are no instructions."
        // A task that has an update time keeps it; a new scheduled follow-up defaults to now plus
        // the interval (a 30-minute interval at 10:00 gives 10:30); an existing or ad hoc one
        // defaults to now.
        val selectedTimestamp = followUp.whenUpdated
            ?: if (!hasFollowUp && !data.isAdhocFollowUp) {
                DateTime().plusMillis(followUpMillis)
            } else DateTime.now()


        // The picker's callbacks go through selectDate and selectTime, so each pick updates the
        // screen data.
        val pickerViewModel = DateTimePickerViewModel(
            initialValue = selectedTimestamp,
            onDateSelected = viewModel::selectDate,
            onTimeSelected = viewModel::selectTime
        )
        data = data.copy(
            representation = representative,
            prnTaskRecord = representative.record,
            offlineFollowUp = followUp,
            carerName = createdBy,
            followUpNote = follow,
            followUpInstruction = instruction,
            hasToPostAction = hasFollowUp,
            dateTimePickerViewModel = pickerViewModel
        )
    }

    fun saveFollowUp() = launchSafe {
        val followUp = data.offlineFollowUp ?: return@launchSafe
        val user = unitUserDataSource.currentUserRequired()

        // Errors are written into data before the early return, so the screen can show them.
        val hasErrors = validateAndCheckErrors()

        if (hasErrors) {
            return@launchSafe
        }

        // Posting mode adds a new action built from the note, the pain level and the user;
        // otherwise the task is scheduled at the picked time.
        val toUpdate =
            if (data.hasToPostAction || data.isAdhocFollowUp) {
                val action =
                    followUp.newAction(data.followUpNote, data.followUpPainLevel, user)

                followUp.copy(
                    action = action,
                    whenUpdated = DateTime()
                )
            } else {
                val instruction = data.followUpInstruction
                val startTimestamp = data.dateTimePickerViewModel.selectedTimestamp

                val localDate = data.dateTimePickerViewModel.selectedTimestamp?.toLocalDate()
                // Id is built from the date id, service user id and unit id
                val id = "${localDate?.asId}.${followUp.serviceUserId}.${user.unitId}"
                // The slot spans one hour from the picked time, for example 14:30 to 15:30; both
                // ends are null if nothing was picked.
                followUp.copy(
                    startDateTime = startTimestamp,
                    endDateTime = data.dateTimePickerViewModel.selectedTimestamp?.plusHours(1),
                    whenUpdated = DateTime(),
                    summaryId = id,
                    instruction = instruction
                )

            }


        followUpDataSource.saveOfflineFollowUp(toUpdate)
        navigator.navigateBack()
    }

    /**
     * Checks only the field that the current mode uses and leaves the other field's error as it
     * was; the result is read from data.hasErrors.
     */
    private fun validateAndCheckErrors(): Boolean {

        data = if (data.hasToPostAction || data.isAdhocFollowUp) {
            val noteErrorRes =
                if (data.followUpNote.isEmpty()) R.string.follow_up_empty
                else null
            data.copy(followUpNoteError = noteErrorRes)
        } else {
            val instructionErrorRes = if (data.followUpInstruction.isEmpty()) {
                R.string.follow_up_instruction_empty
            } else null
            data.copy(followUpInstructionError = instructionErrorRes)
        }

        return data.hasErrors
    }

    fun deleteFollowUp() = launchSafe {
        navigator.navigateBack()
    }

    fun selectDate(date: LocalDate) {
        data = data.withSelectedDate(date)
    }

    fun selectTime(localTime: LocalTime) {
        data = data.withSelectedTime(localTime)
    }

    fun changeFollowUpNote(followUpNote: String) {
        // Validates as the user types, so the empty-note error appears or clears at once.
        data = data.copy(
            followUpNote = followUpNote,
            followUpNoteError = if (followUpNote.isEmpty())
                R.string.follow_up_empty
            else null
        )
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.copy(keyboardVisible = keyboardVisible)
    }

    fun back() {
        navigator.navigateBack()
    }

    fun changeFollowUpInstruction(instruction: String) {
        // Input equal to the current instruction is ignored, leaving the state and its error
        // unchanged.
        if (data.followUpInstruction != instruction) {
            val instructionErrorRes = if (instruction.isEmpty()) {
                R.string.follow_up_instruction_empty
            } else null
            data = data.copy(followUpInstruction = instruction, followUpInstructionError = instructionErrorRes)
        }
    }
}
