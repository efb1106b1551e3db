package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.alert.toAlertTime
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskActionViewModel
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import pl.brightinventions.codified.enums.CodifiedEnum

sealed class PageRowViewModel {

    data class MedicineAdministration(
        val id: PatientMedicineAdministrationStatus.Id,
        val drugDescription: DrugDescription,
        val status: MARRoundStatus,
        val type: MedicineAdministrationType,
        val stockQuantity: DrugStockQuantity?,
        val imageLoader: ImageLoader,
        val background: Int,
        val bottomMargin: Int,
        val medication: Medication?,
        val administrationStatusBackground: Int,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val selectedDate: LocalDate,
        val lastTimeTakenMedication: DateTime?,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>,
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null
    ) : PageRowViewModel() {

        /**
         * This is false when there is no source task. The task must be both PRN and warfarin.
         */
        val isPRNAndWRNDrug: Boolean = createdFromTask != null && createdFromTask.isPRN() && createdFromTask.isWarfarin()

        /**
         * These handlers live in the class body, not the constructor, so equals and hashCode
         * ignore them and copy() resets them to these no-op defaults. Set them again on every
         * copy.
         */
        var onDrugTake: () -> Unit = {}
        var onDrugSkip: () -> Unit = {}
        var onDrugInformation: () -> Unit = {}
        var onDrugAlert: () -> Unit = {}
        /**
         * Computed once at construction, so a row built before midnight keeps today's answer.
         * Buttons hide once the dose is taken or skipped, or for a future date; today and past
         * dates still show them.
         */
        var areButtonsVisible = !status.isTakenOrSkipped() && !selectedDate.isAfter(LocalDate.now())
        /**
         * The alert button also needs the first PRN dosage time, so it never shows when the main
         * buttons are hidden.
         */
        var isAlertButtonVisible = areButtonsVisible && medication?.prnFirstDosageTime != null
        /**
         * This is null when there is no source task or the task has no start time.
         */
        var alertTime = createdFromTask?.startDateTime?.toAlertTime()
        // Falls back to a limit of 25 offline records when the unit sets none
        val isOfflineLimitDialogShow = offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: 25)

        override val listId: Any
            get() = id

        /**
         * This is a getter with no backing field, so the initializer above can read it during
         * construction. For example, 20 offline records plus 5 offline PRN records gives 25, which
         * reaches the default limit and shows the dialog.
         */
        val offlineTotalRecordsCount: Int
            get() = offlineRecords.size + offlinePRNRecords.size
    }

    data class PRNAdministration(
        val taskRemoteId: String?,
        val isControlledDrug: Boolean,
        val nonMedicatedTopical: Boolean?,
        val medicatedTopical: Boolean?,
        val isHighRiskDrug: Boolean,
        val isCovertDrug: Boolean,
        val qrCodeScanEnabled: Boolean,
        val dosageInstruction: String?,
        val stockQuantity: DrugStockQuantity?,
        val imageLoader: ImageLoader?,
        val background: Int,
        val medication: Medication?,
        val patientIsActive: Boolean,
        val selectedDate: LocalDate?,
        val lastTimeTakenMedication: DateTime?,
        val imageId: String?,
        val siblingsAndOfflinePRNTasks: List<PRNTaskActionViewModel>?,
        val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>?,
        val dosage: String?,
        val prnFollowUp: PRNFollowUpTaskRepresentation?,
        val isFromFollowUpWithBackdatedParent: Boolean,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>?,
        val offlinePRNRecords: List<OfflinePRNTask>?,
        val offlineVitalRecords: List<VitalRecord>?,
        val vitalsWithRecords: List<VitalWithRecords>?,
        val unitConfig: UnitConfig?,
        val patient: Patient?,
        val absence: ServiceUserAbsence?,
        val groupRoundStartDateTime: LocalDateTime?,
        val groupRoundEndDateTime: LocalDateTime?) : PageRowViewModel() {
    }
}
