/*
 * Records or edits warfarin administrations for one patient on one date. loadData fetches that
 * day's administration summary and turns each requested record id into an unsaved offline record
 * wrapped in a view model. It seeds a per-drug quantity map from the scheduled dosages and, when
 * editing a single existing record, restores its witness, note and time. The quantity buttons
 * change that map in fixed steps, and the witness methods check credentials and attach a witness.
 * startScanningOrSubmit validates, rebuilds each record's dosage details from the map, saves them
 * and may queue them for QR scanning. All state lives in the immutable data object, which is
 * replaced with a modified copy on every change.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import javax.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The initial screen state holds only the navigation args; everything else is filled in by
 * loadData and the user actions below.
 */
class TakeWarfarinDialogScreenViewModel @Inject constructor(
        args: TakeWarfarinDialogScreenArgs,
        private val marService: MARDataSource,
        internal val unitUserDataSource: UnitUserDataSource,
        private val unitDataSource: UnitDataSource,
        private val warfarinRegistry: WarfarinAdministrationsToScannRegistry,
        internal val loginApi: LoginApi,
        private val administeredRecordsRegistry: AdministeredRecordsRegistry,
        private val unitFeaturesDao: UnitFeaturesDao,
        private val tasksDataSource: TasksDataSource

) : BaseViewModelData<TakeWarfarinDialogScreenData>(
        TakeWarfarinDialogScreenData(args = args)
) {

    init {
        checkIfDataChanged = true
        // The quantity callbacks are wired into the state here, before loadData runs, so the UI's
        // plus and minus controls call straight back into this view model.
        data = data.copy(
                onAddQuantity = ::onAddQuantity,
                onSubtractQuantity = ::onSubtractQuantity
        )
    }

    /**
     * Returns silently with nothing loaded when there is no current user, so the dialog keeps its
     * initial state.
     */
    fun loadData() = launchSafe {
        val args = data.args
        val currentUser = unitUserDataSource.currentUser() ?: return@launchSafe

        // A missing unit is stored as null rather than aborting the load.
        val unit: EMARUnit? = unitDataSource.getEMARUnitById(args.unitId)

        // Routes the picker's date and time choices to selectDate and selectTime.
        val dateTimePickerViewModel = data
                .dateTimePickerViewModel
                .copy(
                        onDateSelected = ::selectDate,
                        onTimeSelected = ::selectTime
                )
        data = data.copy(dateTimePickerViewModel = dateTimePickerViewModel)

        val today = data.date
        // The summary is fetched for the date held in the state, and it may be null, in which case
        // every lookup below yields nothing.
        val patientDrugAdministrationStatus = marService
                .getPatientDrugAdministrationSummaryForDateWithOfflineRecords(args.unitId, today, args.patientId)

        // Requested ids with no matching administration in the summary are dropped, so this list
        // can be shorter than args.administrations.
        val administrations = mutableListOf<PatientMedicineAdministrationStatus>()
        for (recordId: PatientMedicineAdministrationStatusRecordId in args.administrations) {
            val med: PatientMedicineAdministrationStatus? = patientDrugAdministrationStatus
                    ?.findAdministration(recordId.administrationStatusId)
            if (med != null) {
                administrations.add(med)
            }
        }

        // Each matched administration becomes a new unsaved record for the current user at the
        // requested record index and is then wrapped in an edit view model. Unmatched ids map to
        // null and are removed by filterNotNull.
        val record = args.administrations.map { recordId: PatientMedicineAdministrationStatusRecordId ->
            val recordId2: PatientMedicineAdministrationStatus? = patientDrugAdministrationStatus
                    ?.findAdministration(recordId.administrationStatusId)
            if (recordId2 != null) {
                recordId2.newUnsavedRecord(
                        currentUser,
                        administrationRecordIndex = recordId.administrationRecordIndex,
                        createdFromTask = recordId2.createdFromTask,
                        medication = recordId2.medication,
                        medAdminDetails = recordId2.medAdminDetails
                )
            } else {
                null
            }?.let { drugAdministration: PatientMedicineAdministrationOfflineRecord ->
                mapOfflineRecordToTakeEditPatientViewModel(
                        patientDrugAdministrationStatus = patientDrugAdministrationStatus,
                        offlineRecord = drugAdministration
                )
            }

        }.filterNotNull()
        // The dialog is in editing mode when at least one requested id points at an existing
        // record rather than a new one.
        val enableManualOverrideForDay = args.administrations.any { !it.isNewRecord }

        // The quantity map flattens every view model's dosage details into drugId to dosage,
        // treating a null dosage as zero. toMap keeps the last entry for a repeated drug, so
        // details (5, 1.5) then (5, 2) give {5: 2}.
        data = data.copy(
                administrationRecordsViewModels = record,
                emarUnit = unit,
                administrationStatusList = administrations,
                isEditing = enableManualOverrideForDay,
                currentUnitUser = currentUser,
                drugIdToQuantityMap = record
                        .flatMap { viewModel ->
                            viewModel.medAdminDetails?.map { details ->
                                details.drugId to (details.dosage ?: bigDecimalZero)
                            } ?: listOf()
                        }.toMap()
        )
        // Previous values are restored only when editing exactly one administration that actually
        // has a record at recordIndex, which keeps the list index in bounds.
        if (data.isEditing && administrations.size == 1 && administrations[0].administrationRecords.size > data.recordIndex) {
            val recordWarfarinViewModel = administrations[0].administrationRecords[data.recordIndex]
            val witnessName = recordWarfarinViewModel.witnessName
            // The witness id is recovered by matching the stored name against the witness list. It
            // stays null when there is no name or no matching entry.
            val witnessId = data.witnessList.find { it.name == witnessName }?.id
            val note = recordWarfarinViewModel.note
            val newDateTimeViewModel = data
                    .dateTimePickerViewModel
                    .withUserSelectedTime(
                            (recordWarfarinViewModel.administeredAt ?: DateTime.now()).toLocalTime()
                    )
            // The restored witness name is copied onto every record view model, not only the
            // first.
            val editedVms = record.map {
                it.copy(witnessName = witnessName)
            }
            data = data.copy(
                    administrationRecordsViewModels = editedVms,
                    witnessId = witnessId,
                    note = note,
                    dateTimePickerViewModel = newDateTimeViewModel
            )
        }
        // Unit features are loaded last, after the record state has been set.
        getEnableFeaturesData()
    }

    /**
     * Reads the unit's feature settings and merges them into the state; a null result is passed
     * straight to withEnableFeatureList.
     */
    private suspend fun getEnableFeaturesData() {
        val unitFeatures: UnitFeatures? = unitFeaturesDao.getUnitFeaturesData(data.args.unitId)
        data = data.withEnableFeatureList(unitFeatures)
    }

    /**
     * Wraps an offline record together with its administration, found again by id in the summary.
     * In editing mode the dosage and note are blanked and the witness is cleared; otherwise the
     * record's own values are kept.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModel(patientDrugAdministrationStatus: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords?, offlineRecord: PatientMedicineAdministrationOfflineRecord): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        return TakePatientDrugAdministrationStatusEditedRecordViewModel(
                administration = patientDrugAdministrationStatus?.findAdministration(offlineRecord.getAdministrationRecordId().administrationStatusId) as PatientMedicineAdministrationStatus,
                editedRecord = offlineRecord.copy(
                        record = offlineRecord.record.copy(
                                dosageTaken = if (data.isEditing) "" else offlineRecord.record.dosageTaken,
                                note = if (data.isEditing) "" else offlineRecord.record.note,
                                witnessName = if (!data.isEditing) offlineRecord.record.witnessName else null
                        )
                ),
                medAdminDetails = offlineRecord.record.medAdminDetails,
                medication = offlineRecord.medication,
                createdFromTask = offlineRecord.createdFromTask,
        )
    }

    fun changeNote(note: String?) {
        data = data.withNote(note)
    }

    /**
     * Validation runs first, so the witness and error checks below see the freshly validated
     * state.
     */
    fun startScanningOrSubmit() = launchLoadingSingular {
        data = data.validate()
        if (
                (data.isAnyControlledDrug && data.needsWitnessForControlledDrugTake && data.witnessName.isNullOrEmpty()) ||
                (data.requireWitness && data.witnessName.isNullOrEmpty())
        ) {
            messenger.showError(R.string.please_provide_witness)
            return@launchLoadingSingular
        }

        // Records that fail validation are reported with the same witness message as above.
        if (data.administrationRecordsViewModels?.any { it.hasErrors } == true) {
            messenger.showError(R.string.please_provide_witness)
            return@launchLoadingSingular
        }
        val user = unitUserDataSource.currentUserRequired()
        // For each record, dosage details are rebuilt from the quantity map, dropping drugs whose
        // quantity is missing or zero. The total is their sum: with map {3: 1, 4: 0.5, 7: 0} and
        // details for 3, 4 and 7, details remain for 3 and 4 and the quantity is 1.5.
        val modifiedOfflineRecords = (data.administrationRecordsViewModels ?: emptyList()).map { viewModel ->
            val medAdminDetails = viewModel.medAdminDetails?.mapNotNull { details ->
                val dosage = data.drugIdToQuantityMap.get(details.drugId)
                if (dosage != null && dosage > bigDecimalZero) {
                    MedAdminDetails(
                            medicationItemId = details.medicationItemId,
                            drugId = details.drugId,
                            dosage = dosage
                    )
                } else {
                    null
                }
            }
            // With no dosage details, the quantity passed on is zero.
            val selectedQuantity = medAdminDetails?.fold(bigDecimalZero) { acc, details ->
                acc + (details.dosage ?: bigDecimalZero)
            } ?: bigDecimalZero
            viewModel.updatedOfflineWarfarinRecord(
                    user,
                    data.note,
                    selectedQuantity.toString(),
                    data.administeredAt,
                    witnessId = data.witnessId,
                    witnessName = data.witnessName,
                    medAdminDetails = medAdminDetails
            )
        }

        // When there is nothing to save, the dialog goes back without touching storage.
        if (modifiedOfflineRecords.isEmpty()) {
            navigator.navigateBackTo(R.id.marDetailsScreen)
            return@launchLoadingSingular
        }

        // Records are saved before being queued for scanning, and navigation happens only after
        // both steps.
        marService.saveRecords(modifiedOfflineRecords)

        if (data.isQrCodeScanningEnabled) {
            warfarinRegistry.addRecordsToScan(modifiedOfflineRecords)
        }

        navigator.navigateBackTo(R.id.marDetailsScreen)
    }


    fun useSpecificTime(customTime: Boolean) {
        data = data.withCustomTimeSetTo(customTime)
    }

    /**
     * A drug missing from the map is treated as already holding one step, so the first press gives
     * two steps.
     */
    internal fun onAddQuantity(drugId: Int) {
        val existingDrugQuantity = data.drugIdToQuantityMap[drugId] ?: DEFAULT_WARFARIN_DOSAGE_QUANTITY
        val newDrugQuantity = existingDrugQuantity + DEFAULT_WARFARIN_DOSAGE_QUANTITY
        data = data.copy(
                hasDataChanged = true,
                drugIdToQuantityMap = data.drugIdToQuantityMap + (drugId to newDrugQuantity)
        )
    }

    /**
     * A missing drug starts at one step, so the first press brings it to zero. A press that would
     * go below zero is ignored and does not mark the data as changed.
     */
    internal fun onSubtractQuantity(drugId: Int) {
        val existingDrugQuantity = data.drugIdToQuantityMap[drugId] ?: DEFAULT_WARFARIN_DOSAGE_QUANTITY
        val newDrugQuantity = existingDrugQuantity - DEFAULT_WARFARIN_DOSAGE_QUANTITY
        if (newDrugQuantity >= bigDecimalZero) {
            data = data.copy(
                    hasDataChanged = true,
                    drugIdToQuantityMap = data.drugIdToQuantityMap + (drugId to newDrugQuantity)
            )
        }
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.withIsAddingWitness(addWitness)
    }

    /**
     * Clears any earlier error, selects the witness and puts their name into the login field, then
     * runs selectWitnessAction as a single loading job.
     */
    fun selectWitness(witnessPickerItem: WitnessPickerItem) {
        data = data.copy(error = null)
        data = data.withSelectedWitnessItem(witnessPickerItem).withWitnessLogin(witnessPickerItem.name)
        launchLoadingSingular {
            selectWitnessAction(witnessPickerItem)
        }
    }

    /**
     * Works in two passes. The first sets or clears the error message from the inputs. The second
     * starts verification whenever a username, a witness and an id are present, regardless of the
     * error set in the first pass.
     */
    fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {
        val userName = data.selectedWitnessItem?.userName
        data = when {
            // A witness without a username or id cannot be verified, so the user is asked to pick
            // one from the list.
            userName == null || selectedWitness?.id == null -> {
                data.copy(error = R.string.select_witness_from_list)
            }
            data.witnessRequiresLogin -> {
                when {
                    // With the B2C login flag on and a secondary login exit, an empty password for
                    // a witness who has no PIN set gets the error about setting a PIN.
                    data.witnessRequiresLogin &&
                            password.trim().isEmpty() &&
                            (data.isWitnessPinSet == WitnessAuthStatus.NotSet.status) &&
                            (FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit) -> {
                        data.copy(error = R.string.error_witness_pin_set_desc)
                    }
                    // An empty password is reported when the witness has no PIN set, or when the
                    // B2C flag is off and there is no secondary login exit.
                    password.trim().isEmpty() && (data.isWitnessPinSet == WitnessAuthStatus.NotSet.status || (!FeatureFlags.isB2CAuthLoginFeatureEnabled() && !data.isSecondaryLoginExit))  ->
                        data.copy(error = R.string.enter_password)
                    // An empty PIN is reported only when the witness has a PIN set, the B2C flag
                    // is on and there is a secondary login exit.
                    pin.trim().isEmpty() &&
                            (data.isWitnessPinSet != WitnessAuthStatus.NotSet.status) &&
                            (FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit) ->
                        data.copy(error = R.string.enter_pin_error)
                    else -> {
                        data.copy(error = null)
                    }
                }
            }
            else -> {
                data.copy(error = null)
            }
        }

        // Any missing username, witness or witness id ends this block without verifying anything.
        data.selectedWitnessItem?.let { selectedWitnessItem ->
            val selectedWitnessUserName = selectedWitnessItem.userName ?: return@let
            selectedWitness ?: return@let
            val selectedWitnessId = selectedWitness.id ?: return@let
            if (data.witnessRequiresLogin) {
                when {
                    // A non-empty password takes precedence over a PIN. The password is passed
                    // untrimmed, while the PIN below is trimmed.
                    password.trim().isNotEmpty() -> {
                        addWitnessWithRequiredPassword(
                                selectedWitnessUserName,
                                password,
                                selectedWitnessName = selectedWitness.name,
                                selectedWitnessId = selectedWitnessId,
                                medicationId = data.medication?.medicationId
                        )
                    }
                    pin.trim().isNotEmpty() -> {
                        addWitnessWithRequiredPIN(selectedWitnessUserName, pin.trim(), selectedWitnessName = selectedWitness.name, selectedWitnessId = selectedWitnessId)
                    }
                }
            } else {
                // When no login is required, the witness is attached directly, with an empty name
                // if the picker item has none.
                addVerifiedWitness(selectedWitness.name ?: "", selectedWitnessId)
            }
        }
    }

    /**
     * Runs PIN verification as a single loading job.
     */
    private fun addWitnessWithRequiredPIN(login: String, pin: String, selectedWitnessName: String?, selectedWitnessId: Int) {
        launchLoadingSingular {
            verifyWitnessWithRequiredPIN(selectedWitnessName, login, pin, selectedWitnessId)
        }
    }


    /**
     * Runs password verification as a single loading job, passing the current medication id along.
     */
    private fun addWitnessWithRequiredPassword(login: String, password: String, selectedWitnessName: String?, selectedWitnessId: Int, medicationId: Int?) {
        launchLoadingSingular {
            addWitnessWithRequiredPasswordAction(selectedWitnessName, login, password, selectedWitnessId, medicationId)
        }
    }


    /**
     * Undo records are built for every view model before the medication check. If there is no
     * current medication, the method returns before deleting the task time or saving, so nothing
     * is persisted.
     */
    fun undoTake() = launchSafe {
        data = data.copy(hasDataChanged = true)
        val modifiedOfflineRecords: List<PatientMedicineAdministrationOfflineRecord>? = data.administrationRecordsViewModels?.map {
            it.undoTakeRecord(unitUserDataSource.currentUserRequired())
        }
        val med = data.currentMedication ?: return@launchSafe

        tasksDataSource.deleteTimeOfLastTakenMedicationByTask(medicationId = med.medicationId,
                unitId = data.args.unitId, patientId = data.args.patientId.toInt(),
                remoteId = data.currentTask?.remoteId.orEmpty())

        saveAdministeredRecords(modifiedOfflineRecords, marService, administeredRecordsRegistry)

        // Unlike submit, undo returns to the destination given in the args.
        navigator.navigateBackTo(data.args.submitBackDestinationId)
    }

    /**
     * Opens the skip dialog with the same patient, unit, date and administrations, returning to
     * MAR details and passing no PRN task list.
     */
    fun showSkipMedicine() {
        val direction = TakeWarfarinDialogScreenDirections.showSkipWarfarinDialog(
                patientId = data.args.patientId,
                unitId = data.args.unitId,
                date = data.args.date,
                administrations = data.args.administrations,
                submitBackDestinationId = R.id.marDetailsScreen,
                prnTaskRepresentationList = null
        )
        navigator.navigate(direction)
    }

    /**
     * Checks the username and password against the local user store, without the network; the
     * result is nullable.
     */
    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
        return unitUserDataSource.findUserByUsernameAndPassword(
                username,
                password
        )
    }

    /**
     * Stores the witness name and id and leaves witness-adding mode.
     */
    internal fun addVerifiedWitness(witnessName: String, witnessId: Int) {
        data = data.withWitness(witnessName)
                .withWitnessId(witnessId)
                .withIsAddingWitness(false)
    }

    fun changeKeyboardVisible(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible)
    }

    /**
     * Also reached through the date picker callback set in loadData.
     */
    fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    /**
     * Also reached through the time picker callback set in loadData.
     */
    fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    fun backToMarDetails() {
        navigator.navigateBackTo(R.id.marDetailsScreen)
    }

    /**
     * Only the network flag in the state is updated here.
     */
    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }


    /**
     * Updates the witness login text shown in the dialog; selectWitness sets the same field.
     */
    fun changeLoginText(loginText: String?) {
        data = data.withWitnessLogin(loginText)
    }
}
