/*
 * Builds the view models for each row of the MAR details page and provides factory functions that
 * turn administration statuses and records into those rows. PageRowViewModel is a sealed
 * hierarchy. Each variant carries its display data, an identity key in listId, and callback vars
 * that the screen assigns after construction. Most medication rows also carry the offline record
 * lists and the unit config, and compute at construction whether the offline-limit dialog should
 * show. The top-level factories derive each row's status, button visibility and background from
 * PatientMedicineAdministrationStatus and its administration records. The private helpers choose
 * the latest relevant record.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.annotation.DrawableRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.alert.toAlertTime
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugForm
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugUnitOfMeasure
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusIconViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.marStatusToRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskActionViewModel
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.utils.shortTimeFormat
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.CodifiedEnum

/**
 * Sealed root of every row type on the page. Callers can switch exhaustively over the variants,
 * and each variant defines its own listId for item identity.
 */
sealed class PageRowViewModel {

    /**
     * Identity key used by compareByListId. Variants pick different kinds of key: a time, an id, a
     * pair, a constant or null.
     */
    abstract val listId: Any?
    var showSwipeLeft = false
    var showSwipeRight = false

    /**
     * The default check compares only the keys, not the row types. Two DateHeaders (both null)
     * match, and an InsulinStatus and a WarfarinStatus (both 0) match each other.
     */
    open fun compareByListId(other: PageRowViewModel?): Boolean = other?.listId == listId

    /**
     * Header row for one scheduled round. It carries the per-drug status icons, the take-all and
     * skip-all visibility, and the offline state used for the limit dialog.
     */
    data class ScheduledRoundStatus(
        val roundDateTime: LocalDateTime,
        val statuses: List<MARStatusIconViewModel>,
        val takeAllVisible: Boolean,
        val skipAllVisible: Boolean,
        val patientIsActive: Boolean,
        val isCarerNonMedicated :Boolean,
        val networkAvailable :Boolean,
        val offlineRecords:List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords:List<OfflinePRNTask>?=emptyList(),
        val offlineVitalRecords:List<VitalRecord>?=emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>?=emptyList(),
        val unitConfig: UnitConfig?,
        val patient:Patient?=null,
        val absence:ServiceUserAbsence?=null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,


    ) :
        PageRowViewModel() {
        /**
         * Callbacks live in the class body, so they are excluded from equals and are reset to
         * no-ops by copy(). Reassign them on any copied instance.
         */
        var onSkipAll: ScheduledRoundStatusSkipAll = {}
        var onTakeAll: ScheduledRoundStatusTakeAll = {}

        /**
         * A round is identified by its date-time, so two rounds at the same minute on the same day
         * share a key.
         */
        override val listId
            get() = roundDateTime
        /**
         * Formats the round time with shortTimeFormat and appends " -".
         */
        val roundTimeLabel: String
            get() = roundDateTime.toString(shortTimeFormat) + " -"

        /**
         * Counts only records whose isSynced is exactly false.
         */
        private fun getOfflineRecordsCount(): Int {
            return offlineRecords.filter { it.isSynced == false }.size
        }

        /**
         * A null PRN list counts as 0 unsynced records.
         */
        private fun getOfflinePRNRecordsCount(): Int {
            return offlinePRNRecords?.filter { !it.isSynced }?.size?:0
        }

        /**
         * Recomputed on every read from the two unsynced counts. Offline vital records are not
         * included.
         */
        val offlineTotalRecordsCount: Int get() {
            return getOfflineRecordsCount()+getOfflinePRNRecordsCount()
        }


        /**
         * Assigned once in init. Later reads do not reflect any change in the lists.
         */
        val isOfflineLimitDialogShow :Boolean

        /**
         * Example: 20 unsynced records plus 5 unsynced PRN tasks gives 25. With no configured
         * limit that meets the default of 25, so the dialog flag is true.
         */
        init {
            val currentOfflineRecordCount = offlineTotalRecordsCount
            // Falls back to 25 items when the unit has no configured limit
            val limitOfflineRecordsToItems = unitConfig?.configValue?.limitOfflineRecordsToItems?: DEFAULT_OFFLINE_LIMIT
            isOfflineLimitDialogShow =  currentOfflineRecordCount >= limitOfflineRecordsToItems
        }
    }


