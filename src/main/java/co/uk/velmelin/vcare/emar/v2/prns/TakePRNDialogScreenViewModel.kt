/*
 * Records that one or more as-needed (PRN) medication tasks were taken. Every change replaces the
 * immutable `data` with an updated copy. loadData builds one edited-record view model per task in
 * the arguments, or, on the summary-after-scanning path, one per record held in the
 * administered-records registry. Submission validates the records, enforces the witness rules,
 * then branches on the dispensation action from the arguments: save offline (possibly through
 * manager authorization first), hand records back to the scanner, or show a summary. State shared
 * between calls is `data`, the two-day administration summary set by loadData, and the registries
 * that carry records and one-time manager authorization between screens.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.SingleLiveEvent
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.PainLevelPickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.saveAdministeredPRNRecords
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction.RETURN_TO_SCANNER
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction.SAVE_TO_OFFLINE
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction.SHOW_SUMMARY_WITH_LAST_ITEM
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.Pattern
import co.uk.velmelin.vcare.emar.v2.utils.isNullOrZero
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus

import java.math.BigDecimal
import java.math.RoundingMode

import javax.inject.Inject

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime

import timber.log.Timber

/**
 * The screen starts with loading off, the summary screen hidden and no dialog shown; everything
 * else comes from the navigation arguments until loadData fills it in.
 */
