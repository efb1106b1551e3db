/*
 * A vital-sign reading that Room stores as a table row keyed by remoteId, that
 * kotlinx.serialization converts to and from JSON, and that Android parcels pass between
 * components. The two DateTime fields go through DateTimeSerializer for JSON. writeToParcel and
 * the CREATOR's createFromParcel must stay in lockstep. Each nullable scalar is written as a 0/1
 * presence int and then its value. The values grid is written as counts and floats, and whoUpdated
 * as a flag and then UnitUser's own parcel data. getRiskLevelColor turns riskLevel into a colour
 * resource for display.
 */
package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.user.UnitUser
import co.uk.velmelin.vcare.emar.v2.user.UnitUserConverters
import kotlinx.serialization.Serializable
import org.joda.time.DateTime

/**
 * whoUpdated is a UnitUser, and the class-level TypeConverters annotation gives Room
 * UnitUserConverters for fields of that type.
 */
@Serializable
@Entity
@TypeConverters(UnitUserConverters::class)
data class VitalRecord(
    @PrimaryKey
    val remoteId: String,
    val unitId: Int? = null,
    val vitalId: String? = null,
    val serviceUserId: Int? = null,
    val vitalTypeId: Int? = null,
    @Serializable(with = DateTimeSerializer::class)
    val actionTimeUTC: DateTime? = null,
    val values: List<List<Float>>,
    val notes: String? = null,
    val riskLevel: Int? = null,
    val parentRiskLevel: Int? = null,
    @Serializable(with = DateTimeSerializer::class)
    val whenUpdatedUTC: DateTime? = null,
    val whoUpdated: UnitUser? = null,
    val isOffline: Boolean? = false,
    val isDeleted: Boolean? = false,
    val isEdited: Boolean? = false,
    val isSynced: Boolean? = null,
    val isDeviceMeasurement: Boolean? = false
) : Parcelable {
    /**
     * Naming the companion CREATOR gives Android the static CREATOR field it looks up to rebuild a
     * Parcelable.
     */
    companion object CREATOR : Parcelable.Creator<VitalRecord> {
        override fun createFromParcel(parcel: Parcel): VitalRecord {
            // Arguments are read in constructor order, which must match the write order in
            // writeToParcel. Moving or adding a field on one side only shifts every later read
            // onto the wrong bytes.
            return VitalRecord(
                parcel.readString()!!, //remoteId
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() }, //unitId
                parcel.readString(), //vitalId
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() }, //serviceUserId
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() },  //vitalTypeId
                (parcel.readSerializable() as DateTime?), //actionTimeUTC
                with(parcel.readInt()) {
                    // For example, values [[120, 80], [72]] is written as 2, 2, 120, 80, 1, 72. It
                    // is read back as an outer count of 2, then an inner list of 2 floats and one
                    // of 1.
                    List(this) {
                        List(parcel.readInt()) {
                            parcel.readFloat()
                        }
                    }
                }, //values
                parcel.readString(), //notes
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() }, //riskLevel
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() }, //parentRiskLevel
                parcel.readSerializable() as DateTime?, //whenUpdatedUTC
                with(parcel.readInt()) { if (this == 0) null else UnitUser.CREATOR.createFromParcel(parcel) }, //whoUpdated
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 }, //isOffline
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 }, //isDeleted
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 }, //isEdited
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 }, //isSynced
                with(parcel.readInt()) { if (this == 0) null else parcel.readInt() != 0 } //isDeviceMeasurement
            )
        }

        /**
         * Parcel uses this to size typed arrays of records. The slots start as null and are filled
         * later.
         */
        override fun newArray(size: Int): Array<VitalRecord?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(remoteId) //remoteId
        // The 0 or 1 is the presence flag that the reader's with-block checks before reading the
        // value. For example, unitId 5 is written as 1, 5, and null is written as 0 alone.
        if (unitId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unitId)
        } //unitId
        parcel.writeString(vitalId) //vitalId
        if (serviceUserId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(serviceUserId)
        } //serviceUserId
        if (vitalTypeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(vitalTypeId)
        } //vitalTypeId
        // DateTime goes through Java serialization, and the reader casts it back to DateTime?, so
        // a null here reads back as null.
        parcel.writeSerializable(actionTimeUTC) //actionTimeUTC
        parcel.writeInt(values.size)
        values.forEach {
            parcel.writeInt(it.size)
            it.forEach reading@{ reading ->
                parcel.writeFloat(reading)
            }
        } //values
        parcel.writeString(notes) //notes
        if (riskLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(riskLevel)
        } //riskLevel
        if (parentRiskLevel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(parentRiskLevel)
        } //parentRiskLevel
        parcel.writeSerializable(whenUpdatedUTC) //whenUpdatedUTC
        // UnitUser writes its fields inline after the flag, so UnitUser.CREATOR must read exactly
        // what UnitUser.writeToParcel writes, or every field after it is misread.
        if (whoUpdated == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            whoUpdated.writeToParcel(parcel, flags)
        } //whoUpdated
        // Booleans use two ints: the presence flag, then 1 or 0. For example, isOffline false is
        // written as 1, 0 and null as 0, so a null survives the trip even though the default is
        // false.
        if (isOffline == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isOffline) 1 else 0)
        } //isOffline
        if (isDeleted == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeleted) 1 else 0)
        } //isDeleted
        if (isEdited == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isEdited) 1 else 0)
        } //isEdited
        if (isSynced == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isSynced) 1 else 0)
        } //isSynced
        if (isDeviceMeasurement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isDeviceMeasurement) 1 else 0)
        } //isDeviceMeasurement
    }

    /**
     * Returns 0 because no special objects such as file descriptors are flattened into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * A null riskLevel counts as 0 and shows green. For example, 2 gives vital_yellow, and 4 or
     * any negative value falls to the else branch and also gives green.
     */
    fun getRiskLevelColor(): Int {
        return when (riskLevel ?: 0) {
            1 -> R.color.vital_blue
            2 -> R.color.vital_yellow
            3 -> R.color.vital_red
            else -> R.color.vital_green
        }
    }
}
