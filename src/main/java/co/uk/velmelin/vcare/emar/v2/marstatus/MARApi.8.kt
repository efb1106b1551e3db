package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum
import java.math.BigDecimal

/**
 * In the code shown, this interface holds only the nested PatientDrugDispensation type.
 */
interface MARApi {
    @Serializable
    class PatientDrugDispensation (
        val id : String = "",
        val patientId : String,
        val drugName : String? = null,
        val dispensedQuantity : String? = null,
        @Serializable(with = DateTimeSerializer::class)
        val startDate : DateTime? = null,
        @Serializable(with = DateTimeSerializer::class)
        val endDate : DateTime? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val roundProcessingTime: LocalTime? = null,
        val notes : String? = null,
        val dosageInstruction : String? = null,
        @Serializable(DrugUnitOfMeasure.CodifiedSerializer::class)
        val unitOfMeasure : CodifiedEnum<DrugUnitOfMeasure, String>? = null,
        @SerialName("drugImageList")
        val images: List<DrugImageReference>? = null,
        @Serializable(DrugForm.CodifiedSerializer::class)
        val drugForm : CodifiedEnum<DrugForm, String>? = null,
        @Serializable(BigDecimalSerializer::class)
        val initialStock: BigDecimal? = null,
        @Serializable(BigDecimalSerializer::class)
        val currentStock: BigDecimal? = null,
        val qrCode: String? = null,
        val isInsulin : Boolean = false,
        val isWarfarin : Boolean = false,
        val isPRN : Boolean = false,
        @SerialName("dispensationItemRounds")
        val rounds: List<PatientDrugDispensationRound>? = null,
        @SerialName("dispensationItemMARList")
        val records: List<PatientDrugAdministrationRecord>? = null,
        val labelText : String? = null,
        val counselLabelText : String? = null,
        val conditionsForMed : String? = null,
        val triggers : String? = null,
        val warningSign : String? = null,
        val timeExpectedForeffect : String? = null,
        val actionIfNoEffect : String? = null,
        val prnAlert: Boolean = false,
        @Serializable(with = LocalTimeSerializer::class)
        @SerialName("prnMinIntBetDosage")
        val intervalBetweenDosages: LocalTime? = null,
        val prnMaxDosagesPerDay: String? = null,
        val otherInfo: String? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val prnNextAlertTime: LocalTime? = null,
        @Serializable(MARRoundStatus.CodifiedSerializer::class)
        val marRoundStatus : CodifiedEnum<MARRoundStatus, Int>,
        val marItemHistory: List<PatientDrugAdministrationRecord>? = null,
        val drugNameForChart: String? = null,
        val routeOfAdministration: String? = null,
        val createdFromTask: Task? = null,
        val medication: Medication? = null,
        val medAdminDetails: List<MedAdminDetails>? = null
    ) {
        // This is a plain class rather than a data class, so nothing generates a toString. This
        // one lists every constructor property in declaration order, so a new property must be
        // appended here by hand or it will be left out of logs. Null fields print as the text
        // "null", and nested lists print through their elements' own toString.
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append("PatientDrugDispensation")
                .append("(id=").append(id).append(", ")
                .append("patientId=").append(patientId).append(", ")
                .append("drugName=").append(drugName).append(", ")
                .append("dispensedQuantity=").append(dispensedQuantity).append(", ")
                .append("startDate=").append(startDate).append(", ")
                .append("endDate=").append(endDate).append(", ")
                .append("roundProcessingTime=").append(roundProcessingTime).append(", ")
                .append("notes=").append(notes).append(", ")
                .append("dosageInstruction=").append(dosageInstruction).append(", ")
                .append("unitOfMeasure=").append(unitOfMeasure).append(", ")
                .append("images=").append(images).append(", ")
                .append("drugForm=").append(drugForm).append(", ")
                .append("initialStock=").append(initialStock).append(", ")
                .append("currentStock=").append(currentStock).append(", ")
                .append("qrCode=").append(qrCode).append(", ")
                .append("isInsulin=").append(isInsulin).append(", ")
                .append("isWarfarin=").append(isWarfarin).append(", ")
                .append("isPRN=").append(isPRN).append(", ")
                .append("rounds=").append(rounds).append(", ")
                .append("records=").append(records).append(", ")
                .append("labelText=").append(labelText).append(", ")
                .append("counselLabelText=").append(counselLabelText).append(", ")
                .append("conditionsForMed=").append(conditionsForMed).append(", ")
                .append("triggers=").append(triggers).append(", ")
                .append("warningSign=").append(warningSign).append(", ")
                .append("timeExpectedForeffect=").append(timeExpectedForeffect).append(", ")
                .append("actionIfNoEffect=").append(actionIfNoEffect).append(", ")
                .append("prnAlert=").append(prnAlert).append(", ")
                .append("intervalBetweenDosages=").append(intervalBetweenDosages).append(", ")
                .append("prnMaxDosagesPerDay=").append(prnMaxDosagesPerDay).append(", ")
                .append("otherInfo=").append(otherInfo).append(", ")
                .append("prnNextAlertTime=").append(prnNextAlertTime).append(", ")
                .append("marRoundStatus=").append(marRoundStatus).append(", ")
                .append("marItemHistory=").append(marItemHistory).append(", ")
                .append("drugNameForChart=").append(drugNameForChart).append(", ")
                .append("routeOfAdministration=").append(routeOfAdministration).append(", ")
                .append("createdFromTask=").append(createdFromTask).append(", ")
                .append("medication=").append(medication).append(", ")
                .append("medAdminDetails=").append(medAdminDetails).append(")")
            return builder.toString()
        }
    }
}
