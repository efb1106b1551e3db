package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor means this class is never instantiated. It only holds the directions
 * nested inside it.
 */
class MARDetailsScreenDirections private constructor() {
    // Navigation action that opens the take dialog, with its arguments and their bundle form.
    private data class ShowTakeDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val administrations: PatientMedicineAdministrationStatusRecordId.List,
        val submitBackDestinationId: Int,
        val takeDialogDispensationAction: TakeDialogDispensationAction,
        val enablePainLevel: Boolean = false,
        val enableBloodSugarLevel: Boolean = false,
        val currentIndex: Int = 0,
        val isEditing: Boolean = false,
        val isWarningDialogShown: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.showTakeDialog

        /**
         * A new Bundle is built on every read, so changing it never alters this object.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // These keys must match the argument names the destination reads. Renaming one
                // here alone leaves that argument unset there.
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                // The type test runs on the declared class, not the value, so every date takes the
                // same branch. Parcelable is tried first and wins if a class implements both.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    // A type that is neither Parcelable nor Serializable fails only when arguments
                    // is read, not when the action is built.
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("administrations", this.administrations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations", this.administrations as
                            Serializable)
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("submitBackDestinationId", this.submitBackDestinationId)
                // Flags left at their defaults are still written, so the destination always
                // receives an explicit false or 0.
                result.putBoolean("enablePainLevel", this.enablePainLevel)
                result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
                } else {
                    throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("currentIndex", this.currentIndex)
                result.putBoolean("isEditing", this.isEditing)
                result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
                return result
            }
    }
}
