/*
 * Builds one list of PRN follow-up representations from server follow-ups and offline follow-ups.
 * Each source is mapped to the shared representation type, and the two lists are then merged so
 * that an offline copy takes the place of the server entry with the same remoteId.
 */
package co.uk.velmelin.vcare.emar.v2.followup

/**
 * Server tasks are mapped first, then offline tasks, and the merged result is returned; callers
 * get no other view of either list.
 */
fun getFollowUpsRepresentations(followUpTasks: List<PRNFollowUpTask>,
                                offlineFollowUpTasks: List<OfflinePRNFollowUpTask>): List<PRNFollowUpTaskRepresentation> =
        mergeFollowUps(representationsFromFollowUps(followUpTasks),
                representationsFromOfflineFollowUps(offlineFollowUpTasks))

private fun representationsFromOfflineFollowUps(offlineFollowUpTasks: List<OfflinePRNFollowUpTask>) = offlineFollowUpTasks.map {
    // Offline entries are the only ones marked isOffline = true, and only they carry
    // parentRemoteId and isEdited.
    PRNFollowUpTaskRepresentation(
            remoteId = it.remoteId,
            followUpTaskId = it.followUpTaskId,
            parentTaskId = it.parentTaskId,
            parentRemoteId = it.parentRemoteId,
            drugName = it.drugName,
            startDateTime = it.startDateTime,
            endDateTime = it.endDateTime,
            medicationId = it.medicationId,
            whenUpdated = it.whenUpdated,
            whoCreatedUserId = it.whoCreatedUserId,
            whoCreatedUser = it.whoCreatedUser,
            serviceUserId = it.serviceUserId,
            medication = it.medication,
            instruction = it.instruction,
            action = it.action,
            parentAdminTimeUTC = it.parentAdminTimeUTC,
            parentAdminDosage = it.parentAdminDosage,
            parentDosageInstruction = it.parentDosageInstruction,
            isOffline = true,
            isEdited = it.isEdited,
            summaryId = it.summaryId,
            unitId = it.unitId
    )
}

private fun representationsFromFollowUps(followUpTasks: List<PRNFollowUpTask>) = followUpTasks.map {
    // Server entries leave parentRemoteId, isOffline and isEdited to the constructor's defaults.
    PRNFollowUpTaskRepresentation(
            remoteId = it.remoteId,
            followUpTaskId = it.followUpTaskId,
            parentTaskId = it.parentTaskId,
            drugName = it.drugName,
            startDateTime = it.startDateTime,
            endDateTime = it.endDateTime,
            medicationId = it.medicationId,
            whenUpdated = it.whenUpdated,
            whoCreatedUserId = it.whoCreatedUserId,
            whoCreatedUser = it.whoCreatedUser,
            serviceUserId = it.serviceUserId,
            medication = it.medication,
            instruction = it.instruction,
            action = it.action,
            parentAdminTimeUTC = it.parentAdminTimeUTC,
            parentAdminDosage = it.parentAdminDosage,
            parentDosageInstruction = it.parentDosageInstruction,
            summaryId = it.summaryId,
            unitId = it.unitId
    )
}

// An offline copy of a follow-up replaces the server version; offline entries without a server match are kept first.
private fun mergeFollowUps(followUps: List<PRNFollowUpTaskRepresentation>,
                           offlineFollowUps: List<PRNFollowUpTaskRepresentation>): List<PRNFollowUpTaskRepresentation> {
    // This starts as a copy of every offline entry, and each match is removed from it, so only
    // offline entries with no server counterpart stay.
    val outdatedOfflineFollowUps = offlineFollowUps.toMutableList()
    val updatedFollowUps = mutableListOf<PRNFollowUpTaskRepresentation>()

    for (followUp in followUps) {
        // If several offline entries share a remoteId, only the last one is used, so later offline
        // edits win.
        val offlineFollowUp = offlineFollowUps.findLast { it.remoteId == followUp.remoteId }
        // This drops every offline entry with that remoteId, including the earlier duplicates that
        // were not chosen.
        outdatedOfflineFollowUps.removeAll { it.remoteId == offlineFollowUp?.remoteId }
        updatedFollowUps.add(offlineFollowUp ?: followUp)
    }

    // For example, server [A1, B2] and offline [X2, Y3, Z2] give [Y3, A1, Z2].
    return outdatedOfflineFollowUps + updatedFollowUps
}