    /**
     * Row for one scheduled drug in a round. Built by scheduledDrugRowViewModel, which fixes its
     * status and the visibility of its buttons.
     */
    data class ScheduledAdministrationRound(
        val id: PatientMedicineAdministrationStatus.Id,
        val drugDescription: DrugDescription,
        val status: MARRoundStatus,
        val dosage: String?,
        val stockQuantity: DrugStockQuantity?,
        val carerName: String?,
        val takenQuantity: String?,
        val note: String?,
        val witness: String?,
        val isEditVisible: Boolean,
        val isTakeVisible: Boolean,
        val isSkipVisible: Boolean,
        val painLevel: BigDecimal?,
        val administeredAt: String?,
        val imageLoader: ImageLoader,
        val skipReason: Int?,
        val isHistoryVisible: Boolean,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val medication: Medication?,
        val lastTimeTakenMedication: DateTime?,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>? = listOf(),
        val offlineVitalRecords: List<VitalRecord>? = listOf(),
        val vitalsWithRecords: List<VitalWithRecords>? = listOf(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime
    ) : PageRowViewModel() {

        /**
         * Keyed by the administration status id, so the row keeps its identity while its status
         * changes.
         */
        override val listId: PatientMedicineAdministrationStatus.Id get() = id

        /**
         * No-op defaults. The screen assigns the real handlers after the row is built.
         */
        var onDrugEdit: () -> Unit = {}
        var onDrugTake: () -> Unit = {}
        var onDrugSkip: () -> Unit = {}
        var onDrugInformation: () -> Unit = {}
        var onDrugHistory: () -> Unit = {}

        val drugFormIcon: Int? get() = drugDescription.form?.icon

        val drugForm: DrugForm? get() = drugDescription.form

        /**
         * knownOrNull gives null when the unit code is not one of the known DrugUnitOfMeasure
         * values.
         */
        val dosageUnitOfMeasure: DrugUnitOfMeasure? get() = drugDescription.unitOfMeasure?.knownOrNull()

        /**
         * Example: a TAKEN row with painLevel 3 shows the pain level. A SKIPPED row, or one whose
         * pain level is null, hides it.
         */
        val painLevelVisible: Boolean get() = status == MARRoundStatus.TAKEN && painLevel != null

        /**
         * Records whose isSynced is not exactly false are not counted.
         */
        private val offlineRecordsCount: Int get() = offlineRecords.count { it.isSynced == false }
        private val offlinePRNRecordsCount: Int get() = offlinePRNRecords?.count { !it.isSynced } ?: 0

        val offlineTotalRecordsCount: Int get() = offlineRecordsCount + offlinePRNRecordsCount

        /**
         * Evaluated once during construction, after the constructor properties are set, from the
         * unsynced totals of records and PRN tasks.
         */
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_OFFLINE_LIMIT)
    }

    /**
     * Insulin summary row holding the time and carer of the last non-UNTAKE administration.
     */
    data class InsulinStatus(
        val lastAdministeredAt: LocalTime? = null,
        val lastAdministeredByCarerName: String? = null,
        val patientIsActive: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>,
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,
    ) : PageRowViewModel() {
        // The unit's offline limit falls back to 25 records when it is not configured
        val isOfflineLimitDialogShow = getOfflineTotalRecordsCount() >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_OFFLINE_LIMIT)

        /**
         * Every InsulinStatus row uses key 0, so any two of them compare as the same item.
         */
        override val listId: Int?
            get() = 0

