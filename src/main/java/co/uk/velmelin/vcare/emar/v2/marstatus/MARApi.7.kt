package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum
import java.math.BigDecimal

/**
 * Groups the MAR status payload types. In PatientDrugDispensation, every property has no default,
 * so kotlinx.serialization requires each key in the payload, even for nullable fields. A missing
 * isInsulin, isWarfarin, isPRN, prnAlert or marRoundStatus, or a null value for one of them, fails
 * decoding of the whole record. marRoundStatus is coded by an Int, while the other codified enums
 * are coded by Strings.
 */
interface MARApi {

    /**
     * A drug's dispensing details, stock, flags and administration history.
     */
    @Serializable
    data class PatientDrugDispensation(
        val id: String,
        val patientId: String,
        val drugName: String?,
        val dispensedQuantity: String?,
        val startDate: DateTime?,
        val endDate: DateTime?,
        val roundProcessingTime: LocalTime?,
        val notes: String?,
        val dosageInstruction: String?,
        val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>?,
        val images: List<DrugImageReference>?,
        val drugForm: CodifiedEnum<DrugForm, String>?,
        val initialStock: BigDecimal?,
        val currentStock: BigDecimal?,
        val qrCode: String?,
        val isInsulin: Boolean,
        val isWarfarin: Boolean,
        val isPRN: Boolean,
        val rounds: List<PatientDrugDispensationRound>?,
        val records: List<PatientDrugAdministrationRecord>?,
        val labelText: String?,
        val counselLabelText: String?,
        val conditionsForMed: String?,
        val triggers: String?,
        val warningSign: String?,
        val timeExpectedForeffect: String?,
        val actionIfNoEffect: String?,
        val prnAlert: Boolean,
        val intervalBetweenDosages: LocalTime?,
        val prnMaxDosagesPerDay: String?,
        val otherInfo: String?,
        val prnNextAlertTime: LocalTime?,
        val marRoundStatus: CodifiedEnum<MARRoundStatus, Int>,
        val marItemHistory: List<PatientDrugAdministrationRecord>?,
        val drugNameForChart: String?,
        val routeOfAdministration: String?,
        val createdFromTask: Task?,
        val medication: Medication?,
        val medAdminDetails: List<MedAdminDetails>?
    ) {
        // QR code scanning is always disabled
        fun getQrCodeScanEnabled() = false
    }

}
