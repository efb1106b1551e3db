/*
 * Pushes locally stored sibling tasks to the server one at a time. Each synced task's stored row
 * is replaced by a synced copy, and then that unit's medicine administration status for today is
 * refetched.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.task.TaskApi
import co.uk.velmelin.vcare.emar.v2.task.TasksDao
import org.joda.time.LocalDate
import org.slf4j.Logger
import javax.inject.Inject

/**
 * Sends the sibling tasks saved on the tablet (alerts) to the server and marks them synced.
 */
class SyncSiblingTasksRecords @Inject constructor(
    private val taskApi: TaskApi,
    private val tasksDao: TasksDao,
    private val marDataSource: MARDataSource
) {
    private val LOG: Logger = getLogger(javaClass)

    suspend fun sync(remoteId: String?) {
        // The all-key loads every task. Any other id loads at most one, and an id with no stored
        // row gives an empty list.
        val tasks = if (remoteId == SyncSiblingTasksRecordsWorker.remoteIdAllKey) tasksDao.getAllSiblingTasks()
            else listOfNotNull(remoteId?.let { tasksDao.getSiblingTaskByRemoteId(it) })
        tasks.filter { it.isNotSynced }.forEach { task ->
            LOG.debug("Syncing sibling task remoteId: {}", task.remoteId)
            // Throwing here ends the loop, so tasks handled earlier stay synced and later ones are
            // not attempted.
            val unitId = task.siblingTaskUnitId ?: throw Exception("Sibling task has no unitId")
            // A missing parentId is sent as 0.
            val response = taskApi.createSiblingTaskAsync(unitId, task.parentId ?: 0, task.remoteId, task.startDateTime).await()
            tasksDao.deleteSiblingTask(task.remoteId)
            // Keeps the local taskId if the response has none.
            tasksDao.insertSiblingTask(task.copy(taskId = response?.taskId ?: task.taskId, isSynced = true))
            marDataSource.fetchMedicineAdministrationStatus(unitId, LocalDate())
        }
    }
}
