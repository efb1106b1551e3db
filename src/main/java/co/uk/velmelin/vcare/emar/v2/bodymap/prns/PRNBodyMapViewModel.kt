/*
 * Backs the screen that records a PRN task's body-map administration. It loads body maps, unit and
 * user, places the medication's points on a scaled drawing, and lets each point be taken or
 * skipped through a dialog before posting one task action. All state lives in the immutable data
 * snapshot, and each step replaces it with a with-style copy. An observer on live redraws the body
 * when its orientation changes. args must be assigned by the screen before loadData,
 * getEnableFeaturesData or submit run. Witness entry and undo are side flows that work on the same
 * snapshot.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.content.Context

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapAction
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapActionViewModel
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapPoint
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenDirections
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapStatus
import co.uk.velmelin.vcare.emar.v2.bodymap.getBodyMapStatus
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceRefreshRequiredInStatusScreen
import co.uk.velmelin.vcare.emar.v2.bodymap.isForceSyncRequiredInDetailsScreen
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.task.MedAction
import co.uk.velmelin.vcare.emar.v2.task.TaskActionItem
import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.shortFullHourTimeFormat
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus

import java.math.BigDecimal
import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.yield

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import pl.brightinventions.codified.enums.codifiedEnum

/**
 * Dependencies are injected, and the starting snapshot is a default PRNBodyMapScreenData that
 * loadBodyMapAndUnit and loadData fill in.
 */
