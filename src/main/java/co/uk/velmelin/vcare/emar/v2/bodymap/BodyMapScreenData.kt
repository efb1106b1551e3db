/*
 * Holds the whole immutable state of the body map screen for one medication administration and
 * derives from it what the screen shows: which body side and points are current, who may witness,
 * which witness PIN message applies and whether a manager must authorise the action. Every with...
 * method returns a copy, so a caller must replace its held state with the returned value.
 * validateWarnings stamps time-window warnings onto each edited administration record, and
 * currentEditIndex then selects the record whose warning the manager authorisation getters expose.
 * Several values read LocalDateTime.now() when computed, so the same state can give different
 * answers as the clock moves.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.graphics.Bitmap

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.maredit.TakePatientDrugAdministrationStatusEditedRecordViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.witnessList
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultAllowedTimeForAdmBefRound
import co.uk.velmelin.vcare.emar.v2.marstatus.defaultRoundProcessingTime
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

import org.joda.time.LocalDateTime

/**
 * Implements LoadingIndicator so shared loading code can toggle isLoading through withIsLoading
 * without knowing the other fields.
 */
data class BodyMapScreenData(
    val medication: Medication? = null,
    val administration: PatientMedicineAdministrationStatus? = null,
    val bodyMapPoints: List<BodyMapPoint> = emptyList(),
    val bodyMapData: List<BodyMapData> = emptyList(),
    val isFrontBody: Boolean = true,
    val editMode: Boolean = false,
    val screenDimensions: ScreenDimensions? = null,
    val originalBitmap: Bitmap? = null,
    val mutableBitmap: Bitmap? = null,
    val customDialogError: Int? = null,
    val unitId: Int? = null,
    val witnessName: String? = null,
    val witnessLogin: String? = null,
    val witnessPassword: String? = null,
    val witnessId: Int? = null,
    val witnessError: Int? = null,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val isAddingWitness: Boolean = false,
    val emarUnit: EMARUnit? = null,
    val currentUser: UnitUser? = null,
    val actioningViewModel: BodyMapActionViewModel? = null,
    val skipReasons: List<BodyMapStatus> = SkipReasonsList,
    val customError: Int? = null,
    val customErrorArgs: String? = null,
    val customErrorAdditional: String? = null,
    override val isLoading: Boolean = false,
    val emptyNoteError: Int? = null,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val error: Int? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? = null,
    val currentEditIndex: Int? = null,
    val administrationRecords: List<TakePatientDrugAdministrationStatusEditedRecordViewModel>? = null,
    val isWarningDialogShown: Boolean = false
) : LoadingIndicator<BodyMapScreenData> {

    // Built once per instance on first access from the skipReasons passed to the constructor; each
    // copy gets its own lazily built list.
    val skipReasonsList: List<BodyMapStatus> by lazy {
        createBodyMapSkipReasonsList(skipReasons)
    }

    // Raw status value from the witness PIN config, not a Boolean; null when the config or its
    // result is missing, and fixed at construction.
    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
    // True only when the unit's feature list contains the secondary login flag; a missing feature
    // list gives false.
    var isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) ?: false

    // Set and Valid mean no error. NotSet picks the error variant only when B2C login is enabled
    // and secondary login is on. Locked shows the locked text. Any other status, null included,
    // falls back to the server description, which may itself be null.
    var witnessAuthError = when (isWitnessPinSet) {
        WitnessAuthStatus.Set.status, WitnessAuthStatus.Valid.status -> null
        WitnessAuthStatus.NotSet.status -> when {
            FeatureFlags.isB2CAuthLoginFeatureEnabled() && isSecondaryLoginExit -> App.instance.getString(R.string.error_witness_pin_set_desc)
            else -> App.instance.getString(R.string.witness_pin_set_desc)
        }

        WitnessAuthStatus.Locked.status -> App.instance.getString(R.string.pin_locked)
        else -> witnessPinSetConfig?.witnessPinStatusResult?.description
    }

    // Index 0 is the front view and 1 the back. This throws if the list lacks the entry for the
    // side being shown, so bodyMapData must be loaded before it is read.
    val currentBodyMapData
        get() = if (isFrontBody) bodyMapData[0] else bodyMapData[1]

    // A patientId that does not parse as an Int gives null rather than throwing.
    val serviceUserId
        get() = administration?.patientId?.toIntOrNull()
    val dosageInstructions
        get() = administration?.drug?.dosageInstruction

    // Points belong to a side through bodyMapConfigId, so only points matching the shown side's
    // config are returned.
    val currentBodyMapPoints
        get() = bodyMapPoints.filter { it.bodyMapConfigId == currentBodyMapData.bodyMapConfigId }

    // Uses getOrNull so that, unlike currentBodyMapData, a missing front entry does not throw.
    val frontBodyPointsCount
        get() = bodyMapPoints.filter { it.bodyMapConfigId == bodyMapData.getOrNull(0)?.bodyMapConfigId }
            .count()
    val backBodyPointsCount
        get() = bodyMapPoints.filter { it.bodyMapConfigId == bodyMapData.getOrNull(1)?.bodyMapConfigId }
            .count()

    private val arePointsOnTheBack
        get() = bodyMapPoints.any { it.bodyMapConfigId == bodyMapData.getOrNull(1)?.bodyMapConfigId }
    // Warns only while the front is shown and at least one point lies on the back config, which
    // the user cannot see from here.
    val showBackWarning
        get() = arePointsOnTheBack && isFrontBody

    val witnessRequiresLogin
        get() = emarUnit?.witnessRequiresLogin == true
    // Compares by identity, so the picked reason must be the very object held in skipReasonsList.
    // The result is -1 when there is no match or no actioning model.
    val selectedSkipReasonIndex
        get() = skipReasonsList.indexOfFirst { it === actioningViewModel?.pickedSkipReason }
    // Null drug flags count as false, so a witness is needed only when a flag is explicitly true.
    val isWitnessRequired
        get() = medication != null && (medication.isControlledDrug == true || medication.isHighRisk == true)

    // Leaves the current user out of the candidate witnesses; a unit without authorised users
    // gives an empty list.
    private val authorizedUsersWithoutCurrentUser
        get() = emarUnit?.authorizedUsers?.filter { it.userId != currentUser?.userId } ?: emptyList()

    val witnessList
        get() = witnessList(authorizedUsersWithoutCurrentUser)

    // A missing witness config counts as false for each of these three manager flags.
    private val needsManagerForOutsideRoundTimeAction
        get() = emarUnit?.witnessConfig?.needsManagerForOutsideRoundTimeAction == true
    private val needsManagerForBodyMapAdhocAdministration
        get() = emarUnit?.witnessConfig?.needsManagerForBodyMapAdhocAdministration == true
    private val needsManagerForBodyMapSkipMandatory
        get() = emarUnit?.witnessConfig?.needsManagerForBodyMapSkipMandatory == true

    // Null when there is no edit index or the index falls outside the records list.
    val currentAdministrationRecordViewModel: TakePatientDrugAdministrationStatusEditedRecordViewModel?
        get() = currentEditIndex?.let { administrationRecords?.getOrNull(it) }

    val managerAuthorizationWarning
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarning

    // Prefixes a space so the text can be appended straight after the main warning; gives an empty
    // string when there is none.
    val managerAuthorizationCustomWarning
        get() = currentAdministrationRecordViewModel?.managerAuthorizationCustomWarning?.let { " $it" }
            ?: ""

    val managerAuthorizationWarningArg
        get() = currentAdministrationRecordViewModel?.managerAuthorizationWarningArgs

    // Always the shared default; no per-unit value is read here.
    private val allowedTimeForAdministrationBeforeRound
        get() = defaultAllowedTimeForAdmBefRound

    // Uses the duration of the task the administration was created from, otherwise the shared
    // default.
    val roundProcessingTime
        get() = administration?.createdFromTask?.taskDuration
            ?: defaultRoundProcessingTime

    // The checks run in order and the first match decides. For example, with scheduledAt at 10:00
    // and the current time later than 10:00 plus roundProcessingTime, the result is true whenever
    // the unit needs a manager for outside-round actions, whatever the points show.
    val isAuthorizationRequired
        get(): Boolean {
            // Without unit configuration none of the witness rules can apply.
            emarUnit ?: return false
            // When the medication has no body map config, allowAdhoc reads as null, so any point
            // that is not pre-marked triggers the adhoc check below.
            val currentMedicationBodyMap = medication?.currentMedicationBodyMap
            // The last record already carries an authorising manager, so no further authorisation
            // is asked for.
            if (administration?.administrationRecords?.lastOrNull()?.authorizingManagerId != null) {
                return false
            }
            // Captured once so both time-window checks compare against the same instant.
            val time = LocalDateTime.now()
            //in case the administration was done outside of the round time
            if (administration?.scheduledAt?.let { time.isAfter(it.plus(roundProcessingTime)) } == true && needsManagerForOutsideRoundTimeAction) return true
            //in case the administration was done before the round
            if (administration?.scheduledAt?.let { time.isBefore(it.minus(allowedTimeForAdministrationBeforeRound)) } == true && needsManagerForOutsideRoundTimeAction) return true
            //all of the points are mandatory to mark, yet some have been skipped
            if (needsManagerForBodyMapSkipMandatory && currentMedicationBodyMap?.allPointsMandatory == true && bodyMapPoints.any { it.isSkipped }) return true

            //adhoc is configured, some points are not pre-marked and some have been skipped
            if (needsManagerForBodyMapAdhocAdministration && currentMedicationBodyMap?.allowAdhoc != null && bodyMapPoints.any { !it.isPreMarked } && bodyMapPoints.any { it.isSkipped }) return true
            // adhoc is not configured, yet there were adhoc points added to the body map
            if (currentMedicationBodyMap?.allowAdhoc == null && bodyMapPoints.any { !it.isPreMarked }) return true
            // not all points are mandatory and every body map point is pre marked
            if (currentMedicationBodyMap?.allPointsMandatory == false && bodyMapPoints.all { it.isPreMarked }) return false
            // there are skipped points and adhoc is configured
            if (needsManagerForBodyMapAdhocAdministration && currentMedicationBodyMap?.allowAdhoc != null && bodyMapPoints.any { it.isSkipped }) return true
            if (needsManagerForBodyMapAdhocAdministration && currentMedicationBodyMap?.allowAdhoc == false && bodyMapPoints.all { it.isTaken }) {

            }

            // Any combination not matched above needs no manager authorisation.
            return false
        }

    // region Fluent DSL

    fun withCustomError(
        customError: Int?,
        customErrorArgs: String?,
        customErrorAdditional: String? = null
    ) =
        copy(
            customError = customError,
            customErrorArgs = customErrorArgs,
            customErrorAdditional = customErrorAdditional
        )

    // Sets the error shown for an empty note; pass null to clear it.
    fun withNoteError(error: Int?) = copy(emptyNoteError = error)

    // Returns this same instance when the value is unchanged instead of creating a new copy.
    fun withNetworkStatusChanged(networkAvailable: Boolean) =
        if (this.networkAvailable != networkAvailable) copy(networkAvailable = networkAvailable) else this

    fun withWitnessError(witnessError: Int?) = copy(witnessError = witnessError)

    // Recomputes the warning on every edited record, and a null list stays null. The text depends
    // on isWarningDialogShown, so that flag should already hold its final value before this is
    // called.
    fun validateWarnings(): BodyMapScreenData {
        val list = administrationRecords?.map {
            validateWarnings(it)
        }
        return copy(
            administrationRecords = list
        )
    }

    // The after-round check comes first, so a time past scheduledAt plus roundProcessingTime
    // always gets the wrong-round text. isWarningDialogShown selects the confirmed wording and
    // needsManagerForOutsideRoundTimeAction selects the manager wording. A time inside the window
    // clears all warnings and hides them.
    private fun validateWarnings(model: TakePatientDrugAdministrationStatusEditedRecordViewModel): TakePatientDrugAdministrationStatusEditedRecordViewModel {
        // Read once so that both window checks use the same instant.
        val time = LocalDateTime.now()
        return when {
            //in case the administration was done outside of the round time
            model.administration.scheduledAt?.let { time.isAfter(it.plus(roundProcessingTime)) } == true -> model.copy(
                managerAuthorizationWarning =
                if (isWarningDialogShown) {
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_wrong_round_confirmed
                    else R.string.wrong_round_without_manager_confirmed
                } else {
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_wrong_round
                    else R.string.wrong_round_without_manager
                },
                managerAuthorizationCustomWarning = null,
                isWarningVisible = true
            )
            //in case the administration was done before the round
            model.administration.scheduledAt?.let { time.isBefore(it.minus(allowedTimeForAdministrationBeforeRound)) } == true -> model.copy(
                managerAuthorizationWarning =
                if (isWarningDialogShown) {
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_time_before_round_confirmed
                    else R.string.time_before_round_without_manager_confirmed
                } else {
                    if (needsManagerForOutsideRoundTimeAction) R.string.manager_authorization_time_before_round
                    else R.string.time_before_round_without_manager
                },
                managerAuthorizationCustomWarning = null,
                isWarningVisible = true
            )
            else ->
                model.copy(
                    managerAuthorizationWarning = null,
                    managerAuthorizationCustomWarning = null,
                    isWarningVisible = false
                )
        }
    }

    // Changing the feature list affects isSecondaryLoginExit and witnessAuthError only in the new
    // copy, because both are computed at construction.
    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?) =
        copy(enableFeaturesList = enableFeaturesList)

    // A new PIN config gives the copy a freshly derived isWitnessPinSet and witnessAuthError.
    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig) =
        copy(witnessPinSetConfig = pinSetConfig)

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?) =
        copy(witnessPinAuthResponse = witnessPinAuthResponse)

    // A new actioning model changes which skip reason index selectedSkipReasonIndex reports.
    fun withActioningViewModel(actioningViewModel: BodyMapActionViewModel?) =
        copy(actioningViewModel = actioningViewModel)

    fun withEmarUnit(emarUnit: EMARUnit?) = copy(emarUnit = emarUnit)

    fun withCurrentUser(currentUser: UnitUser?) = copy(currentUser = currentUser)

    // Must hold the front entry at index 0 and the back entry at index 1 for the side lookups to
    // work.
    fun withBodyMapData(bodyMapData: List<BodyMapData>) = copy(bodyMapData = bodyMapData)

    fun withBodyMapPoints(bodyMapPoints: List<BodyMapPoint>) = copy(bodyMapPoints = bodyMapPoints)

    fun withAdministration(administration: PatientMedicineAdministrationStatus?) =
        copy(administration = administration)

    fun withMedication(medication: Medication?) = copy(medication = medication)

    fun withUnitId(unitId: Int) = copy(unitId = unitId)

    fun withScreenData(screenDimensions: ScreenDimensions) = copy(screenDimensions = screenDimensions)

    fun withMutableBitmap(mutableBitmap: Bitmap) = copy(mutableBitmap = mutableBitmap)

    fun withOriginalBitmap(originalBitmap: Bitmap) = copy(originalBitmap = originalBitmap)

    // Switches which config the current points and data refer to, and affects showBackWarning.
    fun withIsFrontBody(isFrontBody: Boolean) = copy(isFrontBody = isFrontBody)

    fun withEditMode(editMode: Boolean) = copy(editMode = editMode)

    fun withIsAddingWitness(isAddingWitness: Boolean) = copy(isAddingWitness = isAddingWitness)

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem?) =
        copy(selectedWitnessItem = selectedWitnessItem)

    fun withWitnessName(witnessName: String?) = copy(witnessName = witnessName)

    fun withWitnessLogin(witnessLogin: String?) = copy(witnessLogin = witnessLogin)

    fun withWitnessId(witnessId: Int?) = copy(witnessId = witnessId)

    fun withCustomDialogError(
        customDialogError: Int?
    ) = copy(customDialogError = customDialogError)

    // Fulfils LoadingIndicator by copying with the new loading flag.
    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    // endregion
}
