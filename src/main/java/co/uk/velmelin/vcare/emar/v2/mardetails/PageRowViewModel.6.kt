package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskActionViewModel
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import pl.brightinventions.codified.enums.CodifiedEnum

sealed class PageRowViewModel {
    /**
     * Each row type supplies a stable identity for list diffing.
     */
    abstract val listId: Any

    // A PRN drug row: its read-only state, the settable callbacks for the row,
    // and the counts of unsynced offline records that decide whether the
    // offline limit dialog is shown.
    class PRNAdministration(
            val taskRemoteId: String,
            val isControlledDrug: Boolean = false,
            val nonMedicatedTopical: Boolean? = false,
            val medicatedTopical: Boolean? = false,
            val isHighRiskDrug: Boolean = false,
            val isCovertDrug: Boolean = false,
            val qrCodeScanEnabled: Boolean = false,
            val dosageInstruction: String? = null,
            val stockQuantity: DrugStockQuantity?,
            val imageLoader: ImageLoader,
            val background: Int,
            val medication: Medication?,
            val patientIsActive: Boolean,
            val selectedDate: LocalDate,
            val lastTimeTakenMedication: DateTime?,
            val imageId: String? = null,
            val siblingsAndOfflinePRNTasks: List<PRNTaskActionViewModel> = emptyList(),
            val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
            val dosage: String?,
            val prnFollowUp: PRNFollowUpTaskRepresentation?,
            val isFromFollowUpWithBackdatedParent: Boolean = false,
            val isCarerNonMedicated: Boolean,
            val networkAvailable: Boolean,
            val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
            val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
            val offlineVitalRecords: List<VitalRecord> = emptyList(),
            val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
            val unitConfig: UnitConfig?,
            val patient: Patient? = null,
            val absence: ServiceUserAbsence? = null,
            val groupRoundStartDateTime: LocalDateTime,
            val groupRoundEndDateTime: LocalDateTime
    ) : PageRowViewModel() {

        // These callbacks start as no-ops, so a tap before they are set does nothing.
        var onPRNDrugTake: () -> Unit = {}
        var onPRNDrugSkip: () -> Unit = {}
        var onPRNDrugEdit: () -> Unit = {}
        var onPRNDrugInformation: () -> Unit = {}
        var onPRNFollowUpSelected: () -> Unit = {}
        var onPRNDrugHistory: () -> Unit = {}

        // The task's remote id is the row's list identity, so two rows for the same task compare
        // as the same item.
        override val listId: Any
            get() = taskRemoteId

        // True when any sibling or offline PRN task exists, even if the row itself has no offline
        // records.
        val hasChildrenViews: Boolean
            get() = siblingsAndOfflinePRNTasks.isNotEmpty()

        // Counts only records whose isSynced equals false.
        private val offlineRecordsCount: Int
            get() = offlineRecords.filter { it.isSynced == false }.count()
        // A null PRN list counts as 0 rather than failing.
        private val offlinePRNRecordsCount: Int
            get() = offlinePRNRecords?.filterNot { it.isSynced }?.count()
                    ?: 0
        // Sums both unsynced counts. With no unit limit, 20 unsynced administration records plus 5
        // unsynced PRN tasks give 25, which reaches the fallback limit, so the dialog is shown.
        val offlineTotalRecordsCount: Int
            get() = offlineRecordsCount + offlinePRNRecordsCount

        // Falls back to 25 when the unit sets no offline limit.
        val isOfflineLimitDialogShow: Boolean =
                offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: 25)
    }

}
