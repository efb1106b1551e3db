/*
 * Holds the immutable state of the MAR details screen: the selected date, patient, unit, the
 * administrations split into medicine-round groups, offline records, and the callbacks the UI
 * fires. withRecord is where fresh data enters. It splits the summary into per-group lists of
 * administrations and PRN tasks, keeps or resets the selected round, builds the patient status
 * row, and stores the raw summary so a later round selection can rebuild from it. The pages
 * property is recomputed on every read and gives one page per group. Each page's rows depend on
 * the round type, and every row action is wired to one of the screen-level callbacks. Most with*
 * methods return a copy, and several return the same instance when the value is unchanged; the
 * fields declared var can also be changed in place.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.getLogger
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfig
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader
import co.uk.velmelin.vcare.emar.v2.marstatus.DatePickerViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.HighlightableStatusListWithDayTimeIcon
import co.uk.velmelin.vcare.emar.v2.marstatus.MARPatientStatusRowViewModel
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineRoundGroup
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationsStatusesOnDateInGroup
import co.uk.velmelin.vcare.emar.v2.marstatus.recordsOnDateInGroupToListOfStatusIconViewModels
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionReference
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.prns.OfflinePRNTask
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.task.ServiceUserAbsence
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.DateTimeStampUtils
import co.uk.velmelin.vcare.emar.v2.utils.lastIndexOrNull
import co.uk.velmelin.vcare.emar.v2.utils.withTimeStartOfMinute
import co.uk.velmelin.vcare.emar.v2.vitals.VitalRecord
import co.uk.velmelin.vcare.emar.v2.vitals.VitalWithRecords

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.slf4j.Logger

import timber.log.Timber

/**
 * Takes the current instant and passes it through withTimeStartOfMinute. It is the default for
 * currentTime and is also called by withRecord, so all round statuses in one rebuild are judged
 * against a single instant.
 */
fun currentTimeNoSeconds(): DateTime {
    val time = DateTime.now()
    return time.withTimeStartOfMinute()
}

/**
 * A scheduled status whose round status at currentTime is in this set counts as decided. Decided
 * statuses are left out of the take-all and skip-all lists built in pages.
 */
internal val decidedMarStatuses: Set<MARRoundStatus> =
    setOf(MARRoundStatus.TAKEN, MARRoundStatus.SKIPPED)

/**
 * The Int argument is the administration record index. Edit and history always get one, which is
 * lastIndex and so -1 for a status with no records. Take and skip accept null, which is what
 * medicine rows pass.
 */
typealias RecordEditCallback = (PatientMedicineAdministrationStatus, Int) -> Unit
typealias RecordTakeCallback = (PatientMedicineAdministrationStatus, Int?) -> Unit
typealias RecordSkipCallback = (PatientMedicineAdministrationStatus, Int?) -> Unit
typealias ShowDrugInfoCallback = (PatientMedicineAdministrationStatus) -> Unit
typealias ShowDrugHistoryCallback = (PatientMedicineAdministrationStatus, Int) -> Unit
typealias ShowDrugAlertCallback = (PatientMedicineAdministrationStatus) -> Unit
typealias TakeOrSkipAllCallback = (List<PatientMedicineAdministrationStatus>) -> Unit

