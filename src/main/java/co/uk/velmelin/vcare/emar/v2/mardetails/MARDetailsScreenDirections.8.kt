package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import java.io.Serializable
import org.joda.time.LocalDate

class MARDetailsScreenDirections {

    /**
     * These are the arguments for the skip dialog on scheduled administrations. They are a data
     * class, so two directions with equal fields compare equal.
     */
    private data class ShowSkipDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val administrations: PatientMedicineAdministrationStatusRecordId.List,
        val submitBackDestinationId: Int,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.showSkipDialog
        /**
         * This getter builds a new Bundle on every read, so a change to a field is seen by the
         * next read. Each key string must match the argument name the destination reads back.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("patientId", this@ShowSkipDialog.patientId)
                putInt("unitId", this@ShowSkipDialog.unitId)
                // Joda LocalDate implements Serializable but not Parcelable, so the date always
                // goes through putSerializable. Parcelable is tested first so that a type
                // implementing both is stored as Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putParcelable("date", this@ShowSkipDialog.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putSerializable("date", this@ShowSkipDialog.date as Serializable)
                } else {
                    // This throws when the arguments are read during navigation, not at
                    // construction, so a type that is neither Parcelable nor Serializable fails
                    // only when this action is followed.
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                // The cast below only succeeds because of this class check. Both branches store
                // the same object, and only the Bundle call changes.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    putParcelable(
                        "administrations",
                        this@ShowSkipDialog.administrations as Parcelable
                    )
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    putSerializable(
                        "administrations",
                        this@ShowSkipDialog.administrations as Serializable
                    )
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                putInt("submitBackDestinationId", this@ShowSkipDialog.submitBackDestinationId)
                // isEditing is always written, so the destination receives an explicit false when
                // the default is used rather than a missing key.
                putBoolean("isEditing", this@ShowSkipDialog.isEditing)
            }
    }

    /**
     * This follows the same key and serialisation rules as ShowSkipDialog. The only difference is
     * that it carries a PRN task list instead of administration record ids.
     */
    private data class ShowSkipPRNDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val prnTaskRepresentationList: PRNTaskRepresentationList,
        val submitBackDestinationId: Int,
        val isEditing: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.showSkipPRNDialog
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("patientId", this@ShowSkipPRNDialog.patientId)
                putInt("unitId", this@ShowSkipPRNDialog.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putParcelable("date", this@ShowSkipPRNDialog.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putSerializable("date", this@ShowSkipPRNDialog.date as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    putParcelable("prnTaskRepresentationList", this@ShowSkipPRNDialog.prnTaskRepresentationList as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    putSerializable("prnTaskRepresentationList", this@ShowSkipPRNDialog.prnTaskRepresentationList as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PRNTaskRepresentationList::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                putInt("submitBackDestinationId", this@ShowSkipPRNDialog.submitBackDestinationId)
                putBoolean("isEditing", this@ShowSkipPRNDialog.isEditing)
            }
    }

    /**
     * This passes no submitBackDestinationId or isEditing; it carries only the patient, unit, date
     * and one administration id.
     */
    private data class ShowMedicineInformationDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatus.Id
    ) : NavDirections {
        override val actionId: Int = R.id.showMedicineInformationDialogScreen
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("patientId", this@ShowMedicineInformationDialogScreen.patientId)
                putInt("unitId", this@ShowMedicineInformationDialogScreen.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putParcelable("date", this@ShowMedicineInformationDialogScreen.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putSerializable("date", this@ShowMedicineInformationDialogScreen.date as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
                // The id is stored under the key "drugAdministrationId", not "administrations". A
                // destination reading the wrong key would find nothing.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                    putParcelable("drugAdministrationId", this@ShowMedicineInformationDialogScreen.drugAdministrationId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                    putSerializable("drugAdministrationId", this@ShowMedicineInformationDialogScreen.drugAdministrationId as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatus.Id::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
            }
    }
}
