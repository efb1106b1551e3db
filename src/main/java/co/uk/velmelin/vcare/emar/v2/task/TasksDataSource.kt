/*
 * Thin wrapper that receives TasksDao by injection and forwards last-taken-medication inserts and
 * deletes to it unchanged.
 */
package co.uk.velmelin.vcare.emar.v2.task

import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken

import javax.inject.Inject

@Suppress("unused")
class TasksDataSource @Inject constructor(
    private val tasksDao: TasksDao,
) {
  /**
   * Parameters come in unitId, patientId order, unlike the DAO, and the named arguments keep them
   * mapped correctly. A non-null remoteId rules out the DAO's null case, and the count of removed
   * rows is returned.
   */
  suspend fun deleteTimeOfLastTakenMedicationByTask(
      medicationId: Int,
      unitId: Int,
      patientId: Int,
      remoteId: String
  ): Int {
    return tasksDao.deleteTimeOfLastTakenMedicationByTask(
        medicationId = medicationId,
        patientId = patientId,
        unitId = unitId,
        remoteId = remoteId
    )
  }

  /**
   * taskId may be null, and in that case no row is deleted. Nothing is returned.
   */
  suspend fun deleteTimeOfLastTakenMedicationByTask(
      medicationId: Int,
      unitId: Int,
      patientId: Int,
      taskId: Int?
  ) {
    return tasksDao.deleteTimeOfLastTakenMedicationByTask(
        medicationId = medicationId,
        patientId = patientId,
        unitId = unitId,
        taskId = taskId
    )
  }

  /**
   * Returns the row id of the replacing insert.
   */
  suspend fun insertTimeOfLastMedicationTaken(
      timeOfLastMedicationTaken: TimeOfLastMedicationTaken
  ) = tasksDao.insertTimeOfLastMedicationTaken(timeOfLastMedicationTaken = timeOfLastMedicationTaken)

  /**
   * Returns one row id per input entry, in the same order.
   */
  suspend fun insertTimeOfLastMedicationTakenList(timeOfLastMedicationTakenList: List<TimeOfLastMedicationTaken>) =
      tasksDao.insertTimeOfLastMedicationTakenList(timeOfLastMedicationTakenList = timeOfLastMedicationTakenList)
}