        /**
         * Counts every offline record, PRN task and vital record whether or not it is synced.
         * Example: 10 + 10 + 5 = 25, which meets the default limit.
         */
        fun getOfflineTotalRecordsCount(): Int{
            return offlineRecords.size + offlinePRNRecords.size + (offlineVitalRecords?.size ?: 0)
        }
    }

    /**
     * The null key means every date header matches every other date header in compareByListId.
     */
    data class DateHeader(val dateTime: LocalDate) : PageRowViewModel() {
        override val listId: Int? = null
    }

    /**
     * Time header row that also implements VitalRecordsViewModel, so it can drive the vitals
     * section through LiveData.
     */
    data class TimeHeader(
        val dateTime: LocalDateTime,
        val showBadge: Boolean?,
        val headerVitalsView: Boolean = false,
        override val patient: Patient? = null,
        override val vitalRecords: LiveData<List<VitalRecord>>? = null,
        override val offlineVitlasRecords: LiveData<List<VitalRecord>>? = null
    ) : PageRowViewModel(), VitalRecordsViewModel {
        /**
         * Milliseconds since midnight, ignoring the date. Example: 08:30 gives 30,600,000.
         */
        override val listId: Int? = dateTime.millisOfDay
        override val vitalsWithRecords: List<VitalWithRecords>? = null
        /**
         * Emits true when the emitted vital list is null or empty. Stays null when no vitalRecords
         * LiveData is given.
         */
        override val showHeader: LiveData<Boolean>? = vitalRecords?.map { it.isNullOrEmpty() }
    }

    /**
     * Warfarin summary row. Its take-all and skip-all flags come from warfarinStatusRowViewModel
     * and can be turned off by disableTakeAllAdministration.
     */
    data class WarfarinStatus(
        val lastAdministeredAt: LocalTime? = null,
        val lastAdministeredByCarerName: String? = null,
        val patientIsActive: Boolean,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null,
        val groupRoundStartDateTime: LocalDateTime,
        val groupRoundEndDateTime: LocalDateTime,
        val skipAllVisible: Boolean,
        val takeAllVisible: Boolean
    ) : PageRowViewModel() {

        /**
         * Every WarfarinStatus row uses key 0, the same key as InsulinStatus.
         */
        override val listId: Int? get() = 0

        /**
         * Like all body vars, these handlers are not carried over by copy().
         */
        var onWarfarinTake: () -> Unit = {}
        var onWarfarinSkip: () -> Unit = {}

        private val offlineRecordsCount: Int
            get() = offlineRecords.filter { it.isSynced == false }.size

        private val offlinePRNRecordsCount: Int
            get() = offlinePRNRecords?.filter { !it.isSynced }?.size ?: 0

        /**
         * Sums unsynced records and unsynced PRN tasks. Vital records do not count.
         */
        val offlineTotalRecordsCount: Int
            get() = offlineRecordsCount + offlinePRNRecordsCount

        // Falls back to a limit of 25 unsynced records when the unit config sets none
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_OFFLINE_LIMIT)
    }

    // A PRN drug row: its read-only state, the settable callbacks for the row,
    // and the counts of unsynced offline records that decide whether the
    // offline limit dialog is shown.
    class PRNAdministration(
            val taskRemoteId: String,
            val isControlledDrug: Boolean = false,
            val nonMedicatedTopical: Boolean? = false,
            val medicatedTopical: Boolean? = false,
            val isHighRiskDrug: Boolean = false,
            val isCovertDrug: Boolean = false,
            val qrCodeScanEnabled: Boolean = false,
            val dosageInstruction: String? = null,
            val stockQuantity: DrugStockQuantity?,
            val imageLoader: ImageLoader,
            val background: Int,
            val medication: Medication?,
            val patientIsActive: Boolean,
            val selectedDate: LocalDate,
            val lastTimeTakenMedication: DateTime?,
            val imageId: String? = null,
            val siblingsAndOfflinePRNTasks: List<PRNTaskActionViewModel> = emptyList(),
            val dosageUnitOfMeasure: CodifiedEnum<DrugUnitOfMeasure, String>? = null,
            val dosage: String?,
            val prnFollowUp: PRNFollowUpTaskRepresentation?,
            val isFromFollowUpWithBackdatedParent: Boolean = false,
            val isCarerNonMedicated: Boolean,
            val networkAvailable: Boolean,
            val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
            val offlinePRNRecords: List<OfflinePRNTask>? = emptyList(),
            val offlineVitalRecords: List<VitalRecord> = emptyList(),
            val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
            val unitConfig: UnitConfig?,
            val patient: Patient? = null,
            val absence: ServiceUserAbsence? = null,
            val groupRoundStartDateTime: LocalDateTime,
            val groupRoundEndDateTime: LocalDateTime
    ) : PageRowViewModel() {

        // Handlers for the row and its follow-up action, all no-ops until the screen assigns them.
        var onPRNDrugTake: () -> Unit = {}
        var onPRNDrugSkip: () -> Unit = {}
        var onPRNDrugEdit: () -> Unit = {}
        var onPRNDrugInformation: () -> Unit = {}
        var onPRNFollowUpSelected: () -> Unit = {}
        var onPRNDrugHistory: () -> Unit = {}

        // This class is not a data class, so equals is reference identity. Item matching relies on
        // this remote task id through compareByListId.
        override val listId: Any
            get() = taskRemoteId

        // True when the row has at least one sibling or offline PRN task to show beneath it.
        val hasChildrenViews: Boolean
            get() = siblingsAndOfflinePRNTasks.isNotEmpty()

        // Only records with isSynced == false are counted.
        private val offlineRecordsCount: Int
            get() = offlineRecords.filter { it.isSynced == false }.count()
        // Synced PRN tasks are dropped, and a null list counts as 0.
        private val offlinePRNRecordsCount: Int
            get() = offlinePRNRecords?.filterNot { it.isSynced }?.count()
                    ?: 0
        // Read on each access. The dialog flag below captures its value only once, at
        // construction.
        val offlineTotalRecordsCount: Int
            get() = offlineRecordsCount + offlinePRNRecordsCount

        // Falls back to 25 when the unit sets no offline limit.
        val isOfflineLimitDialogShow: Boolean =
                offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_OFFLINE_LIMIT)
    }

    /**
     * Row for one administration with take, skip, information and alert actions. Its button
     * visibility is fixed from status and date when the row is built.
     */
    data class MedicineAdministration(
        val id: PatientMedicineAdministrationStatus.Id,
        val drugDescription: DrugDescription,
        val status: MARRoundStatus,
        val type: MedicineAdministrationType,
        val stockQuantity: DrugStockQuantity?,
        val imageLoader: ImageLoader,
        val background: Int,
        val bottomMargin: Int,
        val medication: Medication?,
        val administrationStatusBackground: Int,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val selectedDate: LocalDate,
        val lastTimeTakenMedication: DateTime?,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>,
        val offlineVitalRecords: List<VitalRecord>? = emptyList(),
        val vitalsWithRecords: List<VitalWithRecords>? = emptyList(),
        val unitConfig: UnitConfig?,
        val patient: Patient? = null,
        val absence: ServiceUserAbsence? = null
    ) : PageRowViewModel() {

        /**
         * createdFromTask is a val, so the null check smart-casts it. The row counts only when the
         * task is both PRN and warfarin.
         */
        val isPRNAndWRNDrug: Boolean = createdFromTask != null && createdFromTask.isPRN && createdFromTask.isWarfarin

        var onDrugTake: () -> Unit = {}
        var onDrugSkip: () -> Unit = {}
        var onDrugInformation: () -> Unit = {}
        var onDrugAlert: () -> Unit = {}
        /**
         * Buttons show only for rows not yet taken or skipped whose selected date is today or
         * earlier on the device's clock.
         */
        var areButtonsVisible = !status.isTakenOrSkipped && !selectedDate.isAfter(LocalDate.now())
        /**
         * Computed once from the initial areButtonsVisible. Later assigning areButtonsVisible does
         * not update this flag.
         */
        var isAlertButtonVisible = areButtonsVisible && medication?.prnFirstDosageTime != null
        /**
         * Null when there is no task or the task has no start time.
         */
        var alertTime = createdFromTask?.startDateTime?.toAlertTime()
        // Falls back to a limit of 25 offline records when the unit sets none
        val isOfflineLimitDialogShow = offlineTotalRecordsCount >= (unitConfig?.configValue?.limitOfflineRecordsToItems ?: DEFAULT_OFFLINE_LIMIT)

        /**
         * Keyed by administration status id, the same key a ScheduledAdministrationRound for that
         * status uses.
         */
        override val listId: Any
            get() = id

        /**
         * Counts all records and PRN tasks regardless of sync state. Vital records are excluded.
         */
        val offlineTotalRecordsCount: Int
            get() = offlineRecords.size + offlinePRNRecords.size
    }

    /**
     * One past administration record shown under its drug. Several of these can share one status
     * id.
     */
    data class MedicineAdministrationRecord(
        val id: PatientMedicineAdministrationStatus.Id,
        val administrationRecordIndex: Int,
        val drugDescription: DrugDescription,
        val carerName: String?,
        val dosage: String?,
        val status: MARRoundStatus,
        val type: MedicineAdministrationType,
        val administeredAt: String?,
        val takenQuantity: String?,
        val painLevel: BigDecimal?,
        val bloodSugarLevel: BigDecimal?,
        val witness: String?,
        val note: String?,
        val isInsulin: Boolean,
        val skipReason: Int?,
        val background: Int,
        val bottomMargin: Int,
        val isHistoryVisible: Boolean,
        val patientIsActive: Boolean,
        val createdFromTask: Task?,
        val medication: Medication?,
        val isCarerNonMedicated: Boolean,
        val networkAvailable: Boolean,
        val offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
        val offlinePRNRecords: List<OfflinePRNTask>?,
        val offlineVitalRecords: List<VitalRecord>?,
        val vitalsWithRecords: List<VitalWithRecords>?,
        val unitConfig: UnitConfig?,
        val patient: Patient?,
        val absence: ServiceUserAbsence?
    ) : PageRowViewModel() {
        /**
         * Pairing the status id with the record index gives each record of the same administration
         * its own key. Example: (id, 0) and (id, 1).
         */
        override val listId = Pair(id, administrationRecordIndex)
        /**
         * Matches only another MedicineAdministrationRecord with an equal pair. A null or
         * different row type yields false instead of a cross-type key comparison.
         */
        override fun compareByListId(other: PageRowViewModel?): Boolean {
            return other.asType<MedicineAdministrationRecord>()?.listId?.equals(listId) == true
        }

        val drugFormIcon get() = drugDescription.form?.icon

        val drugForm get() = drugDescription.form
        val dosageUnitOfMeasure get() = drugDescription.unitOfMeasure?.knownOrNull()

        /**
         * Shown only for TAKEN records that have a blood sugar value.
         */
        val bloodSugarLevelVisible get() = status == MARRoundStatus.TAKEN && bloodSugarLevel != null
        val painLevelVisible get() = status == MARRoundStatus.TAKEN && painLevel != null
        /**
         * Needs a taken or skipped status and a non-empty witness name.
         */
        val witnessVisible get() = status.isTakenOrSkipped && !witness.isNullOrEmpty()
        /**
         * History is offered only for active patients.
         */
        val isHistoryButtonVisible get() = isHistoryVisible && patientIsActive

        private val offlineRecordsCount: Int
            get() = offlineRecords.filter { it.isSynced == false }.size

        private val offlinePRNRecordsCount: Int
            get() = offlinePRNRecords?.filter { !it.isSynced }?.size ?: 0
        /**
         * Unsynced records plus unsynced PRN tasks. A null PRN list counts as 0.
         */
        val offlineTotalRecordsCount: Int get() = offlineRecordsCount + offlinePRNRecordsCount

        var onEditSelected: () -> Unit = {}
        var onHistorySelected: () -> Unit = {}

        /**
         * Elvis binds tighter than >=, so this compares against the configured limit or 25 when
         * there is none.
         */
        val isOfflineLimitDialogShow: Boolean =
            offlineTotalRecordsCount >= unitConfig?.offlineLimit ?: DEFAULT_OFFLINE_LIMIT
    }
}

