/*
 * Declares the Retrofit endpoints for the eMAR chart, the serializable models their data is
 * decoded into, and two default durations. Every endpoint takes the MAR date as a query parameter
 * and returns a Deferred that callers await from a coroutine. Decoded data nests downward:
 * EMARDetailsForPatientResponse holds lists of PatientDrugDispensation, each dispensation holds
 * rounds, and both dispensations and rounds hold PatientDrugAdministrationRecord lists. Several
 * dispensation flags are read from its nested Medication rather than from its own fields.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.EndOpenRange
import co.uk.velmelin.vcare.emar.v2.utils.LocalTimeEndOpenRange
import co.uk.velmelin.vcare.emar.v2.utils.newId

import java.math.BigDecimal

import kotlinx.coroutines.Deferred
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import pl.brightinventions.codified.enums.CodifiedEnum

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * These are fixed-length Joda durations, so standardHours(2) is 7,200,000 ms and
 * standardMinutes(30) below is 1,800,000 ms, regardless of time zone or daylight-saving changes.
 */
val defaultRoundProcessingTime: Duration = Duration.standardHours(2)
val defaultAllowedTimeForAdmBefRound: Duration = Duration.standardMinutes(30)

/**
 * Retrofit builds the implementation at runtime from these annotations. Paths have no leading
 * slash, so they resolve against the Retrofit base URL. Returning Deferred needs a call adapter
 * that supports it on the Retrofit instance.
 */
