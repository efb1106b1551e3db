/*
 * Request body passed to the TaskApi action endpoints; it carries the acting user, the action time
 * via DateTimeSerializer, optional witness and manager ids, and the items.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

@Serializable
data class TaskActionRequest(
    @Serializable(with = DateTimeSerializer::class)
    val actionTimeUTC: DateTime?,
    val taskActionItems: List<TaskActionItem>?,
    val witnessUserId: Int? = null,
    val authorizingManagerUserId: Int? = null,
    val actionUserId: Int
)
