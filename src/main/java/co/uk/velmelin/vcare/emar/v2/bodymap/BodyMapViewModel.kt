package co.uk.velmelin.vcare.emar.v2.bodymap

import android.content.Context
import co.uk.velmelin.vcare.emar.v2.R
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
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultAllowedTimeForAdmBefRound
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultRoundProcessingTime
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.task.MedAction
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.task.TaskActionItem
import co.uk.velmelin.vcare.emar.v2.task.TaskActionRequest
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.yield
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * whether the details screen must force a sync
 */
var isForceSyncRequiredInDetailsScreen: Boolean = false

/**
 * whether the status screen must force a refresh
 */
var isForceRefreshRequiredInStatusScreen: Boolean = false

class BodyMapViewModel @Inject constructor(
	private val marService: MARDataSource,
	private val bodyMapDataSource: BodyMapDataSource,
	private val unitDataSource: UnitDataSource,
	val unitUserDataSource: UnitUserDataSource,
	val loginApi: LoginApi,
	private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
	private val tasksDataSource: TasksDataSource,
	private val applicationContext: Context,
	private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<BodyMapScreenData>(BodyMapScreenData()) {
	lateinit var args: BodyMapScreenArgs
	private val currentTime = LocalDateTime.now()
	private var lastBodyOrientation: Boolean? = null

	init {
		loadBodyMapAndUnit()

		observe(live) {
			// redraw only when the orientation is flipped
			if (lastBodyOrientation != data.isFrontBody && data.screenDimensions != null && data.bodyMapData.isNotEmpty()) {
				produceBitmaps()
				prepareRegions()
				redrawPoints(applicationContext)
				lastBodyOrientation = data.isFrontBody
			}
		}
	}
	fun getEnableFeaturesData(){
		launchSafe {
			val unitId = args.unitId
			val enableFeatureList = unitFeaturesDao.getUnitFeaturesData(unitId)
			data = data.withEnableFeatureList(enableFeatureList)
		}
	}
	private fun loadBodyMapAndUnit() =
			launchSafe {
				val bodyMapsResponse = bodyMapDataSource.getBodyMap()
				data = data.withBodyMapData(bodyMapsResponse.data.orEmpty())

				// the screen sets args just after making this view model; a fetch that is done at once
				// doesn't suspend, so this waits a turn of the main loop before reading them
				yield()
				val unitId = args.unitId
				val unit = unitDataSource.getEMARUnitById(unitId)
				val user = unitUserDataSource.currentUser()
				data = data.withEmarUnit(unit)
					.withCurrentUser(user)
			}

	fun loadData(
		savedPoints: List<BodyMapPoint>?,
		isFrontBody: Boolean
	) = launchSafe {
		val summary = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
			args.unitId,
			args.date,
			args.serviceUserId
		) ?: return@launchSafe

		val administration
				= summary.findAdministration(args.administration.administrationStatusId)

		data = data.withIsFrontBody(isFrontBody)

		val lastBodyMapAction = administration
			?.createdFromTask
			?.lastBodyMapAction

		val bodyMapData = savedPoints ?: administration
			?.medication
			?.currentMedicationBodyMap
			?.regions

		val points = bodyMapData
			?.map { point ->
				if (lastBodyMapAction != null) {
					val action = lastBodyMapAction.find { point.bodyMapPointsId == it.bodyMapPointsId }
					if (action != null) {

						val actionData = lastBodyMapAction
							.filter { it.bodyMapMarStatus.bodyMapStatus.isApplied }
							.find { point.bodyMapPointsId == it.bodyMapPointsId }

						point.copy(
							lastStatusColor = when {
								action.bodyMapMarStatus.bodyMapStatus.isApplied -> R.color.taken
								action.bodyMapMarStatus.bodyMapStatus.isSkipped -> R.color.skipped
								else -> null
							},
							lastActionAdministration = actionData?.actionTimeUTC
						)
					} else
						point
				} else
					point
			}
			.orEmpty()

		val heightRatio = data.screenDimensions?.heightRatio ?: 1.0
		val widthRatio = data.screenDimensions?.widthRatio ?: 1.0

		val scaledBodyMapData = points.map { point ->
			point.copy(
				yCoordinate = (point.yCoordinate + 0) * heightRatio,
				xCoordinate = point.xCoordinate * widthRatio
			)
		}
		data = data.withAdministration(administration)
			.withMedication(administration?.medication)
			.withBodyMapPoints(scaledBodyMapData)
			.withUnitId(args.unitId)


		if (data.bodyMapData.isNotEmpty()) {
			produceBitmaps()
			prepareRegions()
			redrawPoints(applicationContext)
		}
	}

	fun setScreenDimensions(screenDimensions: ScreenDimensions) {
		data = data.withScreenData(screenDimensions)
	}

	// WARNING CHECK

	fun validateWarnings(): Boolean {
		var isValid = false

		if (data.bodyMapPoints.isEmpty()) {
			isValid = true
			messenger.showError(R.string.add_one_location)
		}

		if (data.bodyMapPoints.any { !it.isTakenOrSkipped }) {
			isValid = true
			messenger.showError(R.string.points_to_action_error)
		}

		if (data.isWitnessRequired && data.witnessName.isNullOrEmpty()) {
			isValid = true
			data = data.withWitnessError(R.string.please_provide_witness)
			return isValid
		}
		data = data.withWitnessError(null)

		return isValid
	}

	// ACTIONS

	fun onSubmitClicked() = launchLoadingSingular {
		val isInvalid = validateWarnings()

		if (isInvalid)
			return@launchLoadingSingular

		val managerAuthorization = managerAuthorizationRegistry.consume()

		val administration = data.administration
		if (administration == null)
			return@launchLoadingSingular

		val medication = data.medication
		val medicationBodyMap = medication?.currentMedicationBodyMap
		val isAdhocForCurrentBodyMap = medicationBodyMap?.allowAdhoc == true
		val isAuthorizationForAdhocRequired = data.actioningViewModel?.point?.isPreMarked == true

		if (!managerAuthorization.authorizedRecordsIds.contains(PatientMedicineAdministrationStatusRecordId(administration.id, 0)) && !isAdhocForCurrentBodyMap && !isAuthorizationForAdhocRequired) {
			messenger.showError(R.string.manager_authorization_error)
			authorize()
			return@launchLoadingSingular
		}

		if (!managerAuthorization.authorizedRecordsIds.contains(PatientMedicineAdministrationStatusRecordId(administration.id, 0)) && !isAdhocForCurrentBodyMap && isAuthorizationForAdhocRequired && data.bodyMapPoints.any { !it.isPreMarked }) {
			messenger.showError(R.string.manager_authorization_error)
			authorize()
			return@launchLoadingSingular
		}

		if (data.isAuthorizationRequired && !managerAuthorization.authorizedRecordsIds.contains(
				PatientMedicineAdministrationStatusRecordId(administration.id, 0)
			)
		) {
			messenger.showError(R.string.manager_authorization_error)
			authorize()
			return@launchLoadingSingular
		}

		// update the points to real world unscaled values
		val widthRatio = data.screenDimensions?.widthRatio ?: 1.0
		val heightRatio = data.screenDimensions?.heightRatio ?: 1.0
		val points = data.bodyMapPoints.map { point ->
			val newY = point.yCoordinate / heightRatio - 0
			val newX = point.xCoordinate / widthRatio
			point.copy(
				xCoordinate = newX,
				yCoordinate = newY,
				bodyMapPointsId = if (point.isPreMarked) point.bodyMapPointsId else null,
			)
		}

		val task = administration.createdFromTask
		val user = unitUserDataSource.currentUser()

		val isAllSkipped = points.all { it.isSkipped }

		val bodyMapAction = points.map { point ->
			BodyMapAction(
				data.medication?.medicationId,
				task?.courseRoundId,
				task?.taskId,
				task?.courseRoundId,
				user?.userId,
				point.bodyMapPointsId,
				point.taskStatus?.knownOrNull()?.code?.toIntOrNull(),
				point.notes,
				point.bodyMapConfigId,
				data.bodyMapData.find { point.bodyMapConfigId == it.bodyMapConfigId }?.bodyMapName,
				point.regionId,
				point.isPreMarked,
				point.regionName,
				point.xCoordinate,
				point.yCoordinate,
				point.actionTimeUTC,
				user?.userName,
				user?.userName
			)
		}

		val actionTime = points.sortedBy { it.actionTimeUTC }.first().actionTimeUTC ?: DateTime()

		val request = TaskActionRequest(
			actionTimeUTC = actionTime,
			taskActionItems = listOf(
				TaskActionItem(
					1,
					medActions = administration
						.medAdminDetails
						?.map {
							MedAction(
								medicationItemId = it.medicationItemId,
								dosageGiven = if (isAllSkipped) BigDecimal.ZERO else it.dosage
							)
						},
					bodyMapActions = bodyMapAction
				)
			),
			witnessUserId = data.witnessId,
			actionUserId = user?.userId ?: 0
		)

		val unitId = data.unitId ?: return@launchLoadingSingular

		val response = bodyMapDataSource.postBodyMapAction(
			unitId = unitId,
			taskId = task?.taskId ?: 0,
			taskStatusId = if (isAllSkipped) BodyMapStatus.SKIPPED.code.toInt() else BodyMapStatus.APPLIED.code.toInt(),
			taskActionRequest = request
		)


		if (response.isSuccessful) {
			isForceSyncRequiredInDetailsScreen = true
			isForceRefreshRequiredInStatusScreen = true
			navigator.navigateBackTo(R.id.marDetailsScreen)
		}
	}

	// BODY MAP FLIP
	fun switchBody(frontBody: Boolean) {
		data = data.withIsFrontBody(frontBody)
	}

	// WITNESS DIALOG METHODS
	fun startAddWitness(addWitness: Boolean) {
		data = data.withIsAddingWitness(addWitness)
	}

	fun selectWitness(witnessPickerItem: WitnessPickerItem) {
		data = data.copy(
			error = null,
		)

		data = data.withSelectedWitnessItem(witnessPickerItem)
			.withWitnessLogin(witnessPickerItem.name)


		launchLoadingSingular {
			addWitnessFlow(witnessPickerItem)
		}
	}

	fun changeLoginText(loginText: String?) {
		data = data.withWitnessLogin(loginText)
	}

	fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {

		data = if ((data.selectedWitnessItem?.userName != null) && selectedWitness?.id != null) {
			if (data.witnessRequiresLogin) {
				if ((data.witnessRequiresLogin) && password.trim().isEmpty() && (data.isWitnessPinSet == WitnessAuthStatus.NotSet.status) && FeatureFlags.isB2CAuthLoginFeatureEnabled && data.isSecondaryLoginExit) {
					data.copy(
						error = R.string.error_witness_pin_set_desc,
						)
				} else if (password.trim().isEmpty() && (data.isWitnessPinSet == WitnessAuthStatus.NotSet.status || (!FeatureFlags.isB2CAuthLoginFeatureEnabled && !data.isSecondaryLoginExit))) {
					data.copy(
						error = R.string.enter_password,
						)
				} else if (pin.trim().isEmpty() && data.isWitnessPinSet != WitnessAuthStatus.NotSet.status && FeatureFlags.isB2CAuthLoginFeatureEnabled && data.isSecondaryLoginExit){
						data = data.copy(error = R.string.enter_pin_error)
						return
					}else {
						data.copy(error = null)
					}
			} else {
				data.copy(error = null)
			}
		} else {
			data.copy(
				error = R.string.select_witness_from_list,
				)
		}

		data.selectedWitnessItem?.let { user ->
			val login = user.userName

			if (login != null && selectedWitness != null) {
				selectedWitness.id?.let { id ->
					if (data.witnessRequiresLogin) {
						when {
						!password.trim().isEmpty() -> {
							addWitnessWithRequiredPassword(
								login = login,
								password = password,
								selectedWitnessName = selectedWitness.name,
								selectedWitnessId = id,
								medicationId = data.medication?.medicationId
							)
						}
							pin.trim().isNotEmpty()-> {
								addWitnessWithRequiredPIN(
									login = login,
									pin = pin.trim(),
									selectedWitnessName = selectedWitness.name,
									selectedWitnessId = id
								)
							}
						}
					} else {
						addVerifiedWitness(selectedWitness.name?:"", id)
					}
				}
			}
		}
	}

	private fun addWitnessWithRequiredPIN(login: String, pin: String, selectedWitnessName: String?, selectedWitnessId: Int) {
		launchLoadingSingular {
			AddWitnessWithRequiredPin(
				selectedWitnessName = selectedWitnessName,
				model = this@BodyMapViewModel,
				login = login,
				pin = pin,
				selectedWitnessId = selectedWitnessId
			).run()
		}
	}
	private fun addWitnessWithRequiredPassword(login: String, password: String, selectedWitnessName: String?, selectedWitnessId: Int, medicationId: Int?) {
		launchLoadingSingular {
			addWitnessWithRequiredPasswordFlow(
				login = login,
				password = password,
				medicationId = medicationId,
				selectedWitnessId = selectedWitnessId,
				selectedWitnessName = selectedWitnessName
			)
		}
	}


	internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
		return unitUserDataSource.findUserByUsernameAndPassword(username, password)
	}

	internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
		data = data
			.withWitnessName(witnessName)
			.withWitnessId(witnessId)
			.withIsAddingWitness(false)
			.withWitnessError(null)
	}

	// RELEASING DATA

	fun clearData() {
		data = BodyMapScreenData(
			bodyMapData = data.bodyMapData,
			emarUnit = data.emarUnit,
			currentUser = data.currentUser
		)
	}

	// DATE TIME PICKER
	fun selectDate(date: LocalDate) {
		data = data.withActioningViewModel(
			data.actioningViewModel?.withUserSelectedDate(date)
		)
	}

	fun selectTime(localTime: LocalTime) {
		data = data.withActioningViewModel(
			data.actioningViewModel?.withUserSelectedTime(localTime)
		)
	}

	fun useSpecificTime(customTime: Boolean) {
		data = data.withActioningViewModel(
			data.actioningViewModel?.withCustomTimeSetTo(customTime)
		)
	}

	// VALIDATION
	private fun getCurrentTask(): Task? {
		return data.administration?.createdFromTask
	}

	fun getRoundProcessingTime(): Duration {
		val taskDuration = getCurrentTask()?.taskDuration
		return taskDuration ?: defaultRoundProcessingTime
	}
	// CURRENT TIME
	fun getCurrentTime(): LocalDateTime = currentTime

	fun getAllowedTimeForAdministrationBeforeRound(): Duration {
		return defaultAllowedTimeForAdmBefRound
	}

	private fun isDrugGivenBeforeTime() =
		if (data.administration?.scheduledAt != null)
			getCurrentTime().isBefore(data.administration?.scheduledAt!!.minus(getAllowedTimeForAdministrationBeforeRound()))
		else false

	private fun isDrugGivenAfterTime() =
		if (data.administration?.scheduledAt != null)
			getCurrentTime().isAfter(
				data.administration?.scheduledAt!!.plus(getRoundProcessingTime())
			)
		else false

	private fun validateToShowErrors(): Boolean {
		var shouldError = false

		if (data.actioningViewModel?.notes?.trim().isNullOrEmpty() && (isDrugGivenBeforeTime() || isDrugGivenAfterTime())) {
			shouldError = true
			data = data.withNoteError(R.string.please_fill_up_the_note)
			messenger.showError(R.string.please_fill_up_the_note)
		} else {
			data = data.withNoteError(null)
		}

		return shouldError
	}

	private fun validateToShowSkipErrors(): Boolean {
		var shouldError = false

		if((data.actioningViewModel?.notes?.trim().isNullOrEmpty())){
			shouldError = true
			data = data.withNoteError(R.string.please_fill_up_the_note)
		}else{
			data = data.withNoteError(null)
		}

		return shouldError
	}

	fun onTakePoint() = launchLoadingSingular {
		if (validateToShowErrors())
			return@launchLoadingSingular
		val actioningViewModel = data.actioningViewModel ?: return@launchLoadingSingular
		val newData = data.bodyMapPoints.map { point ->
			if (point.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId)
				point.copy(
					taskStatus = BodyMapStatus.APPLIED.codifiedEnum(),
					notes = actioningViewModel.notes,
					actionTimeUTC = actioningViewModel.dateTimePickerViewModel.selectedTimestamp
				)
			else
				point
		}

		data = data.withBodyMapPoints(newData)
		redrawPoints(applicationContext)
		navigator.navigateBack()
	}

	fun onSkipPoint() = launchLoadingSingular {
		val actioningViewModel = data.actioningViewModel ?: return@launchLoadingSingular
		data = data.withActioningViewModel(
			data.actioningViewModel?.validate(true)
		)

		if(data.actioningViewModel?.hasErrors == true) return@launchLoadingSingular
		if (validateToShowSkipErrors())
			return@launchLoadingSingular

		data = data.withBodyMapPoints(
			data.bodyMapPoints.map { point ->
				if (point.bodyMapPointsId == actioningViewModel.point.bodyMapPointsId)
					point.copy(
						taskStatus = actioningViewModel.pickedSkipReason?.codifiedEnum(),
						notes = actioningViewModel.notes,
						actionTimeUTC = actioningViewModel.dateTimePickerViewModel.selectedTimestamp
					)
				else
					point
			}
		)

		redrawPoints(applicationContext)
		navigator.navigateBack()
	}

	fun onShowTakeDialog(item: BodyMapPoint) {
		data = data.withActioningViewModel(
			BodyMapActionViewModel(
				isTakeAction = true,
				point = item,
				dateTimePickerViewModel = DateTimePickerViewModel(
					onDateSelected = ::selectDate,
					onTimeSelected = ::selectTime
				)
			)
		)
		navigator.navigate(BodyMapScreenDirections.showBodyMapTakeDialogScreen())
	}

	fun onShowSkipDialog(item: BodyMapPoint) {
		data = data.withActioningViewModel(
			BodyMapActionViewModel(
				isTakeAction = false,
				point = item,
				dateTimePickerViewModel = DateTimePickerViewModel(
					onDateSelected = ::selectDate,
					onTimeSelected = ::selectTime
				)
			)
		)
		navigator.navigate(BodyMapScreenDirections.showBodyMapSkipDialogScreen())
	}

	fun changeNotes(notes: String?) {
		data = data.withActioningViewModel(
			data.actioningViewModel?.copy(notes = notes)
		)
	}

	fun changeSkipReason(position: Int) {
		val item = data.skipReasonsList.getOrNull(position)

		data = data.withActioningViewModel(
			data.actioningViewModel?.changeSkipReason(item)
		)
	}

	fun setEditMode(editMode: Boolean) {
		data = data.withEditMode(editMode)
	}


	private fun authorize() {
		val serviceUserId = data.serviceUserId ?: throw Exception("Service user id cant be empty")
		val unitId = data.unitId ?: throw Exception("Unit id cant be empty")
		PatientMedicineAdministrationStatusRecordId(
			data.administration?.id ?: throw Exception("Unit id cant be empty"),
			0
		).let {
			val medicationId = data.medication?.medicationId ?: throw Exception("Medication Id cant be empty")
			navigator.navigate(
				BodyMapScreenDirections.showManagerAuthorizationDialogScreen(
					administrations = PatientMedicineAdministrationStatusRecordId.List.create(it),
					prnTaskRemoteIds = PRNTaskRemoteIdsList(),
					unitId = unitId,
					serviceUserId = serviceUserId,
					medicationId = medicationId
				)
			)
		}
	}

	fun onUndoButtonClicked() = launchLoadingSingular {
		val time = DateTime.now()

		val currentUser = data.currentUser
		val userId = currentUser?.userId ?: 0

		val request = TaskActionRequest(
			time,
			null,
			null,
			null,
			userId
		)

		val undoResponse = bodyMapDataSource.undoBodyMapAction(
			unitId = data.unitId ?: 0,
			taskId = data.administration?.createdFromTask?.taskId ?: 0,
			taskStatusId = MARStatus.UNTAKE.code.toInt(),
			request = request
		)

		if (undoResponse.isSuccessful) {
			val medicationId = data.medication?.medicationId ?: 0
			val unitId = data.unitId ?: 0
			val serviceUserId = data.serviceUserId ?: 0
			val routineTaskId = data.administration?.createdFromTask?.taskId
			tasksDataSource.deleteTimeOfLastTakenMedicationByTask(medicationId, unitId, serviceUserId, routineTaskId)

			isForceSyncRequiredInDetailsScreen = true
			isForceRefreshRequiredInStatusScreen = true
			navigator.navigateBackTo(R.id.marDetailsScreen)
		}

	}

	fun validateDialogWarnings() {
		data =  data.withCustomDialogError(null)
		val medicationBodyMap = data.medication?.currentMedicationBodyMap
		val isAdhocForCurrentBodyMap = medicationBodyMap?.allowAdhoc == true
		val isAuthorizationForAdhocRequired = data.actioningViewModel?.point?.isPreMarked == true
		if (data.actioningViewModel?.isTakeAction == true && ( isAdhocForCurrentBodyMap != true && isAuthorizationForAdhocRequired != true )){
			data =  data.withCustomDialogError(R.string.apply_adhoc_location_when_adhoc_are_disabled_warning)
		}else if(data.actioningViewModel?.isTakeAction==false && (medicationBodyMap?.allPointsMandatory==true)){
			data =  data.withCustomDialogError(R.string.skip_location_points_mandatory_warning)
		}

	}
	fun onNetworkStatusChange(networkAvailable: Boolean) {
		data = data.withNetworkStatusChanged(networkAvailable)
	}
}
