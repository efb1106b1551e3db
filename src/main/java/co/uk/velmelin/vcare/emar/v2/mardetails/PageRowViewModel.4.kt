package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

sealed class PageRowViewModel {

    abstract val listId : Int?
    var showSwipeLeft = false
    /**
     * These flags live outside the data class constructor, so equals, hashCode and copy ignore
     * them, and a copied row starts with both false.
     */
    var showSwipeRight = false

    data class InsulinStatus(
        val lastAdministeredAt: LocalTime? = null,
        val lastAdministeredByCarerName: String? = null,
        val patientIsActive: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>,
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,
    ) : PageRowViewModel() {
        // The unit's offline limit falls back to 25 records when it is not configured
        val isOfflineLimitDialogShow = getOfflineTotalRecordsCount() >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: 25)

        /**
         * Every InsulinStatus row reports the same id, 0.
         */
        override val listId: Int?
            get() = 0

        /**
         * A null offlineVitalRecords counts as zero, and vitalsWithRecords is not counted. For
         * example, 3 administrations, 2 PRN tasks and null vitals total 5.
         */
        fun getOfflineTotalRecordsCount(): Int{
            return offlineRecords.size + offlinePRNRecords.size + (offlineVitalRecords?.size ?: 0)
        }
    }
}
