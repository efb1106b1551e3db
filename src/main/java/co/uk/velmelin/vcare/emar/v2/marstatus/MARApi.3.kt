package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.utils.newId
import kotlinx.serialization.Serializable

/**
 * Absent fields decode to defaults: a fresh newId() and empty lists; only the dispensation lists
 * accept null.
 */
interface MARApi {
    // A patient's eMAR details: round groups and drug dispensation lists.
    @Serializable
    data class EMARDetailsForPatientResponse(
        val id: String = newId(),
        val roundGroups: List<RoundGroup> = listOf(),
        val scheduled: List<PatientDrugDispensation>? = listOf(),
        val warfarin: List<PatientDrugDispensation>? = listOf(),
        val insulin: List<PatientDrugDispensation>? = listOf(),
    )

}
