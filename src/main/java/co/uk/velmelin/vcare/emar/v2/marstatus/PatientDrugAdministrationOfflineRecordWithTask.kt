/*
 * Room result type that pairs an offline administration record with the tasks whose remoteId
 * equals its siblingTaskRemoteId; task exposes the first match, or null.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.room.Embedded
import androidx.room.Relation
import co.uk.velmelin.vcare.emar.v2.task.Task

data class PatientDrugAdministrationOfflineRecordWithTask(
		@Embedded
		val offlineRecord: PatientMedicineAdministrationOfflineRecord,
		@Relation(parentColumn = "siblingTaskRemoteId", entityColumn = "remoteId")
		val tasks: List<Task>?
) {
	val task: Task? get() = tasks?.firstOrNull()
}
