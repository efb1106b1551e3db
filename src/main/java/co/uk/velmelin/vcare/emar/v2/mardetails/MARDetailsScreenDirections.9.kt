package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Private navigation direction classes that carry arguments for the medicine detail dialogs.
object MARDetailsScreenDirections {
    private data class ShowMedicineInformationDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
        val lastDispensationTime: LocalTime?,
        val siblingTaskRemoteId: String?
    ) : NavDirections {
        override fun getActionId() = R.id.showMedicineInformationDialogScreen

        /**
         * These keys must match the argument names the destination declares in the navigation
         * graph, or the receiving screen will not find the value.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            // Joda LocalDate goes in as a Serializable, so the receiver must read it back with the
            // Serializable getter and a cast.
            putSerializable("date", date)
            putParcelable("drugAdministrationId", drugAdministrationId)
            // A null time or sibling id is still stored under its key, so the receiver finds the
            // key present with a null value.
            putSerializable("lastDispensationTime", lastDispensationTime)
            putString("siblingTaskRemoteId", siblingTaskRemoteId)
        }
    }

    private data class ShowMedicineHistoryDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatusRecordId
    ) : NavDirections {
        override fun getActionId() = R.id.showMedicineHistoryDialogScreen

        override fun getArguments(): Bundle = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            // This id is a record id, not the status id the other dialogs send under the same key,
            // so the reader must expect the type for this destination.
            putParcelable("drugAdministrationId", drugAdministrationId)
        }
    }

    private data class ShowPRNMedicineInformationDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val representation: PRNTaskRepresentation
    ) : NavDirections {
        override fun getActionId() = R.id.showPRNMedicineInformationDialogScreen

        override fun getArguments(): Bundle = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            putParcelable("representation", representation)
        }
    }

    private data class ShowSiblingTaskDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
        val lastDispensationTime: LocalTime?,
        val siblingTaskRemoteId: String?
    ) : NavDirections {
        override fun getActionId() = R.id.showSiblingTaskDialogScreen

        /**
         * Same arguments and keys as the medicine information dialog; only the action id differs.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            putParcelable("drugAdministrationId", drugAdministrationId)
            putSerializable("lastDispensationTime", lastDispensationTime)
            putString("siblingTaskRemoteId", siblingTaskRemoteId)
        }
    }

}
