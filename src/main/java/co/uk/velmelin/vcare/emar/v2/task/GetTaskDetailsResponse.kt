/*
 * Models a task-details reply as one serializable record that pairs a unit state version with
 * several related collections.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskResponse
import co.uk.velmelin.vcare.emar.v2.user.ServiceUser
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null for tasks, medications and service users, but as empty lists for
 * absences and follow-up tasks.
 */
@Serializable
data class GetTaskDetailsResponse(

    val unitStateVersion: String?,

    val tasks: List<Task>? = null,

    val medications: List<Medication>? = null,

    val serviceUsers: List<ServiceUser>? = null,

    val serviceUserAbsences: List<ServiceUserAbsence> = emptyList(),

    val followUpTasks: List<PRNFollowUpTaskResponse> = emptyList(),

)
