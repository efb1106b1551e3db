/*
 * Holds the immutable state of the dialog for skipping PRN records: the chosen skip reason and
 * note, the witness being added and its PIN status, plus values derived from the arguments and the
 * unit. State changes go through copy, via withIsLoading from LoadingIndicator or withAuthStatus,
 * and every copy re-evaluates the body properties. The witness auth message is fixed from the PIN
 * status config when each instance is built.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.maredit.DateTimePickerViewModel
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.witnessList
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.SkipReasonsList
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.utils.createSkipReasonsList
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

// Screen state for skipping the PRN records of the dialog's arguments.
data class SkipPRNDialogScreenData(
    override val isLoading: Boolean = false,
    val args: SkipPRNDialogScreenArgs,
    val emarUnit: EMARUnit? = null,
    val currentUnitUser: UnitUser? = null,
    val skipReason: MARStatus? = null,
    val skipReasonError: Int? = null,
    val note: String? = null,
    val noteError: Int? = null,
    val dateTimePickerViewModel: DateTimePickerViewModel = DateTimePickerViewModel(),
    val isAddingWitness: Boolean = false,
    val selectedWitnessItem: WitnessPickerItem? = null,
    val witnessLogin: String? = null,
    val witnessName: String? = null,
    val witnessId: Int? = null,
    val networkAvailable: Boolean = false,
    val witnessPinSetConfig: WitnessPinSetConfig? = null,
    val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
    val enableFeaturesList: UnitFeatures? = null,
    val messageResId: Int? = null
) : LoadingIndicator<SkipPRNDialogScreenData> {
    /**
     * Raw status value from the PIN check, or null when no config has arrived; it is compared
     * against WitnessAuthStatus statuses below.
     */
    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status
    /**
     * False when the unit has no feature list or the list lacks the secondary-login flag.
     */
    val isSecondaryLoginExit = enableFeaturesList?.features?.contains(FeatureFlags.secondaryLoginFeatures) ?: false
    /**
     * Evaluated once per instance, so it follows whatever config was passed to copy. It is null
     * for no config, Set or Valid. NotSet picks one of two resource strings by the B2C flag and
     * secondary-login exit. Locked gives the locked text. Any other status falls back to the
     * config's description.
     */
    var witnessAuthError =
        if (witnessPinSetConfig == null || isWitnessPinSet == WitnessAuthStatus.Set.status || isWitnessPinSet == WitnessAuthStatus.Valid.status) null
        else if (isWitnessPinSet == WitnessAuthStatus.NotSet.status) App.instance.getString(
            if (FeatureFlags.isB2CAuthLoginFeatureEnabled && isSecondaryLoginExit) R.string.error_witness_pin_set_desc else R.string.witness_pin_set_desc
        )
        else if (isWitnessPinSet == WitnessAuthStatus.Locked.status) App.instance.getString(R.string.pin_locked)
        else witnessPinSetConfig.witnessPinStatusResult?.description

    /**
     * Computed on each construction, so every copy rebuilds the list.
     */
    val skipReasonsList = createSkipReasonsList(SkipReasonsList)
    val representations get() = args.prnTaskRepresentationList.list
    val currentMedication get() = representations.firstOrNull()?.medication
    val isEditing get() = args.isEditing
    val witnessRequiresLogin get() = emarUnit?.witnessRequiresLogin ?: false
    /**
     * Authorized users of the unit minus the current user, or an empty list when the unit or its
     * users are missing.
     */
    val witnessList
        get() = witnessList(emarUnit?.authorizedUsers?.filter { currentUnitUser == null || it.userId != currentUnitUser.userId }.orEmpty())
    /**
     * Gives -1 when no reason is chosen or the chosen status is not in the list.
     */
    val selectedSkipReasonIndex get() = skipReasonsList.indexOfFirst { it.marStatus == skipReason }

    override fun withIsLoading(isLoading: Boolean) = copy(isLoading = isLoading)

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?) = copy(witnessPinAuthResponse = witnessPinAuthResponse)
}
