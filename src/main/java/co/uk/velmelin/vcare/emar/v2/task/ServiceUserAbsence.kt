/*
 * Holds one service user's absence record as a serializable data class, with optional UTC start
 * and end times encoded through DateTimeSerializer.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * Only the three integer ids are required when decoding; missing dates and notes become null.
 */
@Serializable
data class ServiceUserAbsence(
    val serviceUserId: Int,
    val absenceId: Int,
    val absenceTypeId: Int,
    @Serializable(DateTimeSerializer::class)
    val startDateUTC: DateTime? = null,
    @Serializable(DateTimeSerializer::class)
    val endDateUTC: DateTime? = null,
    val absenceNotes: String? = null
)
