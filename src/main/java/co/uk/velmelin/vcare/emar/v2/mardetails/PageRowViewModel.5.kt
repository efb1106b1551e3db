package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskActionViewModel
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum

sealed class PageRowViewModel {
    abstract val listId: Int?

    data class DateHeader(val dateTime: LocalDate) : PageRowViewModel() {
        override val listId: Int? = null
    }

    data class TimeHeader(
        val dateTime: LocalDateTime,
        val showBadge: Boolean?,
        val headerVitalsView: Boolean = false,
        override val patient: Patient? = null,
        override val vitalRecords: LiveData<List<VitalRecord>>? = null,
        override val offlineVitlasRecords: LiveData<List<VitalRecord>>? = null
    ) : PageRowViewModel(), VitalRecordsViewModel {
        /**
         * Milliseconds since midnight, 0 to 86_399_999; 08:30 gives 30_600_000. Headers at the
         * same time on different dates get the same id.
         */
        override val listId: Int? = dateTime.millisOfDay
        /**
         * Always null for time headers.
         */
        override val vitalsWithRecords: List<VitalWithRecords>? = null
        /**
         * True when the emitted list is null or empty; null when there is no vitalRecords source.
         */
        override val showHeader: LiveData<Boolean>? = vitalRecords?.map { it.isNullOrEmpty() }
    }

    data class WarfarinStatus(
        val lastAdministeredAt: LocalTime? = null,
        val lastAdministeredByCarerName: String? = null,
        val patientIsActive: Boolean,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,
        val skipAllVisible: Boolean,
        val takeAllVisible: Boolean
    ) : PageRowViewModel() {

        override val listId: Int? get() = 0

        var onWarfarinTake: () -> Unit = {}
        var onWarfarinSkip: () -> Unit = {}

        /**
         * Only records whose isSynced is exactly false are counted.
         */
        private val offlineRecordsCount: Int
            get() = offlineRecords.filter { it.isSynced == false }.size

        /**
         * A null PRN list counts as zero.
         */
        private val offlinePRNRecordsCount: Int
            get() = offlinePRNRecords?.filter { !it.isSynced }?.size ?: 0

        val offlineTotalRecordsCount: Int
            get() = offlineRecordsCount + offlinePRNRecordsCount

        // Falls back to a limit of 25 unsynced records when the unit config sets none
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: 25)
    }

    data class PRNAdministration(
        val taskRemoteId: String,
        val isControlledDrug: Boolean,
        val nonMedicatedTopical: Boolean?,
        val medicatedTopical: Boolean?,
        val isHighRiskDrug: Boolean,
        val isCovertDrug: Boolean,
        val qrCodeScanEnabled: Boolean,
        val dosageInstruction: String,
        val stockQuantity: DrugStockQuantity,
        val imageLoader: ImageLoader,
        @DrawableRes val background: Int,
        val medication: Medication,
        val patientIsActive: Boolean,
        val selectedDate: LocalDate,
        val lastTimeTakenMedication: DateTime?,
        val imageId: String?,
        val siblingsAndOfflinePRNTasks: List<PRNTaskActionViewModel>,
        val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
        val dosage: String? = null
    ) : PageRowViewModel() {

        /**
         * Derived from the remote id's hash, so two distinct ids may share a listId.
         */
        override val listId: Int? get() = taskRemoteId.hashCode()
    }

}


/**
 * Returns a new list of the same size and order; only WarfarinStatus rows change, with both bulk
 * buttons hidden.
 */
fun List<PageRowViewModel>.disableTakeAllAdministration(): List<PageRowViewModel> {
    return map {
        if (it is PageRowViewModel.WarfarinStatus) {
            // copy() resets onWarfarinTake and onWarfarinSkip to no-ops because they are body
            // properties, so callers must set them again on the returned rows.
            it.copy(
                takeAllVisible = false,
                skipAllVisible = false
            )
        } else
            it
    }
}


interface VitalRecordsViewModel {
    val vitalRecords: LiveData<List<VitalRecord>>?
    val offlineVitlasRecords: LiveData<List<VitalRecord>>?

    val patient: Patient?
    val vitalsWithRecords: List<VitalWithRecords>?

    val showHeader: LiveData<Boolean>?
}
