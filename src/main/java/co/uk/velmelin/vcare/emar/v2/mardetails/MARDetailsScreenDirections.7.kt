package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * Navigation directions from the MAR details screen, including the ones that open the PRN scanner
 * and the warfarin take and skip dialogs, each packing its arguments into a Bundle.
 */
object MARDetailsScreenDirections {

    /**
     * Opens the PRN scanner for one patient, unit and date with the given PRN task
     * representations.
     */
    fun showPRNScanner(
        patientId: String,
        unitId: Int,
        date: LocalDate,
        representations: PRNTaskRepresentationList
    ): NavDirections = ShowPRNScanner(patientId, unitId, date, representations)

    /**
     * editedRecordIndex defaults to 0 when the caller picks no record.
     */
    fun showTakeWarfarinDialog(
        patientId: String,
        unitId: Int,
        date: LocalDate,
        administrations: PatientMedicineAdministrationStatusRecordId.List,
        submitBackDestinationId: Int,
        editedRecordIndex: Int = 0
    ): NavDirections = ShowTakeWarfarinDialog(
        patientId,
        unitId,
        date,
        administrations,
        submitBackDestinationId,
        editedRecordIndex
    )

    /**
     * Unlike the take dialog, this one also accepts an optional PRN task list, which may be null.
     */
    fun showSkipWarfarinDialog(
        patientId: String,
        unitId: Int,
        date: LocalDate,
        administrations: PatientMedicineAdministrationStatusRecordId.List,
        submitBackDestinationId: Int,
        prnTaskRepresentationList: PRNTaskRepresentationList?,
        editedRecordIndex: Int = 0
    ): NavDirections = ShowSkipWarfarinDialog(
        patientId,
        unitId,
        date,
        administrations,
        submitBackDestinationId,
        prnTaskRepresentationList,
        editedRecordIndex
    )

    /**
     * Data class, so two scanner directions with the same arguments are equal.
     */
    private data class ShowPRNScanner(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val representations: PRNTaskRepresentationList
    ) : NavDirections {
        // The action must be reachable from the current destination in the navigation graph, or
        // navigating with it fails.
        override val actionId = R.id.showPRNScanner

        // The casts only run inside a branch whose isAssignableFrom check has already proved the
        // type implements the target interface.
        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                // A fresh Bundle is built on every read, so changing the returned Bundle never
                // alters this object.
                val result = Bundle()
                // Keys must match the argument names the destination reads; renaming one here
                // alone leaves that argument missing on the other side.
                result.putString("patientId", patientId)
                result.putInt("unitId", unitId)
                // The check is on the declared class, not the value, so the branch is fixed per
                // type; Joda's LocalDate is Serializable, so dates travel through putSerializable.
                // Parcelable is tried first, so a type that implements both is stored as
                // Parcelable.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", date as Serializable)
                } else {
                    // Reached only when the type implements neither interface, and only when
                    // arguments is read, not when the directions object is built.
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putParcelable("representations", representations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putSerializable("representations", representations as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    /**
     * Carries the take-warfarin arguments; every field, including the defaulted index, is written
     * to the Bundle.
     */
    private data class ShowTakeWarfarinDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val administrations: PatientMedicineAdministrationStatusRecordId.List,
        val submitBackDestinationId: Int,
        val editedRecordIndex: Int = 0
    ) : NavDirections {
        override val actionId = R.id.showTakeWarfarinDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", patientId)
                result.putInt("unitId", unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", date as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("editedRecordIndex", editedRecordIndex)
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("administrations", administrations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations", administrations as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                result.putInt("submitBackDestinationId", submitBackDestinationId)
                return result
            }
    }

    /**
     * Same fields as the take dialog plus the nullable PRN task list.
     */
    private data class ShowSkipWarfarinDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val administrations: PatientMedicineAdministrationStatusRecordId.List,
        val submitBackDestinationId: Int,
        val prnTaskRepresentationList: PRNTaskRepresentationList?,
        val editedRecordIndex: Int = 0
    ) : NavDirections {
        override val actionId = R.id.showSkipWarfarinDialog

        @Suppress("CAST_NEVER_SUCCEEDS")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", patientId)
                result.putInt("unitId", unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", date as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("administrations", administrations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations", administrations as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        PatientMedicineAdministrationStatusRecordId.List::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Passed through to the dialog as the destination id to return to after submit.
                result.putInt("submitBackDestinationId", submitBackDestinationId)
                // A null list is still written under its key, so the destination finds the key
                // mapped to null rather than missing.
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putParcelable(
                        "prnTaskRepresentationList",
                        prnTaskRepresentationList as Parcelable?
                    )
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putSerializable(
                        "prnTaskRepresentationList",
                        prnTaskRepresentationList as Serializable?
                    )
                } else {
                    throw UnsupportedOperationException(
                        PRNTaskRepresentationList::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                // Always written, so the dialog reads 0 when the caller passes no index.
                result.putInt("editedRecordIndex", editedRecordIndex)
                return result
            }
    }
}
