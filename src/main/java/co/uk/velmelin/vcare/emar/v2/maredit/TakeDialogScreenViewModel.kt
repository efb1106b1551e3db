/*
 * Backs the dialog in which a carer records medicines as taken. It loads the administration
 * summaries for the chosen day and the two days before it, and turns the requested administrations
 * into editable records. Records are then saved, sent for manager authorization or handed on,
 * according to the dispensation action in the screen args. All screen state is one immutable
 * snapshot in data, replaced through with... or copy calls, while two lateinit summaries hold the
 * loaded history. loadData must finish first, because record mapping and the history lookups read
 * those summaries, and finished records pass through AdministeredRecordsRegistry before
 * MARDataSource and TasksDataSource write them.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.login.LoginApi
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry
import co.uk.velmelin.vcare.emar.v2.mardetails.TimeOfLastMedicationTaken
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource
import co.uk.velmelin.vcare.emar.v2.marstatus.MARRoundStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.MedicineAdministrationType
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationOfflineRecord
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModelData
import co.uk.velmelin.vcare.emar.v2.mvvm.launchLoadingSingular
import co.uk.velmelin.vcare.emar.v2.mvvm.launchSafe
import co.uk.velmelin.vcare.emar.v2.mvvm.showError
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource
import co.uk.velmelin.vcare.emar.v2.utils.Pattern
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject
import kotlinx.coroutines.Job
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import timber.log.Timber

/**
 * Every state change assigns a new snapshot to data rather than mutating it; the first snapshot
 * carries only the args, and records, unit, user and features are added later by loadData.
 */
