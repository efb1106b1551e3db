/*
 * Builds the PRN task list for a given date by combining PRN tasks with their offline records,
 * sibling tasks and follow-ups. Follow-ups whose parent is from a different day become standalone
 * entries first. Each PRN task then gets its offline and sibling tasks merged, its first matching
 * follow-up attached and its stock adjusted by offline changes. The merge lets an offline version
 * replace a sibling with the same remoteId and attaches follow-ups to every merged entry.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.followup.OfflinePRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.followup.getFollowUpsRepresentations
import java.math.BigDecimal
import org.joda.time.LocalDate

fun prnTasksWithOfflineAndSiblings(
	prnTasks: List<PRNTask>,
	offlinePRNTasks: List<OfflinePRNTask>,
	siblingPRNTasks: List<SiblingPRNTask>,
	followUpTasks: List<PRNFollowUpTask>,
	offlineFollowUpTasks: List<OfflinePRNFollowUpTask>,
	date: LocalDate): List<PRNTaskRepresentation>
{
	val allFollowUps = getFollowUpsRepresentations(followUpTasks, offlineFollowUpTasks)

	// Entries for follow-ups whose parent belongs to another day are built from the follow-up
	// alone and lead the result.
	val parentTasksFromPreviousDays = allFollowUps.filter { it.isParentFromDifferentDay }.map { item ->
		createRepresentationFromFollowUpTask(item, date)
	}

	val result = parentTasksFromPreviousDays.toMutableList()
	for (task in prnTasks) {
		val ofTasks = offlinePRNTasks.filter {
			// An offline task matches either as a child of this task or through a shared remoteId.
			it.parentId == task.taskId || it.remoteId == task.remoteId
		}

		val siblings = siblingPRNTasks.filter {
			it.parentId == task.taskId
		}

		val followUp = allFollowUps.firstOrNull {
			it.parentTaskId == task.taskId
		}

		val siblingsRepresentations = representationsFromSiblingTasks(siblings, date)
		val offlineTaskRepresentations = representationsFromOfflineTasks(ofTasks, date)
		val allSiblings = mergeSiblingsWithOfflineTasksAndFollowUps(siblingsRepresentations, offlineTaskRepresentations, allFollowUps)
		val representation = createRepresentationFromPRNTask(task, date, followUp)
		var newStock: BigDecimal? = null

		val currentStock = task.currentStock
		// With no known stock, newStock stays null and offline changes are not applied.
		if (currentStock != null) {
			newStock = currentStock
			for (ofTask in offlineTaskRepresentations) {
				if (ofTask.medication?.isStockCounted == true) {
					val record = ofTask.offlineStockQuantityChange() ?: BigDecimal.ZERO

					val lastGivenDosage = (ofTask.lastGivenDosage(siblingsRepresentations) ?: BigDecimal.ZERO)
					// For example, an offline change of 5 with a last given dosage of 2 adds 3 to
					// the stock.
					val substractValue = record.subtract(lastGivenDosage)
					newStock += substractValue
				}
			}
		}

		val finalRepresentation = representation.copy(
			currentStock = newStock,
			siblingsAndOfflinePRNTasks = allSiblings,
			shouldCreateSibling = task.shouldCreateSibling ||
				allSiblings.any {
					it.record?.status?.isTakenOrSkipped == true
				}
		)

		result.add(finalRepresentation)
	}

	return result
}

fun mergeSiblingsWithOfflineTasksAndFollowUps(
	siblingPRNTaskList: List<PRNTaskRepresentation>,
	offlinePRNTaskList: List<PRNTaskRepresentation>,
	followUps: List<PRNFollowUpTaskRepresentation>): List<PRNTaskRepresentation>
{
	val remainingOfflineTasks = offlinePRNTaskList.toMutableList()

	// Each sibling is replaced by its latest offline counterpart, which is then dropped from the remaining offline tasks
	val siblingsWithOfflineTasks = siblingPRNTaskList.map { sibling ->
		val offlinePRNTask = offlinePRNTaskList.lastOrNull {
			sibling.remoteId == it.remoteId
		}
		// Removal is by remoteId, so every offline entry sharing that id is dropped, not just the
		// chosen one.
		remainingOfflineTasks.removeAll { off ->
			off.remoteId == offlinePRNTask?.remoteId
		}
		offlinePRNTask ?: sibling
	}

	return (remainingOfflineTasks + siblingsWithOfflineTasks).map { item ->
		val followUp = followUps.firstOrNull {
			(it.parentTaskId != 0 && item.taskId == it.parentTaskId) ||
				item.remoteId == it.parentRemoteId
		}
		item.copy(prnFollowUp = followUp)
	}
}
