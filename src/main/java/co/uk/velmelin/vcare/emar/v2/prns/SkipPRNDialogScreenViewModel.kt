package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.login.ConnectTokenRequest
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.login.requestTokenAsync
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.saveAdministeredPRNRecords
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.AuditType
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import java.math.BigDecimal
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Skips the PRN records of the dialog: reason, note, time and witness, saved offline and synced.
class SkipPRNDialogScreenViewModel @Inject constructor(
    args: SkipPRNDialogScreenArgs,
    private val prnTasksDataSource: PRNTasksDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val careHomeDataSource: CareHomeDataSource,
    private val tasksDataSource: TasksDataSource,
    private val unitDataSource: UnitDataSource,
    internal val loginApi: LoginApi,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<SkipPRNDialogScreenData>(SkipPRNDialogScreenData(args = args)) {

    fun loadData() = launchSafe {
        data = data.copy(
            emarUnit = unitDataSource.getEMARUnitById(data.args.unitId),
            currentUnitUser = unitUserDataSource.currentUser(),
            enableFeaturesList = unitFeaturesDao.getUnitFeaturesData(data.args.unitId),
            dateTimePickerViewModel = DateTimePickerViewModel(
                data.representations.firstOrNull()?.record?.administeredAt, ::selectDate, ::selectTime
            ),
            skipReason = data.representations.firstOrNull()?.record?.status?.takeIf { data.isEditing },
            note = data.representations.firstOrNull()?.record?.note?.takeIf { data.isEditing }
        )
    }

    fun selectDate(date: LocalDate) {
        data = data.copy(dateTimePickerViewModel = data.dateTimePickerViewModel.withUserSelectedDate(date))
    }

    fun selectTime(localTime: LocalTime) {
        data = data.copy(dateTimePickerViewModel = data.dateTimePickerViewModel.withUserSelectedTime(localTime))
    }

    fun useSpecificTime(customTime: Boolean) {
        data = data.copy(dateTimePickerViewModel = data.dateTimePickerViewModel.withCustomTimeSetTo(customTime))
    }

    fun changeSkipReason(position: Int) {
        data = data.copy(skipReason = data.skipReasonsList.getOrNull(position)?.marStatus)
    }

    fun changeNote(note: String?) {
        data = data.copy(note = note)
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.copy(isAddingWitness = addWitness)
    }

    fun selectWitness(witnessPickerItem: WitnessPickerItem) {
        data = data.copy(selectedWitnessItem = witnessPickerItem, witnessLogin = witnessPickerItem.userName, messageResId = null)
        val witnessId = witnessPickerItem.id ?: return
        launchLoadingSingular {
            data = data.copy(witnessPinSetConfig = unitUserDataSource.getWitnessPinSetStatus(witnessId))
        }
    }

    fun changeLoginText(loginText: String?) {
        data = data.copy(witnessLogin = loginText)
    }

    fun addWitness(password: String, pin: String) {
        val selected = data.selectedWitnessItem
        val witnessId = selected?.id
        if (selected == null || witnessId == null) {
            data = data.copy(messageResId = R.string.select_witness_from_list)
            return
        }
        if (!data.witnessRequiresLogin) {
            addVerifiedWitness(selected.name ?: "", witnessId)
            return
        }
        launchLoadingSingular {
            val login = data.witnessLogin ?: selected.userName ?: ""
            if (password.isNotEmpty()) {
                try {
                    val token = loginApi.requestTokenAsync(ConnectTokenRequest(login, password)).await()
                    val manager = unitUserDataSource.getManagerDetails("Bearer ${token.access_token}")
                    unitUserDataSource.auditOfLoginWithAdditionalParams(AuditType.WITNESS, manager.userId, witnessId, data.currentMedication?.medicationId ?: 0)
                    if (manager.userId == witnessId) addVerifiedWitness(selected.name ?: manager.fullName, witnessId)
                    else data = data.copy(messageResId = R.string.cannot_verify_user)
                } catch (e: Exception) {
                    val user = verifyUserOffline(login, password)
                    if (user != null && user.userId == witnessId) addVerifiedWitness(user.fullName, witnessId)
                    else data = data.copy(messageResId = R.string.cannot_verify_user)
                }
            } else {
                addWitnessWithRequiredPIN(selected.name, login, pin, witnessId)
            }
        }
    }

    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? =
        unitUserDataSource.findUserByUsernameAndPassword(username, password)

    internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
        data = data.copy(witnessName = witnessName, witnessId = witnessId, isAddingWitness = false)
    }

    fun submit() = launchLoadingSingular {
        val skipReason = data.skipReason
        if (skipReason == null) {
            data = data.copy(skipReasonError = R.string.skip_reason_error)
            return@launchLoadingSingular
        }
        if (data.note.isNullOrBlank()) {
            data = data.copy(skipReasonError = null, noteError = R.string.please_fill_up_the_note)
            return@launchLoadingSingular
        }
        data = data.copy(skipReasonError = null, noteError = null)
        val user = unitUserDataSource.currentUserRequired()
        val skipped = data.representations.map { skippedTask(it, skipReason, user) }
        saveAdministeredPRNRecords(skipped, prnTasksDataSource, administeredRecordsRegistry)
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    fun undoSkip() = launchLoadingSingular {
        val user = unitUserDataSource.currentUserRequired()
        val reverted = data.representations.map { skippedTask(it, MARStatus.UNTAKE, user) }
        saveAdministeredPRNRecords(reverted, prnTasksDataSource, administeredRecordsRegistry)
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    fun showTakeMedicine() {
        navigator.navigate(
            SkipPRNDialogScreenDirections.showPRNTakeDialog(
                patientId = data.args.patientId,
                unitId = data.args.unitId,
                date = data.args.date,
                prnTaskRepresentationList = data.args.prnTaskRepresentationList,
                submitBackDestinationId = data.args.submitBackDestinationId,
                takeDialogDispensationAction = TakeDialogDispensationAction.SAVE_TO_OFFLINE,
                isEditing = data.isEditing
            )
        )
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.copy(networkAvailable = networkAvailable)
    }

    private fun skippedTask(representation: PRNTaskRepresentation, status: MARStatus, user: UnitUser): OfflinePRNTask {
        val task = representation.newOfflineTask(user, representation.medAdminDetails)
        return task.copy(
            taskStatusId = status.code.toInt(),
            witnessUserId = data.witnessId,
            isSynced = false,
            record = task.record.copy(
                status = status,
                administeredAt = data.dateTimePickerViewModel.selectedTimestamp ?: DateTime.now(),
                dosageTaken = null,
                note = data.note.takeIf { status != MARStatus.UNTAKE },
                witnessName = data.witnessName,
                witnessId = data.witnessId,
                carerName = user.fullName,
                createdByCarerId = user.userId,
                whenUpdated = DateTime.now(),
                medAdminDetails = task.record.medAdminDetails.orEmpty().map { it.copy(dosage = BigDecimal.ZERO) }
            )
        )
    }
}
