package co.uk.velmelin.vcare.emar.v2.vitals

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a missing id appears as the text null in the derived id.
 */
@Parcelize
@Serializable
@Entity
data class Vital
    (val unitId: Int? = null,
     val serviceUserId:Int? = null,
     val risk: VitalRisk? = null,
     val stateVersion: String? = null):
    Parcelable {

    // Derived from the ids; not written to the parcel and not part of equals/hashCode
    @IgnoredOnParcel
    @PrimaryKey
    var id: String = "vital_${serviceUserId}_${unitId}"
}

/**
 * The same pair always gives the same id: serviceUserId 12, unitId 3 gives "vital_12_3".
 */
fun createNewVitalId(patientId: Int, unitId: Int): String {
    return "vital_${patientId}_${unitId}"
}
