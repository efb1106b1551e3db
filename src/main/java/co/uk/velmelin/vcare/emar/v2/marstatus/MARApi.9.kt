package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum

/**
 * Holds the serializable MAR status payload types; the interface itself declares no members.
 */
interface MARApi {
    /**
     * No property has a default value, so under default Json settings every key must be present
     * and null is accepted only on nullable types. A missing or null roundStatus, prn, controlled,
     * witnessed or active fails decoding. Joda times and BigDecimal have no built-in serializer,
     * hence the per-field ones. The CodifiedEnum fields can also hold a code that the enum does
     * not list.
     */
    @Serializable
    data class PatientDrugDispensation(
        val dispensationId: String,
        val patientId: String,
        val code: String?,
        val description: String?,
        @Serializable(DateTimeSerializer::class)
        val startDate: DateTime?,
        @Serializable(DateTimeSerializer::class)
        val endDate: DateTime?,
        @Serializable(LocalTimeSerializer::class)
        val startTime: LocalTime?,
        val route: String?,
        val drugCode: String?,
        @Serializable(DrugUnitOfMeasure.CodifiedSerializer::class)
        val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>?,
        val images: List<DrugImageReference>?,
        @Serializable(DrugForm.CodifiedSerializer::class)
        val form: CodifiedEnum<DrugForm, String>?,
        @Serializable(BigDecimalSerializer::class)
        val strength: BigDecimal?,
        @Serializable(BigDecimalSerializer::class)
        val quantity: BigDecimal?,
        val batchNumber: String?,
        val prn: Boolean,
        val controlled: Boolean,
        val witnessed: Boolean,
        val rounds: List<PatientDrugDispensationRound>?,
        val administrations: List<PatientDrugAdministrationRecord>?,
        val instructions: String?,
        val reason: String?,
        val remarks: String?,
        val site: String?,
        val supplier: String?,
        val batch: String?,
        val lotNumber: String?,
        val active: Boolean,
        @Serializable(LocalTimeSerializer::class)
        val endTime: LocalTime?,
        val frequency: String?,
        val comments: String?,

        @Serializable(LocalTimeSerializer::class)
        val scheduledTime: LocalTime?,
        @Serializable(MARRoundStatus.CodifiedSerializer::class)
        val roundStatus: CodifiedEnum<MARRoundStatus, String>,

        val records: List<PatientDrugAdministrationRecord>?,

        val prescriber: String?,
        val authoriser: String?,

        val task: Task?,
        val medication: Medication?,
        val details: List<MedAdminDetails>?
    )
}
