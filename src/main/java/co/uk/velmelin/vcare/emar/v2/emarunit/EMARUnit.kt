/*
 * Stores one unit as a Room entity, converting its nested status count, user list and witness
 * config through the listed type converters, and also marks it serializable and parcelable. Parcel
 * support is written by hand. writeToParcel emits the fields in a fixed order and puts a 0/1
 * presence flag before each nullable field except unitName, and Creator reads them back in that
 * same order. The derived properties give a display name, the manager list, and the role-5 users
 * matching the user id held in global shared preferences.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit

import android.os.Parcel
import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.App
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserConverters
import kotlinx.parcelize.parcelableCreator
import kotlinx.serialization.Serializable

@Serializable
@Entity
@TypeConverters(StatusCountConverter::class, UnitUserConverters::class, EMARUnitConverters::class)
data class EMARUnit(
    @PrimaryKey
    val unitId: Int,
    val unitName: String? = null,
    val defaultRoundDurationMinutes: Int? = null,
    val defaultStockToTrolley: Boolean? = false,
    val statusCount: StatusCount? = null,
    val authorizedUsers: List<UnitUser>? = null,
    val witnessConfig: WitnessConfig? = null,
    @ColumnInfo(name = "requiredPasswordForWitness")
    val witnessRequiresLogin: Boolean? = false,
    val isAppLoginAllowedForCurrentUser: Boolean? = false,
) : Parcelable {

    /**
     * Falls back to the id as text, so unitId 12 with a null unitName yields "12".
     */
    val name: String
        get() = unitName ?: unitId.toString()

    // Users with app role 3 or 6 count as managers
    val managers: List<UnitUser>
        get() = authorizedUsers?.filter { it.appRoleId == 3 || it.appRoleId == 6 } ?: listOf()

    /**
     * Returns an empty list when authorizedUsers is null or no role-5 entry matches the stored
     * user id. Each call reads preferences again through userID.
     */
    fun isCarerNonMedicated(): List<UnitUser> {
        return authorizedUsers?.filter { it.appRoleId == 5 && it.userId == userID } ?: listOf()
    }

    /**
     * Read from global shared preferences on every access rather than cached, and gives 0 when the
     * "userID" key is absent.
     */
    private val userID: Int
        get() {
            val preference = SharedPreferencesModule().globalSharedPreferences(App.instance)
            return preference.getInt("userID", 0)
        }

    /**
     * The write order must match the argument order in Creator.createFromParcel exactly, or every
     * later field is read from the wrong position. Each nullable field is written as 0 for null,
     * or as 1 followed by its value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(unitId)
        parcel.writeString(unitName)
        if (defaultRoundDurationMinutes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(defaultRoundDurationMinutes)
        }
        if (defaultStockToTrolley == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Booleans become ints after the presence flag, so false writes 1 then 0, and null
            // writes only 0.
            parcel.writeInt(if (defaultStockToTrolley) 1 else 0)
        }
        if (statusCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            statusCount.writeToParcel(parcel, flags)
        }
        if (authorizedUsers == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many UnitUser entries to
            // consume.
            parcel.writeInt(authorizedUsers.size)
            for (item in authorizedUsers) {
                item.writeToParcel(parcel, flags)
            }
        }
        if (witnessConfig == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            witnessConfig.writeToParcel(parcel, flags)
        }
        if (witnessRequiresLogin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (witnessRequiresLogin) 1 else 0)
        }
        if (isAppLoginAllowedForCurrentUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAppLoginAllowedForCurrentUser) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<EMARUnit> = Creator()
    }

    class Creator : Parcelable.Creator<EMARUnit> {
        override fun createFromParcel(parcel: Parcel): EMARUnit {
            // Kotlin evaluates constructor arguments left to right, so each presence flag is read
            // immediately before the value it guards.
            return EMARUnit(
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcelableCreator<StatusCount>().createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else mutableListOf<UnitUser>().apply {
                    // The range bound is evaluated once, so the count is read a single time before
                    // the loop adds that many users.
                    for (i in 0 until parcel.readInt()) add(
                        UnitUser.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                },
                if (parcel.readInt() == 0) null else WitnessConfig.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Only allocates a null-filled array of the requested size for the Parcelable framework.
         */
        override fun newArray(size: Int): Array<EMARUnit?> {
            return arrayOfNulls(size)
        }
    }
}
