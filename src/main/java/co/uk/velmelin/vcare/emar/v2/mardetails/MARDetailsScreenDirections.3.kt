package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor keeps this type from being instantiated. It only holds the nested
 * directions class.
 */
class MARDetailsScreenDirections private constructor() {
    /**
     * Carries every argument of the action. Being a data class, two instances are equal only when
     * all sixteen values match.
     */
    private data class ShowTakeActionFragment(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val prnTaskRepresentationList: PRNTaskRepresentationList?,
        val administrations: PatientMedicineAdministrationStatusRecordId.List?,
        val submitBackDestinationId: Int,
        val takeDialogDispensationAction: TakeDialogDispensationAction,
        val isTakeAction: TakeAction,
        val administration: PatientMedicineAdministrationStatusRecordId?,
        val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
        val enablePainLevel: Boolean = false,
        val enableBloodSugarLevel: Boolean = false,
        val currentIndex: Int = 0,
        val isEditing: Boolean = false,
        val medicationId: Int = 0,
        val isEditMode: Boolean = false
    ) :
            NavDirections {
        /**
         * Ties this argument set to the showTakeActionFragment action in the navigation graph.
         */
        override fun getActionId() = R.id.showTakeActionFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Each key string must match the argument name the destination reads. Renaming one
            // here alone leaves that argument unread on the other side.
            result.putString("patientId", patientId)
            result.putInt("unitId", unitId)
            // The Parcelable test comes first, so a type implementing both interfaces is stored as
            // Parcelable. The reader must then use the matching getter. The choice depends only on
            // the declared class, so each branch is fixed per type. Joda's LocalDate is
            // Serializable, so the date goes through putSerializable.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", date as Serializable)
            } else {
                // Reached only if the type implements neither interface. It fails each time the
                // bundle is built, not at compile time.
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                // The nullable cast lets a null list be stored under its key. The receiver must
                // accept a null value there.
                result.putParcelable("prnTaskRepresentationList",
                        prnTaskRepresentationList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::
                            class.java)) {
                result.putSerializable("prnTaskRepresentationList",
                        prnTaskRepresentationList as Serializable?)
            } else {
                throw UnsupportedOperationException("${PRNTaskRepresentationList::class
                        .java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId
                            .List::class.java)) {
                result.putParcelable("administrations", administrations as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId
                            .List::class.java)) {
                result.putSerializable("administrations", administrations as Serializable?)
            } else {
                throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId
                        .List::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }

            result.putInt("submitBackDestinationId", submitBackDestinationId)
            // Defaulted values are always written. The receiver sees false or 0 rather than a
            // missing key.
            result.putBoolean("enablePainLevel", enablePainLevel)
            result.putBoolean("enableBloodSugarLevel", enableBloodSugarLevel)
            if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class
                            .java)) {
                // This cast has no '?' because the property is non-null, so this key never holds
                // null.
                result.putParcelable("takeDialogDispensationAction",
                        takeDialogDispensationAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::
                            class.java)) {
                result.putSerializable("takeDialogDispensationAction",
                        takeDialogDispensationAction as Serializable)
            } else {
                throw UnsupportedOperationException("${TakeDialogDispensationAction::class
                        .java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putInt("currentIndex", currentIndex)
            result.putBoolean("isEditing", isEditing)
            if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putParcelable("isTakeAction", isTakeAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putSerializable("isTakeAction", isTakeAction as Serializable)
            } else {
                throw UnsupportedOperationException("${TakeAction::class.java.name} " +
                        "must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId
                            ::class.java)) {
                result.putParcelable("administration", administration as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                result.putSerializable("administration", administration as Serializable?)
            } else {
                throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putInt("medicationId", medicationId)
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putParcelable("drugAdministrationIds", drugAdministrationIds as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putSerializable("drugAdministrationIds", drugAdministrationIds as Serializable?)
            } else {
                throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putBoolean("isEditMode", isEditMode)
            return result
        }
    }

}
