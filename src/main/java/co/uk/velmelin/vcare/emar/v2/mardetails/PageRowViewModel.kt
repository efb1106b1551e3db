package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusIconViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import java.math.BigDecimal
import org.joda.time.LocalDateTime

sealed class PageRowViewModel {

    abstract val listId: Any

    data class ScheduledRoundStatus(
        val roundDateTime: LocalDateTime,
        val statuses: List<MARStatusIconViewModel>,
        val takeAllVisible: Boolean,
        val skipAllVisible: Boolean,
        val patientIsActive: Boolean,
        val isCarerNonMedicated :Boolean,
        val networkAvailable :Boolean,
        val offlineRecords:List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords:List<OfflinePRNTask>?=emptyList(),
        val offlineVitalRecords:List<VitalRecord>?=emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>?=emptyList(),
        val unitConfig: UnitConfig?,
        val patient:Patient?=null,
        val absence:ServiceUserAbsence?=null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,


    ) :
        PageRowViewModel() {
        /**
         * These handlers are declared outside the constructor, so data-class equals and copy
         * ignore them, and a copied instance starts with no-op handlers.
         */
        var onSkipAll: Lambda = {}
        var onTakeAll: Lambda = {}

        /**
         * Rows are keyed by round time, so two rounds at the same time share a key.
         */
        override val listId
            get() = roundDateTime
        val roundTimeLabel: String
            get() = roundDateTime.toString(shortTimeFormat) + " -"

        private fun getOfflineRecordsCount(): Int {
            // Counts only records whose isSynced is explicitly false.
            return offlineRecords.filter { it.isSynced == false }.size
        }

        private fun getOfflinePRNRecordsCount(): Int {
            // A null PRN list counts as zero.
            return offlinePRNRecords?.filter { !it.isSynced }?.size?:0
        }

        fun getOfflineTotalRecordsCount(): Int {
            return getOfflineRecordsCount()+getOfflinePRNRecordsCount()
        }


        val isOfflineLimitDialogShow :Boolean

        /**
         * Computed once at construction from unsynced MAR and PRN records only; offline vitals are
         * not counted. With 20 unsynced MAR records, 5 unsynced PRN records and no configured
         * limit, the total of 25 reaches the default and the dialog flag is true.
         */
        init {
            val currentOfflineRecordCount = getOfflineTotalRecordsCount()
            // Falls back to 25 items when the unit has no configured limit
            val limitOfflineRecordsToItems = unitConfig?.configValue?.limitOfflineRecordsToItems?: 25
            isOfflineLimitDialogShow =  currentOfflineRecordCount >= limitOfflineRecordsToItems
        }
    }



    class ScheduledAdministrationRound(
        val id: PatientMedicineAdministrationStatus.Id,
        private val drugDescription: DrugDescription,
        val status: MARRoundStatus,
        val dosage: String,
        private val stockQuantity: DrugStockQuantity,
        val carerName: String,
        val takenQuantity: String,
        val note: String,
        val witness: String?,
        val isEditVisible: Boolean,
        val isTakeVisible: Boolean,
        val isSkipVisible: Boolean,
        val painLevel: BigDecimal?,
        private val administeredAt: String,
        private val imageLoader: ImageLoader,
        val skipReason: Int?,
        val isHistoryVisible: Boolean,
        val patientIsActive: Boolean = false,
        val createdFromTask: Task?,
        val medication: Medication?
    ) : PageRowViewModel() {
        /**
         * Keyed by the administration status id. This class is not a data class, so equality is by
         * identity.
         */
        override val listId: Any
            get() = id
    }

}
