/*
 * Holds a PRN follow-up task as both a Room entity keyed by remoteId and a serializable object,
 * with DateTime and BigDecimal fields using custom serializers. Two factories build it, one from
 * an API response and one from a local Task plus a recorded action. Both build summaryId in the
 * same way from the date, service user and unit.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.asId
import java.math.BigDecimal
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Because remoteId is the primary key, two tasks with the same remoteId cannot be stored as
 * separate rows.
 */
@Serializable
@Entity
@TypeConverters(PRNFollowUpConverters::class)
data class PRNFollowUpTask(
    // provided by API
    @PrimaryKey
    val remoteId: String,
    val followUpTaskId: Int? = null,
    val parentTaskId: Int? = null,
    val drugName: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val startDateTime: DateTime? = null,
    @Serializable(with = DateTimeSerializer::class)
    val endDateTime: DateTime? = null,
    val medicationId: Int? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenUpdated: DateTime? = null,
    val whoCreatedUserId: String? = null,
    val whoCreatedUser: String? = null,
    val serviceUserId: Int? = null,
    val medication: Medication? = null,
    // more internal
    val summaryId: String,
    val unitId: Int,
    val instruction: String? = null,
    val action: PRNFollowUpAction? = null,
    @Serializable(with = DateTimeSerializer::class)
    val parentAdminTimeUTC: DateTime? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val parentAdminDosage: BigDecimal? = null,
    val parentDosageInstruction: String? = null,
) {

    companion object {

        /**
         * Copies the response fields one-to-one and leaves medication, instruction and action
         * null. For service user 12 and unit 3, summaryId is date.asId followed by ".12.3". A null
         * serviceUserId is concatenated as the text "null".
         */
        fun fromResponse(response:PRNFollowUpTaskResponse,
                         date: LocalDate, unitId: Int): PRNFollowUpTask {
            return PRNFollowUpTask(
                remoteId = response.remoteId,
                followUpTaskId = response.followUpTaskId,
                parentTaskId = response.parentTaskId,
                drugName = response.drugName,
                startDateTime = response.startDateTime,
                endDateTime = response.endDateTime,
                medicationId = response.medicationId,
                whenUpdated = response.whenUpdated,
                whoCreatedUserId = response.whoCreatedUserId,
                whoCreatedUser = response.whoCreatedUser,
                serviceUserId = response.serviceUserId,
                summaryId = date.asId.toString()+"."+response.serviceUserId+"."+unitId,
                unitId = unitId,
                parentAdminTimeUTC = response.parentAdminTimeUTC,
                parentAdminDosage = response.parentAdminDosage,
                parentDosageInstruction = response.parentDosageInstruction
            )
        }

        /**
         * Uses task.taskId for both followUpTaskId and parentTaskId. The user id is converted to a
         * string only when present. drugName, the start and end times and the parent admin fields
         * stay null. summaryId uses the same format as fromResponse, so both paths give the same
         * id for the same date, service user and unit.
         */
        fun fromActionAndTask(task: Task, action: PRNFollowUpAction,
                              date: LocalDate, unitId: Int) = PRNFollowUpTask(
            remoteId = task.remoteId,
            followUpTaskId = task.taskId,
            parentTaskId = task.taskId,
            whenUpdated = action.whenUpdatedUTC,
            whoCreatedUserId = action.whoUpdatedUserId?.toString(),
            whoCreatedUser = action.whoUpdatedUser,
            serviceUserId = task.serviceUserId,
            medicationId = task.medicationId,
            summaryId = date.asId.toString()+"."+task.serviceUserId+"."+unitId,
            unitId = unitId,
            action = action
        )
    }
}
