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

// PRNAdministration is the PRN administration row: a data holder for one
// as-needed medicine entry together with its stock, dosage, offline and vitals details.
sealed class PageRowViewModel {

    /**
     * Generated equals, hashCode and copy cover every constructor property, so two rows compare
     * equal only when all of them match, including imageLoader, background and networkAvailable;
     * changing any one of them makes a different row. Lists compare by contents.
     * nonMedicatedTopical and medicatedTopical are nullable, so null is a third state apart from
     * false. offlinePRNRecords and vitalsWithRecords may be null, which differs from an empty
     * list, while offlineRecords and offlineVitalRecords are never null. lastTimeTakenMedication
     * carries a time zone, but the round bounds are LocalDateTime and selectedDate is a LocalDate.
     */
    data class PRNAdministration(val taskRemoteId: String,
                                 val isControlledDrug: Boolean,
                                 val nonMedicatedTopical: Boolean?,
                                 val medicatedTopical: Boolean?,
                                 val isHighRiskDrug: Boolean,
                                 val isCovertDrug: Boolean,
                                 val qrCodeScanEnabled: Boolean,
                                 val dosageInstruction: String?,
                                 val stockQuantity: DrugStockQuantity?,
                                 val imageLoader: ImageLoader,
                                 val background: Int,
                                 val medication: Medication?,
                                 val patientIsActive: Boolean,
                                 val selectedDate: LocalDate,
                                 val lastTimeTakenMedication: DateTime?,
                                 val imageId: String?,
                                 val siblingsAndOfflinePRNTasks: List<PRNTaskActionViewModel>,
                                 val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>?,
                                 val dosage: String?,
                                 val prnFollowUp: PRNFollowUpTaskRepresentation?,
                                 val isFromFollowUpWithBackdatedParent: Boolean,
                                 val isCarerNonMedicated: Boolean,
                                 val networkAvailable: Boolean,
                                 val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
                                 val offlinePRNRecords: List<OfflinePRNTask>?,
                                 val offlineVitalRecords: List<VitalRecord>,
                                 val vitalsWithRecords: List<VitalWithRecords>?,
                                 val unitConfig: UnitConfig?,
                                 val patient: Patient?,
                                 val absence: ServiceUserAbsence?,
                                 val groupRoundStartDateTime: LocalDateTime,
                                 val groupRoundEndDateTime: LocalDateTime) : PageRowViewModel()

}
