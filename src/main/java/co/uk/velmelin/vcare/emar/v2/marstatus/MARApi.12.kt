package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import java.math.BigDecimal
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.brightinventions.codified.enums.CodifiedEnum

/**
 * Groups the wire types for MAR records; as shown it declares only the nested record class.
 */
interface MARApi {
    /**
     * Property names differ from the JSON keys given by SerialName, e.g. carerId is read from
     * whoUpdatedUserId and witnessName from cdWitness. Only status, whenCreated and whenUpdated
     * lack defaults, so a payload missing any of them fails to decode. Every other absent key
     * becomes null.
     */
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
    )

}