class PRNBodyMapViewModel @Inject constructor(
    private val bodyMapDataSource: BodyMapDataSource,
    private val unitDataSource: UnitDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    internal val loginApi: LoginApi,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val tasksDataSource: TasksDataSource,
    internal val marService: MARDataSource,
    private val applicationContext: Context,
    private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<PRNBodyMapScreenData>(PRNBodyMapScreenData()) {

    /**
     * Holds the task representation and unit id. Because it is lateinit, reading it before the
     * screen assigns it throws, so every reader depends on that assignment having happened.
     */
    lateinit var args: PRNBodyMapScreenArgs

    /**
     * The orientation the observer last drew for. It is null at start, so the first emission that
     * has both dimensions and body maps always triggers a draw.
     */
    private var lastBodyOrientation: Boolean? = null


    init {
        loadBodyMapAndUnit()
        // Runs on every snapshot change but rebuilds bitmaps, regions and points only when the
        // orientation differs from the last drawn one and both screen size and body maps are
        // known. For example, switchBody(false) after a front draw causes one redraw, and later
        // unrelated edits cause none.
        observe(live, { _ ->
            if (
                lastBodyOrientation != data.isFrontBody
                && data.screenDimensions != null
                && data.bodyMapData.isNotEmpty()
            ) {
                produceBitmaps()
                prepareRegions()
                redrawPoints(applicationContext)
                // Recording the orientation after drawing stops the next emission, which this
                // redraw may itself cause, from drawing again.
                lastBodyOrientation = data.isFrontBody
            }
        })
    }

    fun getEnableFeaturesData() {
        launchSafe {
            // Needs args to be set. The loaded feature list is merged into the current snapshot
            // rather than replacing it.
            val data = unitFeaturesDao.getUnitFeaturesData(args.unitId)
            this@PRNBodyMapViewModel.data = this@PRNBodyMapViewModel.data.withEnableFeatureList(data)
        }
    }

    private fun loadBodyMapAndUnit() = launchSafe {
        // A null payload becomes an empty list, so the draw guards elsewhere skip drawing until
        // maps exist.
        val bodyMaps = bodyMapDataSource.getBodyMap().data.orEmpty()
        // the screen sets args just after making this view model; a fetch that is done at once
        // doesn't suspend, so this waits a turn of the main loop before reading them
        yield()
        val unit = unitDataSource.getEMARUnitById(args.unitId)
        val user = unitUserDataSource.currentUser()
        // All three results land in one copy, so observers see body maps, unit and user together.
        data = data.withBodyMapData(bodyMaps).withEmarUnit(unit).withCurrentUser(user)
    }

    /**
     * Fills the snapshot for one PRN task. It sets the orientation, picks the points, tags each
     * with its last status colour and applied time, and scales them to the screen. When body maps
     * are already loaded, it draws at once.
     */
    fun loadData(
        savedPoints: List<BodyMapPoint>?,
        isFrontBody: Boolean
    ) = launchSafe {

        data = data.withIsFrontBody(isFrontBody)

        val representation = args.representation

        val bodyMapLastAction = representation.lastBodyMapAction

        // Points saved by the screen take priority over the medication's configured regions. When
        // both are null, the list ends up empty.
        val _points = savedPoints ?: representation.medication?.currentMedicationBodyMap?.regions

        val newPoints = _points?.map { point ->
            if (bodyMapLastAction != null) {
                // The first entry for this point, whatever its status, decides the colour.
                val lastActionForPoint = bodyMapLastAction.firstOrNull {
                    it.bodyMapPointsId == point.bodyMapPointsId
                }

                // Separately, the first applied entry for the point supplies the administration
                // time shown. For example, if a point's entries are skipped then applied, it is
                // coloured skipped but shows the applied time.
                val lastActionTimeForPoint = bodyMapLastAction.filter {
                    getBodyMapStatus(it.bodyMapMarStatus).isApplied
                }.firstOrNull {
                    it.bodyMapPointsId == point.bodyMapPointsId
                }

                if (lastActionForPoint != null) {
                    point.copy(
                        lastStatusColor =
                        if (getBodyMapStatus(lastActionForPoint.bodyMapMarStatus).isApplied) R.color.taken
                        else if (getBodyMapStatus(lastActionForPoint.bodyMapMarStatus).isSkipped) R.color.skipped
                        else null,
                        lastActionAdministration = lastActionTimeForPoint?.actionTimeUTC
                    )
                } else {
                    // Points with no history, or any point when there is no last-action list, keep
                    // their stored colour and time.
                    point.copy()
                }
            } else {
                point.copy()
            }
        }.orEmpty()
        // Scale stored coordinates to the current screen size
        val heightRatio = data.screenDimensions?.heightRatio ?: 1.0
        val widthRatio = data.screenDimensions?.widthRatio ?: 1.0
        // Example: a stored x of 100 with a width ratio of 1.5 is drawn at 150. A missing
        // dimension means a ratio of 1.0, which leaves coordinates unchanged.
        val newPoints2 = newPoints.map { point ->
            point.copy(
                xCoordinate = point.xCoordinate * widthRatio,
                yCoordinate = (point.yCoordinate + 0) * heightRatio
            )
        }

        data = data
            .withRepresentation(representation)
            .withMedication(representation.medication)
            .withBodyMapPoints(newPoints2)
            .withUnitId(args.unitId)

        // Starts its own coroutine, so the daily take count may arrive after this method has
        // drawn. The max-dosage check in validateManagerAuthWarnings reads that count.
        getNumberOfTakeDispensationsForLast24hrs(representation)

        // Draws here directly rather than waiting for the observer, which also requires screen
        // dimensions.
        if (data.bodyMapData.isNotEmpty()) {
            produceBitmaps()
            prepareRegions()
            redrawPoints(applicationContext)
        }
    }

    /**
     * Within this class, ratios are applied to point coordinates only inside loadData. Points
     * loaded earlier therefore keep the scaling that was in force when they were loaded.
     */
    fun setScreenDimensions(screenDimensions: ScreenDimensions) {
        data = data.withScreenData(screenDimensions)
    }

    /**
     * Returns true when submission must stop. The empty-list and unacted-point checks both run and
     * both show messages. A missing required witness sets an inline error and returns at once,
     * leaving that error in place; any other outcome clears it. An empty list always fails here,
     * so submit never treats an empty list as all skipped.
     */
    private fun validateWarnings(): Boolean {
        var hasErrors = false

        if (data.bodyMapPoints.isEmpty()) {
            messenger.showError(R.string.add_one_location)
            hasErrors = true
        }

        val anyPointNotActedOn = data.bodyMapPoints.any {
            !it.isTakenOrSkipped
        }

        if (anyPointNotActedOn) {
            messenger.showError(R.string.points_to_action_error)
            hasErrors = true
        }

        // Only a missing or empty witness name fails this check; the witness id is not examined.
        if (data.isWitnessRequired) {
            if (data.witnessName.isNullOrEmpty()) {
                data = data.withWitnessError(R.string.please_provide_witness)
                return true
            }
        }
        data = data.withWitnessError(null)

        return hasErrors
    }

    /**
     * Rebuilds the custom warning from scratch. The interval check runs first and the max-dosage
     * check second, so when both apply the dosage warning is the one set last.
     */
    internal fun validateManagerAuthWarnings() {

        val currentDateTime = LocalDateTime.now()

        data = data
            .withCustomError(null, null)

        // Example: a last administration at 10:00 with a four-hour interval warns until 14:00, and
        // 14:00 formatted with shortFullHourTimeFormat is passed to the message.
        if (data.lastMedicationAdminTime != null && data.intervalBetweenDosages != null)
            if
                    (currentDateTime.isBefore(
                    data.lastMedicationAdminTime?.toLocalDateTime()?.plus(data.intervalBetweenDosages)
                )
            ) {
                // Only the wording depends on whether a manager is needed for PRN administration;
                // the warning is set either way.
                val errorResource = if (data.needsManagerForPRNAdministration)
                    R.string.manager_authorization_interval_between_dispensations
                else
                    R.string.interval_between_dispensations_warning

                val dateTime =
                    data.lastMedicationAdminTime?.toLocalDateTime()?.plus(data.intervalBetweenDosages)
                        ?.toString(
                            shortFullHourTimeFormat
                        )
                data = data
                    .withCustomError(
                        errorResource,
                        dateTime,
                        data.medication?.minIntervalWarning
                    )

            }

        // Counts this administration too. With a limit of 4, three earlier takes give 3 + 1 = 4
        // and no warning, while four earlier takes give 5 and a warning.
        if ((data.numberOfTakeDispensations + 1) > (data.maxTakeDispensationsPerDay)) {
            val errorResource = if (data.needsManagerForDosageChange)
                R.string.manager_authorization_maximum_number_of_dosages
            else R.string.maximum_number_of_dosages_warning

            data = data
                .withCustomError(
                    errorResource,
                    data.maxTakeDispensationsPerDay.toString(),
                    data.medication?.maxAdminsWarning
                )

        }

    }

    /**
     * Launches the count separately, so loadData carries on without waiting for it.
     */
    private fun getNumberOfTakeDispensationsForLast24hrs(prnTaskRepresentation: PRNTaskRepresentation) =
        launchSafe {
            numberOfTakeDispensationsForLast24hrs(
                prnTaskRepresentation
            )
        }

    /**
     * The order matters: local validation, then the authorization result, then three gates that
     * send the user to the manager dialog, then the post.
     */
    fun onSubmitClicked() = launchLoadingSingular {
        if (validateWarnings()) return@launchLoadingSingular

        // Read once, before any gate. Every gate checks whether this task's remote id is among the
        // authorized records.
        val consumedAuthorization = managerAuthorizationRegistry.consumePRN()

        val representation = data.representation ?: return@launchLoadingSingular

        val bodyMapMedication = data.medication?.currentMedicationBodyMap

        // Gate one: without authorization, and with ad hoc points not allowed, a dialog last
        // opened on an ad hoc point needs a manager. A null actioning view model also counts as
        // not pre-marked.
        if (
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId) &&
            bodyMapMedication?.allowAdhoc != true &&
            data.actioningViewModel?.point?.isPreMarked != true
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        // Gate two: even when the last actioned point was pre-marked, any ad hoc point in the list
        // still needs a manager.
        if (
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId) &&
            bodyMapMedication?.allowAdhoc != true &&
            data.actioningViewModel?.point?.isPreMarked == true &&
            data.bodyMapPoints.any { !it.isPreMarked }
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        // Gate three defers to the snapshot's isAuthorizationRequired, regardless of which points
        // are present.
        if (
            data.isAuthorizationRequired() &&
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId)
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        // Convert screen coordinates back to stored coordinates
        val widthRatio = data.screenDimensions?.widthRatio ?: 1.0
        val heightRatio = data.screenDimensions?.heightRatio ?: 1.0

        // Divides by the same ratios loadData multiplied by. For example, 150 / 1.5 gives back
        // 100.
        val bodyMapPoints = data.bodyMapPoints.map {
            // Ad hoc points are sent without a point id; only pre-marked points keep theirs.
            val bodyMapPointId = if (!it.isPreMarked) null else it.bodyMapPointsId
            it.copy(
                xCoordinate = it.xCoordinate / widthRatio,
                yCoordinate = it.yCoordinate / heightRatio - 0,
                bodyMapPointsId = bodyMapPointId
            )
        }

        val currentUser = unitUserDataSource.currentUser()

        // True only when every point is skipped. In that case each med action carries a zero
        // dosage, and the status posted is skipped rather than applied.
        val allPointsAreSkipped = bodyMapPoints.all { it.isSkipped }

        // Builds one body-map action per point. The body map name is looked up by config id and is
        // null when no loaded map matches.
        val bodyMapActionsRequest = bodyMapPoints.map {
            BodyMapAction(
                data.medication?.medicationId,
                representation.courseRoundId,
                representation.taskId,
                representation.courseRoundId,
                currentUser?.userId,
                it.bodyMapPointsId,
                it.taskStatus?.knownOrNull()?.code?.toIntOrNull(),
                it.notes,
                it.bodyMapConfigId,
                data.bodyMapData.firstOrNull { data ->
                    it.bodyMapConfigId == data.bodyMapConfigId
                }?.bodyMapName,
                it.regionId,
                it.isPreMarked,
                it.regionName,
                it.xCoordinate,
                it.yCoordinate,
                it.actionTimeUTC,
                currentUser?.userName,
                currentUser?.userName
            )
        }

        // A single task action item bundles the medicine dosages and all body-map actions. A
        // missing user id is sent as 0.
        val action = TaskActionRequest(
            actionTimeUTC = DateTime.now(),
            taskActionItems = listOf(
                TaskActionItem(
                    orderIndex = 1,
                    medActions = representation.medAdminDetails?.map {
                        MedAction(
                            it.medicationItemId,
                            if (allPointsAreSkipped) BigDecimal.ZERO
                            else it.dosage
                        )
                    },
                    bodyMapActions = bodyMapActionsRequest
                )
            ),
            witnessUserId = data.witnessId,
            actionUserId = currentUser?.userId ?: 0
        )

        // Returns without posting when loadData never set a unit id.
        val unitId = data.unitId ?: return@launchLoadingSingular
        val taskId = representation.taskId

        // In edit mode, the decision follows whether this task already is a sibling PRN task.
        // Otherwise, the representation says whether a new sibling must be made.
        val shouldCreateSibling = if (data.editMode) representation.isSiblingPRNTask
        else representation.shouldCreateSibling

        // Example: outside edit mode with shouldCreateSibling true, a sibling is posted. In edit
        // mode with task id 5, a plain post is sent even for a sibling task.
        val actionResponse = if (
            !shouldCreateSibling || (data.editMode && taskId != 0)
        ) {
            bodyMapDataSource.postBodyMapAction(
                unitId,
                representation.taskId,
                if (allPointsAreSkipped) BodyMapStatus.SKIPPED.code.toInt()
                else BodyMapStatus.APPLIED.code.toInt(),
                action
            )
        } else {
            // Each sibling post gets a fresh random id and is tied to the task's start date.
            val medicationSiblingId = UUID.randomUUID().toString()
            val marStatus = (if (allPointsAreSkipped) BodyMapStatus.SKIPPED else BodyMapStatus.APPLIED)
                .code.toIntOrNull() ?: 0
            bodyMapDataSource.postBodyMapSiblingAction(
                unitId,
                representation.taskId,
                marStatus,
                medicationSiblingId,
                representation.startDateTime.toLocalDate(),
                action
            )
        }
        // Only on success are the other screens flagged to resync and the stack popped back to the
        // MAR details screen. On failure the user stays here.
        if (actionResponse.isSuccessful) {
            isForceSyncRequiredInDetailsScreen = true
            isForceRefreshRequiredInStatusScreen = true

            navigator.navigateBackTo(R.id.marDetailsScreen)
        }
    }

    /**
     * Only changes the flag; the init observer does the redraw once dimensions and body maps are
     * present.
     */
    fun switchBody(frontBody: Boolean) {
        data = data.withIsFrontBody(frontBody)
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.withIsAddingWitness(addWitness)
    }


    /**
     * Clears any witness error, records the pick and puts its name into the login field before the
     * witness action runs in a loading coroutine.
     */
    fun selectWitness(witnessPickerItem: WitnessPickerItem) {

        data = data.copy(witnessError = null)

        data = data
            .withSelectedWitnessItem(witnessPickerItem)
            .withWitnessLogin(witnessPickerItem.name)
        launchLoadingSingular {
            selectWitnessAction(
                witnessPickerItem
            )
        }
    }

    fun changeLoginText(loginText: String?) {
        data = data.withWitnessLogin(loginText)
    }

    /**
     * Works in two passes: first it sets the witness error for what was entered, then it
     * separately starts verification. A non-blank password is checked as a password; otherwise a
     * non-blank PIN is checked as a PIN; with both blank, nothing starts. A witness who needs no
     * login is accepted at once, with a null name becoming an empty string.
     */
    fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {
        // An error is set unless the snapshot holds a picked witness with a user name and the
        // passed item has an id.
        val name = if (data.selectedWitnessItem?.userName != null && selectedWitness?.id != null) {
            if (data.witnessRequiresLogin) {
                when {
                    // The first matching branch wins, so the PIN-setup message takes precedence
                    // over the password and PIN prompts.
                    data.witnessRequiresLogin && password.trim().isEmpty()
                        && data.isWitnessPinSet == WitnessAuthStatus.NotSet.status
                        && FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && data.isSecondaryLoginExit ->
                        data.copy(witnessError = R.string.error_witness_pin_set_desc)

                    password.trim().isEmpty()
                        && (data.isWitnessPinSet == WitnessAuthStatus.NotSet.status || !FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && !data.isSecondaryLoginExit) ->
                        data.copy(witnessError = R.string.enter_password)

                    pin.trim().isEmpty()
                        && data.isWitnessPinSet != WitnessAuthStatus.NotSet.status
                        && FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && data.isSecondaryLoginExit ->
                        data.copy(witnessError = R.string.enter_pin_error)

                    else -> data.copy(witnessError = null)
                }
            } else {
                data.copy(witnessError = null)
            }
        } else {
            data.copy(
                witnessError = R.string.select_witness_from_list
            )
        }
        data = name
        val userName = data.selectedWitnessItem?.userName
        val selectedWitnessId = selectedWitness?.id
        // Needs the user name from the snapshot and the id from the argument. Otherwise only the
        // error set above remains.
        if (userName != null &&
            selectedWitness != null &&
            selectedWitnessId != null
        ) {
            if (data.witnessRequiresLogin) {
                if (password.trim().isNotEmpty()) {
                    addWitnessWithRequiredPassword(
                        userName, password, selectedWitness.name, selectedWitnessId,
                        data.medication?.medicationId
                    )
                } else {
                    if (pin.trim().isNotEmpty()) {
                        addWitnessWithRequiredPIN(
                            userName, pin.trim(), selectedWitness.name, selectedWitnessId
                        )
                    }
                }
            } else {
                addVerifiedWitness(selectedWitness.name ?: "", selectedWitnessId)
            }
        }
    }

    /**
     * The PIN arrives already trimmed. Unlike the password path, no medication id is passed here.
     */
    private fun addWitnessWithRequiredPIN(
        login: String,
        pin: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int
    ) {
        launchLoadingSingular {
            addWitnessPinAction(selectedWitnessName, login, pin, selectedWitnessId)
        }
    }

    private fun addWitnessWithRequiredPassword(
        userName: String,
        password: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int, medicationId: Int?
    ) {
        launchLoadingSingular {
            addWitnessPasswordAction(
                selectedWitnessName,
                userName,
                password,
                selectedWitnessId,
                medicationId
            )
        }
    }

    /**
     * Looks the user up among locally stored users by name and password.
     */
    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
        return unitUserDataSource.findUserByUsernameAndPassword(username, password)
    }

    /**
     * Besides storing the witness, this closes the add-witness panel and clears its error.
     */
    internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
        data = data
            .withWitnessName(witnessName)
            .withWitnessId(witnessId)
            .withIsAddingWitness(false)
            .withWitnessError(null)
    }

    /**
     * Resets everything except the body maps, unit and user loaded at init, since that load does
     * not run again.
     */
    fun clearData() {
        data = PRNBodyMapScreenData(
            bodyMapData = data.bodyMapData,
            emarUnit = data.emarUnit,
            currentUser = data.currentUser
        )
    }

    /**
     * These three methods forward to the actioning view model. With no dialog open it is null and
     * stays null.
     */
    fun selectDate(date: LocalDate) {
        data = data.withActioningViewModel(data.actioningViewModel?.withUserSelectedDate(date))
    }

    fun selectTime(localTime: LocalTime) {
        data = data.withActioningViewModel(data.actioningViewModel?.withUserSelectedTime(localTime))
    }

    fun useSpecificTime(customTime: Boolean) {
        data = data.withActioningViewModel(data.actioningViewModel?.withCustomTimeSetTo(customTime))
    }

    /**
     * Only the notes are checked here. Blank or whitespace-only notes set the inline error and
     * show a message; valid notes clear the error.
     */
    private fun validateToShowErrors(): Boolean {
        var hasErrors = false

        if (data.actioningViewModel?.notes?.trim().isNullOrEmpty()) {
            data = data.withNoteError(R.string.please_fill_up_the_note)
            messenger.showError(R.string.please_fill_up_the_note)
            hasErrors = true
        } else {
            data = data.withNoteError(null)
        }

        return hasErrors
    }

    /**
     * Marks the dialog's point as applied with its notes and picked time, redraws, then closes the
     * dialog.
     */
    fun onTakePoint() =
        launchLoadingSingular {
            if (validateToShowErrors())
                return@launchLoadingSingular

            val actioningViewModel = data.actioningViewModel ?: return@launchLoadingSingular

            data = data.withBodyMapPoints(data.bodyMapPoints.map {
                if (it.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId) {
                    it.copy(
                        taskStatus = codifiedEnum(BodyMapStatus.APPLIED),
                        notes = actioningViewModel.notes,
                        actionTimeUTC = actioningViewModel.dateTimePickerViewModel.selectedTimestamp
                    )
                } else {
                    it
                }
            })

            // Redrawing before navigating back lets the body show the new status colour.
            redrawPoints(applicationContext)

            navigator.navigateBack()
        }

    fun onSkipPoint() =
        launchLoadingSingular {
            if (validateToShowErrors())
                return@launchLoadingSingular

            val actioningViewModel = data.actioningViewModel ?: return@launchLoadingSingular

            // Skip validation runs after the notes check. The validated copy is stored so its
            // errors can show in the dialog.
            data = data.withActioningViewModel(data.actioningViewModel?.validate(true))

            if (data.actioningViewModel?.hasErrors == true) return@launchLoadingSingular

            data = data.withBodyMapPoints(data.bodyMapPoints.map {
                if (it.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId) {
                    // taskStatus becomes the picked skip reason, or null if none was picked.
                    it.copy(
                        taskStatus = actioningViewModel.pickedSkipReason?.let { skipReason ->
                            codifiedEnum(
                                skipReason
                            )
                        },
                        notes = actioningViewModel.notes,
                        actionTimeUTC = actioningViewModel.dateTimePickerViewModel.selectedTimestamp
                    )
                } else {
                    it
                }
            })

            redrawPoints(applicationContext)

            navigator.navigateBack()
        }

    fun onShowTakeDialog(item: BodyMapPoint) {

        // Each dialog gets a fresh action view model, so notes and times from an earlier dialog
        // are not carried over. The date and time callbacks hold a reference to this view model.
        val actionViewModel = BodyMapActionViewModel(
            isTakeAction = true,
            point = item,
            dateTimePickerViewModel = DateTimePickerViewModel(
                onDateSelected = PRNBodyMapViewModelDateSelector(this),
                onTimeSelected = PRNBodyMapViewModelTimeSelector(this)
            )
        )

        data = data
            .withActioningViewModel(actionViewModel)

        navigator.navigate(PRNBodyMapScreenDirections.showPRNBodyMapTakeDialogScreen())
    }

    fun onShowSkipDialog(item: BodyMapPoint) {

        val actionViewModel = BodyMapActionViewModel(
            isTakeAction = false,
            point = item,
            dateTimePickerViewModel = DateTimePickerViewModel(
                onDateSelected = OnShowSkipDialogDateSelector(this@PRNBodyMapViewModel),
                onTimeSelected = OnShowSkipDialogTimeSelector(this@PRNBodyMapViewModel)
            )
        )

        data = data
            .withActioningViewModel(actionViewModel)

        navigator.navigate(PRNBodyMapScreenDirections.showPRNBodyMapSkipDialogScreen())
    }

    fun changeNotes(notes: String?) {
        data = data
            .withActioningViewModel(
                data.actioningViewModel?.copy(
                    notes = notes
                )
            )
    }

    /**
     * An out-of-range position gives null through getOrNull, and that null is passed on as the
     * reason.
     */
    fun changeSkipReason(position: Int) {
        data = data
            .withActioningViewModel(
                data.actioningViewModel?.changeSkipReason(
                    data.skipReasonsList.getOrNull(position)
                )
            )
    }

    fun setEditMode(editMode: Boolean) {
        data = data.withEditMode(editMode)
    }

    /**
     * Throws if the service user id, unit id, representation remote id or medication id is
     * missing. Otherwise it opens the manager dialog with an empty record list and this task's
     * remote id as the only PRN id.
     */
    private fun authorize() {
        val serviceUserId = data.serviceUserId ?: throw Exception("Service user id cant be empty")
        val unitId = data.unitId ?: throw Exception("Unit id cant be empty")
        val remoteId = data.representation?.remoteId ?: throw Exception("Remote id cant be empty")
        val medicationId = data.medication?.medicationId ?: throw Exception("Medication Id cant be empty")
        navigator.navigate(
            BodyMapScreenDirections.showManagerAuthorizationDialogScreen(
                PatientMedicineAdministrationStatusRecordId.List(),
                PRNTaskRemoteIdsList(listOf(remoteId)),
                unitId,
                serviceUserId,
                medicationId
            )
        )
    }

    /**
     * Posts an untake for this task with no action items. A missing unit or task id is sent as 0.
     */
    fun onUndoButtonClicked() = launchLoadingSingular {
        val currentUser = data.currentUser

        val action = TaskActionRequest(
            actionTimeUTC = DateTime.now(),
            witnessUserId = null,
            taskActionItems = null,
            actionUserId = currentUser?.userId ?: 0
        )

        val actionResponse = bodyMapDataSource.undoBodyMapAction(
            data.unitId ?: 0,
            data.representation?.taskId ?: 0,
            MARStatus.UNTAKE.code.toInt(),
            action
        )
        // On success, removes the stored last-taken time for this task, flags the other screens to
        // refresh and goes back one step.
        if (actionResponse.isSuccessful) {
            tasksDataSource.deleteTimeOfLastTakenMedicationByTask(
                data.medication?.medicationId ?: 0,
                data.unitId ?: 0,
                data.serviceUserId ?: 0,
                data.representation?.taskId
            )
            isForceSyncRequiredInDetailsScreen = true
            isForceRefreshRequiredInStatusScreen = true

            navigator.navigateBack()
        }
    }

    /**
     * Clears the dialog warning, then re-derives it. Taking an ad hoc point while ad hoc is off,
     * or skipping while all points are mandatory, sets a warning; with no dialog open, none is
     * set.
     */
    fun validateDialogWarnings() {
        data = data.withCustomDialogError(null)

        val bodyMapMedication = data.medication?.currentMedicationBodyMap
        val isTakeAction = data.actioningViewModel?.isTakeAction

        if (isTakeAction == true) {
            if (
                bodyMapMedication?.allowAdhoc != true &&
                data.actioningViewModel?.point?.isPreMarked != true
            ) {
                data = data
                    .withCustomDialogError(R.string.apply_adhoc_location_when_adhoc_are_disabled_warning)
            }
        } else if (isTakeAction == false && bodyMapMedication?.allPointsMandatory == true) {
            data = data
                .withCustomDialogError(R.string.skip_location_points_mandatory_warning)
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable = networkAvailable)
    }
}
