/*
 * Room entity, also serializable, recording that a user starred a vital type, with an optional
 * timestamp serialized through DateTimeSerializer.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import androidx.room.Entity
import androidx.room.PrimaryKey
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
@Entity
data class StarredVitalDefinition(
    val vitalTypeId: Int,
    val userId: Int,
    @Serializable(with = DateTimeSerializer::class)
    var starredAt: DateTime?
) {
    /**
     * The key is built from userId and vitalTypeId, so user 7 with type 3 gives "7_3", and each
     * user and type pair maps to one row.
     */
    @PrimaryKey
    var id = "${userId}_${vitalTypeId}"
}