/**
 * Returns a new list in which only WarfarinStatus rows are replaced. All other rows are the same
 * instances.
 */
fun List<PageRowViewModel>.disableTakeAllAdministration(): List<PageRowViewModel> {
    return map {
        if (it is PageRowViewModel.WarfarinStatus) {
            // copy() builds a new row, so its onWarfarinTake, onWarfarinSkip and swipe flags fall
            // back to defaults and must be set again.
            it.copy(
                takeAllVisible = false,
                skipAllVisible = false
            )
        } else
            it
    }
}


/**
 * Contract for rows that expose vital records, both the live and the offline ones, to the vitals
 * section.
 */
interface VitalRecordsViewModel {
    val vitalRecords: LiveData<List<VitalRecord>>?
    val offlineVitlasRecords: LiveData<List<VitalRecord>>?

    val patient: Patient?
    val vitalsWithRecords: List<VitalWithRecords>?

    val showHeader: LiveData<Boolean>?
}

/**
 * Offline record limit used when the unit config gives no value.
 */
const val DEFAULT_OFFLINE_LIMIT = 25

/**
 * Reads the limit straight from the config values. Only MedicineAdministrationRecord uses this
 * shortcut.
 */
private val UnitConfig.offlineLimit: Int? get() = configValue?.limitOfflineRecordsToItems

