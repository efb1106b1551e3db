package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.skipReasonsList
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import javax.inject.Inject
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * Skips all the warfarin administrations of a round at once: one reason, note, time and witness
 * for every record, held in the same state as the skip dialog.
 */
class SkipWarfarinDialogScreenViewModel @Inject constructor(
    private val args: SkipWarfarinDialogScreenArgs,
    private val marService: MARDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    private val careHomeDataSource: CareHomeDataSource,
    private val unitDataSource: UnitDataSource,
    internal val loginApi: LoginApi,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val prnPromptNecessaryRegistry: PRNPromptNecessaryRegistry,
    private val unitFeaturesDao: UnitFeaturesDao
) : BaseViewModelData<SkipDialogScreenData>(
    SkipDialogScreenData(
        isLoading = false,
        args = SkipDialogScreenArgs(args.patientId, args.unitId, args.date, args.administrations, args.submitBackDestinationId),
        keyboardVisible = false
    )
) {

    private fun updateAll(transform: SkipPatientDrugAdministrationStatusEditedRecordViewModel.() -> SkipPatientDrugAdministrationStatusEditedRecordViewModel) {
        data = data.copy(administrationRecords = data.administrationRecords?.map(transform), hasDataChanged = true)
    }

    fun loadData() = launchSafe {
        val summary = marService.getPatientDrugAdministrationSummaryForDateWithOfflineRecords(args.unitId, args.date, args.patientId)
        val carer = unitUserDataSource.currentUserRequired()
        val picker = DateTimePickerViewModel(null, DateTimePickerDateSelector(this@SkipWarfarinDialogScreenViewModel), DateTimePickerTimeSelector(this@SkipWarfarinDialogScreenViewModel))
        val records = args.administrations.mapNotNull { id ->
            val status = summary?.findAdministration(id.administrationStatusId) ?: return@mapNotNull null
            val offlineRecord = status.newUnsavedRecord(carer, id.administrationRecordIndex,
                createdFromTask = status.createdFromTask, medication = status.medication, medAdminDetails = status.medAdminDetails)
            SkipPatientDrugAdministrationStatusEditedRecordViewModel(status, offlineRecord, picker)
        }
        data = data.copy(administrationRecords = records, skipReasons = skipReasonsList, currentUnitUser = carer)
            .withCurrentIndex(0)
            .withEmarUnit(unitDataSource.getEMARUnitById(args.unitId))
            .withEnableFeatureList(unitFeaturesDao.getUnitFeaturesData(args.unitId))
    }

    val warfarinItemsList: List<SkipWarfarinItemData>
        get() = data.administrationRecords.orEmpty().flatMap { record ->
            val medication = record.medication ?: return@flatMap emptyList()
            record.editedRecord.record.medAdminDetails.orEmpty().mapNotNull { details ->
                val drug = medication.drugs?.find { it.drugId == details.drugId } ?: return@mapNotNull null
                SkipWarfarinItemData(
                    name = drug.drugName ?: return@mapNotNull null,
                    dosageInstruction = record.administration.drug.dosageInstruction,
                    dosageQuantity = null,
                    imageId = record.administration.drug.imageId,
                    isStockCounted = medication.isStockCounted ?: false,
                    quantityPickerViewModel = QuantityPickerViewModel(details.dosage, OnAddQuantity(this), OnSubtractQuantity(this), details.drugId, isSkip = true)
                )
            }
        }

    private fun changeQuantity(drugId: Int, step: java.math.BigDecimal) = updateAll {
        val details = editedRecord.record.medAdminDetails?.map {
            if (it.drugId == drugId && (it.dosage ?: bigDecimalZero) + step >= bigDecimalZero) it.copy(dosage = (it.dosage ?: bigDecimalZero) + step) else it
        }
        copy(editedRecord = editedRecord.copy(record = editedRecord.record.copy(medAdminDetails = details)))
    }

    fun onAddQuantity(drugId: Int) = changeQuantity(drugId, DEFAULT_WARFARIN_DOSAGE_QUANTITY)

    fun onSubtractQuantity(drugId: Int) = changeQuantity(drugId, DEFAULT_WARFARIN_DOSAGE_QUANTITY.negate())

    fun selectDate(date: LocalDate) = updateAll { copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedDate(date)) }

    fun selectTime(localTime: LocalTime) = updateAll { copy(dateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedTime(localTime)) }

    fun useSpecificTime(customTime: Boolean) = updateAll { copy(dateTimePickerViewModel = dateTimePickerViewModel.withCustomTimeSetTo(customTime)) }

    fun changeSkipReason(skipReason: MARStatus?) {
        if (data.getSkipReason() != skipReason) updateAll { copy(skipReason = skipReason) }
    }

    fun changeNote(note: String?) {
        if (data.getNote() != note) updateAll { copy(note = note) }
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
                password.isNotBlank() -> addWitnessWithRequiredPassword(item.name, login, password.trim(), witnessId, data.getCurrentMedication()?.medicationId)
                pin.isNotBlank() -> addWitnessWithRequiredPIN(item.name, login, pin.trim(), witnessId)
                else -> data = data.copy(error = R.string.enter_password)
            }
        }
    }

    internal suspend fun verifyUserOffline(login: String, password: String): UnitUser? =
        unitUserDataSource.findUserByUsernameAndPassword(login, password)

    internal fun addVerifiedWitness(user: String?, witnessId: Int) {
        updateAll { copy(witnessName = user, witnessId = witnessId) }
        data = data.withIsAddingWitness(false)
    }

    fun submit() = launchLoadingSingular {
        data = data.validate()
        if (data.administrationRecords?.any { it.hasErrors } == true) return@launchLoadingSingular
        val carer = unitUserDataSource.currentUserRequired()
        val records = data.administrationRecords.orEmpty().map { it.skippedRecord(carer, null, null) }
        saveAdministeredRecords(records, marService, administeredRecordsRegistry)
        navigator.navigateBackTo(args.submitBackDestinationId)
    }
}
