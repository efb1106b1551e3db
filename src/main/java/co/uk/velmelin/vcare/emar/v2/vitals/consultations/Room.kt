/*
 * Describes a room as kotlinx.serialization data, with its sid, account sid, unique name and
 * creation and update times. Both timestamps are converted to Joda DateTime through
 * DateTimeSerializer.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class Room(
    val sid: String,
    @Serializable(DateTimeSerializer::class)
    val dateCreated: DateTime,
    @Serializable(DateTimeSerializer::class)
    val dateUpdated: DateTime,
    val accountSid: String,
    val uniqueName: String
)