interface MARApi {
    // Lists the care home's patients for the given MAR date; each entry pairs an id with a
    // pharmacy patient id that may be null.
    @GET("api/DispensationItemMAR/GetEMARPatients")
    fun getEMARPatientsAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("carehomeId") carehomeId: String
    ): Deferred<List<PatientIdPharmacyIdApiModel>>

    // The follow-up is sent entirely as query parameters with no request body, so the notes travel
    // in the URL. isRemoved defaults to false, so a removal must pass true explicitly.
    @POST("api/PRNFollowUp/SetPRNFollowUp")
    fun updateFollowUpAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("dispensationItemId") dispensationItemId: String,
        @Query("roundTime") roundTime: String,
        @Query("followupNotes") followupNotes: String,
        @Query("isRemoved") isRemoved: Boolean = false
    ): Deferred<Unit>

    // Marks a patient as being administered. The server sees the strings in @Query, not the
    // parameter names: pharmacyPatientId goes out as patientId and wardId as wardid, in lowercase.
    @POST("api/DispensationItemMAR/AddPatientBeingAdministered")
    fun addPatientBeingAdministeredAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("patientId") pharmacyPatientId: String, // Ward, patient, roundtime
        @Query("carehomeId") carehomeId: String,
        @Query("wardid") wardId: String,
        @Query("timeOfAction") timeOfAction: String  // Round
    ): Deferred<Unit>

    // Takes no time of action, and sends its ward under the key wardId, with a capital I, unlike
    // the add call.
    @POST("api/DispensationItemMAR/RemovePatientBeingAdministered")
    fun removePatientBeingAdministeredAsync(
        @Query("marDate") marDate: LocalDate,
        @Query("patientId") patientId: String,
        @Query("carehomeId") carehomeId: String,
        @Query("wardId") wardId: String
    ): Deferred<Unit>

    // pharmacyPatientId is nullable but has no default, so with default Json settings the key must
    // be present even when its value is null.
    @Serializable
    data class PatientIdPharmacyIdApiModel(
        val id: String,
        val pharmacyPatientId: String?
    )
    // A patient's eMAR details: round groups and drug dispensation lists.
    @Serializable
    data class EMARDetailsForPatientResponse(
        val id: String = newId(),
        val roundGroups: List<RoundGroup> = listOf(),
        val scheduled: List<PatientDrugDispensation>? = listOf(),
        val warfarin: List<PatientDrugDispensation>? = listOf(),
        val insulin: List<PatientDrugDispensation>? = listOf(),
    )

    // Both times have no default, so both keys are required, though either may be null, which
    // leaves range null. Because range is computed in the class body from the constructor values,
    // it is set whether the group is decoded or built in code, and copy() recomputes it.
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

    // Holds only an image id; dispensations receive their list of these under the wire key
    // drugImageList.
    @Serializable
    data class DrugImageReference(val id: String)


    /**
     * A drug's dispensing details, stock, flags and administration history.
     * Decoding fills any missing field from its default, so a payload without an id gets a fresh
     * one from newId(). Only patientId and marRoundStatus must be present. List fields default to
     * empty but stay null when the payload sends an explicit null, so readers must handle both.
     */
    @Serializable
    data class PatientDrugDispensation(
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
        @SerialName("drugImageList")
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
        @SerialName("dispensationItemRounds")
        val rounds: List<PatientDrugDispensationRound>? = listOf(),
        @SerialName("dispensationItemMARList")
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
        @SerialName("prnMinIntBetDosage")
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
        // QR code scanning is always disabled
        val qrCodeScanEnabled get() = false

        // These flags and covertInstruction come from the nested medication, not from the
        // payload's own fields. When medication is null the flags fall back to false, while
        // covertInstruction stays null.
        val isControlledDrug: Boolean
            get() {
            return this.medication?.isControlledDrug ?: false
        }

        val nonMedicatedTopical: Boolean
            get() {
            return this.medication?.nonMedicatedTopical ?: false
        }

        val medicatedTopical: Boolean
            get() {
            return this.medication?.medicatedTopical ?: false
        }

        val isHighRiskDrug: Boolean
            get() {
            return this.medication?.isHighRisk ?: false
        }

        val isCovertDrug: Boolean
            get() {
            return this.medication?.isCovert ?: false
        }

        val covertInstruction: String?
            get() {
            return this.medication?.covertInstruction
        }

        // Written by hand in the form of the generated one. This
        // one lists every constructor property in declaration order, so a new property must be
        // appended here by hand or it will be left out of logs. Null fields print as the text
        // "null", and nested lists print through their elements' own toString.
        override fun toString(): String {
            // Only constructor properties appear, so derived values such as isControlledDrug and
            // qrCodeScanEnabled are left out. CodifiedEnum, BigDecimal and nested objects like
            // medication print through their own toString.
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

    // One round of a dispensation. Only roundTime and marRoundStatus lack defaults, so they are
    // the only required keys. Records default to an empty list and medAdminDetails to null, and an
    // explicit null in the payload keeps either as null.
    @Serializable
    data class PatientDrugDispensationRound(
        val displayTextRound: String? = null,
        val colourHex: String? = null,
        @Serializable(LocalTimeSerializer::class)
        val roundTime: LocalTime,
        @Serializable(LocalTimeSerializer::class)
        val roundProcessingTime: LocalTime? = null,
        val dosage: String? = null,
        @Serializable(MARRoundStatus.CodifiedSerializer::class)
        val marRoundStatus: CodifiedEnum<MARRoundStatus, Int>,
        // The server sends the administration records under this key
        @SerialName("dispensationItemMARList")
        val records: List<PatientDrugAdministrationRecord>? = emptyList(),
        val medAdminDetails: List<MedAdminDetails>? = null,
    )

    // One administration event. Only status, whenCreated and whenUpdated are required, and
    // everything else defaults to null. Several Kotlin names differ from their wire keys:
    // carerName is read from marUser, carerId from whoUpdatedUserId, witnessName from cdWitness
    // and administeredAt from medAdminDateTime. Searching the JSON by property name will miss
    // them.
    @Serializable
    data class PatientDrugAdministrationRecord(
        @Serializable(with = DateTimeSerializer::class)
        @SerialName("medAdminDateTime")
        val administeredAt: DateTime? = null,

        @SerialName("dosageTaken")
        val dosageTaken: String? = null,

        @Serializable(with = MARStatus.CodifiedSerializer::class)
        @SerialName("marStatus")
        val status: CodifiedEnum<MARStatus, String>,

        @SerialName("note")
        val note: String? = null,

        @Serializable(with = DateTimeSerializer::class)
        @SerialName("whenCreated")
        val whenCreated: DateTime,

        @Serializable(with = DateTimeSerializer::class)
        @SerialName("whenUpdated")
        val whenUpdated: DateTime,

        @Serializable(with = BigDecimalSerializer::class)
        @SerialName("bsLevel")
        val bloodSugarLevel: BigDecimal? = null,

        @SerialName("bsLevelUnit")
        val bloodSugarLevelUnit: String? = null,

        @SerialName("painLevel")
        val painLevel: String? = null,

        @SerialName("cdWitness")
        val witnessName: String? = null,
        @SerialName("witnessId")
        val witnessId: Int? = null,

        @SerialName("authorizingManagerId")
        val authorizingManagerId: Int? = null,

        @SerialName("roundTime")
        val roundTime: String? = null,

        @SerialName("marUser")
        val carerName: String? = null,
        @SerialName("authorisedBy")
        val authorisedBy: String? = null,
        @SerialName("whoUpdatedUserId")
        val carerId: String? = null,

        @SerialName("medAdminDetails")
        val medAdminDetails: List<MedAdminDetails>? = null,
    ) {
        // Returns a copy and leaves the original unchanged. carerId is stored as text through
        // toString, so a numeric userId of 42 becomes "42". authorisedBy and the witness fields
        // keep their old values.
        fun withCarer(carer: UnitUser): PatientDrugAdministrationRecord =
            copy(carerName = carer.fullName, carerId = carer.userId.toString())

        // Replaces the whole details list in a copy and does not merge with existing entries.
        // Passing null clears the list.
        fun withMedAdminDetails(medAdminDetails: List<MedAdminDetails>?): PatientDrugAdministrationRecord =
            copy(medAdminDetails = medAdminDetails)
    }
}
