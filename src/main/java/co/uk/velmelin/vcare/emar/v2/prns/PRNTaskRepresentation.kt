/*
 * Models one PRN medication task for a given day, together with its sibling and offline copies,
 * and turns that data into UI rows and offline records. A representation is built either from a
 * stored PRNTask, which marks it synced, or directly. When a record is present, it overrides the
 * stored status in roundStatusAsOf and drives the stock change from offlineStockQuantityChange.
 * prepareSiblingsAndOfflineTasks merges this task with siblingsAndOfflinePRNTasks, keeps the taken
 * or skipped entries newest first, and wraps each one in a PRNTaskActionViewModel whose callbacks
 * return a copy to the caller. newOfflineTask builds the OfflinePRNTask to save, using
 * shouldCreateSibling and record to decide whether it updates the master, creates a new sibling or
 * edits an existing sibling.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.mardetails.DrugStockQuantity
import co.uk.velmelin.vcare.emar.v2.mardetails.skipReasonLabelOrNull
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.getMarRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.marstatus.isSkipOrSkipReason
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineRoundGroup
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.task.Action
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.SubTask
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat

import java.math.BigDecimal
import java.util.UUID

import kotlinx.parcelize.Parcelize

import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.Period

/**
*Domain model, extended version of entity: PRNTask
*/
@Parcelize
data class PRNTaskRepresentation(
	val taskId: Int,
	val remoteId: String,
	val summaryId: String,
	val date: LocalDate,
	val courseRoundId: Int? = null,
	val courseSegmentId: Int? = null,
	val medicationId: Int? = null,
	/* Parent (master) task id for siblings */
	val parentId: Int? = null,
	val parentRemoteId: String? = null,
	val serviceUserId: Int? = null,
	val startDateTime: DateTime,
	val endDateTime: DateTime,
	val taskSourceId: Int? = null,
	val taskStatusId: Int? = null,
	val subTasks: List<SubTask>? = null,
	val action: Action? = null,
	val actionHistory: List<Action>? = null,
	val witnessUserId: Int? = null,
	val isSynced: Boolean = false,
	val medication: Medication? = null,
	/* True for a sibling copy created from the master task */
	val isSiblingPRNTask: Boolean = false,
	/* True for tasks the user created offline */
	val isOfflinePRNTask: Boolean = false,
	val isEdited: Boolean = false,
	val lastTimeTakenMedication: DateTime? = null,
	val status: MARRoundStatus,
	val stockQuantity: DrugStockQuantity? = null,
	val hasSubTasks: Boolean = false,
	val initialStock: BigDecimal? = null,
	val currentStock: BigDecimal? = null,
	val medAdminDetails: List<MedAdminDetails>? = null,
	val warnings: String? = null,
	val dosage: String? = null,
	val record: PRNTaskRecord? = null,
	val siblingsAndOfflinePRNTasks: List<PRNTaskRepresentation> = emptyList<PRNTaskRepresentation>(),
	val group: MedicineRoundGroup? = null,
	val shouldCreateSibling: Boolean = false,
	val qrCode: String? = null,
	val imageId: String? = null,
	val prnFollowUp: PRNFollowUpTaskRepresentation? = null,
	val lastBodyMapAction: List<BodyMapAction>? = null,
	val authorizedUsers: List<UnitUser>? = null,
) : Parcelable {

	// Builds a representation from a stored task, so isSynced is true. The status falls back to
	// SCHEDULED when getMarRoundStatus finds no match for taskStatusId. Fields not passed here,
	// such as record, dosage and the sibling list, keep their defaults.
	constructor (prnTask: PRNTask, date: LocalDate) : this(
		taskId = prnTask.taskId,
		remoteId = prnTask.remoteId,
		summaryId = prnTask.summaryId,
		date = date,
		serviceUserId = prnTask.serviceUserId,
		startDateTime = prnTask.startDateTime,
		endDateTime = prnTask.endDateTime,
		taskSourceId = prnTask.taskSourceId,
		courseRoundId = prnTask.courseRoundId,
		courseSegmentId = prnTask.courseSegmentId,
		medicationId = prnTask.medicationId,
		taskStatusId = prnTask.taskStatusId,
		subTasks = prnTask.subTasks,
		action = prnTask.action,
		actionHistory = prnTask.actionHistory,
		witnessUserId = prnTask.witnessUserId,
		medication = prnTask.medication,
		initialStock = prnTask.initialStock,
		currentStock = prnTask.currentStock,
		isSynced = true,
		status = getMarRoundStatus(prnTask.taskStatusId) ?: MARRoundStatus.SCHEDULED,
		lastBodyMapAction = prnTask.lastBodyMapAction,
	)

	private val userID: Int
		get() {
			// Reads the "userID" integer from the global shared preferences on every access, and
			// gives 0 when the key is absent.
			return SharedPreferencesModule().globalSharedPreferences(App.instance as Context).getInt("userID", 0)
		}

	val dosageInstruction: String? get() {
		// Gives null when there is no medication. Otherwise the instruction is picked by this
		// task's courseSegmentId.
		return medication?.getDosageInstructionForCourseSegmentId(courseSegmentId)
	}

	val taskDuration: Duration get() {
		// Converts the span between start and end into a fixed duration. For example, a start of
		// 09:00 and an end of 11:30 on the same day give 2.5 hours.
		val period = Period(startDateTime, endDateTime)
		return period.toStandardDuration()
	}

	// Gives 0 when no follow-up task is attached.
	fun getFollowUpStatusCode(): Int = if (prnFollowUp != null) prnFollowUp.followUpStatusCode() else 0

	fun roundStatusAsOf(): MARRoundStatus {
		/*PENDING and NONE statuses are displayed as scheduled*/
		var parsedStatus = statusFromRecord() ?: status
		// A status taken from the record wins over the stored status. SCHEDULED, PENDING and NONE
		// all collapse to SCHEDULED, and any other status passes through unchanged.
		when (parsedStatus) {
			MARRoundStatus.SCHEDULED,
			MARRoundStatus.PENDING -> {
				parsedStatus = MARRoundStatus.SCHEDULED
			}
			MARRoundStatus.NONE -> {
				parsedStatus = MARRoundStatus.SCHEDULED
			}
			else -> {}
		}

		return parsedStatus
	}

	// Gives whatever marStatusToRoundStatus returns for the record's status under the PRN type.
	// This includes the case where record is null and a null status is passed in.
	private fun statusFromRecord(): MARRoundStatus? {
		val type: MedicineAdministrationType = MedicineAdministrationType.PRN
		val status: MARStatus? = record?.status
		return marStatusToRoundStatus(type, status)
	}

	fun lastGivenDosage(siblingsList: List<PRNTaskRepresentation>): BigDecimal =
		siblingsList.find { it.remoteId == this@PRNTaskRepresentation.remoteId }?.offlineStockQuantityChange() ?: bigDecimalZero

	/* Stock change caused by this task's record: negative when the dose was used, positive when it was untaken */
	fun offlineStockQuantityChange(): BigDecimal? = record?.let {
		// A dosageTaken of "*" means the task's own dosage string is used. Both strings are parsed
		// with toBigDecimal, which throws NumberFormatException on non-numeric text.
		val dosageTaken = if (it.dosageTaken == "*") {
			dosage?.toBigDecimal()
		} else {
			it.dosageTaken?.toBigDecimal()
		}
		// skipReasonsList is checked before the single-status branches. A recorded dose of "2"
		// gives -2 for TAKEN, SKIPPED or a skip reason, gives +2 for UNTAKE, and gives null for
		// any other status or when there is no record.
		when (it.status) {
			/*Mar statuses that reduce the stock*/
			in skipReasonsList -> dosageTaken?.negate()
			MARStatus.SKIPPED -> dosageTaken?.negate()
			MARStatus.TAKEN -> dosageTaken?.negate()
			/*Mar statuses that don't reduce the stock*/
			MARStatus.UNTAKE -> dosageTaken
			else -> null
		}
	}

	fun prepareSiblingsAndOfflineTasks(
		onPRNDrugEditSelected: (PRNTaskRepresentation) -> Unit,
		onPRNFollowUpSelected: (Boolean, PRNTaskRepresentation) -> Unit,
		emarUnit: EMARUnit?,
		prnTaskRepresentation: PRNTaskRepresentation,
		patient: Patient?,
	): List<PRNTaskActionViewModel> {

		val builder = mutableListOf<PRNTaskRepresentation>()
		// This task is added only when its own status is taken or skipped and isEditedMainTask
		// does not report it for remoteId in the sibling list. This prevents the master from
		// appearing next to its edited copy.
		val parentTask: PRNTaskRepresentation? = when {
			this.status.isTakenOrSkipped && !this.siblingsAndOfflinePRNTasks.isEditedMainTask(remoteId) -> this
			else -> null
		}
		parentTask?.let {
			// The parent gets a record rebuilt from its action and medAdminDetails, so it can be
			// sorted and shown like the siblings, which already carry records.
			val recordedPRNTask = it.copy(
				record = mapTaskActionsToPRNRecords(it.action, it.medAdminDetails)
			)
			builder.add(recordedPRNTask)
		}
		/*Sorting the siblings and the built parent task*/
		builder += this.siblingsAndOfflinePRNTasks
		// Sorts newest administration first. Entries without a record or administeredAt compare as
		// null and end up last. The filter after this keeps that order.
		builder.sortByDescending { it.record?.administeredAt }

		val siblingsAndOffline: List<PRNTaskRepresentation> = builder.filter { it.status.isTakenOrSkipped }

		return siblingsAndOffline.map {
			// Each row's task carries this parent's lastTimeTakenMedication and full sibling list,
			// so the edit and follow-up screens see the same context as the parent.
			val currentTask = it.copy(
				lastTimeTakenMedication = lastTimeTakenMedication,
				siblingsAndOfflinePRNTasks = siblingsAndOfflinePRNTasks,
			)
			val parsedStatus = it.roundStatusAsOf()
			val dosage = it.dosage
			val carerName = it.record?.carerName
			val dosageTaken = it.record?.dosageTaken
			val note = it.record?.note
			val witnessName = it.record?.witnessName
			val painLevel = it.record?.painLevel
			val timeAdministered = it.record?.administeredAt?.toString(shortTimeFormat)
			val status = it.record?.status
			// The inner it is the record status. A skip label is produced only when that status is
			// a skip or a skip reason.
			val skipReason = status?.takeIf { it.isSkipOrSkipReason() }?.skipReasonLabelOrNull()
			// The QR flag and the medication come from this parent task, not from the row's own
			// copy.
			val isQRCodeEnabled = this.medication?.isQRCodeEnabled ?: false
			val followUpPRNTask: PRNFollowUpTaskRepresentation? = it.prnFollowUp
			val hasFollowUpTask: Boolean? = it.record?.hasFollowUpTask
			val lastTimeTakenAsMedication: DateTime? = this.lastTimeTakenMedication
			// The carer counts as non-medicated when isCarerNonMedicated returns a non-empty
			// result. The flag is false when there is no unit.
			val isNonMedicatedUser: Boolean = emarUnit?.isCarerNonMedicated()?.isNotEmpty() ?: false
			val isNonMedicatedProduct: Boolean = prnTaskRepresentation.medication?.nonMedicatedTopical ?: false
			// This is true only when a patient is given and isInactiveOrDeceased is false, so a
			// null patient counts as not active.
			val residentIsActive: Boolean = patient?.isInactiveOrDeceased == false

			val model = PRNTaskActionViewModel(
				status = parsedStatus,
				dosage = dosage,
				carerName = carerName,
				takenQuantity = dosageTaken,
				note = note,
				witness = witnessName,
				painLevel = painLevel,
				administeredAt = timeAdministered,
				skipReason = skipReason,
				isHistoryVisible = false,
				medication = this.medication,
				isQrCodeScanEnabled = isQRCodeEnabled,
				followUpTask = followUpPRNTask,
				hasFollowUpTask = hasFollowUpTask,
				lastTimeTakenMedication = lastTimeTakenAsMedication,
				isCarerNonMedicated = isNonMedicatedUser,
				nonMedicatedTopical = isNonMedicatedProduct,
				patientIsActive = residentIsActive
			)

			// Inside apply, this is the view model. The callbacks therefore copy
			// lastTimeTakenMedication from the model, while the sibling list is named explicitly
			// from the outer representation.
			model.apply {
				onPRNDrugEdit = {
					currentTask.copy(
						lastTimeTakenMedication = this.lastTimeTakenMedication,
						siblingsAndOfflinePRNTasks = this@PRNTaskRepresentation.siblingsAndOfflinePRNTasks
					).let(onPRNDrugEditSelected)
				}

				onPRNFollowUp = {
					currentTask.copy(
						lastTimeTakenMedication = this.lastTimeTakenMedication,
						siblingsAndOfflinePRNTasks = this@PRNTaskRepresentation.siblingsAndOfflinePRNTasks
					).let {
						// false marks a follow-up of the recorded administration.
						onPRNFollowUpSelected(false, it)
					}
				}

				onAdhocPRNFollowUp = {
					currentTask.copy(
						lastTimeTakenMedication = this.lastTimeTakenMedication,
						siblingsAndOfflinePRNTasks = this@PRNTaskRepresentation.siblingsAndOfflinePRNTasks
					).let {
						// true marks an ad hoc follow-up. Otherwise it is the same copy as the
						// regular follow-up.
						onPRNFollowUpSelected(true, it)
					}
				}
			}
		}
	}

	fun newOfflineTask(carer: UnitUser, medAdminDetails: List<MedAdminDetails>? = null): OfflinePRNTask {
		/*True when no sibling should be created, so the master task itself is updated*/
		val isUpdatingMasterTask = !shouldCreateSibling
		val isExistingSibling = this.record != null
		// There are three cases. Updating the master (no sibling wanted, no record) keeps this
		// taskId. An existing sibling (record present) also keeps its own taskId. A new sibling
		// gets 0 as its taskId.
		val taskId = when {
			isUpdatingMasterTask || isExistingSibling -> this.taskId
			/*That's how we know it's a new sibling*/
			else -> 0
		}
		val generatedRemoteId = when {
			// Only a new sibling gets a fresh random UUID. The other two cases reuse this
			// remoteId.
			isUpdatingMasterTask || isExistingSibling -> this.remoteId
			else -> UUID.randomUUID().toString()
		}
		// An existing sibling keeps its parent links, even when shouldCreateSibling is false. A
		// master update has no parent. A new sibling points to this task as its master.
		val masterRemoteId = when {
			isExistingSibling -> this.parentRemoteId
			isUpdatingMasterTask -> null
			else -> this.remoteId
		}
		val parentId = when {
			isExistingSibling -> this.parentId
			isUpdatingMasterTask -> null
			else -> this.taskId
		}
		val summaryId = this.summaryId

		// An existing record is reused unchanged. Otherwise a new record with status TAKEN is
		// timestamped now, with the carer's full name.
		val record = this.record ?: PRNTaskRecord(
			administeredAt = DateTime.now(),
			/*Variable dosages start empty so the amount is entered by the user*/
			dosageTaken = when {
				// For a variable dosage on a new record, the amount starts empty. Otherwise it is
				// prefilled with the task's dosage.
				medAdminDetails.isVariableDosage() && !isExistingSibling -> ""
				else -> this.dosage
			},
			whenUpdated = DateTime.now(),
			whenCreated = DateTime.now(),
			status = MARStatus.TAKEN,
			carerName = carer.fullName,
			medAdminDetails = medAdminDetails
		)
		// The result is always unsynced. isEdited is set only for an existing sibling, and
		// isSiblingTask keeps that sibling's flag or else follows shouldCreateSibling.
		return OfflinePRNTask(
			taskId = taskId,
			remoteId = generatedRemoteId,
			summaryId = summaryId,
			courseRoundId = this.courseRoundId,
			courseSegmentId = this.courseSegmentId,
			medicationId = this.medicationId,
			parentId = parentId,
			serviceUserId = this.serviceUserId,
			startDateTime = this.startDateTime,
			endDateTime = this.endDateTime,
			taskSourceId = this.taskSourceId,
			taskStatusId = this.taskStatusId,
			subTasks = this.subTasks,
			action = this.action,
			actionHistory = this.actionHistory,
			witnessUserId = this.witnessUserId,
			parentRemoteId = masterRemoteId,
			initialStock = this.initialStock,
			currentStock = this.currentStock,
			medication = this.medication,
			isSiblingTask = if (isExistingSibling) this.isSiblingPRNTask else this.shouldCreateSibling,
			isSynced = false,
			isEdited = isExistingSibling,
			record = record
		)
	}

	// Wraps this single task in a one-element PRNTaskRepresentationList.
	fun toList(): PRNTaskRepresentationList = PRNTaskRepresentationList(listOf(this))
}
