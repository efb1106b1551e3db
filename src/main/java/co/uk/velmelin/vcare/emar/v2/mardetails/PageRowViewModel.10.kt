package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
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

sealed class PageRowViewModel {

    data class MedicineAdministrationRecord(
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
        private val isHistoryVisible: Boolean,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val medication: Medication?,
        val isCarerNonMedicated: Boolean,
        private val networkAvailable: Boolean,
        private val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        private val offlinePRNRecords: List<OfflinePRNTask>?,
        private val offlineVitalRecords: List<VitalRecord>?,
        private val vitalsWithRecords: List<VitalWithRecords>?,
        private val unitConfig: UnitConfig?,
        val patient: Patient?,
        val absence: ServiceUserAbsence?
    ) : PageRowViewModel() {
        /**
         * Rows sharing a status id stay distinct through administrationRecordIndex.
         */
        override val listId = Pair(id, administrationRecordIndex)
        override fun compareByListId(other: PageRowViewModel?): Boolean {
            // False when other is null or a different row type.
            return other.asType<MedicineAdministrationRecord>()?.listId?.equals(listId) == true
        }

        val drugFormIcon get() = drugDescription.form?.icon

        val drugForm get() = drugDescription.form
        val dosageUnitOfMeasure get() = drugDescription.unitOfMeasure?.knownOrNull()

        /**
         * Shown only for TAKEN, not for skipped records.
         */
        val bloodSugarLevelVisible get() = status == MARRoundStatus.TAKEN && bloodSugarLevel != null
        val painLevelVisible get() = status == MARRoundStatus.TAKEN && painLevel != null
        val witnessVisible get() = status.isTakenOrSkipped() && !witness.isNullOrEmpty()
        /**
         * Hidden for inactive patients even when history is enabled.
         */
        val isHistoryButtonVisible get() = isHistoryVisible && patientIsActive
        val offlineTotalRecordsCount: Int get() = getOfflineRecordsCount() + getOfflinePRNRecordsCount()

        /**
         * Declared outside the constructor, so excluded from equals, hashCode and copy; a copy
         * starts with no-op handlers.
         */
        var onEditSelected: () -> Unit = {}
        var onHistorySelected: () -> Unit = {}

        /**
         * Computed once at construction, not per read. Elvis binds tighter than >=, so a missing
         * config falls back to DEFAULT_OFFLINE_LIMIT; e.g. 3 offline plus 2 PRN records against a
         * limit of 5 gives true.
         */
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= unitConfig?.offlineLimit ?: DEFAULT_OFFLINE_LIMIT
    }

}
