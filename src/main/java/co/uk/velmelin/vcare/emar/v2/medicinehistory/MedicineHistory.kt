/*
 * Room table row, also JSON-serializable, for one drug administration record of a patient in a
 * unit on a date. The nested record is stored as JSON text through the converter. Two string keys
 * are built from the fields when the object is created.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.database.DbConstants
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugAdministrationRecord
import co.uk.velmelin.vcare.emar.v2.utils.asId
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate

@Serializable
@Entity(tableName = DbConstants.MEDICINE_HISTORY_TABLE)
@TypeConverters(MedicineHistoryConverter::class)
data class MedicineHistory(
    val dispensationId: String,

    @Serializable(LocalDateSerializer::class)
    val date: LocalDate = LocalDate.now(),
    val unitId: Int,
    val patientId: String,
    val record: PatientDrugAdministrationRecord,
    val indexInRound: Int
) {
    /**
     * Read from the nested record on each access, so it can be null when the record has no round
     * time.
     */
    val roundTime: String?
        get() = record.roundTime

    /**
     * Groups all entries of one date, patient, unit, dispensation and round. A null roundTime is
     * written as the text "null".
     */
    var historyId: String = "${date.asId}.$patientId.$unitId.$dispensationId.$roundTime"
    /**
     * Adds indexInRound to historyId, so several entries in the same round get distinct keys.
     */
    @PrimaryKey
    var id: String = "${date.asId}.$patientId.$unitId.$dispensationId.$roundTime.$indexInRound"
}
