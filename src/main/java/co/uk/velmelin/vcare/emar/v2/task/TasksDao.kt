/*
 * Room data-access contract for two tables: Task rows and TimeOfLastMedicationTaken rows. Sibling
 * tasks are Task rows whose course-task identifier column equals 1, and the sibling queries only
 * touch those rows. Last-taken rows are inserted with replace, deleted by medication, patient and
 * unit plus either a task id or a task remote id, or fetched by creation time and removed by
 * entity. Each method is suspend, so it is called from a coroutine, and Room generates the
 * implementation.
 */
package co.uk.velmelin.vcare.emar.v2.task

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import co.uk.velmelin.vcare.emar.v2.database.BaseDao
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken

import org.joda.time.DateTime

@Dao
interface TasksDao : BaseDao {

  /**
   * A row whose key clashes with a stored one is skipped silently, so the existing task stays
   * unchanged.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  suspend fun insertSiblingTask(task: Task)

  /**
   * The argument is matched against the prescription-id column, not the remote-id column that
   * deleteSiblingTask uses; with no flagged match the result is null.
   */
  @Query(value = "SELECT * FROM ${Task.TABLE_NAME} WHERE ${Task.COLUMN_PRESCRIPTION_ID} = :remoteId AND ${Task.COLUMN_COURSE_TASK_IDENTIFIER} = 1")
  suspend fun getSiblingTaskByRemoteId(remoteId: String): Task?

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertTimeOfLastMedicationTaken(timeOfLastMedicationTaken: TimeOfLastMedicationTaken): Long

  /**
   * A clashing row is deleted and the new one inserted; the returned row ids follow the input
   * order.
   */
  @Insert(onConflict = OnConflictStrategy.REPLACE)
  suspend fun insertTimeOfLastMedicationTakenList(
      timeOfLastMedicationTakenList: List<TimeOfLastMedicationTaken>
  ): List<Long>

  /**
   * All four conditions must hold. A null taskId binds as SQL NULL, and "= NULL" never matches, so
   * nothing is removed.
   */
  @Query(
      value = "DELETE FROM ${TimeOfLastMedicationTaken.TABLE_NAME} WHERE "
          + " ${TimeOfLastMedicationTaken.COLUMN_MEDICATION_ID} = :medicationId AND "
          + TimeOfLastMedicationTaken.COLUMN_SERVICE_USER_ID
          + " = :patientId AND "
          + TimeOfLastMedicationTaken.COLUMN_UNIT_ID
          + " = :unitId AND "
          + TimeOfLastMedicationTaken.COLUMN_EMAR_TASKS_ID
          + " = :taskId"
  )
  suspend fun deleteTimeOfLastTakenMedicationByTask(
      medicationId: Int,
      patientId: Int,
      unitId: Int,
      taskId: Int?
  )

  /**
   * A non-sibling task with the same remote id is not removed.
   */
  @Query(
      value = "DELETE FROM ${Task.TABLE_NAME} WHERE ${Task.COLUMN_REMOTE_ID} = :siblingTaskRemoteId"
          + " AND ${Task.COLUMN_COURSE_TASK_IDENTIFIER} = 1"
  )
  /**
   * Deletes the sibling task with this remote id.
   */
  suspend fun deleteSiblingTask(siblingTaskRemoteId: String)

  /**
   * Mirrors the taskId overload but keys on the task remote id; a bare null argument is ambiguous
   * between the two overloads, so callers name the parameter.
   */
  @Query(
      value = "DELETE FROM ${TimeOfLastMedicationTaken.TABLE_NAME} WHERE "
          + " ${TimeOfLastMedicationTaken.COLUMN_MEDICATION_ID} = :medicationId AND "
          + TimeOfLastMedicationTaken.COLUMN_SERVICE_USER_ID
          + " = :patientId AND "
          + TimeOfLastMedicationTaken.COLUMN_UNIT_ID
          + " = :unitId AND "
          + " ${TimeOfLastMedicationTaken.COLUMN_EMAR_TASKS_REMOTE_ID} = :remoteId"
  )
  /**
   * Returns the number of rows removed, and a null remoteId removes none.
   */
  suspend fun deleteTimeOfLastTakenMedicationByTask(
      medicationId: Int,
      patientId: Int,
      unitId: Int,
      remoteId: String?
  ): Int

  /**
   * The comparison is strict, so a row created exactly at dateTime is excluded; Room binds
   * DateTime through a type converter.
   */
  @Query(
      value = "SELECT * FROM ${TimeOfLastMedicationTaken.TABLE_NAME} " +
          "WHERE ${TimeOfLastMedicationTaken.COLUMN_WHEN_CREATED} < :dateTime"
  )
  /**
   * Returns the rows whose time is before dateTime.
   */
  suspend fun getTimeOfLastTakenMedicationByDate(dateTime: DateTime): List<TimeOfLastMedicationTaken>

  /**
   * Rows are matched by each entity's primary key, so the list returned by
   * getTimeOfLastTakenMedicationByDate can be passed straight in.
   */
  @Delete
  suspend fun deleteTimeOfLastTakenMedication(timeOfLastMedicationTakenList: List<TimeOfLastMedicationTaken>)

  /**
   * Returns an empty list when no row is flagged.
   */
  @Query(value = "SELECT * FROM ${Task.TABLE_NAME} WHERE ${Task.COLUMN_COURSE_TASK_IDENTIFIER} = 1")
  suspend fun getAllSiblingTasks(): List<Task>

  /**
   * The parent's remote id is compared with the sibling external-reference column.
   */
  @Query(
      value = "SELECT * FROM ${Task.TABLE_NAME} " +
          "WHERE ${Task.COLUMN_SIBLING_TASK_EXTERNAL_REF} = :parentRemoteId AND ${Task.COLUMN_COURSE_TASK_IDENTIFIER} = 1"
  )
  /**
   * The sibling task whose parent remote id equals the argument.
   */
  suspend fun getSiblingTaskByParentRemoteId(parentRemoteId: String): Task?

  @Query(
      value = "DELETE FROM ${Task.TABLE_NAME} WHERE ${Task.COLUMN_EMAR_TASK} = 1"
  )
  /**
   * Returns the number of synced tasks removed.
   */
  suspend fun deleteSyncedTasks(): Int

  /**
   * Clears only the Task table. TimeOfLastMedicationTaken rows stay.
   */
  @Query("DELETE FROM ${Task.TABLE_NAME}")
  suspend fun nuke()
}
