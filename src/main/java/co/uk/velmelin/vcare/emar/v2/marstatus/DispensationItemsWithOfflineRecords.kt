/*
 * Merges administration records saved on the device but not yet synced into dispensations from the
 * back end, and adds dispensations built from offline tasks. dispensationItemsWithOfflineRecords
 * looks up each dispensation's offline records and tasks by id, turns the tasks into extra
 * dispensations through dispensationsFromOfflineTasks, and passes every dispensation through
 * dispensationItemWithOfflineRecords. That function sends records with a round index to the
 * matching round and records without one to the dispensation's own list, merging both by position
 * in mergeRecords, and adjusts the current stock. zipAll is a separate list helper.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugAdministrationRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugDispensation
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi.PatientDrugDispensationRound
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.mapTasksToDispensations

import java.math.BigDecimal

import kotlin.math.max

/**
 * A null dispensation list yields an empty result. Each dispensation is added first, then the
 * dispensations built from its offline tasks, and those look up offline records under their own id
 * rather than the parent's.
 */
fun dispensationItemsWithOfflineRecords(
  dispensations: List<PatientDrugDispensation>?,
  offlineRecordsByDispensationId: Map<String, List<PatientMedicineAdministrationOfflineRecord>>,
  offlineTasksByDispensationId: Map<String?, List<Task>>
): List<PatientDrugDispensation> {
  return buildList {
    dispensations?.forEach { dispensation ->
      val offlineRecords = offlineRecordsByDispensationId[dispensation.id].orEmpty()
      val offlineTasks = offlineTasksByDispensationId[dispensation.id].orEmpty()
      val tasksDispensations = dispensationsFromOfflineTasks(offlineTasks)
      val taskDispensationsWithRecords = tasksDispensations.map { d ->
        val dispensationOfflineRecords = offlineRecordsByDispensationId[d.id].orEmpty()
        dispensationItemWithOfflineRecords(d, dispensationOfflineRecords)
      }
      add(dispensationItemWithOfflineRecords(dispensation, offlineRecords))
      addAll(taskDispensationsWithRecords)
    }
  }
}

/**
 * Tasks without a sibling medication or a service user id are dropped. Each remaining task is
 * mapped on its own and the resulting lists are flattened into one.
 */
fun dispensationsFromOfflineTasks(tasks: List<Task>): List<PatientDrugDispensation> = tasks.mapNotNull { task ->
  val medication = task.siblingTaskMedication
  val serviceUserId = task.serviceUserId
  val stockQuantity = task.currentStock

  if (medication != null && serviceUserId != null) {
    mapTasksToDispensations(serviceUserId.toString(), listOf(task), listOf(medication), stockQuantity)
  } else null
}.flatten()

fun dispensationItemWithOfflineRecords(
  dispensation: PatientDrugDispensation,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>
): PatientDrugDispensation {
  // Records are keyed by round index; the null key holds records that belong to the dispensation
  // itself rather than to a round.
  val medicineRecordsByDispensationRoundNumber = offlineRecords
    .groupBy { it.drugDispensationRoundIndex }
  val medicineRecordsWithoutDispensationRound = medicineRecordsByDispensationRoundNumber[null]

  /**
   * we check if any offline record has one of the dispensation's rounds specified;
   * if none has and there are no records without a round, the dispensation is returned unchanged
   */
  val anyRoundSpecifiedOffline = dispensation.rounds.orEmpty()
    .withIndex()
    .any { (index, _) ->
      medicineRecordsByDispensationRoundNumber.containsKey(index)
    }
  // The dispensation comes back unchanged when there are no round-less records and either there
  // are no offline records or none of them carries an index of an existing round.
  if ((offlineRecords.isEmpty() || !anyRoundSpecifiedOffline) && medicineRecordsWithoutDispensationRound.isNullOrEmpty()) return dispensation

  return dispensation.copy(
    rounds = dispensation.rounds?.mapIndexed { index, round ->
      val roundRecords = medicineRecordsByDispensationRoundNumber[index]
      dispensationItemRoundWithOfflineRecords(round, roundRecords)
    },
    records = mergeRecords(dispensation.records, medicineRecordsWithoutDispensationRound),
    currentStock = dispensation.currentStock?.let {
      // Stock change and dosage come only from the first offline record. With no records both are
      // zero and the stock is unchanged. Example: stock 10, change 2, last dosage 1 gives 10 + 2 -
      // 1 = 11.
      val stockQuantityChange = offlineRecords.firstOrNull()?.offlineStockQuantityChange() ?: BigDecimal.ZERO
      val lastGivenDosage = offlineRecords.firstOrNull()?.lastGivenDosage() ?: BigDecimal.ZERO
      // A null isStockCounted, or no offline record at all, counts as stock counted; only an
      // explicit false leaves the stock as it is.
      val isMedicationStockCounted = offlineRecords.firstOrNull()?.medication?.isStockCounted != false
      /**
       * The current stock from back-end doesn't include records saved on the device
       * that have not been synced yet, so their changes are applied to it here.
       */
      if (isMedicationStockCounted) {
        it + stockQuantityChange - lastGivenDosage
      } else {
        it
      }
    },
    createdFromTask = dispensation.createdFromTask,
    medication = dispensation.medication
  )
}

fun dispensationItemRoundWithOfflineRecords(
  drugDispensationRound: PatientDrugDispensationRound,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>?
): PatientDrugDispensationRound {
  // Rounds with no offline records are returned as they are, without a copy.
  if (offlineRecords.isNullOrEmpty()) return drugDispensationRound

  return drugDispensationRound.copy(records = mergeRecords(drugDispensationRound.records, offlineRecords))
}

/**
 * Synced records are keyed by their position and offline records by administrationRecordIndex. An
 * offline record with an existing index replaces that synced record, because associate keeps the
 * last value for a key, and gaps in the indices close up. Example: synced [A, B] plus offline C at
 * 1 and D at 3 gives [A, C, D]. A null offline list returns the synced records, or an empty list.
 */
private fun mergeRecords(
  syncedRecords: List<PatientDrugAdministrationRecord>?,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>?
): List<PatientDrugAdministrationRecord> {
  val records = syncedRecords.orEmpty()
  val recordsWithIndex = if (offlineRecords != null) records
    .withIndex()
    .plus(offlineRecords.map { IndexedValue(it.administrationRecordIndex, it.record) })
    .associate { (index, record) -> index to record }
    .toSortedMap()
    .values
    .toList()
  else return records

  return recordsWithIndex
}

/**
 * The result is as long as the longer list, and positions past the end of the shorter list pass
 * null. Example: [1, 2, 3] zipped with ["a"] calls transform with (1, "a"), (2, null) and (3,
 * null).
 */
fun <T, R, V> List<T>.zipAll(other: List<R>, transform: (T?, R?) -> V): List<V> {
  val size = max(size, other.size)
  val result = MutableList<V>(size) { index ->
    transform(getOrNull(index), other.getOrNull(index))
  }
  return result
}