/**
 * Safe cast that yields null both for a null receiver and for a row of another type.
 */
private inline fun <reified T> PageRowViewModel?.asType(): T? = this as? T

/**
 * Gives a label only for statuses in skipReasonsList. Any other status, such as a plain take,
 * yields null.
 */
fun MARStatus.skipReasonLabelOrNull(): Int? = if (this !in skipReasonsList) null else label

/**
 * Builds a scheduled drug row from an administration status, deriving its round status at
 * currentTime and the details of its last record.
 */
fun scheduledDrugRowViewModel(
  drugAdministration: PatientMedicineAdministrationStatus,
  imageLoader: ImageLoader,
  currentTime: DateTime,
  isHistoryVisible: Boolean,
  patientIsActive: Boolean,
  createdFromTask: Task?,
  medication: Medication?,
  selectedDate: LocalDate,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>? = listOf(),
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.ScheduledAdministrationRound {
  // The round status depends on currentTime, so the same data can give a different status at a
  // different moment.
  val roundStatus = drugAdministration.roundStatusAsOf(currentTime)
  // The last record in list order, not the latest by time. It is null when there are no records,
  // and then the carer, note, witness and pain fields stay null.
  val lastAdministration = drugAdministration.administrationRecords.lastOrNull()
  // A null task or null absence type counts as 0, meaning not absent. Any positive absence type
  // hides the edit, take and skip buttons.
  val isServiceUserAbsent = (createdFromTask?.serviceUserAbsenceTypeId ?: 0) > 0
  // Example: a MISSED round on today's date with no absence shows take and skip but not edit. A
  // TAKEN round shows only edit. A round dated tomorrow shows neither take nor skip.
  return PageRowViewModel.ScheduledAdministrationRound(
    id = drugAdministration.id,
    drugDescription = drugAdministration.drug,
    status = roundStatus,
    dosage = drugAdministration.dosage,
    stockQuantity = drugAdministration.drugStockQuantity,
    carerName = lastAdministration?.carerName,
    takenQuantity = lastAdministration?.dosageTaken.toString(),
    note = lastAdministration?.note,
    witness = lastAdministration?.witnessName,
    isEditVisible = (roundStatus == MARRoundStatus.TAKEN || roundStatus == MARRoundStatus.SKIPPED) && !isServiceUserAbsent,
    isTakeVisible = roundStatus != MARRoundStatus.TAKEN && !selectedDate.isAfter(LocalDate.now()) && !isServiceUserAbsent,
    isSkipVisible = (roundStatus == MARRoundStatus.PENDING || roundStatus == MARRoundStatus.MISSED || roundStatus == MARRoundStatus.SCHEDULED) && !selectedDate.isAfter(
      LocalDate.now()
    ) && !isServiceUserAbsent,
    administeredAt = lastAdministration?.administeredAt?.toString(shortTimeFormat),
    imageLoader = imageLoader,
    skipReason = lastAdministration?.status?.knownOrNull()?.skipReasonLabelOrNull() /*label of skipped reason*/,
    painLevel = lastAdministration?.painLevel?.toBigDecimalOrNull(),
    isHistoryVisible = isHistoryVisible,
    lastTimeTakenMedication = drugAdministration.lastTimeTakenMedication,
    patientIsActive = patientIsActive,
    isCarerNonMedicated = isCarerNonMedicated,
    createdFromTask = createdFromTask,
    medication = medication,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime
  )
}

/**
 * Builds one history record row. rowIndex and rowsCount decide how the row's border joins its
 * neighbours in the group.
 */
fun administrationRecordRowViewModel(
  drugAdministrationRecord: MARApi.PatientDrugAdministrationRecord,
  drugAdministration: PatientMedicineAdministrationStatus,
  recordIndex: Int,
  rowIndex: Int,
  rowsCount: Int,
  isHistoryVisible: Boolean,
  patientIsActive: Boolean,
  createdFromTask: Task?,
  medication: Medication?,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>?,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null
): PageRowViewModel.MedicineAdministrationRecord = with(drugAdministrationRecord) {
  // Inside with(), unqualified names such as carerName, status, note and painLevel come from the
  // record. Fields of the administration are always qualified.
  PageRowViewModel.MedicineAdministrationRecord(
    id = drugAdministration.id,
    administrationRecordIndex = recordIndex,
    drugDescription = drugAdministration.drug,
    carerName = carerName,
    dosage = drugAdministration.dosage,
    status =
    marStatusToRoundStatus(drugAdministration.type, status.knownOrNull())
      ?: MARRoundStatus.SCHEDULED,
    administeredAt = administeredAt?.toString(shortTimeFormat),
    takenQuantity = dosageTaken.toString(),
    painLevel = painLevel?.toBigDecimalOrNull(),
    bloodSugarLevel = bloodSugarLevel,
    witness = witnessName,
    note = note,
    isInsulin = drugAdministration.type == MedicineAdministrationType.Insulin,
    skipReason = status.knownOrNull()?.skipReasonLabelOrNull(),
    background = when {
      // A lone row is handled first, so rowsCount 1 never falls into the first-row or last-row
      // cases.
      rowsCount == 1 -> R.drawable.background_dark_bottom_rounded_border_no_top
      rowIndex == 0 -> R.drawable.background_dark_sides_border
      // Example with three rows: index 0 gets the sides border, index 1 the border without a
      // bottom, and index 2 the rounded bottom. Only the last row gets the outline bottom margin.
      rowIndex == rowsCount - 1 -> R.drawable.background_dark_bottom_rounded_border
      else -> R.drawable.background_dark_border_no_bottom
    },
    bottomMargin = if (rowIndex == rowsCount - 1) R.dimen.outlineVerticalPadding else R.dimen.noPadding,
    isHistoryVisible = isHistoryVisible,
    patientIsActive = patientIsActive,
    type = drugAdministration.type,
    createdFromTask = createdFromTask,
    medication = medication,
    isCarerNonMedicated = isCarerNonMedicated,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence
  )
}

/**
 * Builds the insulin summary from the latest non-UNTAKE record across all given administrations.
 */
fun insulinStatusRowViewModel(
  administrations: List<PatientMedicineAdministrationStatus>,
  patientIsActive: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.InsulinStatus {
  // When no such record exists, the elvis branch builds the same row with null time and carer.
  return findLastNotUntake(administrationRecords = administrations)?.run {
    PageRowViewModel.InsulinStatus(
      lastAdministeredAt = administeredAt?.toLocalTime(),
      lastAdministeredByCarerName = carerName,
      patientIsActive = patientIsActive,
      networkAvailable = networkAvailable,
      offlineRecords = offlineRecords,
      offlinePRNRecords = offlinePRNRecords,
      offlineVitalRecords = offlineVitalRecords,
      vitalsWithRecords = vitalsWithRecords,
      unitConfig = unitConfig,
      patient = patient,
      absence = absence,
      groupRoundStartDateTime = groupRoundStartDateTime,
      groupRoundEndDateTime = groupRoundEndDateTime
    )
  } ?: PageRowViewModel.InsulinStatus(
    lastAdministeredAt = null,
    lastAdministeredByCarerName = null,
    patientIsActive = patientIsActive,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime
  )
}

/**
 * Builds the warfarin summary row in the same way as the insulin summary, adding the take-all and
 * skip-all flags.
 */
fun warfarinStatusRowViewModel(
  administrations: List<PatientMedicineAdministrationStatus>,
  patientIsActive: Boolean,
  isCarerNonMedicated: Boolean,
  networkAvailable: Boolean,
  offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
  offlinePRNRecords: List<OfflinePRNTask>,
  offlineVitalRecords: List<VitalRecord>? = listOf(),
  vitalsWithRecords: List<VitalWithRecords>? = listOf(),
  unitConfig: UnitConfig?,
  patient: Patient? = null,
  absence: ServiceUserAbsence? = null,
  groupRoundStartDateTime: LocalDateTime,
  groupRoundEndDateTime: LocalDateTime
): PageRowViewModel.WarfarinStatus {
  // Warfarin task flags are set only when more than one administration is not tied to a service user absence
  return findLastNotUntake(administrationRecords = administrations)?.run {
    // Example: three administrations, one with absence type 2, leaves two without an absence. The
    // count of 2 is greater than 1, so both flags are true.
    PageRowViewModel.WarfarinStatus(
      lastAdministeredAt = administeredAt?.toLocalTime(),
      lastAdministeredByCarerName = carerName,
      patientIsActive = patientIsActive,
      isCarerNonMedicated = isCarerNonMedicated,
      networkAvailable = networkAvailable,
      offlineRecords = offlineRecords,
      offlinePRNRecords = offlinePRNRecords,
      offlineVitalRecords = offlineVitalRecords,
      vitalsWithRecords = vitalsWithRecords,
      unitConfig = unitConfig,
      patient = patient,
      absence = absence,
      groupRoundStartDateTime = groupRoundStartDateTime,
      groupRoundEndDateTime = groupRoundEndDateTime,
      takeAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
          ?: 0) == 0 } &&
          administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
              ?: 0) == 0 } > 1,
      skipAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
          ?: 0) == 0 } &&
          administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
              ?: 0) == 0 } > 1
    )
  } ?: PageRowViewModel.WarfarinStatus(
    lastAdministeredAt = null,
    lastAdministeredByCarerName = null,
    patientIsActive = patientIsActive,
    isCarerNonMedicated = isCarerNonMedicated,
    networkAvailable = networkAvailable,
    offlineRecords = offlineRecords,
    offlinePRNRecords = offlinePRNRecords,
    offlineVitalRecords = offlineVitalRecords,
    vitalsWithRecords = vitalsWithRecords,
    unitConfig = unitConfig,
    patient = patient,
    absence = absence,
    groupRoundStartDateTime = groupRoundStartDateTime,
    groupRoundEndDateTime = groupRoundEndDateTime,
    takeAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
        ?: 0) == 0 } &&
        administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
            ?: 0) == 0 } > 1,
    skipAllVisible = administrations.any { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
        ?: 0) == 0 } &&
        administrations.count { drugAdministration -> (drugAdministration.createdFromTask?.serviceUserAbsenceTypeId
            ?: 0) == 0 } > 1
  )
}

