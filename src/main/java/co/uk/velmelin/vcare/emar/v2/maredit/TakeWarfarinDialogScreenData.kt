/*
 * Holds the warfarin take dialog's state as a data class whose with... methods return copies. User
 * edits also set hasDataChanged, and everything the UI shows is derived from these fields. Most
 * derived values read the per-record view models in administrationRecordsViewModels, either the
 * one at args.editedRecordIndex or the first one, plus the unit's witness configuration.
 * Properties with initializers in the class body are computed once whenever an instance is built,
 * including on every copy. Two extension functions turn medication details into dialog items and
 * check whether entered quantities sum to more than zero.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.marstatus.DrugDescription
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.patient.Patient
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.Task
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.bigDecimalZero
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig
import java.math.BigDecimal
import org.joda.time.DateTime
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * date defaults to args.date and seeds the picker default with the current time; copy passes the
 * existing picker along, so later copies do not reset the time.
 */
data class TakeWarfarinDialogScreenData(
    override val isLoading: Boolean = false,
    val args: TakeWarfarinDialogScreenArgs,

    var date: LocalDate = args.date,

    val dateTimePickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel(
        date.toDateTime(LocalTime.now())
    ),

    val note: String? = null,

    val administrationStatusList: List<PatientMedicineAdministrationStatus>? = null,
    val administrationRecordsViewModels: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val onAddQuantity: (Int) -> Unit = {},
    val onSubtractQuantity: (Int) -> Unit = {},
    val warfarinsWithQuantityMap: Map<PatientMedicineAdministrationStatus.Id, Double> = emptyMap(),
    val keyboardVisible: Boolean = false,
    val emarUnit: EMARUnit? = null,
    val patient: Patient? = null,

    val isEditing: Boolean = false,
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessId: Int? = null,
    val currentUnitUser: UnitUser? = null,
    val witnessLogin: String? = null,
    val hasDataChanged: Boolean = false,
    val dosageHasChanged: Boolean = false,
    val drugIdToQuantityMap: Map<Int, BigDecimal> = mapOf(),
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? = null,
) : LoadingIndicator<TakeWarfarinDialogScreenData> {

    // Body properties with initializers, like this one, are left out of equals, copy and toString;
    // they run in declaration order after every constructor property is set.
    val isPRNAndWRNDrug: Boolean =
        currentAdministration?.createdFromTask?.isPRN == true &&
            currentAdministration?.createdFromTask?.isWarfarin == true

    // Raw status code of the witness PIN; it is null while no config is loaded, and in that case
    // witnessAuthError also ends up null through its description branch.
    val isWitnessPinSet: Int? = witnessPinSetConfig?.witnessPinStatusResult?.status

    // Declared var, but each copy recomputes it from enableFeaturesList, so an assignment lasts
    // only on this instance.
    var isSecondaryLoginExit: Boolean =
        enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) == true

    // Message for the current witness PIN state; none when the PIN is set or valid.
    var witnessAuthError: String? = when (isWitnessPinSet) {
        // witnessAuthError reads isWitnessPinSet and isSecondaryLoginExit during construction, so
        // it must stay below them; placed above them, it would see null and false.
        WitnessAuthStatus.Set.status, WitnessAuthStatus.Valid.status -> null
        WitnessAuthStatus.NotSet.status ->
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled && isSecondaryLoginExit) {
                App.instance.getString(R.string.error_witness_pin_set_desc)
            } else {
                App.instance.getString(R.string.witness_pin_set_desc)
            }
        WitnessAuthStatus.Locked.status -> App.instance.getString(R.string.pin_locked)
        else -> witnessPinSetConfig?.witnessPinStatusResult?.description
    }

    // getOrNull yields null for an index outside the list, so currentAdministration,
    // currentMedication and currentTask become null instead of throwing.
    private val currentAdministrationRecordViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel?
        get() = administrationRecordsViewModels?.getOrNull(args.editedRecordIndex)

    val currentAdministration: PatientMedicineAdministrationStatus?
        get() = currentAdministrationRecordViewModel?.administration

    val drugDescription: DrugDescription?
        get() = currentAdministration?.drug

    val currentMedication: Medication?
        get() = currentAdministrationRecordViewModel?.medication

    val currentTask: Task?
        get() = currentAdministrationRecordViewModel?.createdFromTask

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    // Comparing with true treats a null list as false, as in the two checks that follow.
    val isAnyControlledDrug: Boolean
        get() = administrationStatusList?.any { it.drug.isControlledDrug == true } == true

    val isNonMedicatedTopical: Boolean
        get() = administrationStatusList?.any { it.drug.nonMedicatedTopical == true } == true

    val isMedicatedTopical: Boolean
        get() = administrationStatusList?.any { it.drug.medicatedTopical == true } == true

    val isBottomCancelButtonVisible: Boolean
        get() = !keyboardVisible

    // isMainContentVisible is always true, so this depends only on the keyboard and on whether a
    // witness is being added.
    val isBottomSubmitButtonVisible: Boolean
        get() = !keyboardVisible && isMainContentVisible && !isAddingWitness

    val isBottomSubmitButtonEnabled: Boolean
        get() = hasEditedAnyData && !isLoading

    // True when adding a new record; when editing, it is true only after a change. For example,
    // isEditing true with hasDataChanged false disables submit.
    private val hasEditedAnyData: Boolean
        get() = !isEditing || isEditing && hasDataChanged

    // Flattens items from every record; a record with no details or no medication adds none, and
    // details whose drug cannot be resolved are dropped by mapNotNull.
    val warfarinItemsList: List<TakeWarfarinItemData>?
        get() = administrationRecordsViewModels?.flatMap { model ->
            model.medAdminDetails?.mapNotNull { details ->
                model.medication?.let { medication ->
                    details.mapToTakeWarfarinItemData(
                        onAddQuantity,
                        onSubtractQuantity,
                        drugIdToQuantityMap,
                        medication
                    )
                }
            } ?: emptyList()
        }

    // Keeps only users whose id differs from currentUnitUser's, so the witness list offers other
    // authorized users; with no unit loaded, the list is empty.
    private val authorizedUsersWithoutCurrentUser: List<UnitUser>
        get() = emarUnit?.authorizedUsers?.filter { user ->
            user.userId != currentUnitUser?.userId
        } ?: emptyList()

    val witnessList: List<WitnessPickerItem>
        get() = witnessList(authorizedUsersWithoutCurrentUser)

    val isQrCodeScanningEnabled: Boolean
        get() = administrationStatusList?.any { it.medication?.isQRCodeEnabled == true } == true

    val recordIndex: Int
        get() = args.editedRecordIndex

    private val editedAdministrationRecords: List<MARApi.PatientDrugAdministrationRecord>
        get() = administrationStatusList?.firstOrNull()?.administrationRecords ?: emptyList()

    // Indexes into the first status's records; the size check keeps an index past the end from
    // throwing.
    private val currentRecordEdited: MARApi.PatientDrugAdministrationRecord?
        get() = if (editedAdministrationRecords.size > recordIndex) editedAdministrationRecords[recordIndex] else null

    // For example, editing a single status whose record at recordIndex is TAKEN shows undo, while
    // two statuses or a non-TAKEN record hide it.
    val isUndoAvailable: Boolean
        get() = isEditing &&
            administrationStatusList?.size == 1 &&
            currentRecordEdited?.status?.knownOrNull() == MARStatus.TAKEN

    val isBottomUndoButtonVisible: Boolean
        get() = !keyboardVisible && isUndoAvailable

    // medication, witnessName, emptyNoteError and witnessError read the first record view model,
    // while currentMedication reads the one at editedRecordIndex; the two differ when the index is
    // above 0.
    val medication: Medication?
        get() = currentTakeEditViewModel?.medication

    val needsWitnessForControlledDrugTake: Boolean
        get() = emarUnit?.witnessConfig?.needsWitnessForControlledDrugTake ?: false

    val requireWitness: Boolean
        get() = medication?.requireWitness ?: false

    val witnessName: String?
        get() = currentTakeEditViewModel?.witnessName

    private val needsManagerForDosageChange: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForDosageChange ?: false

    private val needsManagerForOutsideRoundTimeAction: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction ?: false

    private val needsManagerForPRNAdministration: Boolean
        get() = emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false

    // isSkipAvailable returns false, so this is false whatever the keyboard state.
    val isSkipButtonVisible: Boolean
        get() = !keyboardVisible && isSkipAvailable && isMainContentVisible

    val witnessRequiresLogin: Boolean
        get() = emarUnit?.witnessRequiresLogin ?: false

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?): TakeWarfarinDialogScreenData {
        return copy(enableFeaturesList = enableFeaturesList)
    }

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig): TakeWarfarinDialogScreenData {
        return copy(witnessPinSetConfig = pinSetConfig)
    }

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?): TakeWarfarinDialogScreenData {
        return copy(witnessPinAuthResponse = witnessPinAuthResponse)
    }

    fun withCustomTimeSetTo(requestedCustomTime: Boolean): TakeWarfarinDialogScreenData {
        return copy(dateTimePickerViewModel = dateTimePickerViewModel.withCustomTimeSetTo(requestedCustomTime), hasDataChanged = true)
    }

    fun withKeyboardVisible(keyboardVisible: Boolean): TakeWarfarinDialogScreenData {
        // Returns the same instance when nothing changes; a real change also sets hasDataChanged,
        // which counts toward enabling submit while editing.
        if (this.keyboardVisible == keyboardVisible) return this
        return copy(keyboardVisible = keyboardVisible, hasDataChanged = true)
    }

    fun withIsAddingWitness(isAddingWitness: Boolean): TakeWarfarinDialogScreenData {
        if (this.isAddingWitness == isAddingWitness) return this
        return copy(isAddingWitness = isAddingWitness)
    }


    fun withWitness(witnessName: String?): TakeWarfarinDialogScreenData {
        // The comparison uses the first record's witness name, but the new name is copied into
        // every record.
        if (this.witnessName == witnessName) return this

        val newRecords = administrationRecordsViewModels?.map { it.copy(witnessName = witnessName) }
        return copy(administrationRecordsViewModels = newRecords, hasDataChanged = true)
    }

    fun withWitnessId(witnessId: Int): TakeWarfarinDialogScreenData {
        // Equivalent to a plain inequality check, because a null witnessId always differs from an
        // Int.
        if (this.witnessId == null || this.witnessId != witnessId) {
            return copy(witnessId = witnessId)
        }
        return this
    }

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem): TakeWarfarinDialogScreenData {
        if (this.selectedWitnessItem != selectedWitnessItem) {
            return copy(selectedWitnessItem = selectedWitnessItem)
        }
        return this
    }

    fun withWitnessLogin(loginText: String?): TakeWarfarinDialogScreenData {
        if (loginText != this.witnessLogin) {
            return copy(witnessLogin = loginText)
        }
        return this
    }

    fun withUserSelectedTime(localTime: LocalTime): TakeWarfarinDialogScreenData {
        // The screen and every record share the new picker view model, so all records carry one
        // administration time.
        val newDateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedTime(localTime)

        val newRecords = administrationRecordsViewModels?.map {
            it.copy(dateTimePickerViewModel = newDateTimePickerViewModel)
        }

        return copy(
            dateTimePickerViewModel = newDateTimePickerViewModel,
            administrationRecordsViewModels = newRecords,
            hasDataChanged = true
        )
    }

    fun withUserSelectedDate(date: LocalDate): TakeWarfarinDialogScreenData {
        val newDateTimePickerViewModel = dateTimePickerViewModel.withUserSelectedDate(date)

        val newRecords = administrationRecordsViewModels?.map {
            it.copy(dateTimePickerViewModel = newDateTimePickerViewModel)
        }

        return copy(
            dateTimePickerViewModel = newDateTimePickerViewModel,
            administrationRecordsViewModels = newRecords,
            hasDataChanged = true
        )
    }

    // With no selected timestamp, this is the current time at each read, so two reads can give
    // different values.
    val administeredAt: DateTime
        get() = dateTimePickerViewModel.selectedTimestamp ?: DateTime.now()

    val dialogTitle: Int
        get() = if (isEditing) R.string.edit_taken_medicine else R.string.take_medicine

    val emptyNoteError: Int?
        get() {
            return currentTakeEditViewModel?.emptyNoteError
        }

    fun validate(): TakeWarfarinDialogScreenData {
        // Each record validates itself with the current isEditing flag, and the validated copies
        // replace the old list.
        val validatedRecords =
            administrationRecordsViewModels?.map { it.validateToShowErrors(isEditing) }

        return copy(administrationRecordsViewModels = validatedRecords)
    }

    fun withNote(note: String?): TakeWarfarinDialogScreenData {
        // The note is stored both at screen level and in every record, so both hold the same text.
        val newRecords = administrationRecordsViewModels?.map { it.copy(note = note) }
        return copy(note = note, administrationRecordsViewModels = newRecords, hasDataChanged = true)
    }

    fun withNetworkStatusChanged(networkAvailable: Boolean): TakeWarfarinDialogScreenData {
        if (this.networkAvailable == networkAvailable) return this

        return copy(networkAvailable = networkAvailable)
    }

    private val isMainContentVisible: Boolean
        get() = true

    private val isSkipAvailable: Boolean
        get() = false

    // Captured once at construction from the first record; copies that replace
    // administrationRecordsViewModels recompute it, and medAdminDetails below along with it.
    private val currentTakeEditViewModel = administrationRecordsViewModels?.firstOrNull()

    val medAdminDetails: List<MedAdminDetails>? = currentTakeEditViewModel?.medAdminDetails


    val witnessError get() =  currentTakeEditViewModel?.witnessError

}

