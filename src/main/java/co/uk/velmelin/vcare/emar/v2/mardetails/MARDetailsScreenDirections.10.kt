package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Navigation directions for the follow-up dialog and MAR status screens, each
 * carrying its arguments into a Bundle.
 */
class MARDetailsScreenDirections private constructor() {
  private data class ShowFollowUpDialogScreen(
    val patientId: String,
    val unitId: Int,
    val isAdhoc: Boolean,
    val date: LocalDate,
    val representation: PRNTaskRepresentation
  ) : NavDirections {
    override val actionId: Int = R.id.showFollowUpDialogScreen

    /**
     * A new Bundle is built on each read. The key strings are the names the values are stored
     * under.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        result.putBoolean("isAdhoc", this.isAdhoc)
        // Parcelable is tried before Serializable, so a type implementing both is stored as
        // Parcelable. The test is on the declared class, not the value, so every call takes the
        // same branch.
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          // This is thrown when arguments is read, not when the directions object is constructed.
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putParcelable("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putSerializable("representation", this.representation as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ShowMARStatusScreen(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showMARStatusScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("unitId", this.unitId)
        return result
      }
  }
}
