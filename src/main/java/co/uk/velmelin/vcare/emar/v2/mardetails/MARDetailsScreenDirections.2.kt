package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import java.io.Serializable

// Navigation directions from the MAR details screen. ShowMarDetailsScreenSelf
// opens the MAR details screen again with the unit, patient, group and sync
// details as arguments.
class MARDetailsScreenDirections private constructor() {
  private data class ShowMarDetailsScreenSelf(
    public val unitId: Int,
    public val patient: PatientIdPharmacyId,
    public val selectedGroupId: GroupId,
    public val serviceUserId: String,
    public val lastSyncTime: String = "null",
  ) : NavDirections {
    override public val actionId: Int = R.id.showMarDetailsScreenSelf

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // These keys must match the argument names the destination reads back.
        result.putInt("unitId", this@ShowMarDetailsScreenSelf.unitId)
        // Parcelable is checked before Serializable, so a type that implements both is stored as
        // Parcelable. The check uses the declared class, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          result.putParcelable("patient", this@ShowMarDetailsScreenSelf.patient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          result.putSerializable("patient", this@ShowMarDetailsScreenSelf.patient as
              Serializable)
        } else {
          // This throws when arguments is read, not when the directions object is built.
          throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
          result.putParcelable("selectedGroupId", this@ShowMarDetailsScreenSelf.selectedGroupId as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
          result.putSerializable("selectedGroupId",
              this@ShowMarDetailsScreenSelf.selectedGroupId as Serializable)
        } else {
          throw UnsupportedOperationException(GroupId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("serviceUserId", this@ShowMarDetailsScreenSelf.serviceUserId)
        // With the default, this stores the four-letter text "null", not an absent value.
        result.putString("lastSyncTime", this@ShowMarDetailsScreenSelf.lastSyncTime)
        return result
      }
  }
}
