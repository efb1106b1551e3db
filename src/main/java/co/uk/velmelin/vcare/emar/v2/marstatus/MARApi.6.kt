package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.newId

import java.math.BigDecimal

import kotlinx.serialization.Serializable

import org.joda.time.DateTime
import org.joda.time.LocalTime

import pl.brightinventions.codified.enums.CodifiedEnum

interface MARApi {

    /**
     * Decoding fills any missing field from its default, so a payload without an id gets a fresh
     * one from newId(). Only patientId and marRoundStatus must be present. List fields default to
     * empty but stay null when the payload sends an explicit null, so readers must handle both.
     */
    @Serializable
    class PatientDrugDispensation(
        val id: String = newId(),
        val patientId: String,
        val drugName: String? = null,
        val dispensedQuantity: String? = null,
        @Serializable(with = DateTimeSerializer::class)
        val startDate: DateTime? = null,
        @Serializable(with = DateTimeSerializer::class)
        val endDate: DateTime? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val roundProcessingTime: LocalTime? = null,
        val notes: String? = null,
        val dosageInstruction: String? = null,
        @Serializable(with = DrugUnitOfMeasure.CodifiedSerializer::class)
        val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
        val images: List<DrugImageReference>? = null,
        @Serializable(with = DrugForm.CodifiedSerializer::class)
        val drugForm: CodifiedEnum<DrugForm, String>? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val initialStock: BigDecimal? = null,
        @Serializable(with = BigDecimalSerializer::class)
        val currentStock: BigDecimal? = null,
        val qrCode: String? = null,
        val isInsulin: Boolean = false,
        val isWarfarin: Boolean = false,
        val isPRN: Boolean = false,
        val rounds: List<PatientDrugDispensationRound>? = listOf(),
        val records: List<PatientDrugAdministrationRecord>? = listOf(),
        val labelText: String? = null,
        val counselLabelText: String? = null,
        val conditionsForMed: String? = null,
        val triggers: String? = null,

        val warningSign: String? = null,

        val timeExpectedForeffect: String? = null,
        val actionIfNoEffect: String? = null,
        val prnAlert: Boolean = false,
        @Serializable(with = LocalTimeSerializer::class)
        val intervalBetweenDosages: LocalTime? = null,
        val prnMaxDosagesPerDay: String? = null,
        val otherInfo: String? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val prnNextAlertTime: LocalTime? = null,
        @Serializable(with = MARRoundStatus.CodifiedSerializer::class)
        val marRoundStatus: CodifiedEnum<MARRoundStatus, Int>,
        val marItemHistory: List<PatientDrugAdministrationRecord>? = listOf(),
        val drugNameForChart: String? = null,
        val routeOfAdministration: String? = null,
        val createdFromTask: Task? = null,
        val medication: Medication? = null,
        val medAdminDetails: List<MedAdminDetails>? = null
    ) {
        // Each medication flag below reads as false when medication is null. A dispensation with
        // no linked medication is therefore treated as not controlled, not topical, not high-risk
        // and not covert.
        fun isControlledDrug(): Boolean {
            return this.medication?.isControlledDrug ?: false
        }

        fun getNonMedicatedTopical(): Boolean {
            return this.medication?.nonMedicatedTopical ?: false
        }

        fun getMedicatedTopical(): Boolean {
            return this.medication?.medicatedTopical ?: false
        }

        fun isHighRiskDrug(): Boolean {
            return this.medication?.isHighRisk ?: false
        }

        fun isCovertDrug(): Boolean {
            return this.medication?.isCovert ?: false
        }

        // Null both when medication is absent and when it has no instruction, and callers cannot
        // tell the two cases apart.
        fun getCovertInstruction(): String? {
            return this.medication?.covertInstruction
        }
    }

}
