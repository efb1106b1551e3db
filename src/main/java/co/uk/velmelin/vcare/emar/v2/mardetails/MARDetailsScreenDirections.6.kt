package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

class MARDetailsScreenDirections {

    /**
     * The four flags default to false, so callers only pass the ones they turn on.
     */
    private data class ShowPRNTakeDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val prnTaskRepresentationList: PRNTaskRepresentationList,
        val submitBackDestinationId: Int,
        val takeDialogDispensationAction: TakeDialogDispensationAction,
        val enablePainLevel: Boolean = false,
        val enableBloodSugarLevel: Boolean = false,
        val isEditing: Boolean = false,
        val isWarningDialogShown: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.showPRNTakeDialog

        /**
         * The Bundle keys must match the argument names the destination reads back. Renaming a key
         * on one side alone leaves that argument missing on arrival.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            // The check is on the declared class, not the value, so the same branch runs on every
            // call, and Parcelable wins when a type implements both. Joda's LocalDate is
            // Serializable, so the date goes in by putSerializable.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                // Reached only if the type stops implementing either interface, and then every
                // navigation through this action fails here rather than at compile time.
                throw UnsupportedOperationException(
                    LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The cast relies on the assignability check just above. Each of the three object
            // arguments repeats the same Parcelable, then Serializable, else throw choice.
            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putParcelable(
                    "prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putSerializable(
                    "prnTaskRepresentationList",
                    this.prnTaskRepresentationList as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // Keys are looked up by name, so the order of these puts does not matter.
            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("enablePainLevel", this.enablePainLevel)
            result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)

            if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                result.putParcelable(
                    "takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Parcelable
                )
            } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                result.putSerializable(
                    "takeDialogDispensationAction",
                    this.takeDialogDispensationAction as Serializable
                )
            } else {
                throw UnsupportedOperationException(
                    TakeDialogDispensationAction::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            result.putBoolean("isEditing", this.isEditing)
            result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
            return result
        }
    }

    /**
     * currentIndex defaults to 0, the first entry of drugAdministrationIds. Nothing here checks
     * that it falls inside that list.
     */
    private data class ShowScanner(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
        val submitBackDestinationId: Int,
        val currentIndex: Int = 0,
        val isEditMode: Boolean = false
    ) : NavDirections {
        override fun getActionId(): Int = R.id.showScanner

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(
                    LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putParcelable(
                    "drugAdministrationIds",
                    this.drugAdministrationIds as Parcelable
                )
            } else
                if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable(
                        "drugAdministrationIds", this.drugAdministrationIds as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            // Plain Ints and Booleans are always written, so the destination reads a value even
            // when the default is used.
            result.putInt("currentIndex", this.currentIndex)
            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("isEditMode", this.isEditMode)
            return result
        }
    }
}
