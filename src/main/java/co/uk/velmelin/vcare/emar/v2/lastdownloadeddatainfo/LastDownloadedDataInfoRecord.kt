/*
 * Room row and serializable model for one last-download timestamp. The primary key joins
 * date.asId, the patient id and the history flag with dots, so the DAO keeps a single row for each
 * such combination.
 */
package co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.utils.asId
import kotlinx.serialization.Serializable
import org.joda.time.LocalDate

@Entity(tableName = LastDownloadedDataInfoDatabaseConstants.TABLE_LAST_DOWNLOADED_DATA_INFO)
@Serializable
data class LastDownloadedDataInfoRecord(
    @Serializable(with = LocalDateSerializer::class) val date: LocalDate,
    val timestampString: String?,
    val pharmacyPatientId: String,
    val withHistory: Boolean
) {
    // Same format as toId, so records can be looked up by date, patient and history flag
    @PrimaryKey
    var id: String = date.asId.toString() + ".$pharmacyPatientId" + ".$withHistory"

    companion object {
        /**
         * Rebuilds the primary key without a record; for example, patient P1 with history false
         * gives the date.asId string followed by ".P1.false".
         */
        fun toId(date: LocalDate, pharmacyPatientId: String, withHistory: Boolean) =
            date.asId.toString() + ".$pharmacyPatientId" + ".$withHistory"
    }
}
