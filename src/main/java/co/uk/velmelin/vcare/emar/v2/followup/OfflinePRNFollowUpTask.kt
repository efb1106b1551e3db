/*
 * A Room entity that kotlinx can also serialize, holding one PRN follow-up task stored on the
 * device. The companion's newTask builds it from a PRNTaskRepresentation by merging any existing
 * follow-up with the parent task and user. newAction creates an action record for the task without
 * attaching it. The computed flags compare the start and end times with the current time on every
 * read.
 */
package co.uk.velmelin.vcare.emar.v2.followup

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import co.uk.velmelin.vcare.emar.v2.utils.asId

import java.math.BigDecimal
import java.util.UUID

import kotlinx.serialization.Serializable

import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Rows are keyed by remoteId. The Joda date fields and the BigDecimal dosage need the custom
 * serializers named on them, and Room converts its non-primitive columns through
 * PRNFollowUpConverters.
 */
@Serializable
@Entity
@TypeConverters(PRNFollowUpConverters::class)
data class OfflinePRNFollowUpTask(

    @PrimaryKey
    val remoteId: String,

    val followUpTaskId: Int? = null,

    val parentTaskId: Int? = null,

    val parentRemoteId: String? = null,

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

    val isSynced: Boolean = false,

    val isEdited: Boolean = false,

    // used to create adhoc follow up mar
    val isAdhocTask: Boolean = false,

    val summaryId: String,

    val unitId: Int,

    @Serializable(with = LocalDateSerializer::class)
    val marDate: LocalDate,

    val instruction: String? = null,

    val action: PRNFollowUpAction? = null,

    // the following 3 are taken from the parent task and its administration record, and can be null
    @Serializable(with = DateTimeSerializer::class)
    val parentAdminTimeUTC: DateTime? = null,

    @Serializable(with = BigDecimalSerializer::class)
    val parentAdminDosage: BigDecimal? = null,

    val parentDosageInstruction: String? = null

) {
    /**
     * A null start gives false, so a task without a start time never counts as scheduled.
     */
    val isScheduled: Boolean
        get() = startDateTime?.isAfterNow ?: false

    /**
     * A null end gives false. A task whose start has passed but whose end has not is neither
     * scheduled nor missed.
     */
    val isMissed: Boolean
        get() = endDateTime?.isBeforeNow ?: false

    val hasAction: Boolean
        get() = action != null

    /**
     * The result is only returned and the task is not changed, so a caller must copy it into
     * action itself. Both taskId and followUpTaskId take followUpTaskId, so they are null while
     * the task has none.
     */
    fun newAction(
        notes: String?,
        painLevel: BigDecimal?,
        unitUser: UnitUser
    ): PRNFollowUpAction {
        // The time is read once and becomes whenUpdatedUTC, so each call stamps the moment it
        // runs.
        val actionTime = DateTime.now()

        return PRNFollowUpAction(
            taskId = followUpTaskId,
            followUpTaskId = followUpTaskId,
            followUpNotes = notes,
            whenUpdatedUTC = actionTime,
            whoUpdatedUserId = unitUser.userId,
            whoUpdatedUser = unitUser.userName,
            painLevel = painLevel
        )
    }

    companion object {

        /**
         * Parent and user values fill only the fields the existing follow-up leaves null. The
         * result always starts unsynced, and it counts as edited only if the follow-up already
         * carries an action. Without an existing summaryId, one is made from today's date id, the
         * service user id and the unit id, for example serviceUserId 42 and unitId 7 give
         * "<today's id>.42.7". marDate and the three parent fields always come from the
         * representation.
         */
        fun newTask(
            prnTaskRepresentation: PRNTaskRepresentation,
            unitUser: UnitUser,
            unitId: Int,
            isAdhocPRNFollowUp: Boolean
        ): OfflinePRNFollowUpTask {

            // When this is null, remoteId becomes a fresh random UUID. The start time, end time,
            // whenUpdated, instruction and action stay null.
            val followUp = prnTaskRepresentation.prnFollowUp

            // values of an existing follow up take precedence over those of the parent task
            return OfflinePRNFollowUpTask(
                remoteId = followUp?.remoteId ?: UUID.randomUUID().toString(),
                followUpTaskId = followUp?.followUpTaskId,
                parentTaskId = followUp?.parentTaskId ?: prnTaskRepresentation.taskId,
                parentRemoteId = followUp?.parentRemoteId ?: prnTaskRepresentation.remoteId,
                drugName = followUp?.drugName ?: prnTaskRepresentation.medication?.medicationDrugName,
                startDateTime = followUp?.startDateTime,
                endDateTime = followUp?.endDateTime,
                medicationId = followUp?.medicationId ?: prnTaskRepresentation.medicationId,
                whenUpdated = followUp?.whenUpdated,
                whoCreatedUserId = followUp?.whoCreatedUserId ?: unitUser.userId.toString(),
                whoCreatedUser = followUp?.whoCreatedUser ?: unitUser.userName,
                serviceUserId = followUp?.serviceUserId ?: prnTaskRepresentation.serviceUserId,
                medication = followUp?.medication ?: prnTaskRepresentation.medication,
                isSynced = false,
                isEdited = followUp?.action != null,
                isAdhocTask = isAdhocPRNFollowUp,
                summaryId = followUp?.summaryId ?: "${LocalDate.now().asId}.${prnTaskRepresentation.serviceUserId}.$unitId",
                unitId = unitId,
                marDate = prnTaskRepresentation.date,
                instruction = followUp?.instruction,
                action = followUp?.action,
                parentAdminTimeUTC = prnTaskRepresentation.record?.administeredAt,
                // an unparsable dosage yields null
                parentAdminDosage = prnTaskRepresentation.record?.dosageTaken?.toBigDecimalOrNull(),
                parentDosageInstruction = prnTaskRepresentation.dosageInstruction
            )
        }
    }

}