/**
 * Appends the unit code after a space. Returns null when there is no dosage.
 */
internal fun DrugDescription.formatDosageTaken(dosageTaken: String?): String? {
  return dosageTaken?.let { "$it ${unitOfMeasure?.code()}" }
}

private fun findLastTaken(administrations: List<PatientMedicineAdministrationStatus>): Pair<PatientMedicineAdministrationStatus, MARApi.PatientDrugAdministrationRecord>? {
  return administrations
    .mapNotNull { patientMedicineAdministrationStatus ->
      patientMedicineAdministrationStatus.administrationRecords
        .filter { it.status.knownOrNull() == MARStatus.TAKEN }
        .maxByOrNull { record ->
          record.administeredAt ?: DateTime.now()
        }?.let { it1 -> patientMedicineAdministrationStatus to it1 }
    }.maxByOrNull { (_, record) -> record.administeredAt ?: DateTime.now() }
}

/**
 * Returns null when the list is empty or every record has the UNTAKE status.
 */
private fun findLastNotUntake(administrationRecords: List<PatientMedicineAdministrationStatus>): MARApi.PatientDrugAdministrationRecord? {
  // Per administration, keeps records whose status is not UNTAKE, including records whose status
  // is not a known code, and picks the latest of them.
  return administrationRecords.mapNotNull {
    it.administrationRecords.filter { it.status.knownOrNull() != MARStatus.UNTAKE }
      .maxByOrNull {
        // A missing administeredAt is ranked as the current moment, so an undated record wins over
        // any dated one in the past.
        it.administeredAt ?: DateTime.now()
      }
  }.maxByOrNull { it.administeredAt ?: DateTime.now() }
}
