/*
 * Holds one PRN task as both a Room table row and a kotlinx serialization payload. The Joda date
 * and time fields and the BigDecimal stock fields are encoded through the custom serializers named
 * on them, and Room stores columns of non-primitive types through TaskConverters.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.http.LocalDateSerializer
import co.uk.velmelin.vcare.emar.v2.task.Action
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SubTask
import co.uk.velmelin.vcare.emar.v2.task.TaskConverters
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import java.math.BigDecimal

/**
 * Rows are keyed by remoteId rather than taskId, so two tasks with the same remoteId map to one
 * row, while taskId may repeat. Only taskId, remoteId, summaryId, startDateTime, endDateTime and
 * record lack defaults, so these six must be given when an instance is built. isSynced and
 * isEdited start false.
 */
@Serializable
@Entity
@TypeConverters(TaskConverters::class)
data class OfflinePRNTask(
    val taskId: Int,
    @PrimaryKey
    val remoteId: String,
    val summaryId: String,
    val courseRoundId: Int? = null,
    val courseSegmentId: Int? = null,
    val medicationId: Int? = null,
    val parentId: Int? = null,
    val serviceUserId: Int? = null,
    @Serializable(with = DateTimeSerializer::class)
    val startDateTime: DateTime,
    @Serializable(with = DateTimeSerializer::class)
    val endDateTime: DateTime,
    @Serializable(with = DateTimeSerializer::class)
    val fetchedAt: DateTime? = null,
    val taskSourceId: Int? = null,
    val taskStatusId: Int? = null,
    val subTasks: List<SubTask>? = null,
    val action: Action? = null,
    val actionHistory: List<Action>? = null,
    val witnessUserId: Int? = null,
    val parentRemoteId: String? = null,
    val isSiblingTask: Boolean = false,
    val siblingTaskCreatedByUserId: Int? = null,
    @Serializable(with = LocalDateSerializer::class)
    val siblingTaskDateCreated: LocalDate? = null,
    val siblingTaskUnitId: Int? = null,
    val siblingTaskMedication: Medication? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val currentStock: BigDecimal? = null,
    @Serializable(with = BigDecimalSerializer::class)
    val initialStock: BigDecimal? = null,
    val medication: Medication? = null,
    val isSynced: Boolean = false,
    val isEdited: Boolean = false,
    val record: PRNTaskRecord

)
