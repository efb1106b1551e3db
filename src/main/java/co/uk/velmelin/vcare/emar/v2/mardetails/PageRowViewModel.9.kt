package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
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
import org.joda.time.LocalDate

sealed class PageRowViewModel {

  /**
   * Equality covers every field, including imageLoader and the offline record lists.
   */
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
    val offlineVitalRecords: List<VitalRecord>?,
    val vitalsWithRecords: List<VitalWithRecords>?,
    val unitConfig: UnitConfig?,
    val patient: Patient? = null,
    val absence: ServiceUserAbsence? = null
  ) : PageRowViewModel()

  /**
   * Not a data class, so two rows are equal only if they are the same instance, and the callbacks
   * below never take part in equality.
   */
  class MedicineAdministrationRecord(
    val id: PatientMedicineAdministrationStatus.Id,
    val administrationRecordIndex: Int,
    val drugDescription: DrugDescription,
    val carerName: String?,
    val dosage: String?,
    val status: MARRoundStatus,
    val type: MedicineAdministrationType,
    val administeredAt: String?,
    val takenQuantity: String?,
    val painLevel: BigDecimal?,
    val bloodSugarLevel: BigDecimal?,
    val witness: String?,
    val note: String?,
    val isInsulin: Boolean,
    val skipReason: Int?,
    val background: Int,
    val bottomMargin: Int,
    val isHistoryVisible: Boolean,
    val patientIsActive: Boolean,
    val createdFromTask: Task?,
    val medication: Medication?,
    val isCarerNonMedicated: Boolean,
    val networkAvailable: Boolean,
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
    val offlinePRNRecords: List<OfflinePRNTask>?,
    val offlineVitalRecords: List<VitalRecord>? = emptyList(),
    val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
    val unitConfig: UnitConfig?,
    val patient: Patient? = null,
    val absence: ServiceUserAbsence? = null
  ) : PageRowViewModel() {

    // Only records whose isSynced is exactly false count; a null flag is not counted as unsynced.
    // Recomputed on every read.
    private val offlineRecordsCount: Int
      get() = offlineRecords.filter { it.isSynced == false }.size

    // A null list counts as zero pending records.
    private val offlinePRNRecordsCount: Int
      get() = offlinePRNRecords?.filter { !it.isSynced }?.size ?: 0

    // Falls back to 25 when the unit has no configured offline limit.
    val isOfflineLimitDialogShow = offlineTotalRecordsCount >= (this.unitConfig?.configValue?.limitOfflineRecordsToItems
      ?: 25)

    // Defaults to a no-op so the row is usable before a handler is assigned after construction.
    var onEditSelected: () -> Unit = {}
    var onHistorySelected: () -> Unit = {}

    // Pairing with administrationRecordIndex gives each record row of the same administration its
    // own key, e.g. (id, 0) and (id, 1).
    val listId = Pair(id, administrationRecordIndex)
  }

}
