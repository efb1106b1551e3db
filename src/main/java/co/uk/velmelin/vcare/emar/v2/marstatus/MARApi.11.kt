package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import pl.brightinventions.codified.enums.CodifiedEnum
import java.math.BigDecimal

interface MARApi {


    /**
     * Only status, whenCreated and whenUpdated are required; every other field defaults to null,
     * so keys missing from the JSON decode to null.
     */
    @Serializable
    data class PatientDrugAdministrationRecord(
        @Serializable(with = DateTimeSerializer::class) val administeredAt: DateTime? = null,
        val dosageTaken: String? = null,
        @Serializable(with = MARStatus.CodifiedSerializer::class) val status: CodifiedEnum<MARStatus, String>,
        val note: String? = null,
        @Serializable(with = DateTimeSerializer::class) val whenCreated: DateTime,
        @Serializable(with = DateTimeSerializer::class)  val whenUpdated: DateTime,
        @Serializable(with = BigDecimalSerializer::class)  val bloodSugarLevel: BigDecimal? = null,
        val bloodSugarLevelUnit: String? = null,
        val painLevel: String? = null,
        val witnessName: String? = null,
        val witnessId: Int? = null,
        val authorizingManagerId: Int? = null,
        val roundTime: String? = null,
        val carerName: String? = null,
        val authorisedBy: String? = null,
        val carerId: String? = null, // the carer's user id, kept as text
        val medAdminDetails: List<MedAdminDetails>? = null

    ) {
        /**
         * Returns a copy with the carer's name and user id filled in; the id is stored as text to
         * match carerId. The receiver is left unchanged.
         */
        fun withCarer(carer: UnitUser): PatientDrugAdministrationRecord =
            copy(carerName = carer.fullName, carerId = carer.userId.toString())

        /**
         * Passing null clears any existing details on the copy.
         */
        fun withMedAdminDetails(medAdminDetails: List<MedAdminDetails>?): PatientDrugAdministrationRecord =
            copy(medAdminDetails = medAdminDetails)
    }
}
