/*
 * Holds the immutable state of a PRN body-map administration screen: the medication, task
 * representation, front and back body-map configs with their marked points, bitmaps, witness entry
 * fields, error resources and unit settings. Each `with...` method returns a copy with only the
 * named fields changed, so callers replace the whole state instead of mutating it. Derived getters
 * pick out the points for the side being shown, count points per side and build the witness list.
 * `isAuthorizationRequired` combines the unit's witness config, the body map's mandatory and
 * ad-hoc rules, the minimum dose interval and the daily take count to decide whether a manager
 * must sign off.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns

import android.graphics.Bitmap
import androidx.annotation.StringRes

import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapActionViewModel
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapData
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapPoint
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapStatus
import co.uk.velmelin.vcare.emar.v2.bodymap.createBodyMapSkipReasonsList
import co.uk.velmelin.vcare.emar.v2.bodymap.SkipReasonsList
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeatures
import co.uk.velmelin.vcare.emar.v2.featureflags.FeatureFlags
import co.uk.velmelin.vcare.emar.v2.maredit.WitnessPickerItem
import co.uk.velmelin.vcare.emar.v2.maredit.witnessList
import co.uk.velmelin.vcare.emar.v2.marstatus.toDurationSinceMidnight
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.task.Medication
import co.uk.velmelin.vcare.emar.v2.task.isVariableDosage
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.witness.WitnessAuthStatus
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinAuthResponse
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetConfig

import org.joda.time.DateTime

/**
 * Default values give an empty state, and `skipReasons` starts as `SkipReasonsList`; implementing
 * `LoadingIndicator` is what requires the `withIsLoading` override below.
 */
