/*
 * Backs the dialog where a user sets up or deletes an alert (a sibling task) for one drug
 * administration record. loadData must run first: it takes the sibling task from the registry and
 * the record from the MAR data, works out a default alert time, and builds the time picker, whose
 * picks go through selectTime. setupAlert saves the task stamped with the current user's id, while
 * deleteAlert and back save nothing. Every path that leaves the dialog removes the task from the
 * registry and then navigates back.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import org.joda.time.LocalTime
import javax.inject.Inject

class SiblingTaskDialogScreenViewModel @Inject constructor(
    args: SiblingTaskDialogScreenArgs,
    private val marDataSource: MARDataSource,
    private val siblingTasksRegistry: SiblingTaskRegistry,
    private val unitUserDataSource: UnitUserDataSource,
    private val tasksDataSource: TasksDataSource
) : BaseViewModelData<SiblingTaskDialogScreenData>(SiblingTaskDialogScreenData(args = args)) {

    /**
     * Either lookup may return null. An absent record later blocks setupAlert and deleteAlert, and
     * an absent task also blocks back.
     */
    fun loadData() = launchSafe {
        val task = siblingTasksRegistry.getOne(data.args.siblingTaskRemoteId)
        val record = with(data.args) {
            marDataSource.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
                unitId = unitId,
                date = date,
                patientId = patientId
            )?.findAdministration(drugAdministrationId)
        }

        // next dose is due one dosage interval after the last dispensation;
        // otherwise fall back to the medication's minimum interval or the next full hour
        val selectedAlertTime = record?.intervalBetweenDosage?.let { interval ->
            data.args.lastDispensationTime
                ?.plusHours(interval.hourOfDay)
                ?.plusMinutes(interval.minuteOfHour)
        } ?: record?.medication?.minIntervalBetweenAdmins
            ?: data.currentTime.plusHours(1)
                .withMinuteOfHour(0)
                .toLocalTime()

        // The picker starts at today's date with the chosen time.
        data = data.copy(
            siblingTask = task,
            record = record,
            timePickerViewModel = DateTimePickerViewModel(
                initialValue = selectedAlertTime.toDateTimeToday(),
                onTimeSelected = ::selectTime
            )
        )
    }

    fun selectTime(alertTime: LocalTime) {
        // Only the time of day is compared, so at 23:00 a pick of 01:00 is rejected, as is a pick
        // equal to now.
        if (alertTime <= LocalTime.now()) {
            messenger.showError(R.string.alert_time_must_be_in_the_future)
            return
        }

        data = data.withUserSelectedTime(
            localTime = alertTime
        )
    }

    /**
     * Closing drops the registry entry without saving it.
     */
    fun back() = launchSafe {
        if (data.siblingTask == null) {
            messenger.showError(R.string.sibling_task_not_available)
            return@launchSafe
        }

        siblingTasksRegistry.remove(data.args.siblingTaskRemoteId)
        navigator.navigateBack()
    }

    fun deleteAlert() {
        submitAlertOperation(isRemoveAction = true)
    }

    fun setupAlert() {
        submitAlertOperation(isRemoveAction = false)
    }

    /**
     * The checks run in a fixed order: record, then user, then task. The first one that fails
     * shows its message and leaves the dialog open.
     */
    private fun submitAlertOperation(isRemoveAction: Boolean) = launchSafe {
        LOG.debug("isRemoveAction: $isRemoveAction")

        val userId = unitUserDataSource.currentUnitUser()?.userId
        val dispensationId = data.record?.dispensationId

        when {
            dispensationId == null -> {
                messenger.showError(R.string.record_missing_for_alerts_setup)
                return@launchSafe
            }

            userId == null -> {
                messenger.showError(R.string.user_not_available)
                return@launchSafe
            }

            data.siblingTask == null -> {
                messenger.showError(R.string.sibling_task_not_available)
                return@launchSafe
            }
        }

        // Only setup saves the task, and it saves a copy carrying the user id. Delete just
        // discards the registry entry.
        if (!isRemoveAction) data.siblingTask?.let { marDataSource.saveSiblingTask(it.copy(siblingTaskCreatedByUserId = userId)) }
        siblingTasksRegistry.remove(data.args.siblingTaskRemoteId)
        navigator.navigateBack()
    }
}
