/*
 * Combines a patient's daily administration summary with its related rows, which Room loads by
 * matching summary id (and patient id for last-taken times), and turns them into administration
 * rows for each round group. roundGroups is built from the summary, and administrationsForGroup
 * builds and caches the rows for one group in byGroup; allAdministrations,
 * allAdministrationsByGroup and findAdministration all read through that cache. PRN groups merge
 * online, offline and sibling PRN tasks with their follow-ups. Other groups expand each
 * dispensation into one row per round that falls inside the group's time range, or into a single
 * row when it has no rounds. Nothing clears the cache, so one instance is meant to be read as a
 * fixed snapshot of the lists it was loaded with.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus

import androidx.room.Embedded
import androidx.room.Ignore
import androidx.room.Relation
import co.uk.velmelin.vcare.emar.v2.followup.OfflinePRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTask
import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTask
import co.uk.velmelin.vcare.emar.v2.prns.prnTasksWithOfflineAndSiblings
import co.uk.velmelin.vcare.emar.v2.prns.SiblingPRNTask
import co.uk.velmelin.vcare.emar.v2.task.Task

import org.joda.time.DateTime

/**
 * Every relation except timeOfLastMedicationTakenList joins on the summary's id; that list joins
 * on patientId, so it holds last-taken times from any date for this patient.
 */