data class PRNBodyMapScreenData(val medication: Medication? = null,
                             val representation: PRNTaskRepresentation? = null,
                             val bodyMapPoints: List<BodyMapPoint> = emptyList(),
                             val bodyMapData: List<BodyMapData> = emptyList(),
                             val isFrontBody: Boolean = true,
                             val editMode: Boolean = false,
                             val screenDimensions: ScreenDimensions? = null,
                             val originalBitmap: Bitmap? = null,
                             val mutableBitmap: Bitmap? = null,
                             val unitId: Int? = null,
                             val witnessName: String? = null,
                             val witnessLogin: String? = null,
                             val witnessPassword: String? = null,
                             val witnessId: Int? = null,
                             @StringRes val witnessError: Int? = null,
                             @StringRes val customDialogError: Int? = null,
                             @StringRes val customError: Int? = null,
                             val customErrorArgs: String? = null,
                             val customErrorAdditional: String? = null,
                             val selectedWitnessItem: WitnessPickerItem? = null,
                             val isAddingWitness: Boolean = false,
                             val emarUnit: EMARUnit? = null,
                             val currentUser: UnitUser? = null,
                             val actioningViewModel: BodyMapActionViewModel? = null,
                             val skipReasons: List<BodyMapStatus> = SkipReasonsList,
                             val numberOfTakeDispensations: Int = 0,
                             override val isLoading: Boolean = false,
                             @StringRes val emptyNoteError: Int? = null,
                            val networkAvailable: Boolean = false,
                             val witnessPinSetConfig: WitnessPinSetConfig? = null,
                             @StringRes val error: Int? = null,
                             val witnessPinAuthResponse: WitnessPinAuthResponse? = null,
                             val enableFeaturesList: UnitFeatures? = null
                                ): LoadingIndicator<PRNBodyMapScreenData>{

    // Built on first access and then kept for this instance; a copy is a new instance, so it
    // rebuilds the list from its own `skipReasons`.
    val skipReasonsList by lazy {
        createBodyMapSkipReasonsList(skipReasons)
    }

    // The `?:` applies when either the medication or its limit is null, and `Int.MAX_VALUE` stands
    // for no limit; with a limit of 4, three recorded takes are still allowed, while four are not
    // (see `hasExceededNumberOfTakeDispensations`).
    val maxTakeDispensationsPerDay = medication?.maxAdminsIn24Hrs ?: Int.MAX_VALUE

    // Null when the pin config or its result is missing; it is compared against the
    // `WitnessAuthStatus` status values below.
    val isWitnessPinSet = witnessPinSetConfig?.witnessPinStatusResult?.status

    // Computed once from the constructor values, and `copy` recomputes it from the new feature
    // list; it is false when the feature list or its features are absent.
    var isSecondaryLoginExit = enableFeaturesList?.features?.contains(
        FeatureFlags.secondaryLoginFeatures
    ) ?: false

    // This initializer reads `isWitnessPinSet` and `isSecondaryLoginExit`, so it must stay
    // declared after them; strings come from `App.instance`, which needs the application instance
    // to exist when this state is built.
    var witnessAuthError: String? =
        when{
            isWitnessPinSet == WitnessAuthStatus.Set.status || isWitnessPinSet == WitnessAuthStatus.Valid.status -> {
                null
            }
            // The not-set message depends on both the B2C login flag and the secondary-login
            // feature being on.
            isWitnessPinSet == WitnessAuthStatus.NotSet.status -> {
                if(FeatureFlags.isB2CAuthLoginFeatureEnabled() && isSecondaryLoginExit)
                    App.instance.getString(R.string.error_witness_pin_set_desc)
                else
                    App.instance.getString(R.string.witness_pin_set_desc)
            }
            isWitnessPinSet == WitnessAuthStatus.Locked.status -> {
                App.instance.getString(R.string.pin_locked)
            }
            else -> {
                // Any other status, including a null one, falls back to the server's description,
                // which can itself be null.
                witnessPinSetConfig?.witnessPinStatusResult?.description
            }
        }

    // False when the unit or its witness config is missing, like the other witness-config getters
    // here.
    private val needsManagerForBodyMapAdhocAdministration
        get() = emarUnit?.witnessConfig?.needsManagerForBodyMapAdhocAdministration ?: false

    private val needsManagerForBodyMapSkipMandatory
        get() = emarUnit?.witnessConfig?.needsManagerForBodyMapSkipMandatory ?: false

    val serviceUserId
        get() = representation?.serviceUserId

    // Index 0 holds the front of the body, index 1 the back
    val currentBodyMapData: BodyMapData
        get() = bodyMapData[if (isFrontBody) 0 else 1]

    val dosageInstructions
        get() = representation?.dosageInstruction

    fun withEnableFeatureList(enableFeaturesList: UnitFeatures?) =
        this.copy(enableFeaturesList = enableFeaturesList)

    fun withWitnessPinSet(pinSetConfig: WitnessPinSetConfig) =
        this.copy(witnessPinSetConfig = pinSetConfig)

    fun withAuthStatus(witnessPinAuthResponse: WitnessPinAuthResponse?) =
        this.copy(witnessPinAuthResponse = witnessPinAuthResponse)

    fun withNoteError(@StringRes error: Int?) =
        this.copy(emptyNoteError = error)

    fun withActioningViewModel(actioningViewModel: BodyMapActionViewModel?) =
        this.copy(actioningViewModel = actioningViewModel)

    fun withEmarUnit(emarUnit: EMARUnit?) = this.copy(emarUnit = emarUnit)

    fun withCurrentUser(currentUser: UnitUser?) = this.copy(currentUser = currentUser)

    fun withBodyMapData(bodyMapData: List<BodyMapData>) = this.copy(bodyMapData = bodyMapData)

    // The lookup of `currentBodyMapData` runs inside the lambda for every point, and it needs
    // `bodyMapData` to hold an entry at the shown side's index.
    val currentBodyMapPoints: List<BodyMapPoint>
        get() = bodyMapPoints.filter { it.bodyMapConfigId == currentBodyMapData.bodyMapConfigId }

    fun withBodyMapPoints(bodyMapPoints: List<BodyMapPoint>) = this.copy(bodyMapPoints = bodyMapPoints)

    fun withRepresentation(representation: PRNTaskRepresentation?) = this.copy(representation = representation)

    fun withMedication(medication: Medication?) = this.copy(medication = medication)

    fun withUnitId(unitId: Int) = this.copy(unitId = unitId)

    fun withScreenData(screenDimensions: ScreenDimensions) = this.copy(screenDimensions = screenDimensions)

    fun withMutableBitmap(mutableBitmap: Bitmap) = this.copy(mutableBitmap = mutableBitmap)

    fun withOriginalBitmap(originalBitmap: Bitmap) = this.copy(originalBitmap = originalBitmap)

    fun withIsFrontBody(isFrontBody: Boolean) = this.copy(isFrontBody = isFrontBody)

    fun withEditMode(editMode: Boolean) = this.copy(editMode = editMode)

    fun withIsAddingWitness(isAddingWitness: Boolean) = this.copy(isAddingWitness = isAddingWitness)

    fun withSelectedWitnessItem(selectedWitnessItem: WitnessPickerItem?) = this.copy(selectedWitnessItem = selectedWitnessItem)

    fun withWitnessName(witnessName: String?) = this.copy(witnessName = witnessName)

    fun withWitnessLogin(witnessLogin: String?) = this.copy(witnessLogin = witnessLogin)

    fun withWitnessId(witnessId: Int?) = this.copy(witnessId = witnessId)

    override fun withIsLoading(isLoading: Boolean) = this.copy(isLoading = isLoading)

    val frontBodyPointsCount: Int
        get() {
            // `getOrNull` makes a missing front entry count as zero points instead of throwing.
            return bodyMapPoints.count { bodyMapPoint -> bodyMapData.getOrNull(0)?.let { frontBodyMapData -> bodyMapPoint.bodyMapConfigId == frontBodyMapData.bodyMapConfigId } ?: false }
        }

    val backBodyPointsCount: Int
        get() {
            return bodyMapPoints.count { bodyMapPoint -> bodyMapData.getOrNull(1)?.let { backBodyMapData -> bodyMapPoint.bodyMapConfigId == backBodyMapData.bodyMapConfigId } ?: false }
        }

    fun withWitnessError(witnessError: Int?) = this.copy(witnessError = witnessError)

    fun withNumberOfTakeDispensations(numberOfTakeDispensations: Int) = this.copy(numberOfTakeDispensations = numberOfTakeDispensations)

    fun withCustomDialogError(customDialogError: Int?): PRNBodyMapScreenData{
        return this.copy(customDialogError = customDialogError)
    }

    fun withCustomError(customError: Int?, customErrorArgs: String?, customErrorAdditional: String? = null): PRNBodyMapScreenData {
        return this.copy(
            customError = customError,
            customErrorArgs = customErrorArgs,
            customErrorAdditional = customErrorAdditional)
    }

    // The match uses `===`, so it is -1 unless `pickedSkipReason` is one of the very objects in
    // `skipReasonsList`; it is also -1 when nothing is picked.
    val selectedSkipReasonIndex: Int
        get() = skipReasonsList.indexOfFirst { bodyMapStatus -> bodyMapStatus === actioningViewModel?.pickedSkipReason }

    // Flags that are null count as false, so only an explicit true on either flag requires a
    // witness.
    val isWitnessRequired: Boolean
        get() = medication?.let {
            it.isControlledDrug == true || it.isHighRisk == true
        } ?: false

    // Drops the user whose id equals the current user's id; the result is empty when the unit or
    // its authorized users are missing.
    private val authorizedUsersWithoutCurrentUser
        get() = emarUnit?.authorizedUsers?.filter { unitUser -> unitUser.userId != currentUser?.userId } ?: emptyList()

    val witnessList
        get() = witnessList(authorizedUsersWithoutCurrentUser)

    val witnessRequiresLogin
        get() = emarUnit?.witnessRequiresLogin ?: false

    val needsManagerForPRNAdministration
        get() = emarUnit?.witnessConfig?.needsManagerForPRNAdministration ?: false

    // Returns the same instance when the value is unchanged, so no new state is produced.
    fun withNetworkStatusChanged(networkAvailable: Boolean): PRNBodyMapScreenData{
        val mNetworkAvailable : Boolean = this.networkAvailable

        if(mNetworkAvailable != networkAvailable)
            return this.copy(networkAvailable = networkAvailable)

        return this
    }

    val lastMedicationAdminTime
        get() = representation?.lastTimeTakenMedication

    // Null when there is no medication or no minimum interval; otherwise the interval is converted
    // with `toDurationSinceMidnight`.
    val intervalBetweenDosages
        get() = medication?.minIntervalBetweenAdmins?.let {
            it.toDurationSinceMidnight()
        }

    // Asks whether one more take would pass the limit: with a limit of 2 and 2 takes recorded, 2 +
    // 1 > 2 is true.
    private val hasExceededNumberOfTakeDispensations
        get() = numberOfTakeDispensations + 1 > maxTakeDispensationsPerDay

    val needsManagerForDosageChange
        get() : Boolean {
            // `isVariableDosage` is called on a nullable receiver, so it still runs when there are
            // no admin details.
            val isVariableDosage = representation?.medAdminDetails.isVariableDosage()
            // Variable-dosage medication never needs a manager for a dosage change; otherwise the
            // unit's witness config decides.
            return !isVariableDosage && (emarUnit?.witnessConfig?.needsManagerForDosageChange ?: false)
        }

    private val arePointsOnTheBack
        get() = backBodyPointsCount > 0

    // True while the front is shown and at least one point sits on the back config.
    val showBackWarning
        get() = arePointsOnTheBack && isFrontBody

    // The checks run in a fixed order and the first one that matches decides the result, so moving
    // a check changes which rule wins; for example, the all-pre-marked check returns false before
    // the ad-hoc check is reached.
    fun isAuthorizationRequired(): Boolean {
        if (emarUnit == null) {
            return false
        }
        val currentMedicationBodyMap = medication?.currentMedicationBodyMap

        // A record that already names an authorizing manager never needs authorization again.
        if (representation?.record?.authorizingManagerId != null) {
            return false
        }
        // Skipping any point on a body map where all points are mandatory needs a manager, if the
        // unit requires it.
        if (needsManagerForBodyMapSkipMandatory
            && currentMedicationBodyMap?.allPointsMandatory == true
            && bodyMapPoints.any { it.isSkipped == true }) {
            return true
        }

        // This looks at points on both sides, not just the shown side; with no points at all,
        // `all` is true, so a non-mandatory map returns false here.
        if (currentMedicationBodyMap?.allPointsMandatory == false
            && bodyMapPoints.all {it.isPreMarked == true }) {
            return false
        }

        // Only an explicit `allowAdhoc == false` applies here; a null map or flag skips this rule.
        if (needsManagerForBodyMapAdhocAdministration
            && currentMedicationBodyMap?.allowAdhoc == false
            && bodyMapPoints.any {it.isPreMarked == false }) {
            return true
        }

        val currentTime = DateTime()
        val lastTimeTaken = lastMedicationAdminTime
        // Same value as `intervalBetweenDosages`, recomputed here.
        val durationBetweenDosages = medication?.minIntervalBetweenAdmins?.let { it.toDurationSinceMidnight() }
        // With a 4-hour interval and a last dose 2 hours ago, the last dose is after now minus 4
        // hours, so a manager is needed; the daily-count branch also needs
        // `needsManagerForDosageChange` to be true.
        if (needsManagerForPRNAdministration
            && ((lastTimeTaken != null && lastTimeTaken.isAfter(currentTime.minus(durationBetweenDosages)))
                    || (hasExceededNumberOfTakeDispensations && needsManagerForDosageChange))) {
            return true
        }

        return false
    }
}
