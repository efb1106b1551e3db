package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.newId
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum
import java.math.BigDecimal

interface MARApi {
    /**
     * Only patientId and marRoundStatus lack defaults, so decoding fails when either is missing.
     * Every other field falls back to its default. An absent id gets a fresh newId() value on each
     * decode, so the same payload without an id yields different ids.
     */
    @Serializable
    class PatientDrugDispensation(
        private val id: String = newId(),
        private val patientId: String,
        private val drugName: String? = null,
        private val dispensedQuantity: String? = null,
        private val startDate: DateTime? = null,
        private val endDate: DateTime? = null,
        private val roundProcessingTime: LocalTime? = null,
        private val notes: String? = null,
        private val dosageInstruction : String? = null,
        private val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
        private val images: List<DrugImageReference>? = null,
        private val drugForm: CodifiedEnum<DrugForm, String>? = null,
        private val initialStock: BigDecimal? = null,
        private val currentStock: BigDecimal? = null,
        private val qrCode: String? = null,
        private val isInsulin : Boolean = false,
        private val isWarfarin: Boolean = false,
        private val isPRN: Boolean = false,
        private val rounds: List<PatientDrugDispensationRound>? = emptyList(),
        private val records: List<PatientDrugAdministrationRecord>? = emptyList(),
        private val labelText: String? = null,
        private val counselLabelText: String? = null,
        private val conditionsForMed: String? = null,
        private val triggers: String? = null,
        private val warningSign: String? = null,
        private val timeExpectedForeffect: String? = null,
        private val actionIfNoEffect: String? = null,
        private val prnAlert: Boolean = false,
        private val intervalBetweenDosages: LocalTime? = null,
        private val prnMaxDosagesPerDay: String? = null,
        private val otherInfo: String? = null,
        private val prnNextAlertTime: LocalTime? = null,
        private val marRoundStatus : CodifiedEnum<MARRoundStatus,Int>,
        private val marItemHistory: List<PatientDrugAdministrationRecord>? = emptyList(),
        private val drugNameForChart : String? = null,
        private val routeOfAdministration: String? = null,
        private val createdFromTask: Task? = null,
        private val medication : Medication? = null,
        private val medAdminDetails: List<MedAdminDetails>? = null
    )

}
