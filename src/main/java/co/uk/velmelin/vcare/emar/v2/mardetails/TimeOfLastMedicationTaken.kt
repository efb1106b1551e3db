/*
 * Defines a Room entity with one row per medication, patient, unit, task and remote id. The row
 * records when that medication was last taken, and the companion constants name its table and
 * columns for queries.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.room.Entity
import androidx.room.PrimaryKey
import org.joda.time.DateTime

@Entity
data class  TimeOfLastMedicationTaken(
  val medicationId: Int,
  val patientId: String,
  val unitId: Int,
  val time: DateTime,
  val taskId:Int,
  val remoteId: String?=null
) {
  /**
   * The key is built from the constructor fields; a null remoteId appears as the text "null". For
   * example, 5, "p1", 2, 9 and null give "medication_5_p1_2_9_null".
   */
  @PrimaryKey
  var id: String = "medication_${medicationId}_${patientId}_${unitId}_${taskId}_${remoteId}"

  companion object {
    /**
     * This matches the class name, which Room uses as the table name by default.
     */
    const val TABLE_NAME = "TimeOfLastMedicationTaken"
    const val COLUMN_MEDICATION_ID = "medicationId"
    const val COLUMN_SERVICE_USER_ID = "patientId"
    const val COLUMN_UNIT_ID = "unitId"
    const val COLUMN_EMAR_TASKS_ID = "taskId"
    const val COLUMN_EMAR_TASKS_REMOTE_ID = "remoteId"
    const val COLUMN_WHEN_CREATED = "time"
  }
}
