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
import co.uk.velmelin.vcare.emar.v2.bodymap.setForceRefreshRequiredInStatusScreen
import co.uk.velmelin.vcare.emar.v2.bodymap.setForceSyncRequiredInDetailsScreen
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

import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime

import pl.brightinventions.codified.enums.codifiedEnum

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

    lateinit var args: PRNBodyMapScreenArgs

    private var lastBodyOrientation: Boolean? = null


    init {
        loadBodyMapAndUnit()
        observe(live, { _ ->
            if (
                lastBodyOrientation != getData().isFrontBody
                && getData().screenDimensions != null
                && getData().bodyMapData.isNotEmpty()
            ) {
                produceBitmaps()
                prepareRegions()
                redrawPoints(applicationContext)
                lastBodyOrientation = getData().isFrontBody
            }
        })
    }

    fun getEnableFeaturesData() {
        launchSafe {
            val data = unitFeaturesDao.getUnitFeaturesData(args.unitId)
            setData(getData().withEnableFeatureList(data))
        }
    }

    private fun loadBodyMapAndUnit() = launchSafe {
        setData(getData().withBodyMapData(bodyMapDataSource.getBodyMap().data.orEmpty()))
        val data = getData().withEmarUnit(unitDataSource.getEMARUnitById(args.unitId))
        setData(data.withCurrentUser(unitUserDataSource.currentUser()))
    }

    fun loadData(
        savedPoints: List<BodyMapPoint>?,
        isFrontBody: Boolean
    ) = launchSafe {

        setData(getData().withIsFrontBody(isFrontBody))

        val representation = args.representation

        val bodyMapLastAction = representation.lastBodyMapAction

        val _points = savedPoints ?: representation.medication?.currentMedicationBodyMap?.regions

        val newPoints = _points?.map { point ->
            if (bodyMapLastAction != null) {
                val lastActionForPoint = bodyMapLastAction.firstOrNull {
                    it.bodyMapPointsId == point.bodyMapPointsId
                }

                val lastActionTimeForPoint = bodyMapLastAction.filter {
                    getBodyMapStatus(it.bodyMapMarStatus).isApplied()
                }.firstOrNull {
                    it.bodyMapPointsId == point.bodyMapPointsId
                }

                if (lastActionForPoint != null) {
                    point.copy(
                        fillColor =
                        if (getBodyMapStatus(lastActionForPoint.bodyMapMarStatus).isApplied()) R.color.taken
                        else if (getBodyMapStatus(lastActionForPoint.bodyMapMarStatus).isSkipped()) R.color.skipped
                        else null,
                        lastActionTimeUTC = lastActionTimeForPoint?.actionTimeUTC
                    )
                } else {
                    point.copy()
                }
            } else {
                point.copy()
            }
        }.orEmpty()
        // Scale stored coordinates to the current screen size
        val heightRatio = getData().screenDimensions?.heightRatio ?: 1.0
        val widthRatio = getData().screenDimensions?.widthRatio ?: 1.0
        val newPoints2 = newPoints.map { point ->
            point.copy(
                xCoordinate = point.xCoordinate * widthRatio,
                yCoordinate = (point.yCoordinate + 0) * heightRatio
            )
        }

        setData(
            getData()
                .withRepresentation(representation)
                .withMedication(representation.medication)
                .withBodyMapPoints(newPoints2)
                .withUnitId(args.unitId)
        )

        getNumberOfTakeDispensationsForLast24hrs(representation)

        if (getData().bodyMapData.isNotEmpty()) {
            produceBitmaps()
            prepareRegions()
            redrawPoints(applicationContext)
        }
    }

    fun setScreenDimensions(screenDimensions: ScreenDimensions) {
        setData(getData().withScreenData(screenDimensions))
    }

    private fun validateWarnings(): Boolean {
        var hasErrors = false

        if (getData().bodyMapPoints.isEmpty()) {
            messenger.showError(R.string.add_one_location)
            hasErrors = true
        }

        val anyPointNotActedOn = getData().bodyMapPoints.any {
            !it.isTakenOrSkipped()
        }

        if (anyPointNotActedOn) {
            messenger.showError(R.string.points_to_action_error)
            hasErrors = true
        }

        if (getData().isWitnessRequired()) {
            if (getData().witnessName.isNullOrEmpty()) {
                setData(getData().withWitnessError(R.string.please_provide_witness))
                return true
            }
        }
        setData(getData().withWitnessError(null))

        return hasErrors
    }

    internal fun validateManagerAuthWarnings() {

        val currentDateTime = LocalDateTime.now()

        setData(
            getData()
                .withCustomError(null, null)
        )

        if (getData().lastMedicationAdminTime != null && getData().intervalBetweenDosages != null)
            if
                    (currentDateTime.isBefore(
                    getData().lastMedicationAdminTime?.toLocalDateTime()?.plus(getData().intervalBetweenDosages)
                )
            ) {
                val errorResource = if (getData().needsManagerForPRNAdministration)
                    R.string.manager_authorization_interval_between_dispensations
                else
                    R.string.interval_between_dispensations_warning

                val dateTime =
                    getData().lastMedicationAdminTime?.toLocalDateTime()?.plus(getData().intervalBetweenDosages)
                        ?.toString(
                            shortFullHourTimeFormat
                        )
                setData(
                    getData()
                        .withCustomError(
                            errorResource,
                            dateTime,
                            getData().medication?.minIntervalWarning
                        )
                )

            }

        if ((getData().numberOfTakeDispensations + 1) > (getData().maxTakeDispensationsPerDay)) {
            val errorResource = if (getData().needsManagerForDosageChange)
                R.string.manager_authorization_maximum_number_of_dosages
            else R.string.maximum_number_of_dosages_warning

            setData(
                getData()
                    .withCustomError(
                        errorResource,
                        getData().maxTakeDispensationsPerDay.toString(),
                        getData().medication?.maxAdminsWarning
                    )
            )

        }

    }

    private fun getNumberOfTakeDispensationsForLast24hrs(prnTaskRepresentation: PRNTaskRepresentation) =
        launchSafe {
            numberOfTakeDispensationsForLast24hrs(
                prnTaskRepresentation,
                this@PRNBodyMapViewModel
            )
        }

    fun onSubmitClicked() = launchLoadingSingular {
        if (validateWarnings()) return@launchLoadingSingular

        val consumedAuthorization = managerAuthorizationRegistry.consumePRN()

        val representation = getData().representation ?: return@launchLoadingSingular

        val bodyMapMedication = getData().medication?.currentMedicationBodyMap

        if (
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId) &&
            bodyMapMedication?.allowAdhoc != true &&
            getData().actioningViewModel?.point?.isPreMarked() != true
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        if (
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId) &&
            bodyMapMedication?.allowAdhoc != true &&
            getData().actioningViewModel?.point?.isPreMarked() == true &&
            getData().bodyMapPoints.any { !it.isPreMarked() }
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        if (
            getData().isAuthorizationRequired() &&
            !consumedAuthorization.authorizedRecordsRemoteIds.contains(representation.remoteId)
        ) {
            messenger.showError(R.string.manager_authorization_error)
            authorize()
            return@launchLoadingSingular
        }

        // Convert screen coordinates back to stored coordinates
        val widthRatio = getData().screenDimensions?.widthRatio ?: 1.0
        val heightRatio = getData().screenDimensions?.heightRatio ?: 1.0

        val bodyMapPoints = getData().bodyMapPoints.map {
            val bodyMapPointId = if (!it.isPreMarked()) null else it.bodyMapPointsId
            it.copy(
                xCoordinate = it.xCoordinate / widthRatio,
                yCoordinate = it.yCoordinate / heightRatio - 0,
                bodyMapPointsId = bodyMapPointId
            )
        }

        val currentUser = unitUserDataSource.currentUser()

        val allPointsAreSkipped = bodyMapPoints.all { it.isSkipped() }

        val bodyMapActionsRequest = bodyMapPoints.map {
            BodyMapAction(
                getData().medication?.medicationId,
                representation.courseRoundId,
                representation.taskId,
                representation.courseRoundId,
                currentUser?.userId,
                it.bodyMapPointsId,
                it.taskStatus?.knownOrNull()?.code?.toIntOrNull(),
                it.notes,
                it.bodyMapConfigId,
                getData().bodyMapData.firstOrNull { data ->
                    it.bodyMapConfigId == data.bodyMapConfigId
                }?.bodyMapName,
                it.regionId,
                it.isPreMarked(),
                it.regionName,
                it.xCoordinate,
                it.yCoordinate,
                it.actionTimeUTC,
                currentUser?.userName,
                currentUser?.userName
            )
        }

        val action = TaskActionRequest(
            taskActionDateTime = DateTime.now(),
            actionItems = listOf(
                TaskActionItem(
                    productId = 1,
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
            verifiedUserId = getData().witnessId,
            userId = currentUser?.userId ?: 0
        )

        val unitId = getData().unitId ?: return@launchLoadingSingular
        val taskId = representation.taskId

        val shouldCreateSibling = if (getData().editMode) representation.isSiblingPRNTask
        else representation.shouldCreateSibling

        val actionResponse = if (
            !shouldCreateSibling || (getData().editMode && taskId != 0)
        ) {
            bodyMapDataSource.postBodyMapAction(
                unitId,
                representation.taskId,
                if (allPointsAreSkipped) BodyMapStatus.SKIPPED.code.toInt()
                else BodyMapStatus.APPLIED.code.toInt(),
                action
            )
        } else {
            val medicationSiblingId = UUID.randomUUID().toString()
            val marStatus = BodyMapStatus.APPLIED.code.toIntOrNull() ?: 0
            bodyMapDataSource.postBodyMapSiblingAction(
                unitId,
                representation.taskId,
                marStatus,
                medicationSiblingId,
                representation.startDateTime.toLocalDate(),
                action
            )
        }
        if (actionResponse.isSuccessful) {
            setForceSyncRequiredInDetailsScreen(true)
            setForceRefreshRequiredInStatusScreen(true)

            navigator.navigateBackTo(R.id.marDetailsScreen)
        }
    }

    fun switchBody(frontBody: Boolean) {
        setData(getData().withIsFrontBody(frontBody))
    }

    fun startAddWitness(addWitness: Boolean) {
        setData(getData().withIsAddingWitness(addWitness))
    }


    fun selectWitness(witnessPickerItem: WitnessPickerItem) {

        setData(getData().copy(witnessError = null))

        setData(
            getData()
                .withSelectedWitnessItem(witnessPickerItem)
                .withWitnessLogin(witnessPickerItem.name)
        )
        launchLoadingSingular {
            selectWitnessAction(
                witnessPickerItem,
                this@PRNBodyMapViewModel
            )
        }
    }

    fun changeLoginText(loginText: String?) {
        setData(getData().withWitnessLogin(loginText))
    }

    fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {
        val name = if (getData().selectedWitnessItem?.userName != null && selectedWitness?.id != null) {
            if (getData().witnessRequiresLogin) {
                when {
                    getData().witnessRequiresLogin && password.trim().isEmpty()
                        && getData().isWitnessPinSet() == WitnessAuthStatus.NotSet.status
                        && FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && getData().isSecondaryLoginExit() ->
                        getData().copy(witnessError = R.string.error_witness_pin_set_desc)

                    password.trim().isEmpty()
                        && (getData().isWitnessPinSet() == WitnessAuthStatus.NotSet.status || !FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && !getData().isSecondaryLoginExit()) ->
                        getData().copy(witnessError = R.string.enter_password)

                    pin.trim().isEmpty()
                        && getData().isWitnessPinSet() != WitnessAuthStatus.NotSet.status
                        && FeatureFlags.isB2CAuthLoginFeatureEnabled()
                        && getData().isSecondaryLoginExit() ->
                        getData().copy(witnessError = R.string.enter_pin_error)

                    else -> getData().copy(witnessError = null)
                }
            } else {
                getData().copy(witnessError = null)
            }
        } else {
            getData().copy(
                witnessError = R.string.select_witness_from_list
            )
        }
        setData(name)
        val userName = getData().selectedWitnessItem?.userName
        val selectedWitnessId = selectedWitness?.id
        if (userName != null &&
            selectedWitness != null &&
            selectedWitnessId != null
        ) {
            if (getData().witnessRequiresLogin) {
                if (password.trim().isNotEmpty()) {
                    addWitnessWithRequiredPassword(
                        userName, password, selectedWitness.name, selectedWitnessId,
                        getData().medication?.medicationId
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

    private fun addWitnessWithRequiredPIN(
        login: String,
        pin: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int
    ) {
        launchLoadingSingular {
            addWitnessPinAction(selectedWitnessName, this@PRNBodyMapViewModel, login, pin, selectedWitnessId)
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
                this@PRNBodyMapViewModel,
                userName,
                password,
                selectedWitnessId,
                medicationId
            )
        }
    }

    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
        return unitUserDataSource.findUserByUsernameAndPassword(username, password)
    }

    internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
        setData(
            getData()
                .withWitnessName(witnessName)
                .withWitnessId(witnessId)
                .withIsAddingWitness(false)
                .withWitnessError(null)
        )
    }

    fun clearData() {
        setData(
            PRNBodyMapScreenData(
                bodyMapData = getData().bodyMapData,
                emarUnit = getData().emarUnit,
                currentUser = getData().currentUser
            )
        )
    }

    fun selectDate(date: LocalDate) {
        setData(getData().withActioningViewModel(getData().actioningViewModel?.withUserSelectedDate(date)))
    }

    fun selectTime(localTime: LocalTime) {
        setData(getData().withActioningViewModel(getData().actioningViewModel?.withUserSelectedTime(localTime)))
    }

    fun useSpecificTime(customTime: Boolean) {
        setData(getData().withActioningViewModel(getData().actioningViewModel?.withCustomTimeSetTo(customTime)))
    }

    private fun validateToShowErrors(): Boolean {
        var hasErrors = false

        if (getData().actioningViewModel?.notes?.trim().isNullOrEmpty()) {
            setData(getData().withNoteError(R.string.please_fill_up_the_note))
            messenger.showError(R.string.please_fill_up_the_note)
            hasErrors = true
        } else {
            setData(getData().withNoteError(null))
        }

        return hasErrors
    }

    fun onTakePoint() =
        launchLoadingSingular {
            if (validateToShowErrors())
                return@launchLoadingSingular

            val actioningViewModel = getData().actioningViewModel ?: return@launchLoadingSingular

            setData(getData().withBodyMapPoints(getData().bodyMapPoints.map {
                if (it.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId) {
                    it.copy(
                        taskStatus = codifiedEnum(BodyMapStatus.APPLIED),
                        notes = actioningViewModel.notes,
                        actionTimeUTC = actioningViewModel.dateTimePickerViewModel.getSelectedTimestamp()
                    )
                } else {
                    it
                }
            }))

            redrawPoints(applicationContext)

            navigator.navigateBack()
        }

    fun onSkipPoint() =
        launchLoadingSingular {
            if (validateToShowErrors())
                return@launchLoadingSingular

            val actioningViewModel = getData().actioningViewModel ?: return@launchLoadingSingular

            setData(getData().withActioningViewModel(getData().actioningViewModel?.validate(true)))

            if (getData().actioningViewModel?.hasErrors == true) return@launchLoadingSingular

            setData(getData().withBodyMapPoints(getData().bodyMapPoints.map {
                if (it.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId) {
                    it.copy(
                        taskStatus = actioningViewModel.pickedSkipReason?.let { skipReason ->
                            codifiedEnum(
                                skipReason
                            )
                        },
                        notes = actioningViewModel.notes,
                        actionTimeUTC = actioningViewModel.dateTimePickerViewModel.getSelectedTimestamp()
                    )
                } else {
                    it
                }
            }))

            redrawPoints(applicationContext)

            navigator.navigateBack()
        }

    fun onShowTakeDialog(item: BodyMapPoint) {

        val actionViewModel = BodyMapActionViewModel(
            isTakeAction = true,
            point = item,
            dateTimePickerViewModel = DateTimePickerViewModel(
                timeChanged = this::takeDialogTimeChanged,
                onDismissAction = this::takeDialogDismissed
            )
        )

        setData(
            getData()
                .withActioningViewModel(actionViewModel)
        )

        navigator.navigate(PRNBodyMapScreenDirections.showPRNBodyMapTakeDialogScreen())
    }

    fun onShowSkipDialog(item: BodyMapPoint) {

        val actionViewModel = BodyMapActionViewModel(
            isTakeAction = false,
            point = item,
            dateTimePickerViewModel = DateTimePickerViewModel(
                timeChanged = this@PRNBodyMapViewModel::skipDialogTimeChanged,
                onDismissAction = this@PRNBodyMapViewModel::skipDialogDismissed
            )
        )

        setData(
            getData()
                .withActioningViewModel(actionViewModel)
        )

        navigator.navigate(PRNBodyMapScreenDirections.showPRNBodyMapSkipDialogScreen())
    }

    fun changeNotes(notes: String?) {
        setData(
            getData()
                .withActioningViewModel(
                    getData().actioningViewModel?.copy(
                        notes = notes
                    )
                )
        )
    }

    fun changeSkipReason(position: Int) {
        setData(
            getData()
                .withActioningViewModel(
                    getData().actioningViewModel?.changeSkipReason(
                        getData().skipReasonsList.getOrNull(position)
                    )
                )
        )
    }

    fun setEditMode(editMode: Boolean) {
        setData(getData().withEditMode(editMode))
    }

    private fun authorize() {
        val serviceUserId = getData().serviceUserId ?: throw Exception("Service user id cant be empty")
        val unitId = getData().unitId ?: throw Exception("Unit id cant be empty")
        val remoteId = getData().representation?.remoteId ?: throw Exception("Remote id cant be empty")
        val medicationId = getData().medication?.medicationId ?: throw Exception("Medication Id cant be empty")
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

    fun onUndoButtonClicked() = launchLoadingSingular {
        val currentUser = getData().currentUser

        val action = TaskActionRequest(
            taskActionDateTime = DateTime.now(),
            verifiedUserId = null,
            actionItems = null,
            bodyMapActions = null,
            userId = currentUser?.userId ?: 0
        )

        val actionResponse = bodyMapDataSource.undoBodyMapAction(
            getData().unitId ?: 0,
            getData().representation?.taskId ?: 0,
            MARStatus.UNTAKE.code.toInt(),
            action
        )
        if (actionResponse.isSuccessful) {
            tasksDataSource.deleteTimeOfLastTakenMedicationByTask(
                getData().medication?.medicationId ?: 0,
                getData().unitId ?: 0,
                getData().serviceUserId ?: 0,
                getData().representation?.taskId
            )
            setForceSyncRequiredInDetailsScreen(true)
            setForceRefreshRequiredInStatusScreen(true)

            navigator.navigateBack()
        }
    }

    fun validateDialogWarnings() {
        setData(getData().withCustomDialogError(null))

        val bodyMapMedication = getData().medication?.currentMedicationBodyMap
        val isTakeAction = getData().actioningViewModel?.isTakeAction

        if (isTakeAction == true) {
            if (
                bodyMapMedication?.allowAdhoc != true &&
                getData().actioningViewModel?.point?.isPreMarked() != true
            ) {
                setData(
                    getData()
                        .withCustomDialogError(R.string.apply_adhoc_location_when_adhoc_are_disabled_warning)
                )
            }
        } else if (isTakeAction == false && bodyMapMedication?.allPointsMandatory == true) {
            setData(
                getData()
                    .withCustomDialogError(R.string.skip_location_points_mandatory_warning)
            )
        }
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        setData(getData().withNetworkStatusChanged(isNetworkAvailable = networkAvailable))
    }
}