/**
 * Returns null when the medication has no drug with this drugId or that drug has no name, and
 * warfarinItemsList drops such items. The quantity shown is the map entry for drugId, or null when
 * there is none.
 */
fun MedAdminDetails.mapToTakeWarfarinItemData(
  onAddQuantity: (Int) -> Unit, onSubtractQuantity: (Int) -> Unit,
  drugIdToQuantityMap: Map<Int, BigDecimal>?, medication: Medication
): TakeWarfarinItemData? {
  val medDrug = medication.drugs?.find { it.drugId == drugId } ?: return null
  return TakeWarfarinItemData(
    name = medDrug.drugName ?: return null, dosageInstruction = "", dosageQuantity = "${dosage}", imageId = null,
    quantityPickerViewModel = QuantityPickerViewModel(
      quantity = drugIdToQuantityMap?.get(drugId),
      onAddQuantity = onAddQuantity, onSubtractQuantity = onSubtractQuantity, medicineId = drugId
    ), isStockCounted = medication.isStockCounted ?: false
  )
}

/**
 * Sums all values and compares with zero via compareTo, so scale is ignored. For example, {1: 0.5,
 * 2: 0} sums to 0.5 and gives true, while an empty map sums to 0 and gives false.
 */
fun Map<Int, BigDecimal>.isTotalMoreMoreThanZero(): Boolean {
  // Missing quantities count as zero
  return this.keys.fold(bigDecimalZero) { acc, drugId ->
    acc + (this[drugId] ?: bigDecimalZero)
  } > bigDecimalZero
}
