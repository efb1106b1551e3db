package co.uk.velmelin.vcare.emar.v2.medicinehistory

import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugAdministrationRecord
import co.uk.velmelin.vcare.emar.v2.utils.getAsId
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate

@Serializable
data class MedicineHistory(
    val dispensationId: String,

    @Serializable(LocalDateSerializer::class)
    val date: LocalDate = LocalDate.now(),
    val unitId: Int,
    val patientId: String,
    val record: PatientDrugAdministrationRecord,
    val indexInRound: Int
) {
    val roundTime: String
        get() = record.roundTime

    /**
     * Leaves out indexInRound, so all entries for one day, patient, unit, dispensation and round
     * share this value; id adds the index to tell them apart.
     */
    var historyId: String = "${getAsId(date)}.$patientId.$unitId.$dispensationId.$roundTime"
    var id: String = "${getAsId(date)}.$patientId.$unitId.$dispensationId.$roundTime.$indexInRound"
}
