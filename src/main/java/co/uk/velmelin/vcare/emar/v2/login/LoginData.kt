/*
 * Holds the login screen's state as an immutable value: each with* method returns a copy with one
 * field changed, so callers replace the whole state instead of mutating it. The unit picker list
 * is built on demand from availableUnits through setupUnitsList, and getSelectedUnitIndex finds
 * selectedUnit within that list.
 */
package co.uk.velmelin.vcare.emar.v2.login

import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.UnitPickerItem
import co.uk.velmelin.vcare.emar.v2.login.selectcarehome.setupUnitsList
import co.uk.velmelin.vcare.emar.v2.mvvm.LoadingIndicator
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode

/**
 * availableUnits starts as an empty list, but withAvailableUnits can set it to null.
 */
data class LoginData(
    val lastUsedUsernames: List<String>,
    val email: String?,
    override val isLoading: Boolean = false,
    val showUpdateVersionDialog: Boolean = false,
    val appStoreURL: String? = null,
    val forceUpgrade: Boolean? = null,
    val unitId: Int? = null,
    val shouldSelectCarehome: Boolean = false,
    val availableUnits: List<EMARUnit>? = listOf(),
    val fetchedUnitUser: UnitUser? = null,
    val applicationMode: ApplicationMode? = null,
    val selectedUnit: EMARUnit? = null,
    val generatedDeviceKey: String? = null,
    val networkAvailable: Boolean = false
): LoadingIndicator<LoginData> {
    override fun withIsLoading(isLoading: Boolean): LoginData {
        return this.copy(isLoading = isLoading)
    }

    /**
     * Returns the same instance when the flag already matches, so a no-op update creates no new
     * object; withNetworkStatusChanged follows the same rule.
     */
    fun withShowUpdateVersionDialog(shouldShowDialog: Boolean) = if ( showUpdateVersionDialog != shouldShowDialog) {
        copy(showUpdateVersionDialog = shouldShowDialog)
    } else this

    fun withGeneratedDeviceKey(deviceKey: String?) = copy(
        generatedDeviceKey = deviceKey
    )

    fun withSelectUnit(shouldSelectCarehome: Boolean) = copy(shouldSelectCarehome = shouldSelectCarehome)

    fun withAvailableUnits(availableUnits: List<EMARUnit>?) = copy(availableUnits = availableUnits)

    fun withSelectedUnit(selectedUnit: EMARUnit?) = copy(selectedUnit = selectedUnit)

    fun withFetchedUser(fetchedUnitUser: UnitUser) = copy(fetchedUnitUser = fetchedUnitUser)

    fun withApplicationMode(applicationMode: ApplicationMode) = copy(applicationMode = applicationMode)

    fun getAvailableUnitsToSelect(): List<UnitPickerItem>? {
        return setupUnitsList(availableUnits)
    }

    /**
     * Compares each picker item's unit with selectedUnit by equality. A null picker list gives 0,
     * but a selectedUnit missing from a non-null list gives -1 from indexOf, which is returned
     * unchanged: units [A, B] with C selected returns -1.
     */
    fun getSelectedUnitIndex(): Int {
        val availableUnitsToSelect = getAvailableUnitsToSelect()
        val indexOfSelectedUnit = availableUnitsToSelect?.let { it ->
            it.map { it.unit }.indexOf(selectedUnit)
        }

        return indexOfSelectedUnit ?: 0
    }

    fun withNetworkStatusChanged(networkAvailable: Boolean): LoginData {
        return if (this.networkAvailable != networkAvailable) {
            this.copy(networkAvailable = networkAvailable)
        } else this
    }
}
