/*
 * Holds the immutable state of the sibling task dialog: its args, an optional sibling task and
 * administration record, and values read from that record. A time change returns a new copy
 * instead of mutating this one.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.mardetails.currentTimeNoSeconds
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.task.Task

import org.joda.time.DateTime
import org.joda.time.LocalTime

data class SiblingTaskDialogScreenData(
        val args: SiblingTaskDialogScreenArgs,
        val siblingTask: Task? = null,
        val record: PatientMedicineAdministrationStatus? = null,
        val currentTime: DateTime = currentTimeNoSeconds(),
        val timePickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel(DateTime.now())
) {
    /**
     * This is stored, not a getter, so it is read once per instance; copy builds a new instance,
     * so it still follows record.
     */
    val currentAlertTime = record?.prnNextAlertTime
    val drug get() = record?.drug
    val dosage get() = record?.dosage
    val drugForm get() = drug?.form
    val drugUnitOfMeasure get() = drug?.unitOfMeasure?.knownOrNull()
    val drugStockQuantity get() = record?.drugStockQuantity

    /**
     * Gives the round status as of the last administration, or as of currentTime if nothing is
     * administered yet, and null without a record.
     */
    val marStatus
        get() = record?.let { rec ->
            rec.roundStatusAsOf(rec.getLastRecordAdministeredAt() ?: currentTime)
        }

    val deleteButtonVisible
        get() = record?.prnNextAlertTime != null

    fun withUserSelectedTime(localTime: LocalTime): SiblingTaskDialogScreenData {
        val updatedTimePickerVM = timePickerViewModel.withUserSelectedTime(localTime)
        // Moves the task start to today's date at the picked time, so 14:30 gives today at 14:30;
        // a null siblingTask stays null.
        val updatedTaskAtGivenTime = siblingTask?.copy(
                startDateTime = localTime.toDateTimeToday()
        )

        return copy(
                siblingTask = updatedTaskAtGivenTime,
                timePickerViewModel = updatedTimePickerVM)
    }
}
