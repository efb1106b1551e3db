/*
 * Holds two lists of action codes: those that need a witness and those that need manager
 * authorization. Each flag checks whether one WitnessConfigAction code appears in the matching
 * list. Instances can be written with kotlinx serialization or passed through an Android Parcel.
 * The Parcel form writes the witness list first and the manager list second, and CREATOR reads
 * them back in that same order.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class WitnessConfig(
        val witnessActions: List<String> = listOf(),
        val managerAuthorizationActions: List<String> = listOf()
) : Parcelable {

    /**
     * Each getter searches its list again on every read, so an empty default list makes every
     * check false.
     */
    val needsWitnessForControlledDrugTake
        get() = witnessActions.contains(WitnessConfigAction.EMAR_CONTROLLED_DRUG_TAKE.code)

    val needsManagerForDosageChange
        get() = managerAuthorizationActions.contains(WitnessConfigAction.EMAR_DOSAGE_CHANGE.code)

    val needsManagerForOutsideRoundTimeAction
        get() = managerAuthorizationActions.contains(WitnessConfigAction.EMAR_OUTSIDE_ROUNDTIME_ACTION.code)

    val needsManagerForPRNAdministration
        get() = managerAuthorizationActions.contains(WitnessConfigAction.EMAR_PRN_WARNING_ADMIN.code)

    val needsManagerForBodyMapSkipMandatory
        get() = managerAuthorizationActions.contains(WitnessConfigAction.EMAR_BODYMAP_SKIP_MANDATORY.code)

    val needsManagerForBodyMapAdhocAdministration
        get() = managerAuthorizationActions.contains(WitnessConfigAction.EMAR_BODYMAP_ADHOC_ADMIN.code)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(witnessActions)
        parcel.writeStringList(managerAuthorizationActions)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WitnessConfig> {
            override fun createFromParcel(parcel: Parcel): WitnessConfig {
                // orEmpty replaces a null list read from the parcel with an empty list, so the
                // non-null properties always hold a list.
                val witnessActions = parcel.createStringArrayList().orEmpty()
                val managerAuthorizationActions = parcel.createStringArrayList().orEmpty()
                return WitnessConfig(witnessActions, managerAuthorizationActions)
            }

            override fun newArray(size: Int): Array<WitnessConfig?> {
                return arrayOfNulls(size)
            }
        }
    }
}
