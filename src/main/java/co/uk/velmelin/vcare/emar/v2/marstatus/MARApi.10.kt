package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.http.LocalTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum

interface MARApi {

    @Serializable
    class PatientDrugDispensation

    /**
     * roundTime and marRoundStatus have no defaults, so decoding fails without them; other fields
     * may be absent. A missing records key yields an empty list, but an explicit null stays null.
     */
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
}