// TODO: Separate simple screen data (such as selectedRoundGroupId, patient, recordsStatusOnDateInGroups etc.)
// TODO  from view models (such as callbacks onDrugEdit etc.)
@Suppress("FunctionName")
data class MARDetailsScreenData(
    override val selectedDate: LocalDate,
    val recordsDate: LocalDate? = null,
    val currentTime: DateTime = currentTimeNoSeconds(),
    val selectedRoundGroupId: GroupId? = null,
    val patient: Patient? = null,
    val unit: EMARUnit? = null,
    val patientStatus: MARPatientStatusRowViewModel? = null,
    val recordsStatusOnDateInGroups: List<PatientMedicinesAdministrationsStatusesOnDateInGroup>? = null,
    override val isLoading: Boolean = false,
    val imageLoader: ImageLoader,
    private val patientAdministrationSummaryRecord: PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient? = null,
    val bottomOfListReached: Boolean = true,
    val onDrugEditSelected: RecordEditCallback = { _, _ -> },
    val onDrugTakeSelected: RecordTakeCallback = { _, _ -> },
    val onDrugSkipSelected: RecordSkipCallback = { _, _ -> },
    val onDrugInformationSelected: ShowDrugInfoCallback = {},
    val onDrugHistorySelected: ShowDrugHistoryCallback = { _, _ -> },
    val onDrugAlertSelected: ShowDrugAlertCallback = {},
    val onSkipAllDrugsSelected: TakeOrSkipAllCallback = {},
    val onTakeAllDrugsSelected: TakeOrSkipAllCallback = {},
    val onSelectDate: (LocalDate) -> Unit = {},
    val onBottomOfListReached: (Boolean) -> Unit = {},
    val historiesMap: Map<String, Boolean> = emptyMap(),
    val unitUser: UnitUser? = null,
    val networkAvailable: Boolean = false,
    //For Offline Feature
    val offlineRecords: List<PatientMedicineAdministrationOfflineRecord> = emptyList(),
    val offlinePRNRecords: List<OfflinePRNTask> = emptyList(),
    val offlineVitalRecords: List<VitalRecord> = emptyList(),
    val vitalsWithRecords: List<VitalWithRecords> = emptyList(),
    val syncDialogError: String? = null,
    val absence: ServiceUserAbsence? = null,
    var lastSyncTimeStamp: DateTime? = null,
    val onPRNFollowUpSelected: (isCreating: Boolean, prnTaskRepresentation: PRNTaskRepresentation) -> Unit = { _, _ -> },
    var onPRNDrugEditSelected: (prnTaskRepresentation: PRNTaskRepresentation) -> Unit = {},
    var onPRNDrugTakeSelected: (prnTaskRepresentation: PRNTaskRepresentation) -> Unit = {},
    var onPRNDrugSkipSelected: (prnTaskRepresentation: PRNTaskRepresentation) -> Unit = {},
    var onPRNDrugInformationSelected: (prnTaskRepresentation: PRNTaskRepresentation) -> Unit = {},
    var onPRNDrugHistorySelected: (prnTaskRepresentation: PRNTaskRepresentation) -> Unit = {},
    var unitConfig: UnitConfig? = null,
    var medicalConditionRefList:List<MedicalConditionReference> = emptyList()
) : LoadingIndicator<MARDetailsScreenData>, DatePickerViewModel {
  // Used only for the debug lines in withRecord that trace the selected round id and the group
  // count.
  private val LOG: Logger = getLogger(javaClass)

  // Replaces unitConfig, which is passed into every row view model built in pages.
  fun withUnitConfig(unitConfig: UnitConfig?): MARDetailsScreenData = copy(unitConfig = unitConfig)

  /**
   * Administrations grouped in time groups i.e. rounds (i.e. medicine rounds)
   */
  fun getRoundGroups(): List<MedicineRoundGroup> = recordsStatusOnDateInGroups?.map { it.group }.orEmpty()

  // indexOfFirst returns -1 when no group id equals selectedRoundGroupId, including when
  // recordsStatusOnDateInGroups is null; that -1 is mapped to null.
  val selectedRoundGroupIndex: Int? get() {
    val idx = getRoundGroups().indexOfFirst { it.id == selectedRoundGroupId }
    return if (idx < 0) null else idx
  }

  // getOrNull guards against the index falling outside the list, so the result is either the
  // selected group or null.
  val selectedGroup: MedicineRoundGroup? get() {
    val selectedRoundGroupIndex: Int? = this.selectedRoundGroupIndex
    return if (selectedRoundGroupIndex != null) getRoundGroups().getOrNull(selectedRoundGroupIndex) else null
  }

  // Returns -1 when there is no PRN group, unlike selectedRoundGroupIndex, which uses null for
  // that case.
  val prnMedicinesRoundIndex: Int get() {
    return getRoundGroups().indexOfFirst { it.type == MedicineAdministrationType.PRN }
  }

  // Offline Records
  private fun getOfflineRecordsCount(): Int = offlineRecords.count { it.isSynced == false }
  // isSynced is compared with == false in the two sibling counts, so only records whose flag is
  // exactly false are counted there.
  private fun getOfflinePRNRecordsCount(): Int = offlinePRNRecords.count { !it.isSynced }
  private fun getOfflineVitalRecordsCount(): Int = offlineVitalRecords.count { it.isSynced == false }
  // Sums the unsynced records of all three kinds. For example, 2 administration records, 1 PRN
  // task and 0 vitals give 3.
  val offlineTotalRecordsCount: Int get() = getOfflineRecordsCount() + getOfflinePRNRecordsCount() + getOfflineVitalRecordsCount()

  // A non-null selected index is never negative, so a -1 PRN index never matches. For example,
  // with groups [Scheduled, PRN] and the PRN group selected, 1 == 1 gives true.
  val showingPRNTab: Boolean get() {
    val selectedRoundGroupIndex: Int? = this.selectedRoundGroupIndex
    val prnMedicinesRoundIndex: Int = this.prnMedicinesRoundIndex
    return selectedRoundGroupIndex != null && selectedRoundGroupIndex == prnMedicinesRoundIndex
  }

  /** Check drug admin status records (Take or Skip) which are older that 24 hrs from today and that have not been synced */
  val areAryNotSyncedRecordsOlderThan24hrs: Boolean get() {
    // True when any unsynced administration record has an administeredAt more than one day before
    // now. Records with a null administeredAt never count, and now is read again for each record.
    return offlineRecords.any { record -> (record.record.administeredAt?.isBefore(DateTime.now().minusDays(1)) == true) && record.isSynced == false }
  }

  // Builds one page per group in list order, and an empty list when no records are loaded. The row
  // layout depends on the group type; row actions call this object's callbacks, with the values
  // captured when pages is read.
  val pages: List<MARDetailsPageViewViewModel> get() =
      recordsStatusOnDateInGroups
          ?.map { recordsOnDateInGroup: PatientMedicinesAdministrationsStatusesOnDateInGroup ->
            val group = recordsOnDateInGroup.group
            // Every row in the group receives the round window: the group date joined with its
            // time range start and endExclusive.
            val groupRoundStartDateTime = DateTimeStampUtils.convertToLocalDateTime(group.date, group.timeRange.start)
            val groupRoundEndDateTime = DateTimeStampUtils.convertToLocalDateTime(group.date, group.timeRange.endExclusive)
            // when over group.type has no else branch, so each MedicineAdministrationType needs
            // its own branch here.
            val groupRows: List<PageRowViewModel> = when (group.type) {
              MedicineAdministrationType.Scheduled -> {
                // Sorts by scheduledAt and then groups by it. groupBy keeps first-seen order, so
                // the time slots come out ascending. Each slot yields a status row followed by one
                // drug row per administration; a slot with a null scheduledAt yields no rows at
                // all.
                recordsOnDateInGroup.sortedAdministrations
                    .sortedBy { it.scheduledAt }
                    .groupBy { it.scheduledAt }
                    .flatMap { (scheduledDate, administrationStatuses) ->
                      if (scheduledDate != null) {
                        // Undecided means the round status at currentTime is neither TAKEN nor
                        // SKIPPED. Administrations whose medication uses a body map are also left
                        // out; a null medication counts as not using one.
                        val undecidedStatuses = administrationStatuses
                            .filterNot { asu -> decidedMarStatuses.contains(asu.roundStatusAsOf(currentTime)) }
                            .filterNot { it.medication?.isBodyMapUsed ?: false}
                        // A null task or null absence type id is treated as 0, so only a positive
                        // id marks the slot as absent.
                        val hasAbsence = undecidedStatuses.any { (it.createdFromTask?.serviceUserAbsenceTypeId ?: 0) > 0 }
                        // Icons are built from every administration in the slot, not only the
                        // undecided ones.
                        val statusIconViewModels = recordsOnDateInGroupToListOfStatusIconViewModels(
                            currentTime, group, administrationStatuses, emptyList()
                        )
                        // Take-all and skip-all appear only when something is still undecided and
                        // no undecided item carries an absence. For example, 3 items with 2 taken
                        // and 1 pending and no absence shows both buttons, and they act on that
                        // one pending item.
                        val showActions = (undecidedStatuses.isEmpty().not() && hasAbsence == false)

                        // isCarerNonMedicated is true only when unit is set and its
                        // isCarerNonMedicated() result is non-empty; a null unit gives false.
                        val statusRow = PageRowViewModel.ScheduledRoundStatus(
                            roundDateTime = scheduledDate,
                            statuses = statusIconViewModels,
                            skipAllVisible = showActions,
                            takeAllVisible = showActions,
                            patientIsActive = patient != null && !patient.isInactiveOrDeceased,
                            isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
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
                            .apply {
                              // The lambdas capture the undecided list computed when pages was
                              // read, not a list recomputed when the button is tapped.
                              onSkipAll = { onSkipAllDrugsSelected(undecidedStatuses) }
                              onTakeAll = { onTakeAllDrugsSelected(undecidedStatuses) }
                            }
                        val scheduledStatusRows = administrationStatuses
                            .map { administrationStatus: PatientMedicineAdministrationStatus ->
                              val hasHistories = historiesMap[administrationStatus.historyId] ?: false
                              // patientIsActive requires a patient that is not inactive or
                              // deceased; a null patient counts as inactive.
                              val scheduledDrugRow = scheduledDrugRowViewModel(
                                  drugAdministration = administrationStatus,
                                  imageLoader = imageLoader,
                                  currentTime = currentTime,
                                  isHistoryVisible = hasHistories,
                                  patientIsActive = patient != null && !patient.isInactiveOrDeceased,
                                  createdFromTask = administrationStatus.createdFromTask,
                                  medication = administrationStatus.medication,
                                  selectedDate = selectedDate,
                                  isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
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
                              ).apply {
                                // Edit and history pass lastIndex, which is -1 for an empty record
                                // list; take and skip pass lastIndexOrNull instead.
                                onDrugEdit = { onDrugEditSelected(administrationStatus, administrationStatus.administrationRecords.lastIndex) }
                                onDrugTake = { onDrugTakeSelected(administrationStatus, administrationStatus.administrationRecords.lastIndexOrNull) }
                                onDrugSkip = { onDrugSkipSelected(administrationStatus, administrationStatus.administrationRecords.lastIndexOrNull) }
                                onDrugInformation = { onDrugInformationSelected(administrationStatus) }
                                onDrugHistory = { onDrugHistorySelected(administrationStatus, administrationStatus.administrationRecords.lastIndex) }
                              }
                              scheduledDrugRow
                            }
                        listOf(statusRow) + scheduledStatusRows
                      } else emptyList()
                    }
              }
              // One insulin status row covers all administrations in the group, followed by the
              // per-medicine rows and their records.
              MedicineAdministrationType.Insulin -> {
                listOf(insulinStatusRowViewModel(
                    administrations = recordsOnDateInGroup.sortedAdministrations,
                    patientIsActive = patient != null && !patient.isInactiveOrDeceased, networkAvailable = networkAvailable,
                    offlineRecords = offlineRecords, offlinePRNRecords = offlinePRNRecords,
                    offlineVitalRecords = offlineVitalRecords, vitalsWithRecords = vitalsWithRecords,
                    unitConfig = unitConfig, patient = patient, absence = absence,
                    groupRoundStartDateTime = groupRoundStartDateTime, groupRoundEndDateTime = groupRoundEndDateTime
                )
                ) + medicineAdministrationAndRecordsRows(recordsInGroup = recordsOnDateInGroup, historiesMap = historiesMap)
              }
              // The warfarin status row is built from sortedAdministrationsWarfarin rather than
              // sortedAdministrations.
              MedicineAdministrationType.Warfarin -> {
                val warfarinRow = warfarinStatusRowViewModel(
                    administrations = recordsOnDateInGroup.sortedAdministrationsWarfarin,
                    patientIsActive = patient != null && !patient.isInactiveOrDeceased,
                    isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
                    networkAvailable = networkAvailable, offlineRecords = offlineRecords,
                    offlinePRNRecords = offlinePRNRecords, offlineVitalRecords = offlineVitalRecords,
                    vitalsWithRecords = vitalsWithRecords, unitConfig = unitConfig, patient = patient, absence = absence,
                    groupRoundStartDateTime = groupRoundStartDateTime, groupRoundEndDateTime = groupRoundEndDateTime
                ).apply {
                  // The filter runs when the action fires and keeps the entries whose status is
                  // not taken or skipped. Warfarin uses status.isTakenOrSkipped, not the
                  // roundStatusAsOf check used for scheduled rounds.
                  onWarfarinTake = {
                    onTakeAllDrugsSelected(recordsOnDateInGroup.sortedAdministrationsWarfarin.filter { !it.status.isTakenOrSkipped })
                  }
                  onWarfarinSkip = {
                    onSkipAllDrugsSelected(recordsOnDateInGroup.sortedAdministrationsWarfarin.filter { !it.status.isTakenOrSkipped })
                  }
                }
                listOf(warfarinRow) + medicineAdministrationAndRecordsRows(recordsInGroup = recordsOnDateInGroup, historiesMap = historiesMap)
              }
              // For each PRN task in sortedPRNTasks, this yields that task's PRN row and then the
              // medicine and record rows of the whole group. A PRN group with no tasks therefore
              // produces an empty page.
              MedicineAdministrationType.PRN -> {
                recordsOnDateInGroup.sortedPRNTasks.flatMap { prnTaskRepresentation: PRNTaskRepresentation ->
                  val administration = prnAdministrationRowViewModel(
                      prnTaskRepresentation, networkAvailable = networkAvailable, offlineRecords, offlinePRNRecords,
                      offlineVitalRecords, vitalsWithRecords, unitConfig, patient, absence,
                      groupRoundStartDateTime, groupRoundEndDateTime
                  )
                  // Pass the task on together with its siblings and offline PRN tasks
                  administration.onPRNDrugSkip = { onPRNDrugSkipSelected(prnTaskRepresentation.copy(siblingsAndOfflinePRNTasks = prnTaskRepresentation.siblingsAndOfflinePRNTasks)) }
                  // These assignments replace the take, skip and edit actions set inside
                  // prnAdministrationRowViewModel.
                  administration.onPRNDrugTake = { onPRNDrugTakeSelected(prnTaskRepresentation.copy(siblingsAndOfflinePRNTasks = prnTaskRepresentation.siblingsAndOfflinePRNTasks)) }
                  administration.onPRNDrugEdit = { onPRNDrugEditSelected(prnTaskRepresentation.copy(siblingsAndOfflinePRNTasks = prnTaskRepresentation.siblingsAndOfflinePRNTasks)) }
                  listOf<PageRowViewModel>(administration) + medicineAdministrationAndRecordsRows(recordsInGroup = recordsOnDateInGroup, historiesMap = historiesMap)
                }
              }
            }
            // The page keeps the original group, so its id can be matched against
            // selectedRoundGroupId.
            MARDetailsPageViewViewModel(group = recordsOnDateInGroup.group, viewModels = groupRows, onBottomOfListReached = onBottomOfListReached)
          }
          .orEmpty()

  // TODO: Considering how it is going to be used refactor so we build MedicineAdministration here
  private fun medicineAdministrationAndRecordsRows(
      recordsInGroup: PatientMedicinesAdministrationsStatusesOnDateInGroup,
      historiesMap: Map<String, Boolean>
  ): List<PageRowViewModel> =
      recordsInGroup.sortedAdministrations
          .flatMap { administrationStatus: PatientMedicineAdministrationStatus ->
            val medicine = medicineAdministrationRowViewModel(administrationStatus)
                .apply {
                  // Take and skip pass a null record index from medicine rows, unlike scheduled
                  // drug rows, which pass lastIndexOrNull.
                  onDrugTake = { onDrugTakeSelected(administrationStatus, null) }
                  onDrugSkip = { onDrugSkipSelected(administrationStatus, null) }
                  onDrugInformation = { onDrugInformationSelected(administrationStatus) }
                  onDrugAlert = { onDrugAlertSelected(administrationStatus) }
                }
            // A medicine row is followed by one row for each entry in
            // notUntakenAdministrationRecords. Each entry is destructured into
            // (administrationIndex, record). The mapIndexed index and the list size are passed
            // too, so a row knows its place, for example the 2nd of 3. History visibility is keyed
            // by nonScheduledHistoryId, built from the record's roundTime text.
            listOf(medicine) +
                administrationStatus
                    .notUntakenAdministrationRecords
                    .mapIndexed { index, (administrationIndex, administrationRecord) ->
                      administrationRecordRowViewModel(
                          administrationRecord,
                          administrationStatus,
                          administrationIndex,
                          index,
                          administrationStatus.notUntakenAdministrationRecords.size,
                          isHistoryVisible = historiesMap[administrationStatus.nonScheduledHistoryId(administrationRecord.roundTime.toString())] ?: false,
                          patientIsActive = patient != null && !patient.isInactiveOrDeceased,
                          createdFromTask = administrationStatus.createdFromTask,
                          medication = administrationStatus.medication,
                          isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
                          networkAvailable = networkAvailable,
                          offlineRecords = offlineRecords,
                          offlinePRNRecords = offlinePRNRecords,
                          offlineVitalRecords = offlineVitalRecords,
                          vitalsWithRecords = vitalsWithRecords,
                          unitConfig = unitConfig,
                          patient = patient,
                          absence = absence,
                      )
                          .apply {
                            // Edit and history pass administrationIndex from the pair, not the
                            // mapIndexed position.
                            onEditSelected = { onDrugEditSelected(administrationStatus, administrationIndex) }
                            onHistorySelected = { onDrugHistorySelected(administrationStatus, administrationIndex) }
                          }
                    }
          }

  //TODO MAR PRN Medication Screen params need to be refactored and refined
  private fun prnAdministrationRowViewModel(
      prnTaskRepresentation: PRNTaskRepresentation,
      networkAvailable: Boolean,
      offlineRecords: List<PatientMedicineAdministrationOfflineRecord>,
      offlinePRNRecords: List<OfflinePRNTask>,
      offlineVitalRecords: List<VitalRecord>,
      vitalsWithRecords: List<VitalWithRecords>,
      unitConfig: UnitConfig?,
      patient: Patient?,
      absence: ServiceUserAbsence? = null,
      groupRoundStartDateTime: LocalDateTime,
      groupRoundEndDateTime: LocalDateTime
  ): PageRowViewModel.PRNAdministration =
      PageRowViewModel.PRNAdministration(
          taskRemoteId = prnTaskRepresentation.remoteId,
          isControlledDrug = prnTaskRepresentation.medication?.isControlledDrug ?: false,
          nonMedicatedTopical = prnTaskRepresentation.medication?.nonMedicatedTopical ?: false,
          medicatedTopical = prnTaskRepresentation.medication?.medicatedTopical ?: false,
          isHighRiskDrug = prnTaskRepresentation.medication?.isHighRisk ?: false,
          isCovertDrug = prnTaskRepresentation.medication?.isCovert ?: false,
          qrCodeScanEnabled = prnTaskRepresentation.medication?.isQRCodeEnabled ?: false,
          dosageInstruction = prnTaskRepresentation.dosageInstruction,
          stockQuantity = prnTaskRepresentation.stockQuantity,
          imageLoader = imageLoader,
          background = R.drawable.background_rounded_border,
          medication = prnTaskRepresentation.medication,
          patientIsActive = this.patient != null && !this.patient.isInactiveOrDeceased,
          selectedDate = selectedDate,
          lastTimeTakenMedication = prnTaskRepresentation.lastTimeTakenMedication,
          dosage = prnTaskRepresentation.dosage,
          siblingsAndOfflinePRNTasks = prnTaskRepresentation.prepareSiblingsAndOfflineTasks(
              onPRNDrugEditSelected, onPRNFollowUpSelected, unit, prnTaskRepresentation, patient
          ),
          prnFollowUp = prnTaskRepresentation.prnFollowUp,
          isFromFollowUpWithBackdatedParent = prnTaskRepresentation.prnFollowUp?.isParentFromDifferentDay ?: false,
          isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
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
      ).apply {
        // History and information pass the task unchanged. The follow-up action calls
        // onPRNFollowUpSelected with false for isCreating.
        onPRNDrugHistory = { onPRNDrugHistorySelected(prnTaskRepresentation) }
        onPRNDrugInformation = { onPRNDrugInformationSelected(prnTaskRepresentation) }
        onPRNFollowUpSelected = { onPRNFollowUpSelected(false, prnTaskRepresentation) }
        onPRNDrugSkip = { onPRNDrugSkipSelected(prnTaskRepresentation.copy(parentRemoteId = null)) }
        onPRNDrugTake = { onPRNDrugTakeSelected(prnTaskRepresentation.copy(parentRemoteId = null)) }
        onPRNDrugEdit = { onPRNDrugTakeSelected(prnTaskRepresentation.copy(parentRemoteId = null)) }
      }

  //TODO Verify back to front in treats of callback and refactor
  private fun medicineAdministrationRowViewModel(administration: PatientMedicineAdministrationStatus): PageRowViewModel.MedicineAdministration {
    // The status background depends only on the last record, or on its absence.
    val lastMarStatus = administration.administrationRecords.lastOrNull()
    // Backgrounds are picked as follows. If any not-untaken records exist, the card is open at the
    // bottom, has no margin, and its status badge is rounded at the top. Otherwise the badge is
    // fully rounded when the last record is not UNTAKE or the selected date is in the future. It
    // is rounded bottom-left when there are no records at all, or when the last record is UNTAKE
    // on today or an earlier date. The status here uses roundStatusAsOf() without currentTime.
    return PageRowViewModel.MedicineAdministration(
        id = administration.id,
        drugDescription = administration.drug,
        status = administration.roundStatusAsOf(),
        type = administration.type,
        stockQuantity = administration.drugStockQuantity,
        imageLoader = imageLoader,
        background = if (administration.notUntakenAdministrationRecords.isNotEmpty()) R.drawable.background_rounded_border_no_bottom else R.drawable.background_rounded_border,
        bottomMargin = if (administration.notUntakenAdministrationRecords.isEmpty()) R.dimen.outlineVerticalPadding else R.dimen.noPadding,
        medication = administration.medication,
        administrationStatusBackground = if (administration.notUntakenAdministrationRecords.isNotEmpty()) R.drawable.background_prn_with_details_rounded_top
        else if ((lastMarStatus != null && lastMarStatus.status.knownOrNull() != MARStatus.UNTAKE) || selectedDate.isAfter(LocalDate.now())) R.drawable.background_prn_no_details_rounded
        else R.drawable.background_prn_no_details_rounded_bottom_left,
        patientIsActive = patient != null && !patient.isInactiveOrDeceased,
        createdFromTask = administration.createdFromTask,
        selectedDate = selectedDate,
        lastTimeTakenMedication = administration.lastTimeTakenMedication,
        isCarerNonMedicated = unit?.isCarerNonMedicated().isNullOrEmpty().not(),
        networkAvailable = networkAvailable,
        offlineRecords = offlineRecords,
        offlinePRNRecords = offlinePRNRecords,
        offlineVitalRecords = offlineVitalRecords,
        vitalsWithRecords = vitalsWithRecords,
        unitConfig = unitConfig,
        patient = patient,
        absence = absence,
    )

  }

  // Empty until withRecord has built a patient status row.
  val statusCountsViewModels: List<HighlightableStatusListWithDayTimeIcon>
    get() = patientStatus?.marStatusCountsViewModels ?: emptyList()

  // Only the loading flag changes; the other fields, callbacks included, carry over.
  override fun withIsLoading(isLoading: Boolean): MARDetailsScreenData = copy(isLoading = isLoading)

  // Rebuilds all derived state from a fresh summary. It splits each round group into
  // administrations and PRN tasks, drops groups with neither, re-picks the selected round, builds
  // the patient status row, and keeps the raw input for later rebuilds. A null input clears
  // recordsStatusOnDateInGroups, the selection and patientStatus.
  fun withRecord(patientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient: PatientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient?): MARDetailsScreenData {

    val patientMedicinesAdministrationSummaryForDateWithOfflineRecords =
        patientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient?.summaryWithOfflineRecords
    // This one instant becomes currentTime, so the highlight row and pages judge statuses against
    // the same time.
    val now = currentTimeNoSeconds()

    // Null summary data gives an empty group list here, but recordsStatusOnDateInMonth below stays
    // null, which is how pages and patientStatus tell "no data" apart from "no groups".
    val statusesGroupedByRounds = patientMedicinesAdministrationSummaryForDateWithOfflineRecords?.roundGroups.orEmpty()
    // TODO: This shouldn't be null if the selection view appears?
    val recordsStatusOnDateInMonth: List<PatientMedicinesAdministrationsStatusesOnDateInGroup>? =
        patientMedicinesAdministrationSummaryForDateWithOfflineRecords?.let { summary ->
          statusesGroupedByRounds.map { group ->
            val date = summary.date

            // Each entry from administrationsForGroup can provide a standard administration
            // status, a PRN task, or neither; mapNotNull keeps the non-null parts for each list.
            // Groups left with both lists empty are dropped right after.
            val filterStreamForAdministrations = summary.administrationsForGroup(group)
                .mapNotNull { it.patientMedicineAdministrationStatus }
            val filterStreamForPRNs = summary.administrationsForGroup(group)
                .mapNotNull { it.prnTaskRepresentation }
            PatientMedicinesAdministrationsStatusesOnDateInGroup(
                date = date, group = group,
                administrations = filterStreamForAdministrations,
                prnTaskRepresentations = filterStreamForPRNs
            )
          }
              .filterNot { it.sortedAdministrations.isEmpty() && it.sortedPRNTasks.isEmpty() }
        }
    // The fallback is the first non-empty group, or null when none remain.
    val firstGroup = recordsStatusOnDateInMonth?.firstOrNull()?.group
    // The previous selection survives only if its id is still among the rebuilt groups. For
    // example, if round X was selected and has vanished after a reload, the first group becomes
    // selected.
    val newSelectedGroup = recordsStatusOnDateInMonth?.find { it.group.id == selectedRoundGroupId }?.group ?: firstGroup

    LOG.debug("Previous selectedRoundGroupId={} newSelectedRoundGroupId={}", selectedRoundGroupId, newSelectedGroup?.id)

    // The absence shown in the status row comes from the summary itself, not from the absence
    // field.
    val absenceFromSummary = patientMedicinesAdministrationSummaryForDateWithOfflineRecords?.summaryForDate?.absence
    // Built only when a patient is set and summary data exists, which makes the !! below non-null.
    // Exactly the tab whose id matches the new selection is highlighted.
    val patientStatus1: MARPatientStatusRowViewModel? = patient?.takeIf { recordsStatusOnDateInMonth != null }?.let { patient ->
      val statusOnDateInGroups = recordsStatusOnDateInMonth!!.map { statusOnDate ->
        HighlightableStatusListWithDayTimeIcon(recordsOnDateInGroup = statusOnDate, currentTime = now, isHighlighted = statusOnDate.group.id == newSelectedGroup?.id)
      }
      MARPatientStatusRowViewModel(
          patient = patient, absence = absenceFromSummary, groups = recordsStatusOnDateInMonth,
          marStatusCountsViewModels = statusOnDateInGroups
      )
    }
    // The raw input is stored so withSelectedRoundGroupId can call withRecord again without
    // fetching new data.
    val newScreenData = copy(
        recordsDate = recordsDate,
        currentTime = now,
        selectedRoundGroupId = newSelectedGroup?.id,
        patientStatus = patientStatus1,
        recordsStatusOnDateInGroups = recordsStatusOnDateInMonth,
        patientAdministrationSummaryRecord = patientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient
    )

    // Logs the group count of the new copy, not of this instance.
    LOG.debug("Updated groups.size={}", newScreenData.getRoundGroups().size)

    return newScreenData
  }

  // Groups are split by isScheduled(); every group that is not scheduled counts as non-scheduled.
  private fun getScheduledGroupsCount(): Int = getRoundGroups().count { it.isScheduled() }
  private fun getNonScheduledGroupsCount(): Int = getRoundGroups().size - getScheduledGroupsCount()

  // Selects the first group on the opposite side of the scheduled/non-scheduled split. With no
  // selection, or nothing on the other side, this instance is returned unchanged. For example,
  // with [S1, S2, PRN], selecting S2 then toggling gives PRN, and toggling again gives S1.
  fun toggleScheduledNonScheduled(): MARDetailsScreenData {
    val selectedGroup: MedicineRoundGroup? = this.selectedGroup
    val newSelectedRoundGroup: MedicineRoundGroup? =
        if (selectedGroup == null) null
        else {
          val wasFirstSelected = selectedGroup.isScheduled()
          getRoundGroups().find { it.isScheduled() != wasFirstSelected }
        }
    return newSelectedRoundGroup?.let { withSelectedRoundGroupId(it.id) } ?: this
  }

  // Setting the id first and then running withRecord again makes the highlight and patient status
  // follow the new selection; currentTime is refreshed as well.
  private fun withSelectedRoundGroupId(selectedRoundGroupId: GroupId?): MARDetailsScreenData {
    return copy(selectedRoundGroupId = selectedRoundGroupId)
        .withRecord(patientMedicinesAdministrationSummaryForDateWithOfflineRecordsWithPatient = patientAdministrationSummaryRecord)
  }

  /**
   * True when both Schedule and non scheduled groups found, here we will show only one with the ability to toggle
   */
  val canToggleBetweenScheduleAndNonSchedule: Boolean get() = getScheduledGroupsCount() > 0 && getNonScheduledGroupsCount() > 0

  //TODO: This might highlight the first item even when there is no selection
  fun withRoundGroupAtIndexSelected(ix: Int): MARDetailsScreenData {
    // An out-of-range index leaves the state unchanged instead of throwing.
    return if (ix < 0 || ix >= getRoundGroups().size) this
    else withSelectedRoundGroupId(getRoundGroups()[ix].id)
  }

  // Returns the same instance when the new value equals the current one, so no copy is made; the
  // other with* methods that compare first do the same.
  fun withPatient(patient: Patient): MARDetailsScreenData {
    return if (this.patient == patient) this else copy(patient = patient)
  }

  // In full-width layout every tab gets 1/all groups. Otherwise tabs are measured within their own
  // side, and indices below the scheduled count are taken as scheduled. For example, with 3
  // scheduled groups and 1 PRN group, index 0 gives 1/3 and index 3 gives 1/1. A count of zero
  // gives Float infinity rather than an exception.
  fun percentWidthOfTabAtIndex(statusAtIndex: Int, isFullWidthLayout: Boolean): Float {
    val numberOfRounds = if (isFullWidthLayout) {
      getRoundGroups().size
    } else if (statusAtIndex < getScheduledGroupsCount()) {
      getScheduledGroupsCount()
    } else {
      getNonScheduledGroupsCount()
    }
    return 1f / numberOfRounds
  }

  fun withEmarUnit(unit: EMARUnit?): MARDetailsScreenData {
    return if (this.unit == unit) this else copy(unit = unit)
  }

  fun withSelectedDate(dateToSelect: LocalDate): MARDetailsScreenData {
    return if (selectedDate == dateToSelect) this else copy(selectedDate = dateToSelect)
  }

  // Only forwards to onSelectDate; selectedDate changes only through withSelectedDate.
  override fun selectDate(localDate: LocalDate) {
    onSelectDate(localDate)
  }

  // Stores whether the list bottom was reached, skipping the copy when the flag is already set.
  fun withoutScrollHint(reached: Boolean): MARDetailsScreenData {
    return if (this.bottomOfListReached == reached) this else copy(bottomOfListReached = reached)
  }

  fun withHistoriesMap(historiesMap: Map<String, Boolean>): MARDetailsScreenData =
      if (this.historiesMap == historiesMap) this
      else copy(historiesMap = historiesMap)

  fun withUser(unitUser: UnitUser?): MARDetailsScreenData {
    return if (this.unitUser == unitUser) this else copy(unitUser = unitUser)
  }

  // An empty string when there is no user or no full name.
  val carerName: String get() {
    return unitUser?.fullName.orEmpty()
  }

  fun withNetworkStatusChanged(networkAvailable: Boolean): MARDetailsScreenData {
    return if (this.networkAvailable == networkAvailable) this else copy(networkAvailable = networkAvailable)
  }

  // This and the following list and error setters always copy, even when the value is equal.
  fun withOfflineRecords(offlineRecords: List<PatientMedicineAdministrationOfflineRecord>): MARDetailsScreenData {
    return copy(offlineRecords = offlineRecords)
  }

  fun withOfflinePRNRecords(offlinePRNRecords: List<OfflinePRNTask>): MARDetailsScreenData {
    return copy(offlinePRNRecords = offlinePRNRecords)
  }

  fun withOfflineVitalRecords(offlineVitalRecords: List<VitalRecord>): MARDetailsScreenData {
    return copy(offlineVitalRecords = offlineVitalRecords)
  }

  fun withVitalsForUnit(vitalsWithRecords: List<VitalWithRecords>): MARDetailsScreenData {
    return copy(vitalsWithRecords = vitalsWithRecords)
  }

  fun withSyncDialogError(syncDialogError: String?): MARDetailsScreenData {
    return copy(syncDialogError = syncDialogError)
  }

  fun withAbsence(absence: ServiceUserAbsence?): MARDetailsScreenData {
    return copy(absence = absence)
  }

  // Formats as day/month/four-digit year followed by 24-hour time with seconds, and gives an empty
  // string when no sync time is set.
  val lastSyncTime: String get() {
    return if (lastSyncTimeStamp != null) {
      lastSyncTimeStamp!!.toString("dd/MM/yyyy, HH:mm:ss")
    } else ""
  }

  // Reads the stored value from global shared preferences on every access and parses it as a Joda
  // DateTime string. If parsing fails, the raw text is returned and the error logged. An empty
  // value comes back as is, and a null read becomes the text "null" through toString.
  val lastSyncMARStatusData: String get() {
    val SharedPreferences = SharedPreferencesModule().globalSharedPreferences(App.instance)
    val lastSync: String? = SharedPreferences.getString("lastDataLoadSyncTimeKey", "")
    return try {
      if (lastSync != null && lastSync.isNotEmpty()) {
        DateTime(lastSync).toString("dd/MM/yyyy, HH:mm:ss")
      } else {
        lastSync.toString()
      }
    } catch (e: Exception) {
      lastSync.toString().also { Timber.d("Last Sync", e.printStackTrace().toString()); Timber.e(e) }
    }
  }

  // Sets lastSyncTimeStamp, the source of lastSyncTime.
  fun withLatestSyncTime(dateTime: DateTime): MARDetailsScreenData {
    return copy(lastSyncTimeStamp = dateTime)
  }
}
