package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import pl.brightinventions.codified.enums.codifiedEnum

/**
 * Skips the given administrations with a reason, saving them offline like a take.
 */
class SkipDialogScreenViewModel @Inject constructor(
    args: SkipDialogScreenArgs,
    private val marService: MARDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val careHomeDataSource: CareHomeDataSource,
    private val tasksDataSource: TasksDataSource,
    internal val loginApi: LoginApi,
    private val unitDataSource: UnitDataSource,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<SkipDialogScreenData>(
    SkipDialogScreenData(isLoading = false, args = args, keyboardVisible = false)
) {

    fun loadData() = launchSafe {
        val args = data.args
        val summary = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(args.unitId, data.date, args.patientId)
        val carer = unitUserDataSource.currentUserRequired()
        val records = args.administrations.mapNotNull { id ->
            val status = summary?.findAdministration(id.administrationStatusId) ?: return@mapNotNull null
            val offlineRecord = status.newUnsavedRecord(
                carer,
                id.administrationRecordIndex,
                createdFromTask = status.createdFromTask,
                medication = status.medication,
                medAdminDetails = status.medAdminDetails
            )
            SkipPatientDrugAdministrationStatusEditedRecordViewModel(
                status,
                offlineRecord,
                DateTimePickerViewModel(offlineRecord.record.administeredAt, ::selectDate, ::selectTime)
            )
        }
        data = data.copy(administrationRecords = records, skipReasons = skipReasonsList, currentUnitUser = carer)
            .withCurrentIndex(0)
            .withEmarUnit(unitDataSource.getEMARUnitById(args.unitId))
            .withEnableFeatureList(unitFeaturesDao.getUnitFeaturesData(args.unitId))
    }

    fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    fun useSpecificTime(customTime: Boolean) {
        data = data.withCustomTimeSetTo(customTime)
    }

    fun changeNote(note: String?) {
        data = data.withNote(note)
    }

    fun changeSkipReason(skipReason: MARStatus?) {
        data = data.withSkipReason(skipReason)
    }

    fun changeReduceStockBy(reduceStockBy: String?) {
        data = data.withStockReducedBy(reduceStockBy)
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible)
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.withIsAddingWitness(addWitness)
    }

    fun onWitnessPicked(witnessPickerItem: WitnessPickerItem) {
        data = data.copy(error = null).withSelectedWitnessItem(witnessPickerItem).withWitnessLogin(witnessPickerItem.name)
        launchLoadingSingular { selectWitness(witnessPickerItem) }
    }

    fun addWitness(password: String, pin: String) {
        val item = data.selectedWitnessItem
        val login = item?.userName
        val witnessId = item?.id
        if (login == null || witnessId == null) {
            data = data.copy(error = R.string.select_witness_from_list)
            return
        }
        launchLoadingSingular {
            when {
                !data.getWitnessRequiresLogin() -> addVerifiedWitness(item.name, witnessId)
                password.isNotBlank() -> addWitnessWithRequiredPassword(item.name, witnessId, login, password.trim(), data.getCurrentMedication()?.medicationId)
                pin.isNotBlank() -> addWitnessWithRequiredPIN(item.name, login, pin.trim(), witnessId)
                else -> data = data.copy(error = R.string.enter_password)
            }
        }
    }

    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? =
        unitUserDataSource.findUserByUsernameAndPassword(username, password)

    internal fun addVerifiedWitness(witnessName: String?, witnessId: Int) {
        data = data.withWitness(witnessName).withWitnessId(witnessId).withIsAddingWitness(false)
    }

    fun showPreviousPage() {
        data = data.withPreviousIndex()
    }

    fun showNextPage() {
        data = data.withNextIndex()
    }

    fun submit() = launchLoadingSingular {
        data = data.validate()
        val records = data.administrationRecords.orEmpty()
        val errorIndex = records.indexOfFirst { it.hasErrors }
        if (errorIndex >= 0) {
            data = data.withCurrentIndex(errorIndex)
            return@launchLoadingSingular
        }
        if (!data.getViewedAll()) {
            data = data.withNextIndex()
            return@launchLoadingSingular
        }
        val carer = unitUserDataSource.currentUserRequired()
        val authorization = managerAuthorizationRegistry.consume()
        val skippedRecords = records.map {
            it.skippedRecord(carer, authorization.authorisedBy, authorization.authorizingManagerId)
        }
        val recordIds = skippedRecords.map { it.getAdministrationRecordId() }
        if (data.isAuthorizationRequired(skippedRecords) && !authorization.authorizedRecordsIds.containsAll(recordIds)) {
            navigator.navigate(
                SkipDialogScreenDirections.showManagerAuthorizationDialogScreen(
                    administrations = PatientMedicineAdministrationStatusRecordId.List.create(recordIds),
                    prnTaskRemoteIds = PRNTaskRemoteIdsList(),
                    unitId = data.args.unitId,
                    serviceUserId = data.args.patientId.toInt(),
                    medicationId = data.getCurrentMedication()?.medicationId ?: 0
                )
            )
            return@launchLoadingSingular
        }
        saveAdministeredRecords(skippedRecords, marService, administeredRecordsRegistry)
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    fun undoSkip() = launchSafe {
        val carer = unitUserDataSource.currentUserRequired()
        val records = data.administrationRecords.orEmpty().map {
            it.skippedRecord(carer, null, null).let { record ->
                record.copy(record = record.record.copy(status = MARStatus.UNTAKE.codifiedEnum(), administeredAt = null, dosageTaken = null))
            }
        }
        saveAdministeredRecords(records, marService, administeredRecordsRegistry)
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    fun showTakeMedicine() {
        navigator.navigate(
            SkipDialogScreenDirections.showTakeDialog(
                patientId = data.args.patientId,
                unitId = data.args.unitId,
                date = data.args.date,
                administrations = data.args.administrations,
                submitBackDestinationId = data.args.submitBackDestinationId,
                takeDialogDispensationAction = TakeDialogDispensationAction.SAVE_TO_OFFLINE,
                isEditing = true
            )
        )
    }
}