data class PatientMedicinesAdministrationSummaryForDateWithOfflineRecords(
    @Embedded
    val summaryForDate: PatientMedicinesAdministrationSummaryForDate,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val offlineSiblingTasks: List<Task>,
    @Relation(parentColumn = "patientId", entityColumn = "patientId")
    val timeOfLastMedicationTakenList: List<TimeOfLastMedicationTaken>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val prnTasks: List<PRNTask>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val siblingPRNTasks: List<SiblingPRNTask>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val offlinePRNTasks: List<OfflinePRNTask>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val prnFollowUpTasks: List<PRNFollowUpTask>,
    @Relation(parentColumn = "id", entityColumn = "summaryId")
    val offlinePRNFollowUpTasks: List<OfflinePRNFollowUpTask>
) {
    /**
     * Rows already built for each group, filled by administrationsForGroup; a group equal to an
     * earlier key gets the earlier list back, even if the relation lists have changed since.
     * Marked Ignore so Room does not try to map it.
     */
    @Ignore
    private val byGroup = mutableMapOf<MedicineRoundGroup, List<PatientMedicineAdministrationStatusAndPRNTask>>()

    /**
     * Lets the non-PRN branch look up offline records by dispensation id without scanning
     * offlineRecords for every dispensation; records that share an id end up in one list. Built on
     * first use.
     */
    @delegate:Ignore
    private val offlineRecordsByDispensationId by lazy {
        offlineRecords.groupBy { it.drugDispensationId }
    }

    /**
     * Offline sibling tasks keyed by their dispensationId, used in the same lookup as the offline
     * records above.
     */
    @delegate:Ignore
    private val offlineSiblingTasksByDispensationId by lazy {
        offlineSiblingTasks.groupBy { it.dispensationId }
    }

    /**
     * A null roundGroups in the summary gives an empty list, so allAdministrations is then empty
     * and findAdministration returns null.
     */
    @delegate:Ignore
    val roundGroups by lazy { summaryForDate.roundGroups?.map { medicineRoundGroup(it, date) } ?: emptyList() }

    /**
     * Rows are in roundGroups order, and within each group in the order administrationsForGroup
     * returns them; computing this fills byGroup for every group.
     */
    @delegate:Ignore
    val allAdministrations by lazy { roundGroups.flatMap { group -> administrationsForGroup(group) } }

    /**
     * Recomputed on every read. The key is the status's group name, so rows with no status or no
     * group are collected under a null key.
     */
    val allAdministrationsByGroup
        get() = allAdministrations.groupBy {
            it.patientMedicineAdministrationStatus?.group?.name
        }

    val summaryId get() = summaryForDate.id
    val patientId get() = summaryForDate.patientId
    val date get() = summaryForDate.date

    /**
     * The sequence stops at the first group holding a match, though each group it visits still has
     * its full row list built and cached. Rows with a null status never match, because the id
     * being searched for is not nullable.
     */
    fun findAdministration(drugAdministrationId: PatientMedicineAdministrationStatus.Id): PatientMedicineAdministrationStatus? {
        return roundGroups.asSequence()
            .flatMap { group ->
                administrationsForGroup(group).asSequence()
            }
            .map { it.patientMedicineAdministrationStatus }
            .find { it?.id == drugAdministrationId }
    }

    /**
     * Returns the cached list when one exists; otherwise it builds the rows once from the relation
     * lists and stores them under this group.
     */
    fun administrationsForGroup(group: MedicineRoundGroup): List<PatientMedicineAdministrationStatusAndPRNTask> {
        return byGroup.getOrPut(group) {
            if (group.type == MedicineAdministrationType.PRN) {
                // The PRN branch ignores the group's time range; every merged PRN task for the
                // summary date becomes one row.
                prnTasksWithOfflineAndSiblings(
                    prnTasks = prnTasks,
                    offlinePRNTasks = offlinePRNTasks,
                    siblingPRNTasks = siblingPRNTasks,
                    followUpTasks = prnFollowUpTasks,
                    offlineFollowUpTasks = offlinePRNFollowUpTasks,
                    date = date
                ).map {
                    // Stock is worked out from each merged task's own current and initial values,
                    // so two PRN tasks for the same drug can show different stock.
                    val drugStockQuantity = DrugStockQuantity.tryCreate(
                        current = it.currentStock,
                        initial = it.initialStock
                    )
                    PatientMedicineAdministrationStatusAndPRNTask(
                        medicineAdministrationType = group.type,
                        prnTaskRepresentation = it.copy(
                            stockQuantity = drugStockQuantity,
                            lastTimeTakenMedication = getMedicationLastTimeTaken(it.medication?.medicationId),
                            // Siblings share the stock quantity of their parent PRN task
                            siblingsAndOfflinePRNTasks = it.siblingsAndOfflinePRNTasks.map {
                                // Siblings also take this group, so they sit in the same group as
                                // their parent.
                                it.copy(
                                    stockQuantity = drugStockQuantity,
                                    group = group
                                )
                            },
                            group = group
                        )
                    )
                }
            } else {
                // Dispensations of this group's type are merged with their offline records and
                // offline sibling tasks through the two keyed maps before any rows are built.
                summaryForDate
                    .dispensationItemsForType(group.type)
                    .run {
                        dispensationItemsWithOfflineRecords(
                            dispensations = this,
                            offlineRecordsByDispensationId = offlineRecordsByDispensationId,
                            offlineTasksByDispensationId = offlineSiblingTasksByDispensationId
                        )
                    }.flatMap { drugDispensation ->

                        val rounds = drugDispensation.rounds.orEmpty()

                        // One stock value per dispensation, shared by every round row made from
                        // it.
                        val drugStockQuantity = DrugStockQuantity.tryCreate(
                            current = drugDispensation.currentStock,
                            initial = drugDispensation.initialStock
                        )

                        // Example: rounds at 08:00, 13:00 and 18:00 with a group whose range holds
                        // only 18:00 give one row with roundIndex 2. The index is the round's
                        // position in the full rounds list, not in the filtered result.
                        if (rounds.isNotEmpty()) {
                            rounds.mapIndexedNotNull { index, drugRound ->
                                if (group.timeRange.contains(drugRound.roundTime)) {
                                    // A round status that knownOrNull maps to null falls back to
                                    // SCHEDULED, and missing round records become an empty list.
                                    PatientMedicineAdministrationStatusAndPRNTask(
                                        medicineAdministrationType = group.type,
                                        patientMedicineAdministrationStatus = PatientMedicineAdministrationStatus(
                                            summaryId = summaryForDate.id,
                                            patientId = patientId,
                                            unitId = summaryForDate.unitId,
                                            date = date,
                                            dispensationId = drugDispensation.id,
                                            roundIndex = index,
                                            type = group.type,
                                            drug = DrugDescription(drugDispensation),
                                            scheduledRoundTime = drugRound.roundTime,
                                            roundProcessingDuration = drugDispensation.createdFromTask?.taskDuration,
                                            status = drugRound.marRoundStatus.knownOrNull()
                                                ?: MARRoundStatus.SCHEDULED,
                                            administrationRecords = drugRound.records.orEmpty(),
                                            dosage = drugRound.dosage,
                                            drugStockQuantity = drugStockQuantity,
                                            qrCode = drugDispensation.qrCode,
                                            prnNextAlertTime = drugDispensation.prnNextAlertTime,
                                            intervalBetweenDosage = drugDispensation.medication?.minIntervalBetweenAdmins,
                                            maxTakeDispensationsPerDay = drugDispensation.prnMaxDosagesPerDay,
                                            createdFromTask = drugDispensation.createdFromTask,
                                            medication = drugDispensation.medication,
                                            medAdminDetails = drugDispensation.medAdminDetails,
                                            group = group,
                                            lastTimeTakenMedication = getMedicationLastTimeTaken(drugDispensation.medication?.medicationId)
                                        )
                                    )
                                } else {
                                    // Rounds outside the group's time range are dropped by
                                    // mapIndexedNotNull.
                                    null
                                }
                            }
                        } else {
                            // With no rounds there is no time to check, so the dispensation gives
                            // exactly one row in every group whose type returns it. Round index,
                            // scheduled time and dosage are null, and status and records come from
                            // the dispensation itself.
                            listOf(
                                PatientMedicineAdministrationStatusAndPRNTask(
                                    medicineAdministrationType = group.type,
                                    patientMedicineAdministrationStatus = PatientMedicineAdministrationStatus(
                                        summaryId = summaryForDate.id,
                                        patientId = patientId,
                                        unitId = summaryForDate.unitId,
                                        date = date,
                                        dispensationId = drugDispensation.id,
                                        roundIndex = null,
                                        type = group.type,
                                        drug = DrugDescription(
                                            drugDispensation
                                        ),
                                        scheduledRoundTime = null,
                                        roundProcessingDuration = drugDispensation.createdFromTask?.taskDuration,
                                        status = drugDispensation.marRoundStatus.knownOrNull()
                                            ?: MARRoundStatus.SCHEDULED,
                                        administrationRecords = drugDispensation.records.orEmpty(),
                                        dosage = null,
                                        drugStockQuantity = drugStockQuantity,
                                        qrCode = drugDispensation.qrCode,
                                        prnNextAlertTime = drugDispensation.prnNextAlertTime,
                                        intervalBetweenDosage = drugDispensation.medication?.minIntervalBetweenAdmins,
                                        maxTakeDispensationsPerDay = drugDispensation.prnMaxDosagesPerDay,
                                        createdFromTask = drugDispensation.createdFromTask,
                                        medication = drugDispensation.medication,
                                        medAdminDetails = drugDispensation.medAdminDetails,
                                        group = group,
                                        lastTimeTakenMedication = getMedicationLastTimeTaken(drugDispensation.medication?.medicationId)
                                    )
                                )
                            )
                        }
                    }
            }
        }
    }

    /**
     * A null medicationId matches nothing and gives null. Otherwise the latest time among matching
     * entries is returned; for example, entries at 09:00 and 14:00 for medication 5 give 14:00.
     */
    private fun getMedicationLastTimeTaken(medicationId: Int?): DateTime? {
        return timeOfLastMedicationTakenList
            .filter { medicationId != null && it.medicationId == medicationId }
            .maxWithOrNull { a, b -> a.time.compareTo(b.time) }
            ?.time
    }

}
