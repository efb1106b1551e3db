package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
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

// ScheduledAdministrationRound holds the data for a scheduled
// medication administration round and its display state.
sealed class PageRowViewModel {
    /**
     * As a data class, equals and hashCode compare every property, so two rows match only when all
     * of them do, including imageLoader and the record lists. The visibility flags are stored as
     * given; nothing here derives them from status. offlineRecords is always a list, possibly
     * empty, while the PRN, vital and vitals-with-records lists may be null. The group round start
     * and end are required, zoneless LocalDateTime values.
     */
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
        val offlinePRNRecords: List<OfflinePRNTask>?,
        val offlineVitalRecords: List<VitalRecord>?,
        val vitalsWithRecords: List<VitalWithRecords>?,
        val unitConfig: UnitConfig?,
        val patient: Patient?,
        val absence: ServiceUserAbsence?,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,
    ) : PageRowViewModel()

}