class TakePRNDialogScreenViewModel @Inject constructor(
    args: TakePRNDialogScreenArgs,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val marService: MARDataSource,
    private val prnTasksDataSource: PRNTasksDataSource,
    private val tasksDataSource: TasksDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    private val unitDataSource: UnitDataSource,
    internal val loginApi: LoginApi,
    private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<TakePRNDialogScreenData>(TakePRNDialogScreenData(false, args, isSummaryScreenVisible = false, isShowingDialog = TakeAction.NONE)) {

    /**
     * Only loadData assigns this, and only when the data source returns a non-null summary.
     * getNumberOfTakeDispensationsForLast24hrs reads it, and that method is called only from
     * loadData after the assignment. A read before a successful load would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForLastTwoDays: List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    /**
     * Emits true when the current record has to show an alert after loading.
     */
    val showWarningDialogEvent = SingleLiveEvent<Boolean>()

    /**
     * Passed as the date callback to each DateTimePickerViewModel built in
     * mapOfflineRecordToTakeEditPatientViewModel.
     */
    internal fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    /**
     * Passed as the time callback to the same pickers as selectDate.
     */
    internal fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    /**
     * Passed to PainLevelPickerViewModel, which is only created when the arguments enable pain
     * level.
     */
    internal fun changePainLevel(newPainLevel: Int) {
        data = data.withPainLevel(newPainLevel)
    }

    fun changeBloodSugarLevel(newLevel: String?) {
        data = data.withBloodSugarLevel(newLevel)
    }

    /**
     * Runs in launchSafe. It requests administrations from two days before data.date up to
     * data.date, so the 24-hour count still has records when data.date is near midnight.
     */
    fun loadData() = launchSafe {
        with(data.args) {
            val patientDrugAdministrationStatusSummaryForLastTwoDays =
                marService.getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
                    unitId,
                    data.date.minusDays(2),
                    data.date,
                    patientId
                )

            // A null summary ends loading here. No record view models are built, the unit and
            // current user are not set, no warning event fires and features are not fetched.
            if (patientDrugAdministrationStatusSummaryForLastTwoDays != null) {
                this@TakePRNDialogScreenViewModel.patientDrugAdministrationStatusSummaryForLastTwoDays =
                        patientDrugAdministrationStatusSummaryForLastTwoDays
            } else {
                return@launchSafe
            }

            // For every action except SHOW_SUMMARY_IMMEDIATELY, a fresh offline record is made for
            // each representation, attributed to the current user. Page 0 is marked as already
            // viewed so that viewedAll counts the first page.
            if (takeDialogDispensationAction != SHOW_SUMMARY_IMMEDIATELY) {
                val user = unitUserDataSource.currentUserRequired()

                data = data.copy(
                    currentEditIndex = 0,
                    alreadyViewed = setOf(0),
                    takePRNViewModels = prnTaskRepresentationList.list.map { prnTaskRepresentation ->
                        val offlineRecord =
                            prnTaskRepresentation.newOfflineTask(
                                user,
                                prnTaskRepresentation.medAdminDetails
                            )

                        // Each record gets the representation's last-taken time and its 24-hour
                        // dispensation count. The count reads the summary assigned just above.
                        mapOfflineRecordToTakeEditPatientViewModel(
                            offlineTask = offlineRecord,
                            medicationLastAdministeredAt = getMedicationLastAdministeredAt(
                                prnTaskRepresentation
                            ),
                            numberOfTakeDispensations = getNumberOfTakeDispensationsForLast24hrs(
                                prnTaskRepresentation
                            )
                        )
                    },
                    onSummaryCheckBoxStateChanged = ::onSummaryCheckBoxStateChanged
                )
            } else {
                // The SHOW_SUMMARY_IMMEDIATELY path takes its records from the registry instead of
                // building new ones.
                showSummaryAfterScanning()
            }

            // The unit is attached first, and warnings are then recomputed on that updated state.
            // After that the current user is set.
            val unit = unitDataSource.getEMARUnitById(unitId)

            data = data.withEmarUnit(unit)
            data = data.validateWarnings()
            data = data.withCurrentUser(unitUserDataSource.currentUser())

            // Only the record on the current page is checked for an alert. Other pages are not
            // checked here.
            data.currentRepresentationRecordViewModel?.let {
                if (it.shouldShowAlert) {
                    showWarningDialogEvent.value = true
                }
            }
            // Features load in their own launch, so they may arrive after loadData's coroutine has
            // finished.
            getEnableFeaturesData()
        }
    }

    /**
     * A null response is still passed to withEnableFeatureList.
     */
    private fun getEnableFeaturesData() {
        launchSafe {
            val response: UnitFeatures? = unitFeaturesDao.getUnitFeaturesData(data.args.unitId)
            data = data.withEnableFeatureList(response)
        }
    }

    /**
     * Gives null when no representation is passed in.
     */
    private fun getMedicationLastAdministeredAt(prnTaskRepresentation: PRNTaskRepresentation?): DateTime? {
        return prnTaskRepresentation?.lastTimeTakenMedication
    }

    /**
     * Returns 0 when the representation or its group is null. Otherwise it takes all two-day
     * summary entries for the group with the same medication id. It then counts their records plus
     * their siblings' and offline tasks' records that are taken and administered after now minus
     * 24 hours. The window is measured from the device clock, not from data.date. Example: taken
     * records at 3h and 30h ago plus a taken sibling at 5h ago give 2.
     */
    private fun getNumberOfTakeDispensationsForLast24hrs(prnTaskRepresentation: PRNTaskRepresentation?): Int {
        return if (prnTaskRepresentation != null && prnTaskRepresentation.group != null) {
            val list = patientDrugAdministrationStatusSummaryForLastTwoDays
                .flatMap { it.administrationsForGroup(prnTaskRepresentation.group) }
                .filter { it.prnTaskRepresentation?.medication?.medicationId == prnTaskRepresentation.medication?.medicationId }

            // Records of this medication and their siblings taken within the last 24 hours
            val takenMedsForTheDispensationLast24hCount = (list.flatMap { listOf(it.prnTaskRepresentation?.record) } + list.flatMap { it.prnTaskRepresentation?.siblingsAndOfflinePRNTasks?.map { it.record }.orEmpty() })
                .filter {
                    (it?.status?.isTaken == true && it.administeredAt?.isAfter(DateTime().minusHours(24)) == true)
                }
            // One extra is added when at least one matching entry has non-empty task action items
            // and taskStatusId equal to the TAKEN code. It is added once no matter how many
            // entries match, so the example above becomes 3.
            if (!list.filter { it.prnTaskRepresentation?.action?.taskActionItems?.isNotEmpty() == true && it.prnTaskRepresentation?.taskStatusId == MARStatus.TAKEN.code.toInt() }.size.isNullOrZero())
                takenMedsForTheDispensationLast24hCount.size + 1
            else
                takenMedsForTheDispensationLast24hCount.size
        } else
            0
    }

    /**
     * The two optional values stay null for records coming from the registry after a scan.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModel(offlineTask: OfflinePRNTask,
                                                           medicationLastAdministeredAt: DateTime? = null,
                                                           numberOfTakeDispensations: Int? = null): TakePRNTaskEditedRecordViewModel {
        // The representation is the one in the argument list with offlineTask's remoteId, or, for
        // a new sibling, with its parent's remoteId; when none matches, it comes from the current
        // edit index (0 when unset).
        val prnTaskRepresentation = data.args.prnTaskRepresentationList.list.find { it.remoteId == offlineTask.remoteId }
            ?: data.args.prnTaskRepresentationList.list.find { it.remoteId == offlineTask.parentRemoteId }
            ?: data.args.prnTaskRepresentationList.list[data.currentEditIndex ?: 0]

        // The picker starts at now when editing a skipped record or when the representation itself
        // is skipped. Otherwise it starts at the record's administeredAt.
        return TakePRNTaskEditedRecordViewModel(
            prnTaskRepresentation = prnTaskRepresentation,
            editedRecord = offlineTask,
            dateTimePickerViewModel = DateTimePickerViewModel(
                initialValue = if ((data.args.isEditing && offlineTask.record.status.isSkipped) || prnTaskRepresentation.status.isSkipped) DateTime.now() else offlineTask.record.administeredAt,
                onDateSelected = this::selectDate,
                onTimeSelected = this::selectTime
            ),
            painLevelPickerViewModel = if (data.args.enablePainLevel) {
                // A missing or non-numeric pain level in the record starts the picker at 0.
                PainLevelPickerViewModel(
                    painLevel = offlineTask.record.painLevel?.toIntOrNull() ?: 0,
                    changePainLevel = this::changePainLevel
                )
            } else null,
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
            medication = prnTaskRepresentation.medication,
            medAdminDetails = offlineTask.record.medAdminDetails,
            medicationLastAdminTime = medicationLastAdministeredAt,
            numberOfTakeDispensations = numberOfTakeDispensations
        )
    }

    /**
     * An unknown remoteId is ignored. A valid record just stores the new check state. An invalid
     * one leaves the check state unchanged, runs validation and moves to that record's page so its
     * errors are visible.
     */
    internal fun onSummaryCheckBoxStateChanged(remoteId: String, isChecked: Boolean) {
        val takePRNViewModel = data.takePRNViewModels.find { it.representation.remoteId == remoteId } ?: return

        data = if (takePRNViewModel.isDrugDataValid) {
            data.withDispensationWithStateMap(data.dispensationsWithCheckStateMap + Pair(remoteId, isChecked))
        } else {
            val index = data.takePRNViewModels.indexOf(takePRNViewModel)
            // This inner assignment matters: the outer assignment then takes the validated state
            // with the index changed.
            data = data.validate()
            data.withCurrentIndex(index)
        }
    }

    /**
     * Dosage warnings are recomputed after every change to the dosage taken.
     */
    fun changeDosageTaken(dosageTaken: String?) {
        data = data.withDosageTaken(dosageTaken)
        data = data.validateDosageWarnings()
    }

    fun changeNote(note: String?) {
        data = data.withNote(note)
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.withIsAddingWitness(addWitness)
    }

    /**
     * Any earlier error is cleared, and the login field is prefilled with the witness's name
     * before the singular loading launch starts.
     */
    fun selectWitness(witnessPickerItem: WitnessPickerItem) {
        data = data.copy(error = null)
        data = data.withSelectedWitnessItem(witnessPickerItem).withWitnessLogin(witnessPickerItem.name)

        launchLoadingSingular { selectWitnessAction(witnessPickerItem) }
    }

    fun changeLoginText(loginText: String?) {
        data = data.withWitnessLogin(loginText)
    }

    /**
     * Works in two passes. The first sets `error`: no error, a prompt to pick a witness from the
     * list, or one of three credential prompts. The second starts verification when a listed
     * witness with a username is selected, whatever error the first pass set. Note that
     * isWitnessPinSet is true when the status equals WitnessAuthStatus.NotSet.
     */
    fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {
        data = when {
            data.selectedWitnessItem?.userName != null && selectedWitness?.id != null -> {
                if (data.witnessRequiresLogin) {
                    val isWitnessPinSet = data.isWitnessPinSet == WitnessAuthStatus.NotSet.status
                    when {
                        // With an empty password, NotSet status, the B2C flag on and a secondary
                        // login exit, this error wins over the password prompt below.
                        password.trim().isEmpty() && isWitnessPinSet && FeatureFlags.isB2CAuthLoginFeatureEnabled && data.isSecondaryLoginExit -> {
                            data.copy(error = R.string.error_witness_pin_set_desc)   // handles the empty password case
                        }
                        // Otherwise an empty password asks for a password when the status is
                        // NotSet, or when the B2C flag is off and this is not a secondary login
                        // exit.
                        password.trim().isEmpty() && (isWitnessPinSet || (!FeatureFlags.isB2CAuthLoginFeatureEnabled && !data.isSecondaryLoginExit)) -> {
                            data.copy(error = R.string.enter_password)   // handles the empty password case
                        }
                        // Reached only with a non-empty password, or an empty one outside the
                        // branches above. Asks for a PIN when it is empty, the status is not
                        // NotSet, and both the B2C flag and secondary login exit hold.
                        pin.trim().isEmpty() && !isWitnessPinSet && FeatureFlags.isB2CAuthLoginFeatureEnabled && data.isSecondaryLoginExit -> {
                            data.copy(error = R.string.enter_pin_error)  // handles the empty pin case
                        }
                        else -> {
                            data.copy(error = null)
                        }
                    }
                } else {
                    data.copy(error = null)
                }
            }
            else -> data.copy(error = R.string.select_witness_from_list)
        }

        when {
            // A non-empty password takes precedence over the PIN. When both are blank and login is
            // required, no verification starts.
            data.selectedWitnessItem?.userName != null && selectedWitness?.id != null-> {
                if(data.witnessRequiresLogin) {
                    when {
                        password.trim().isNotEmpty() ->{
                            // The `!!` holds because this branch's condition already checked that
                            // userName is non-null.
                            addWitnessWithRequiredPassword(data.selectedWitnessItem?.userName!!, password, selectedWitness.name, selectedWitness.id, data.currentMedication?.medicationId)
                        }
                        pin.trim().isNotEmpty() -> {
                            addWitnessWithRequiredPIN(data.selectedWitnessItem?.userName!!, pin.trim(), selectedWitness.name, selectedWitness.id)
                        }
                    }
                }else{
                    // When no login is required the witness is accepted at once, with an empty
                    // name if the item has none.
                    addVerifiedWitness(selectedWitness.name ?: "", selectedWitness.id)
                }
            }
        }
    }

    /**
     * Wraps the PIN check in launchLoadingSingular so that only one such action runs at a time
     * while loading is shown.
     */
    private fun addWitnessWithRequiredPIN(
        login: String,
        pin: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int
    ) {
        launchLoadingSingular {
            addWitnessWithRequiredPINAction(
                selectedWitnessName,
                login,
                pin,
                selectedWitnessId
            )
        }
    }

    /**
     * Same wrapper as the PIN path, also passing the current medication id, which may be null.
     */
    private fun addWitnessWithRequiredPassword(
        login: String,
        password: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int,
        medicationId: Int?
    ) {
        launchLoadingSingular {
            addWitnessWithRequiredPasswordAction(
                selectedWitnessName,
                login,
                password,
                selectedWitnessId,
                medicationId
            )
        }
    }

    /**
     * Checks the credentials against users held by the user data source rather than the login API.
     */
    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
        return unitUserDataSource.findUserByUsernameAndPassword(username, password)
    }

    /**
     * Sets the witness name and id together and closes witness entry. findWitnessIdByName later
     * resolves ids from the name alone.
     */
    internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
        data = data.withWitness(witnessName)
            .withWitnessId(witnessId)
            .withIsAddingWitness(false)
    }

    /**
     * Validation runs first, so the errors and warnings used below reflect the latest edits.
     */
    fun manageSubmitButtonAction() = launchLoadingSingular {
        data = data.validate().validateWarnings()

        // A witness is needed for a controlled drug when the unit requires one for controlled
        // takes, or whenever requireWitness is set. Presence is judged only by witnessName.
        if ((data.currentMedication?.isControlledDrug == true && data.needsWitnessForControlledDrugTake && data.witnessName.isNullOrEmpty()) || (data.requireWitness && data.witnessName.isNullOrEmpty())) {
            messenger.showError(R.string.please_provide_witness)
            return@launchLoadingSingular
        }

        // Errors on the current page stop submission without a message; validate has already
        // marked them.
        if (data.currentRepresentationRecordViewModel?.hasErrors == true) {
            return@launchLoadingSingular
        }

        // Locates the first record with errors on any page, used below when all pages have been
        // seen.
        val firstErrorIndex = data.takePRNViewModels.indexOfFirst {
            it.hasErrors
        }
        // With several records, submission first walks the pages until every page has been viewed.
        val hasMultipleRecordsAndHaveToViewEach = data.hasMultipleRecords && !data.viewedAll

        // Once every page is seen, or with a single record, the first page with errors becomes
        // current and submission stops there.
        if (firstErrorIndex >= 0 && !hasMultipleRecordsAndHaveToViewEach) {
            data = data.withCurrentIndex(firstErrorIndex)
            return@launchLoadingSingular
        } else {
            // The status becomes TAKEN and the action time is stamped in UTC before paging or
            // saving.
            data = data.withTaskStatusId(MARStatus.TAKEN.code.toInt())
            data = data.withCurrentRecordActionTime(DateTime().withZone(DateTimeZone.UTC))
        }

        // While pages remain unseen, each submit only moves to the next page and revalidates. The
        // user must submit again on the last page.
        if (hasMultipleRecordsAndHaveToViewEach) {
            showNextPage()
            return@launchLoadingSingular
        } else {
            // When a summary is needed, it is shown, and submitAfterSummaryOrAuthorization carries
            // on from there.
            if (data.isSummaryScreenNecessary) {
                showSummaryScreen(true)
                return@launchLoadingSingular
            } else {
                when (data.args.takeDialogDispensationAction) {

                    SAVE_TO_OFFLINE -> {
                        val user = unitUserDataSource.currentUserRequired()
                        // Takes the pending manager authorization from the registry. Its
                        // authoriser and manager id are written into every record.
                        val otp = managerAuthorizationRegistry.consumePRN()
                        val unsavedPRNTasks = data.takePRNViewModels.map { prnTaskViewModel ->
                            prnTaskViewModel.updatedOfflineRecordWithAuthorisedBy(
                                administeredBy = user,
                                authorizedBy = otp.authorisedBy,
                                authorizedByManagerId = otp.authorizingManagerId,
                                witnessedByUserId = findWitnessIdByName(data.witnessName)
                            )
                        }

                        // Authorization is needed when there are records, `data` says they need
                        // it, and the consumed authorization does not already cover every record's
                        // remoteId. Example: records A and B with A alone authorized still require
                        // authorization.
                        val requiresAuthorization = !unsavedPRNTasks.isNullOrEmpty() && data.isAuthorizationRequired(unsavedPRNTasks) && !otp.authorizedRecordsRemoteIds.containsAll(
                            unsavedPRNTasks.map { it.remoteId })

                        if (unsavedPRNTasks.isNotEmpty()) {
                            // Records enter the registry before either authorization or saving,
                            // whichever of those comes next.
                            administeredRecordsRegistry.addAdministeredPRNs(unsavedPRNTasks)

                            if (requiresAuthorization) {
                                authorize(unsavedPRNTasks)
                            } else {
                                // Each early return here skips the last-taken time, the save and
                                // the navigation below.
                                val medicationId = data.currentMedication?.medicationId ?: return@launchLoadingSingular
                                val selectedTimestamp = data.dateTimePickerViewModel?.selectedTimestamp
                                    ?: return@launchLoadingSingular
                                val currentTaskId = data.currentRepresentation?.taskId ?: return@launchLoadingSingular
                                val patientId = data.args.patientId
                                val unitId = data.args.unitId
                                val remoteId = data.currentRepresentationRecordViewModel?.editedTask?.remoteId
                                val timeOfLastMedicationTaken = TimeOfLastMedicationTaken(medicationId, patientId, unitId, selectedTimestamp, currentTaskId, remoteId)
                                // The last-taken time is stored before the tasks are saved.
                                tasksDataSource.insertTimeOfLastMedicationTaken(timeOfLastMedicationTaken)

                                savePRNTasks(unsavedPRNTasks)
                            }
                        }

                        // When authorization is required, navigation has already gone to the
                        // authorization dialog.
                        if (!requiresAuthorization) {

                            // The follow-up screen is offered only when the suggestion is enabled
                            // and this is not an edit.
                            if (!data.isFollowUpSuggestionEnabled || data.isEditing) {
                                // Navigate back
                                navigator.navigateBackTo(data.args.submitBackDestinationId)
                            } else {

                                val patientId = data.args.patientId
                                val unitId = data.args.unitId
                                // The follow-up uses the first representation built from the saved
                                // tasks. If there is none, the screen stays where it is.
                                val representation = representationsFromOfflineTasks(unsavedPRNTasks, data.date).firstOrNull() ?: return@launchLoadingSingular
                                navigator.navigate(
                                    TakePRNDialogScreenDirections.showFollowUpDialogScreen(
                                        patientId = patientId,
                                        unitId = unitId,
                                        isAdhoc = false,
                                        date = data.date,
                                        representation = representation
                                    )
                                )
                            }
                        }
                    }

                    // Records carry no authorization and are not saved here; they are only left in
                    // the registry for the scanner flow.
                    RETURN_TO_SCANNER -> {
                        val user = unitUserDataSource.currentUserRequired()
                        // Add the Task Record to consumable list for further Record update
                        val unsavedPRNTasks = data.takePRNViewModels.map { prnTaskViewModel ->
                            prnTaskViewModel.updatedOfflineRecordWithAuthorisedBy(
                                administeredBy = user,
                                authorizedBy = null,
                                authorizedByManagerId = null,
                                witnessedByUserId = findWitnessIdByName(data.witnessName)
                            )
                        }

                        if (unsavedPRNTasks.isNotEmpty()) {
                            administeredRecordsRegistry.addAdministeredPRNs(unsavedPRNTasks)
                        }

                        // Navigate Back
                        navigator.navigateBackTo(data.args.submitBackDestinationId)
                    }

                    // The records just added are read back at once by showSummaryAfterScanning,
                    // together with any already in the registry.
                    SHOW_SUMMARY_WITH_LAST_ITEM -> {

                        val user = unitUserDataSource.currentUserRequired()
                        // Add the Task Record to consumable list for further Record update
                        val unsavedPRNTasks = data.takePRNViewModels.map { prnTaskViewModel ->
                            prnTaskViewModel.updatedOfflineRecordWithAuthorisedBy(
                                administeredBy = user,
                                authorizedBy = null,
                                authorizedByManagerId = null,
                                witnessedByUserId = findWitnessIdByName(data.witnessName)
                            )
                        }

                        if (unsavedPRNTasks.isNotEmpty()) {
                            administeredRecordsRegistry.addAdministeredPRNs(unsavedPRNTasks)
                        }

                        showSummaryAfterScanning()
                    }

                    // loadData already shows the summary for this action, so submitting here only
                    // logs an error and goes back.
                    SHOW_SUMMARY_IMMEDIATELY -> {
                        LOG.error("Error on Submit button clicked. Should have shown summary screen")
                        Timber.e("Error on Submit button clicked. Should have shown summary screen")
                        navigator.navigateBackTo(data.args.submitBackDestinationId)
                    }

                    else -> {
                        // Nothing to do
                    }
                }
            }
        }
    }

    /**
     * Throws when the current medication has no id. Otherwise it opens the authorization dialog
     * with an empty status-record id list and the remote ids of the unsaved tasks.
     */
    private fun authorize(unsavedPRNTasks: List<OfflinePRNTask>) {
        val managerId = data.args.patientId.toInt()
        val medicationId = data.currentMedication?.medicationId
        medicationId ?: throw Exception("Medication Id cant be empty")
        val patientMedicineAdministrationStatusRecordIds = PatientMedicineAdministrationStatusRecordId.List()
        val remoteIdsList = PRNTaskRemoteIdsList(unsavedPRNTasks.map { it.remoteId })
        navigator.navigate(
            TakePRNDialogScreenDirections.showManagerAuthorizationDialogScreen(
                patientMedicineAdministrationStatusRecordIds,
                remoteIdsList,
                data.args.unitId,
                managerId,
                medicationId
            )
        )
    }

    /**
     * Each record returned by consumePRNs becomes a view model without a last-taken time or a
     * dispensation count. They are installed with the checkbox callback used by the summary.
     */
    private fun showSummaryAfterScanning() {
        val tasks = administeredRecordsRegistry.consumePRNs()

        val medicationRecordViewModelToShowAfterScan = tasks.map { registryRecord ->
            mapOfflineRecordToTakeEditPatientViewModel(offlineTask = registryRecord)
        }

        data = data.withNewRecordsToShowAfterScan(medicationRecordViewModelToShowAfterScan, ::onSummaryCheckBoxStateChanged)
    }

    /**
     * Toggles whether the user picks a specific time for the record.
     */
    fun useSpecificTime(customTime: Boolean) {
        data = data.withCustomTimeSetTo(customTime)
    }

    /**
     * Changing page revalidates errors and warnings for the newly current record.
     */
    fun showPreviousPage() {
        data = data.withPreviousIndex()
        data = data.validate()
        data = data.validateWarnings()
    }

    /**
     * Used by submission while pages remain unseen, as well as by direct navigation.
     */
    fun showNextPage() {
        data = data.withNextIndex()
        data = data.validate()
        data = data.validateWarnings()
    }

    /**
     * The skip dialog gets the original representations and always returns to the MAR details
     * screen.
     */
    fun showSkipMedicine() {
        navigator.navigate(
            TakePRNDialogScreenDirections.showSkipPRNDialog(
                patientId = data.args.patientId,
                unitId = data.args.unitId,
                date = data.args.date,
                prnTaskRepresentationList = data.args.prnTaskRepresentationList,
                submitBackDestinationId = R.id.marDetailsScreen,
                isEditing = data.isEditing
            )
        )
    }

    fun showSummaryScreen(showSummaryScreen: Boolean) {
        data = data.withSummaryScreen(showSummaryScreen)
    }

    /**
     * Each record is reverted on behalf of the current user, fetched once per record.
     */
    fun undoTake() = launchSafe {
        val revertedRecords = data.takePRNViewModels
            .map {
                it.undoTakeRecord(unitUserDataSource.currentUserRequired())
            }

        // With no current medication id this returns before anything is deleted or saved, so none
        // of the reverted records are stored.
        val medicationId = data.currentMedication?.medicationId ?: return@launchSafe
        val currentTaskId = data.currentRepresentationRecordViewModel?.editedTask?.remoteId
        val unitId = data.args.unitId
        // toInt throws when the patient id is not numeric, which ends the launch before the
        // deletion.
        val patientId = data.args.patientId.toInt()

        // Remove the stored time of the last taken medication
        tasksDataSource.deleteTimeOfLastTakenMedicationByTask(medicationId, unitId, patientId, currentTaskId.orEmpty())

        // The reverted records are saved after the stored last-taken time is removed.
        saveAdministeredPRNRecords(revertedRecords, prnTasksDataSource, administeredRecordsRegistry)
        // Navigate Back
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible)
    }

    /**
     * Continues submission after the summary screen or after manager authorization. It consumes
     * the registry's authorization again for the records built here.
     */
    fun submitAfterSummaryOrAuthorization() = launchSafe {
        val user = unitUserDataSource.currentUserRequired()

        data = data.validateWarnings()

        val otp = managerAuthorizationRegistry.consumePRN()
        val allUnsavedPRNTasks = data.takePRNViewModels.map { prnTaskViewModel ->
            prnTaskViewModel.updatedOfflineRecordWithAuthorisedBy(
                administeredBy = user,
                authorizedBy = otp.authorisedBy,
                authorizedByManagerId = otp.authorizingManagerId,
                witnessedByUserId = findWitnessIdByName(data.witnessName)
            )
        }

        // With a summary, only records whose check state is true are kept. Example: A checked, B
        // unchecked and C never toggled keep only A.
        val unsavedPRNTasks = if (data.isSummaryScreenNecessary) {
            allUnsavedPRNTasks.filter { administeredRecord ->
                val checked = data.dispensationsWithCheckStateMap[administeredRecord.remoteId]
                checked == true
            }

        } else {
            allUnsavedPRNTasks
        }

        // With nothing selected, no authorization, save or last-taken time happens, and the screen
        // navigates back.
        val requiresAuthorization = if (unsavedPRNTasks.isNotEmpty()) {
            val authorizationRequired =
                data.isAuthorizationRequired(unsavedPRNTasks) && !otp.authorizedRecordsRemoteIds.containsAll(
                    unsavedPRNTasks.map { it.remoteId }
                )

            if (unsavedPRNTasks.isNotEmpty()) {
                administeredRecordsRegistry.addAdministeredPRNs(unsavedPRNTasks)
            }

            // The same authorization-or-save split as SAVE_TO_OFFLINE. Its early returns skip
            // saving and navigation alike.
            if (authorizationRequired) {
                authorize(unsavedPRNTasks)
            } else {
                val medicationId = data.currentMedication?.medicationId ?: return@launchSafe
                val selectedTimestamp = data.dateTimePickerViewModel?.selectedTimestamp
                    ?: return@launchSafe
                val currentTaskId = data.currentRepresentation?.taskId ?: return@launchSafe
                val patientId = data.args.patientId
                val unitId = data.args.unitId
                val remoteId = data.currentRepresentationRecordViewModel?.editedTask?.remoteId
                val timeOfLastMedicationTaken = TimeOfLastMedicationTaken(medicationId, patientId, unitId, selectedTimestamp, currentTaskId, remoteId)
                tasksDataSource.insertTimeOfLastMedicationTaken(timeOfLastMedicationTaken)

                savePRNTasks(unsavedPRNTasks)
            }
            // The block's value says whether the authorization dialog was opened, which decides
            // the navigation below.
            authorizationRequired
        } else
            false

        if (!requiresAuthorization) {

            // Unlike SAVE_TO_OFFLINE, an empty selection also skips the follow-up.
            if (!data.isFollowUpSuggestionEnabled || data.isEditing || unsavedPRNTasks.isEmpty()) {
                // Navigate back
                navigator.navigateBackTo(data.args.submitBackDestinationId)
            } else {

                val patientId = data.args.patientId
                val unitId = data.args.unitId
                // Built from the saved tasks only, so the follow-up shows a checked record.
                val representation = representationsFromOfflineTasks(unsavedPRNTasks, data.date).firstOrNull() ?: return@launchSafe
                navigator.navigate(
                    TakePRNDialogScreenDirections.showFollowUpDialogScreen(
                        patientId = patientId,
                        unitId = unitId,
                        isAdhoc = false,
                        date = data.date,
                        representation = representation
                    )
                )
            }
        }
    }

    private suspend fun savePRNTasks(unsavedPRNTasks: List<OfflinePRNTask>) {
        prnTasksDataSource.savePRNTasks(unsavedPRNTasks)
    }

    /**
     * Matches full names case-insensitively and takes the first match, so duplicate names resolve
     * to the earliest user. A null name matches nobody and gives null.
     */
    private fun findWitnessIdByName(name: String?): Int? {
        return data.authorizedUsersWithoutCurrentUser.firstOrNull { user ->
            user.fullName.lowercase() == name?.lowercase()
        }?.userId
    }

    /**
     * Reads the dosage-changed flag straight from `data`.
     */
    val isDosageHasChanged get() = data.dosageHasChanged

    /**
     * Both values are rounded to two places HALF_UP before comparing. So "2" and "2.00" are equal,
     * and "1.005" becomes 1.01 and equals "1.01". A dosage taken that fails the pattern, or an
     * empty value on either side, gives false. data.dosage must hold a number here, because
     * BigDecimal(String) throws NumberFormatException otherwise.
     */
    val isDosageDifferent: Boolean
        get() {
            if (data.dosageTaken != null && data.dosageTaken!!.matches(Pattern.dosageTakenPattern)) {
                if ((data.dosageTaken?.toBigDecimalOrNull() ?: BigDecimal(0)) >= BigDecimal.ZERO) {

                    val dosageTaken = if (!data.dosageTaken.isNullOrEmpty()) {
                        BigDecimal(data.dosageTaken).setScale(2, RoundingMode.HALF_UP)
                    } else {
                        BigDecimal(0)
                    }

                    val dosage = if (!data.dosage.isNullOrEmpty()) {
                        BigDecimal(data.dosage).setScale(2, RoundingMode.HALF_UP)
                    } else {
                        BigDecimal(0)
                    }

                    if (!data.dosageTaken.isNullOrEmpty() && !data.dosage.isNullOrEmpty())
                        return dosageTaken.compareTo(dosage) != 0
                }
            }
            return false
        }

    /**
     * Stores the new connectivity state in `data`.
     */
    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }
}
