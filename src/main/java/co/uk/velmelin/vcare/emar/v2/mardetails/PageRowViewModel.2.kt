package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDateTime

// A scheduled administration round holds the round's data, its callbacks, and the values derived from its offline records.
sealed class PageRowViewModel {

    abstract val listId: Any

    data class ScheduledAdministrationRound(
        val id: PatientMedicineAdministrationStatus.Id,
        val drugDescription: DrugDescription,
        val status: MARRoundStatus,
        val dosage: String?,
        val stockQuantity: DrugStockQuantity?,
        val carerName: String?,
        val takenQuantity: String?,
        val note: String?,
        val witness: String?,
        val isEditVisible: Boolean,
        val isTakeVisible: Boolean,
        val isSkipVisible: Boolean,
        val painLevel: BigDecimal?,
        val administeredAt: String?,
        val imageLoader: ImageLoader,
        val skipReason: Int?,
        val isHistoryVisible: Boolean,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val medication: Medication?,
        val lastTimeTakenMedication: DateTime?,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>? = listOf(),
        val offlineVitalRecords: List<VitalRecord>? = listOf(),
        val vitalsWithRecords: List<VitalWithRecords>? = listOf(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime
    ) : PageRowViewModel() {

        override val listId: PatientMedicineAdministrationStatus.Id get() = id

        /**
         * These callbacks are declared in the body, so equals, hashCode and copy ignore them. A
         * copied row starts with no-op handlers until they are set again.
         */
        var onDrugEdit: () -> Unit = {}
        var onDrugTake: () -> Unit = {}
        var onDrugSkip: () -> Unit = {}
        var onDrugInformation: () -> Unit = {}
        var onDrugHistory: () -> Unit = {}

        fun getDrugFormIcon(): Int? = drugDescription.form?.icon

        fun getDrugForm(): DrugForm? = drugDescription.form

        fun getDosageUnitOfMeasure(): DrugUnitOfMeasure? = drugDescription.unitOfMeasure?.knownOrNull()

        /**
         * The pain level shows only for a taken round that has a pain level recorded.
         */
        fun getPainLevelVisible(): Boolean = status == MARRoundStatus.TAKEN && painLevel != null

        /**
         * Only records whose isSynced is exactly false are counted.
         */
        private val offlineRecordsCount: Int get() = offlineRecords.count { it.isSynced == false }
        /**
         * A null PRN list counts as zero.
         */
        private val offlinePRNRecordsCount: Int get() = offlinePRNRecords?.count { !it.isSynced } ?: 0

        val offlineTotalRecordsCount: Int get() = offlineRecordsCount + offlinePRNRecordsCount

        /**
         * Evaluated once when the row is built, not on each read like the counts above. The limit
         * defaults to 25 when there is no unit config or it sets no limit. Reaching the limit
         * counts, so 20 unsynced records plus 5 unsynced PRN tasks shows the dialog.
         */
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: 25)
    }
}
