/*
 * Defines a user record that is stored as a Room entity, serialized with kotlinx.serialization,
 * and passed between Android components through hand-written Parcelable code. writeToParcel writes
 * the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that order,
 * so the two methods must always change together. Nullable ints, booleans, the unit list and the
 * application mode are each preceded by an int flag: 0 for null, 1 for present. Nested EMARUnit
 * and ApplicationMode values go through their own writeToParcel and come back through their own
 * CREATOR.
 */
package co.uk.velmelin.vcare.emar.v2.user

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnit
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitConverters
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.utils.HasNamesAndTitle
import co.uk.velmelin.vcare.emar.v2.vitals.ApplicationMode
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * lastLoginAt defaults to DateTime.now() at construction, so an instance built without that
 * argument takes the current time rather than null.
 */
@Serializable
@Entity
@TypeConverters(EMARUnitConverters::class)
data class UnitUser(
    @PrimaryKey
    val userId: Int,
    val appRoleId: Int? = null,
    val email: String? = null,
    val mobile: String? = null,
    @Serializable(with = DateTimeSerializer::class)
    val dob: DateTime? = null,
    val employeeRef: String? = null,
    val unitId: Int? = null,
    override val firstName: String? = null,
    override val lastName: String? = null,
    val userName: String? = null,
    override val title: String? = null,
    override val middleName: String? = null,
    val rememberMe: Boolean = false,
    @Serializable(with = DateTimeSerializer::class)
    val lastLoginAt: DateTime = DateTime.now(),
    val lastAccessToken: String? = null,
    val passwordHash: String? = null,
    val availableUnits: List<EMARUnit>? = null,
    val isAdminUser: Boolean? = null,
    val applicationMode: ApplicationMode? = null,
    val deviceId: String? = null,
): HasNamesAndTitle, Parcelable {
    /**
     * Returning 0 declares that the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(userId)
        // For example, appRoleId = 7 writes 1 and then 7, while null writes only 0. The reader
        // must therefore test the flag before it reads the value.
        if (appRoleId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(appRoleId)
        }
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeSerializable(dob)
        parcel.writeString(employeeRef)
        if (unitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitId)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(userName)
        parcel.writeString(title)
        parcel.writeString(middleName)
        parcel.writeInt(if (rememberMe) 1 else 0)
        parcel.writeSerializable(lastLoginAt)
        parcel.writeString(lastAccessToken)
        parcel.writeString(passwordHash)
        if (availableUnits == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader can size the list and read
            // exactly that many units. For example, two units produce 1, 2, then each unit's
            // fields.
            parcel.writeInt(availableUnits.size)
            availableUnits.forEach { it.writeToParcel(parcel, flags) }
        }
        if (isAdminUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Three states need two ints: null becomes 0, false becomes 1 then 0, and true becomes
            // 1 then 1.
            parcel.writeInt(if(isAdminUser) 1 else 0)
        }
        if (applicationMode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applicationMode.writeToParcel(parcel, flags)
        }
        parcel.writeString(deviceId)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UnitUser> = Creator()
    }

    class Creator : Parcelable.Creator<UnitUser> {

        override fun createFromParcel(parcel: Parcel): UnitUser {
            val userId = parcel.readInt()
            val appRoleId = if (parcel.readInt() == 0) null else parcel.readInt()
            val email = parcel.readString()
            val mobile = parcel.readString()
            val dob = parcel.readSerializable() as DateTime?
            val employeeRef = parcel.readString()
            val unitId = if (parcel.readInt() == 0) null else parcel.readInt()
            val firstName = parcel.readString()
            val lastName = parcel.readString()
            val userName = parcel.readString()
            val title = parcel.readString()
            val middleName = parcel.readString()
            val rememberMe = parcel.readInt() != 0
            val lastLoginAt = parcel.readSerializable() as DateTime
            val lastAccessToken = parcel.readString()
            val passwordHash = parcel.readString()
            val availableUnits = if (parcel.readInt() == 0) null else {
                val size = parcel.readInt()
                val list = ArrayList<EMARUnit>(size)
                for (i in 0 until size) {
                    list.add(EMARUnit.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val isAdminUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val applicationMode = if (parcel.readInt() == 0) null else ApplicationMode.CREATOR.createFromParcel(parcel)
            val deviceId = parcel.readString()
            return UnitUser(
                userId,
                appRoleId,
                email,
                mobile,
                dob,
                employeeRef,
                unitId,
                firstName,
                lastName,
                userName,
                title,
                middleName,
                rememberMe,
                lastLoginAt,
                lastAccessToken,
                passwordHash,
                availableUnits,
                isAdminUser,
                applicationMode,
                deviceId
            )
        }

        /**
         * Every slot starts as null, as Parcelable.Creator.newArray expects.
         */
        override fun newArray(size: Int): Array<UnitUser?> {
            return arrayOfNulls(size)
        }
    }

}
