package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.EndOpenRange
import co.uk.velmelin.vcare.emar.v2.utils.LocalTimeEndOpenRange

import java.math.BigDecimal

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import org.joda.time.DateTime
import org.joda.time.LocalTime

import pl.brightinventions.codified.enums.CodifiedEnum

/**
 * Groups the nested serializable models and declares no members of its own.
 */
interface MARApi {
    /**
     * The start and end times have no default, so under default kotlinx settings their keys must
     * appear in the input even when null; only the group name may be left out. The range is built
     * only when both times are set.
     */
    @Serializable
    data class RoundGroup(
        val roundGroupName: String? = null,
        @Serializable(with = LocalTimeSerializer::class)
        val roundStartTime: LocalTime?,
        @Serializable(with = LocalTimeSerializer::class)
        val roundEndTime: LocalTime?
    ) {
        // Derived from the start and end times; not serialized.
        @Transient
        val range: EndOpenRange<LocalTime>? = if(roundStartTime != null && roundEndTime != null) LocalTimeEndOpenRange(roundStartTime, roundEndTime) else null
    }

    @Serializable
    data class DrugImageReference(val id: String)

    /**
     * This is a plain class rather than a data class, so equality is by reference, not by field.
     * No property has a default, so every field must be present when decoding.
     */
    @Serializable
    class PatientDrugDispensation(
        val id: String,
        val patientId: String,
        val drugName: String,
        val dispensedQuantity: String,
        val startDate: DateTime,
        val endDate: DateTime,
        val roundProcessingTime: LocalTime,
        val notes: String,
        val dosageInstruction: String,
        val unitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>,
        val images: List<DrugImageReference>,
        val drugForm: CodifiedEnum<DrugForm, String>,
        val initialStock: BigDecimal,
        val currentStock: BigDecimal,
        val qrCode: String,
        val isInsulin: Boolean,
        val isWarfarin: Boolean,
        val isPRN: Boolean,
        val rounds: List<PatientDrugDispensationRound>,
        val records: List<PatientDrugAdministrationRecord>,
        val labelText: String,
        val counselLabelText: String,
        val conditionsForMed: String,
        val triggers: String,
        val warningSign: String,
        val timeExpectedForeffect: String,
        val actionIfNoEffect: String,
        val prnAlert: Boolean,
        val intervalBetweenDosages: LocalTime,
        val prnMaxDosagesPerDay: String,
        val otherInfo: String,
        val prnNextAlertTime: LocalTime,
        val marRoundStatus: CodifiedEnum<co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus, Int>,
        val marItemHistory: List<PatientDrugAdministrationRecord>,
        val drugNameForChart: String,
        val routeOfAdministration: String,
        val createdFromTask: Task,
        val medication: Medication,
        val medAdminDetails: List<MedAdminDetails>
    )
}
