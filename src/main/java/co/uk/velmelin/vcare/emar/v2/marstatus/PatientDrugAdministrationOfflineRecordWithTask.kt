package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.task.Task

data class PatientDrugAdministrationOfflineRecordWithTask(
		val offlineRecord: PatientMedicineAdministrationOfflineRecord,
		val tasks: List<Task>?
) {
	/**
	 * The first task only. It is null when tasks is null or empty.
	 */
	val task: Task? get() = tasks?.firstOrNull()
}