class TakeDialogScreenViewModel @Inject constructor(
    args: TakeDialogScreenArgs,
    private val administeredRecordsRegistry: AdministeredRecordsRegistry,
    private val managerAuthorizationRegistry: ManagerAuthorizationRegistry,
    private val prnPromptNecessaryRegistry: PRNPromptNecessaryRegistry,
    private val marService: MARDataSource,
    private val tasksDataSource: TasksDataSource,
    internal val unitUserDataSource: UnitUserDataSource,
    private val unitDataSource: UnitDataSource,
    internal val loginApi: LoginApi,
    private val unitFeaturesDao: UnitFeaturesDao,
) : BaseViewModelData<TakeDialogScreenData>(
    TakeDialogScreenData(
        args = args,
    )
) {

    /**
     * Set only by loadData from the summary for data.date; reading it before that throws
     * UninitializedPropertyAccessException, so record mapping must not run until loadData has
     * succeeded.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForToday: PatientMedicinesAdministrationSummaryForDateWithOfflineRecords
    /**
     * Summaries from two days before data.date up to data.date, searched by the last-administered
     * and 24-hour count helpers; like the field above it is set only by loadData.
     */
    private lateinit var patientDrugAdministrationStatusSummaryForLastTwoDays:
            List<PatientMedicinesAdministrationSummaryForDateWithOfflineRecords>

    /**
     * Passed as the date callback of each record's DateTimePickerViewModel, so picker changes land
     * in the shared snapshot.
     */
    internal fun selectDate(date: LocalDate) {
        data = data.withUserSelectedDate(date)
    }

    internal fun selectTime(localTime: LocalTime) {
        data = data.withUserSelectedTime(localTime)
    }

    /**
     * Passed to PainLevelPickerViewModel when pain level is enabled.
     */
    internal fun changePainLevel(newPainLevel: Int) {
        data = data.withPainLevel(newPainLevel)
    }

    fun changeBloodSugarLevel(newLevel: String?) {
        data = data.withBloodSugarLevel(newLevel)
    }

    fun isDosageHasChanged(): Boolean {
        return data.dosageHasChanged
    }

    /**
     * Only runs the comparison when dosageTaken matches the pattern and its value is not below zero.
     * Empty or unparsable input counts as zero.
     */
    fun isDosageDifferent(): Boolean {
        // Comparison is at two decimals with HALF_UP, and BigDecimal.compareTo ignores scale, so
        // "2" against "2.00" gives false while "0.5" against "1" gives true; an empty dosage also
        // gives false even when dosageTaken is set.
        if (data.dosageTaken?.matches(Pattern.dosageTakenPattern) == true
            && (data.dosageTaken?.toBigDecimalOrNull() ?: BigDecimal(0)) >= BigDecimal(0)
        ) {
            val dosageTaken = if (data.dosageTaken.isNullOrEmpty()) {
                BigDecimal(0)
            } else {
                BigDecimal(data.dosageTaken!!).setScale(2, RoundingMode.HALF_UP)
            }

            val dosage = if (data.dosage.isNullOrEmpty()) {
                BigDecimal(0)
            } else {
                BigDecimal(data.dosage!!).setScale(2, RoundingMode.HALF_UP)
            }

            if (!data.dosageTaken.isNullOrEmpty() && !data.dosage.isNullOrEmpty()) {
                return dosageTaken.compareTo(dosage) != 0;
            }
        }
        return false
    }

    fun isSkippedAlready(): Boolean = data.isSkipped

    /**
     * Runs in its own launchSafe coroutine, so the feature list can arrive after loadData's
     * coroutine has finished.
     */
    private fun getEnableFeaturesData() {
        launchSafe {
            val enableFeature = unitFeaturesDao.getUnitFeaturesData(data.args.unitId)
            data = data.withEnableFeatureList(enableFeature)
        }
    }

    /**
     * Both summary loads must return non-null; a null from either ends the coroutine before
     * records, EMAR unit, warnings, current user or features are set.
     */
    fun loadData() = launchSafe {
        val marData = marService
            .getPatientDrugAdministrationSummaryForDateWithOfflineRecords(
                unitId = data.args.unitId,
                date = data.date,
                patientId = data.args.patientId,
            )

        if (marData == null) {
            return@launchSafe
        } else {
            patientDrugAdministrationStatusSummaryForToday = marData
        }
        val lastTwoDays = marService
            .getPatientDrugAdministrationSummaryForDateRangeWithOfflineRecords(
                unitId = data.args.unitId,
                startDate = data.date.minusDays(2),
                endDate = data.date,
                patientId = data.args.patientId
            )

        if (lastTwoDays == null) {
            return@launchSafe
        } else {
            patientDrugAdministrationStatusSummaryForLastTwoDays = lastTwoDays
        }

        // SHOW_SUMMARY_IMMEDIATELY shows whatever records the registry hands back instead of
        // building them from args; every other action builds one record per requested
        // administration.
        if (data.args.takeDialogDispensationAction
            == TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY
        ) {
            showSummaryAfterScanning()
        } else {
            val currentUser = unitUserDataSource.currentUserRequired()
            // Administrations not found in today's summary, or for which newUnsavedRecord yields
            // null, are dropped, so records can be shorter than args.administrations.
            val records = data.args.administrations.mapNotNull {
                val status = patientDrugAdministrationStatusSummaryForToday
                    .findAdministration(it.administrationStatusId)
                status?.newUnsavedRecord(
                    carer = currentUser,
                    administrationRecordIndex = it.administrationRecordIndex,
                    createdFromTask = status.createdFromTask,
                    medication = status.medication,
                    medAdminDetails = status.medAdminDetails
                )?.let {
                    mapOfflineRecordToTakeEditPatientViewModel(
                        offlineRecord = it,
                        medicationLastAdministeredAt = getMedicationLastAdministeredAtWithinTwoDays(status),
                        numberOfTakeDispensations = getNumberOfTakeDispensationsForLast24hrs(status)
                    )
                }
            }
            // The starting page comes from args.currentIndex, while alreadyViewed is seeded with
            // page 0; the checkbox callback is stored so summary rows can report changes.
            data = data.copy(
                    currentEditIndex = data.args.currentIndex,
                    alreadyViewed = setOf(0),
                    administrationRecords = records,
                    onSummaryCheckBoxStateChanged = ::onSummaryCheckBoxStateChanged,
                    isWarningDialogShown = data.args.isWarningDialogShown,
                )
            
        }

        val emarUnit = unitDataSource.getEMARUnitById(data.args.unitId)
        data = data.withEmarUnit(emarUnit)

        // Warnings are computed on the snapshot that now holds the records and EMAR unit.
        data = data.validateWarnings()

        //save current user data
        data = data.withCurrentUser(unitUserDataSource.currentUser())

        getEnableFeaturesData()

    }


    /**
     * Searches every day in the window for entries in the same group name whose medicationId
     * matches, then keeps the newest TAKEN record with an administeredAt. A status without
     * medication matches other entries without one, since null equals null.
     */
    private fun getMedicationLastAdministeredAtWithinTwoDays(
        administrationStatus: PatientMedicineAdministrationStatus
    ): DateTime {
        val patientMedAdministrationStatusAndPRNTask =
            patientDrugAdministrationStatusSummaryForLastTwoDays.flatMap {
                val administrationGroup = administrationStatus.group.name
                it.allAdministrationsByGroup[administrationGroup] ?: emptyList()
            }.filter {
                it.patientMedicineAdministrationStatus
                    ?.medication
                    ?.medicationId == administrationStatus.medication?.medicationId
            }.flatMap {
                it.patientMedicineAdministrationStatus?.administrationRecords ?: emptyList()
            }.filter { it.status.knownOrNull() == MARStatus.TAKEN && it.administeredAt != null }.maxByOrNull {
                it.administeredAt ?: DateTime.now()
            }

        // Falls back to now when no TAKEN record with a time of the same group and medication exists
        // in the two-day window.
        return patientMedAdministrationStatusAndPRNTask?.administeredAt ?: DateTime.now()
    }

    /**
     * Counts TAKEN records of the same group and medication whose administeredAt is after the
     * device clock minus 24 hours, independent of data.date. Example: matching records taken 10
     * and 30 hours ago give a count of 1.
     */
    private fun getNumberOfTakeDispensationsForLast24hrs(
        administrationStatus: PatientMedicineAdministrationStatus
    ): Int {
        val patientMedAdministrationStatusAndPRNTaskList =
            patientDrugAdministrationStatusSummaryForLastTwoDays.flatMap {
                val administrationGroup = administrationStatus.group.name
                it.allAdministrationsByGroup[administrationGroup] ?: emptyList()
            }.filter {
                it.patientMedicineAdministrationStatus
                    ?.medication
                    ?.medicationId == administrationStatus.medication?.medicationId
            }.flatMap {
                it.patientMedicineAdministrationStatus?.administrationRecords ?: emptyList()
            }.mapNotNull { record ->
                when {
                    record.status.knownOrNull() == MARStatus.TAKEN &&
                            record.administeredAt?.isAfter(DateTime().minusHours(24)) == true -> {
                        true
                    }

                    else -> false
                }
            }
        return patientMedAdministrationStatusAndPRNTaskList.count { it }
    }

    /**
     * Builds the per-record view model from an offline record; the two history values default to
     * null, which is what showSummaryAfterScanning gets because it passes none.
     */
    private fun mapOfflineRecordToTakeEditPatientViewModel(
        offlineRecord: PatientMedicineAdministrationOfflineRecord,
        medicationLastAdministeredAt: DateTime? = null,
        numberOfTakeDispensations: Int? = null
    ): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        // The cast throws if findAdministration returns null or another type, so the record must
        // belong to today's summary.
        val status = patientDrugAdministrationStatusSummaryForToday
            .findAdministration(offlineRecord.getAdministrationRecordId().administrationStatusId)
                as PatientMedicineAdministrationStatus
        return TakePatientDrugAdministrationStatusEditedRecordViewModel(
            administration = status,
            editedRecord = offlineRecord.copy(
                record = with(offlineRecord.record) {
                    // When editing, note, witness name and dosage taken start blank instead of
                    // copying the earlier record.
                    copy(
                        note = if (data.args.isEditing) "" else offlineRecord.record.note,
                        witnessName = if (data.args.isEditing) null else offlineRecord.record.witnessName,
                        dosageTaken = if (data.args.isEditing) "" else offlineRecord.record.dosageTaken,
                    )
                }
            ),
            dateTimePickerViewModel = DateTimePickerViewModel(
                initialValue = if (data.args.isEditing
                    && offlineRecord.record.status.knownOrNull()?.isSkipped == true
                ) {
                    DateTime.now()
                } else {
                    val administration = status.administrationRecords.lastOrNull()
                    if (administration?.status
                            ?.knownOrNull()?.isSkipped == true
                    ) {
                        DateTime.now()
                    } else {
                        offlineRecord.record.administeredAt
                    }
                },
                onDateSelected = ::selectDate,
                onTimeSelected = ::selectTime
            ),
            painLevelPicker = if (data.args.enablePainLevel) {
                PainLevelPickerViewModel(
                    painLevel = offlineRecord.record.painLevel?.toIntOrNull() ?: 0,
                    changePainLevel = ::changePainLevel
                )
            } else null,
            createdFromTask = offlineRecord.createdFromTask,
            siblingTask = offlineRecord.siblingTask,
            medication = offlineRecord.medication,
            medAdminDetails = offlineRecord.record.medAdminDetails,
            medicationLastAdminTime = medicationLastAdministeredAt,
            numberOfTakeDispensations = numberOfTakeDispensations,
            enableBloodSugarLevel = data.args.enableBloodSugarLevel,
        )
    }

    /**
     * Callback from summary rows. An unknown dispensationId is ignored.
     */
    internal fun onSummaryCheckBoxStateChanged(dispensationId: String, isChecked: Boolean) {
        val dispensation = data.administrationRecords?.firstOrNull {
            it.editedRecord.drugDispensationId == dispensationId
        }

        if (dispensation == null) return

        // A valid record just stores its check state keyed by dispensation id, overwriting any
        // earlier value; an invalid one cannot be ticked and instead runs validation and jumps to
        // that record's page so errors show.
        if (dispensation.isDrugDataValid) {
            val map = data.dispensationsWithCheckStateMap
            data = data.withDispensationWithStateMap(
                    map.plus(
                        Pair(
                            first = dispensationId,
                            second = isChecked,
                        )
                    )
                )
            
        } else {
            val index = data.administrationRecords?.indexOf(dispensation) ?: return
            data = data.validate()
            data = data.withCurrentIndex(index)
        }
    }

    /**
     * Warnings are recomputed on each change so they track the typed dosage.
     */
    fun changeDosageTaken(dosageTaken: String?) {
        data = data.withDosageTaken(dosageTaken)
        data = data.validateWarnings()
    }

    fun changeNote(note: String?) {
        data = data.withNote(note)
    }

    fun startAddWitness(addWitness: Boolean) {
        data = data.withIsAddingWitness(addWitness)
    }

    /**
     * Clears any earlier error, fills the login field with the picked name, then runs
     * selectWitnessAction under launchLoadingSingular.
     */
    fun selectWitness(witnessPickerItem: WitnessPickerItem) {
        data = data.copy(error = null)
        

        data = data.withSelectedWitnessItem(witnessPickerItem)
                .withWitnessLogin(witnessPickerItem.name)
        


        launchLoadingSingular {
            selectWitnessAction(witnessPickerItem = witnessPickerItem)
        }
    }

    fun changeLoginText(loginText: String?) {
        data = data.withWitnessLogin(loginText)
    }

    /**
     * Works in two passes: the first only picks the error message shown, the second decides on
     * verification from its own conditions, independent of that message. With login required, a
     * non-blank password takes the password route, else a non-blank PIN takes the PIN route, and
     * both blank launch nothing; without login the witness is added directly.
     */
    fun addWitness(password: String, pin: String, selectedWitness: WitnessPickerItem?) {
        val userName = data.selectedWitnessItem?.userName
        if (userName == null || selectedWitness?.id == null) {
            data = data.copy(error = R.string.select_witness_from_list)
        } else if (data.witnessRequiresLogin) {
            // Blank password, no PIN set, B2C login on and secondary login exit set: the user is
            // told to set a PIN.
            if (password.trim().isEmpty() && data.isWitnessPinSet
                == WitnessAuthStatus.NotSet.status && FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit
            ) {
                data = data.copy(error = R.string.error_witness_pin_set_desc)
                
            } else if (password.trim().isEmpty() && (data.isWitnessPinSet
                        == WitnessAuthStatus.NotSet.status || !FeatureFlags.isB2CAuthLoginFeatureEnabled() && !data.isSecondaryLoginExit)
            ) {
                data = data.copy(error = R.string.enter_password)
            } else if (pin.trim().isEmpty() && data.isWitnessPinSet
                != WitnessAuthStatus.NotSet.status && FeatureFlags.isB2CAuthLoginFeatureEnabled() && data.isSecondaryLoginExit
            ) {
                data = data.copy(error = R.string.enter_pin_error)
            } else {
                data = data.copy(error = null)
            }
        } else {
            data = data.copy(error = null)
        }

        if (data.selectedWitnessItem?.userName != null && selectedWitness?.id != null) {
            val selectedWitnessId = selectedWitness.id!!
            if (data.witnessRequiresLogin) {
                if (password.trim().isNotEmpty()) {
                    addWitnessWithRequiredPassword(
                        login = data.selectedWitnessItem?.userName ?: return,
                        password = password.trim(),
                        medicationId = data.currentMedication?.medicationId,
                        selectedWitnessId = selectedWitnessId,
                        selectedWitnessName = selectedWitness.name
                    )
                } else if (pin.trim().isNotEmpty()) {
                    addWitnessWithRequiredPIN(
                        login = data.selectedWitnessItem?.userName ?: return,
                        pin = pin.trim(),
                        selectedWitnessId = selectedWitnessId,
                        selectedWitnessName = selectedWitness.name,
                    )
                }
            } else {
                // No login needed: the witness is recorded at once, with an empty name when the
                // picker item has none.
                addVerifiedWitness(
                    witnessName = selectedWitness.name ?: "",
                    witnessId = selectedWitnessId,
                )
            }

        }

    }

    /**
     * Runs addWitnessWithRequiredPinAction under launchLoadingSingular.
     */
    private fun addWitnessWithRequiredPIN(
        login: String, pin: String, selectedWitnessName: String?,
        selectedWitnessId: Int
    ) {
        launchLoadingSingular {
            addWitnessWithRequiredPinAction(
                selectedWitnessName = selectedWitnessName,
                login = login,
                pin = pin,
                selectedWitnessId = selectedWitnessId
            )
        }
    }

    /**
     * Runs addWitnessWithRequiredPasswordAction under launchLoadingSingular, also passing the
     * current medication id.
     */
    private fun addWitnessWithRequiredPassword(
        login: String,
        password: String,
        selectedWitnessName: String?,
        selectedWitnessId: Int,
        medicationId: Int?,
    ) {
        launchLoadingSingular {
            addWitnessWithRequiredPasswordAction(
                login = login,
                password = password,
                selectedWitnessName = selectedWitnessName,
                selectedWitnessId = selectedWitnessId,
                medicationId = medicationId
            )
        }
    }

    /**
     * Looks up a locally stored unit user by both credentials through UnitUserDataSource; null
     * when the data source finds no match.
     */
    internal suspend fun verifyUserOffline(username: String, password: String): UnitUser? {
        return unitUserDataSource.findUserByUsernameAndPassword(
            username = username,
            password = password,
        )
    }

    /**
     * Records the witness name and id and closes witness entry in one snapshot.
     */
    internal fun addVerifiedWitness(witnessName: String?, witnessId: Int) {
        data = data.withWitness(witnessName)
                .withWitnessId(witnessId)
                .withIsAddingWitness(false)
        
    }

    /**
     * Gates run in order: witness, note, record errors, paging, summary, then the dispensation
     * action. Each failing gate ends the coroutine, and only the witness gate shows a message.
     */
    fun manageSubmitButtonAction() = launchLoadingSingular {
        data = data.validate()

        // A witness is needed for a controlled drug when controlled takes need one, or whenever
        // requireWitness is set.
        if ((data.currentMedication?.isControlledDrug == true &&
                    data.needsWitnessForControlledDrugTake && data.witnessName.isNullOrEmpty()) ||
            (data.requireWitness && data.witnessName.isNullOrEmpty())
        ) {
            messenger.showError(R.string.please_provide_witness)
            return@launchLoadingSingular
        }

        // Without a note, records in MISSED or SCHEDULED rounds stop here silently.
        if (data.note.isNullOrEmpty()) {
            if (data.marStatus == MARRoundStatus.MISSED || data.marStatus == MARRoundStatus.SCHEDULED) return@launchLoadingSingular
        }

        if (data.currentAdministrationRecordViewModel?.hasErrors == true) return@launchLoadingSingular
        // Index of the first record with errors, or -1 when there is none or no record list.
        val index = data.administrationRecords?.indexOfFirst {
            it.hasErrors
        } ?: -1

        // True while more than one record exists and not all pages have been viewed.
        val multiplePage = data.hasMultipleRecords && !data.viewedAll

        // With every page viewed, an erroring record sends the user to that page instead of
        // submitting.
        if (index >= 0 && !multiplePage == true) {
            data = data.withCurrentIndex(index)
            return@launchLoadingSingular
        }

        // Marks the status as TAKEN and stamps the action in UTC before paging or saving.
        data = data.withTaskStatusId(MARStatus.TAKEN.code.toInt())
        data = data.withCurrentRecordActionTime(DateTime().withZone(DateTimeZone.UTC))
        when {
            // Unviewed pages come first: the current record is registered and the next page shown.
            multiplePage == true -> {
                showNextPage()
                return@launchLoadingSingular
            }

            data.isSummaryScreenNecessary -> {
                showSummaryScreen(true)
                return@launchLoadingSingular
            }
        }

        // Chooses how finished records leave the dialog; actions not listed here do nothing
        // further.
        when (data.args.takeDialogDispensationAction) {
            // Records go to the registry without authorisation fields and the user returns to the
            // configured destination.
            TakeDialogDispensationAction.RETURN_TO_SCANNER -> {
                val currentUser = unitUserDataSource.currentUserRequired()
                val unsavedRecords = data.administrationRecords?.map {
                    it.updatedOfflineRecordWithAuthorisedBy(
                        carer = currentUser,
                        authorisedBy = null,
                        authorizingManagerId = null,
                    )
                }

                if (unsavedRecords?.isNotEmpty() == true) {
                    administeredRecordsRegistry.addAdministered(unsavedRecords)
                }
                navigator.navigateBackTo(
                    destinationId = data.args.submitBackDestinationId
                )
            }

            // Same registration as above, then the summary is rebuilt from what the registry hands
            // back.
            TakeDialogDispensationAction.SHOW_SUMMARY_WITH_LAST_ITEM -> {
                val currentUser = unitUserDataSource.currentUserRequired()
                val unsavedRecords = data.administrationRecords?.map {
                    it.updatedOfflineRecordWithAuthorisedBy(
                        carer = currentUser,
                        authorisedBy = null,
                        authorizingManagerId = null,
                    )
                }

                if (unsavedRecords?.isNotEmpty() == true) {
                    administeredRecordsRegistry.addAdministered(unsavedRecords)
                }
                showSummaryAfterScanning()
            }

            // Reached when submit happens under this action without the summary being shown; the
            // fact is logged to both loggers and the screen navigates back without saving.
            TakeDialogDispensationAction.SHOW_SUMMARY_IMMEDIATELY -> {
                LOG.error("Error on Submit button clicked. Should have shown summary screen")
                Timber.e("Error on Submit button clicked. Should have shown summary screen")
                navigator.navigateBackTo(
                    destinationId = data.args.submitBackDestinationId
                )
            }

            // Consumes any manager authorization obtained earlier and stamps its authorisedBy and
            // manager id on every record.
            TakeDialogDispensationAction.SAVE_TO_OFFLINE -> {
                val currentUser = unitUserDataSource.currentUserRequired()
                val authorizationStatus = managerAuthorizationRegistry.consume()

                val unsavedRecords = data.administrationRecords?.map {
                    it.updatedOfflineRecordWithAuthorisedBy(
                        carer = currentUser,
                        authorisedBy = authorizationStatus.authorisedBy,
                        authorizingManagerId = authorizationStatus.authorizingManagerId,
                    )
                        .copy(
                            drugDispensationId = (if (data.isDispensationFromOfflineSiblingTask)
                                data.currentTask?.remoteId else null) ?: it.editedRecord.drugDispensationId
                        )
                }

                if (unsavedRecords?.isNotEmpty() == true) {
                    // Authorised when no authorization is required or when the consumed
                    // authorization covers every record id. The records are registered before
                    // either branch.
                    val authorised = !data.isAuthorizationRequired(unsavedRecords)
                            || authorizationStatus.authorizedRecordsIds
                        .containsAll(
                            unsavedRecords.map { unsavedRecords ->
                                unsavedRecords.getAdministrationRecordId()
                            })

                    administeredRecordsRegistry.addAdministered(unsavedRecords)

                    if (authorised) {
                        data = data.copy(isTakeAllActionDataInProcess = true)
                        val medicationId = data.currentMedication?.medicationId
                        val actionTime = data.dateTimePickerViewModel?.selectedTimestamp
                        val task = data.currentTask
                        // Missing medication, picked time or task ends here, after registration
                        // and after the in-process flag is set.
                        if (medicationId == null || actionTime == null || task == null) return@launchLoadingSingular

                        val timeOfLastMedicationTaken = TimeOfLastMedicationTaken(
                            medicationId = medicationId,
                            patientId = data.args.patientId,
                            unitId = data.args.unitId,
                            time = actionTime,
                            remoteId = task.remoteId,
                            taskId = task.taskId,
                        )
                        // Stores the last-taken time for the current medication and task, then
                        // saves the records; navigation back happens only when the insert reports
                        // a positive count.
                        val insertResults = tasksDataSource.insertTimeOfLastMedicationTaken(
                            timeOfLastMedicationTaken
                        )
                        saveAdministrationRecords(unsavedRecords)
                        if (insertResults > 0) {
                            navigator.navigateBackTo(
                                destinationId = data.args.submitBackDestinationId
                            )
                        }
                    } else {
                        // Not yet authorised: opens the manager authorization dialog with these
                        // records.
                        authorize(unsavedRecords)
                    }
                }
            }

            else -> {}

        }
    }

    /**
     * Throws when no current medication id exists; the dialog receives record ids and an empty PRN
     * remote id list.
     */
    private fun authorize(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>) {
        val patientId = data.args.patientId.toInt()
        val medicationId = data.currentMedication?.medicationId ?: throw Exception("Medication Id cant be empty")

        navigator.navigate(
            TakeDialogScreenDirections.showManagerAuthorizationDialogScreen(
                administrations = PatientMedicineAdministrationStatusRecordId.List.create(
                    unsavedRecords.map { record ->
                        record.getAdministrationRecordId()
                    }
                ),
                prnTaskRemoteIds = PRNTaskRemoteIdsList(),
                unitId = data.args.unitId,
                serviceUserId = patientId,
                medicationId = medicationId
            )
        )
    }

    /**
     * Maps the records returned by the registry's consume without history, so their
     * last-administered time and 24-hour count stay null, and installs them as the summary list.
     */
    private fun showSummaryAfterScanning() {
        val administeredRecords =
            administeredRecordsRegistry.consume().map { offlineRecord ->
                mapOfflineRecordToTakeEditPatientViewModel(
                    offlineRecord = offlineRecord,
                )
            }
        data = data.withNewRecordsToShowAfterScan(
                newRecords = administeredRecords,
                checkBoxFunction = ::onSummaryCheckBoxStateChanged
            )
        

    }

    fun useSpecificTime(customTime: Boolean) {
        data = data.withCustomTimeSetTo(customTime)
    }


    /**
     * Going back does not register the current record, unlike showNextPage; both revalidate and
     * recheck scanning for the new page.
     */
    fun showPreviousPage() {
        data = data.withPreviousIndex()
        data = data.validate()
        data = data.validateWarnings()
        checkIfMedicationIsScannable()
    }

    /**
     * Does nothing while no current unit user is stored; otherwise registers the current record,
     * advances, revalidates and may open the scanner.
     */
    fun showNextPage() {
        data.currentUnitUser?.let { currentUnitUser ->
            val record = data.currentAdministrationRecordViewModel
                ?.updatedOfflineRecordWithAuthorisedBy(
                    carer = currentUnitUser,
                    authorisedBy = null,
                    authorizingManagerId = null,
                )
            administeredRecordsRegistry.addAdministered(listOfNotNull(record))
            data = data.withNextIndex()
            data = data.validate()
            data = data.validateWarnings()
            checkIfMedicationIsScannable()
        }

    }

    /**
     * For a QR-enabled medication, opens the scanner with the same administrations and the current
     * page, defaulting to page 0.
     */
    private fun checkIfMedicationIsScannable(): Job = launchSafe {
        val medication = data.currentAdministration?.medication

        if (medication?.isQRCodeEnabled == true) {
            navigator.navigate(
                TakeDialogScreenDirections.showScanner(
                    patientId = data.args.patientId,
                    unitId = data.args.unitId,
                    date = data.args.date,
                    drugAdministrationIds = data.args.administrations,
                    submitBackDestinationId = data.args.submitBackDestinationId,
                    currentIndex = data.currentEditIndex ?: 0,
                )
            )
        }
    }

    /**
     * The skip dialog always returns to the MAR details screen rather than the args' submit
     * destination.
     */
    fun showSkipMedicine() {
        navigator.navigate(
            TakeDialogScreenDirections.showSkipDialog(
                patientId = data.args.patientId,
                unitId = data.args.unitId,
                date = data.args.date,
                administrations = data.args.administrations,
                submitBackDestinationId = R.id.marDetailsScreen,
                isEditing = data.isEditing
            )
        )
    }

    fun showSummaryScreen(showSummaryScreen: Boolean) {
        data = data.withSummaryScreen(showSummaryScreen)
    }

    /**
     * Builds an undo record per administration, deletes the last-taken time for the current task,
     * saves through saveAdministeredRecords and navigates back. Without a current medication id it
     * returns before deleting or saving.
     */
    fun undoTake() = launchSafe {
        val records = data.administrationRecords?.map {
            val currentUser = unitUserDataSource.currentUserRequired()
            // Dispensation ids follow the same sibling-task substitution used when saving a take.
            it.undoTakeRecord(currentUser).copy(
                drugDispensationId = (if (data.isDispensationFromOfflineSiblingTask)
                    data.currentTask?.remoteId else null) ?: it.editedRecord.drugDispensationId
            )
        }

        val medicationId = data.currentMedication?.medicationId ?: return@launchSafe
        tasksDataSource.deleteTimeOfLastTakenMedicationByTask(
            medicationId = medicationId,
            unitId = data.args.unitId,
            patientId = data.args.patientId.toInt(),
            remoteId = data.currentTask?.remoteId.orEmpty(),
        )

        saveAdministeredRecords(
            unsavedRecords = records,
            marDataSource = marService,
            administeredRecordsRegistry = administeredRecordsRegistry
        )

        navigator.navigateBackTo(
            destinationId = data.args.submitBackDestinationId
        )
    }

    fun changeKeyboardVisibility(keyboardVisible: Boolean) {
        data = data.withKeyboardVisible(keyboardVisible = keyboardVisible)
    }

    /**
     * Used after the summary or manager authorization: stamps any consumed authorization on every
     * record, keeps only checked rows when a summary is needed, then either requests authorization
     * or saves.
     */
    fun submitAfterSummaryOrAuthorization() = launchSafe {
        data = data.validateWarnings()

        val currentUser = unitUserDataSource.currentUserRequired()
        val authorizationStatus = managerAuthorizationRegistry.consume()

        var unsavedRecords = data.administrationRecords?.map {
            it.updatedOfflineRecordWithAuthorisedBy(
                carer = currentUser,
                authorisedBy = authorizationStatus.authorisedBy,
                authorizingManagerId = authorizationStatus.authorizingManagerId,
            ).copy(
                drugDispensationId = (if (data.isDispensationFromOfflineSiblingTask)
                    data.currentTask?.remoteId else null) ?: it.editedRecord.drugDispensationId
            )
        }

        if (data.isSummaryScreenNecessary) {
            unsavedRecords = unsavedRecords
                ?.filter {
                    // A row never ticked has no map entry and is left out, as is one unticked.
                    data.dispensationsWithCheckStateMap[it.drugDispensationId] == true
                }
        }

        // Nothing ticked means nothing is saved and the screen stays open.
        if (unsavedRecords?.isEmpty() == true) return@launchSafe

        // True when authorization is required and the consumed authorization does not cover every
        // record id; true then sends the records to authorize instead of saving.
        val isAuthorizationSucceeded = unsavedRecords?.let { record ->
            data.isAuthorizationRequired(record) && !authorizationStatus.authorizedRecordsIds
                .containsAll(
                    record.map { record ->
                        record.getAdministrationRecordId()
                    }
                )
        } ?: true

        unsavedRecords?.let {
            administeredRecordsRegistry.addAdministered(unsavedRecords)
            if (isAuthorizationSucceeded) {
                authorize(unsavedRecords)
            } else {
                data = data.copy(isTakeAllActionDataInProcess = true)
                // A record lacking medication id or source task ends the whole coroutine inside
                // this mapping, after registration and the in-process flag, so nothing is inserted
                // or saved.
                val insertResults = tasksDataSource.insertTimeOfLastMedicationTakenList(
                    unsavedRecords.map { item ->
                        TimeOfLastMedicationTaken(
                            medicationId = item.medication?.medicationId
                                ?: return@launchSafe,
                            patientId = data.args.patientId,
                            unitId = data.args.unitId,
                            time = item.actionTime ?: DateTime().withZone(DateTimeZone.UTC)
                            ?: return@launchSafe,
                            taskId = item.createdFromTask?.taskId ?: return@launchSafe,
                            remoteId = item.createdFromTask.remoteId
                        )
                    }
                )
                saveAdministrationRecords(unsavedRecords)
                // Records are saved whatever the insert returns; navigation back needs at least
                // one inserted result.
                if (insertResults.isNotEmpty()) {
                    navigator.navigateBackTo(
                        destinationId = data.args.submitBackDestinationId
                    )
                }
            }
        }
    }

    /**
     * Saves the records, then signals the scheduled-dispensation flow when any record held by the
     * dialog, not only the saved subset, is a Scheduled administration.
     */
    private suspend fun saveAdministrationRecords(unsavedRecords: List<PatientMedicineAdministrationOfflineRecord>) {
        marService.saveRecords(
            offlineRecords = unsavedRecords
        )
        val isScheduledAdministration = data.administrationRecords?.any { it.administration.type == MedicineAdministrationType.Scheduled }

        if (isScheduledAdministration == true) {
            LOG.info("Adding patientId = ${data.args.patientId} for dispensation done registry")
            // notify ongoing flow for next Scheduled dispensation
            prnPromptNecessaryRegistry.onScheduledAdministrationDone()
        }
    }

    fun updateIsTakeAllActionDataInProcess(isInProcess: Boolean) {
        data = data.copy(isTakeAllActionDataInProcess = isInProcess)
    }

    fun onNetworkStatusChange(networkAvailable: Boolean) {
        data = data.withNetworkStatusChanged(networkAvailable)
    }
}
