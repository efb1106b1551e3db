/*
 * Holds the recorded outcome of one PRN task and converts it to and from JSON through kotlinx
 * serialization, with DateTimeSerializer and BigDecimalSerializer handling the date and decimal
 * fields. It also implements Parcelable by hand so it can travel in Android bundles. writeToParcel
 * writes the fields in constructor order, and CREATOR reads them back in that same order, so both
 * must change together. Nullable Ints, the list and the Boolean each carry a 0/1 presence flag
 * before their value.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Parcel
import android.os.Parcelable
import co.uk.velmelin.vcare.emar.v2.http.DateTimeSerializer
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatus
import co.uk.velmelin.vcare.emar.v2.task.MedAdminDetails
import co.uk.velmelin.vcare.emar.v2.utils.BigDecimalSerializer
import kotlinx.serialization.Serializable
import org.joda.time.DateTime
import java.math.BigDecimal

/**
 * Only whenCreated, whenUpdated and status lack defaults, so JSON input must supply them.
 */
@Serializable
data class PRNTaskRecord (
  @Serializable(with = DateTimeSerializer::class) val administeredAt: DateTime? = null,
  val dosageTaken: String? = null,
  val note: String? = null,
  @Serializable(with = DateTimeSerializer::class) val whenCreated: DateTime,
  @Serializable(with = DateTimeSerializer::class) val whenUpdated: DateTime,
  @Serializable(with = BigDecimalSerializer::class) val bloodSugarLevel: BigDecimal? = null,
  val bloodSugarLevelUnit: String? = null,
  val painLevel: String? = null,
  val status: MARStatus,
  val witnessName: String? = null,
  val witnessId: Int? = null,
  val authorizingManagerId: Int? = null,
  val roundTime: String? = null,
  val carerName: String? = null,
  val authorisedBy: String? = null,
  val createdByCarerId: Int? = null,
  @Serializable(with = DateTimeSerializer::class)  val actionTime: DateTime? = null,
  val medAdminDetails: List<MedAdminDetails>? = null,
  val hasFollowUpTask: Boolean? = null
) : Parcelable {

  companion object {
    @JvmField
    val CREATOR = object : Parcelable.Creator<PRNTaskRecord> {
      override fun createFromParcel(parcel: Parcel): PRNTaskRecord {
        // Arguments are positional and each read consumes the parcel's next value, so their order
        // must mirror writeToParcel exactly.
        return PRNTaskRecord(
          parcel.readSerializable() as DateTime?,
          parcel.readString(),
          parcel.readString(),
          parcel.readSerializable() as DateTime,
          parcel.readSerializable() as DateTime,
          parcel.readSerializable() as BigDecimal?,
          parcel.readString(),
          parcel.readString(),
          MARStatus.valueOf(parcel.readString()!!),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          if (parcel.readInt() == 0) null else parcel.readInt(),
          parcel.readSerializable() as DateTime?,
          if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { MedAdminDetails.CREATOR.createFromParcel(parcel) },
          if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )
      }

      override fun newArray(size: Int): Array<PRNTaskRecord?> = arrayOfNulls(size)
    }
  }

  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {

    // DateTime and BigDecimal values go through Java serialization, and a null written here reads
    // back as null.
    parcel.writeSerializable(administeredAt)
    parcel.writeString(dosageTaken)
    parcel.writeString(note)
    parcel.writeSerializable(whenCreated)
    parcel.writeSerializable(whenUpdated)
    parcel.writeSerializable(bloodSugarLevel)
    parcel.writeString(bloodSugarLevelUnit)
    parcel.writeString(painLevel)
    parcel.writeString(status.name)
    parcel.writeString(witnessName)
    // writeInt cannot express null, so a 0 marks absence; the id 7 is written as 1 then 7.
    if (witnessId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(witnessId) }
    if (authorizingManagerId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(authorizingManagerId) }
    parcel.writeString(roundTime)
    parcel.writeString(carerName)
    parcel.writeString(authorisedBy)
    if (createdByCarerId == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(createdByCarerId) }
    parcel.writeSerializable(actionTime)
    if (medAdminDetails == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(medAdminDetails.size); medAdminDetails.forEach { it.writeToParcel(parcel, flags) } }
    if (hasFollowUpTask == null) parcel.writeInt(0) else { parcel.writeInt(1); parcel.writeInt(if (hasFollowUpTask) { 1 } else { 0 }) }
  }

}
