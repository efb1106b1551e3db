/*
 * Builds NavDirections for leaving the status screen. Two screen-local actions are private data
 * classes that pack their fields into a fresh Bundle on every read of arguments. The remaining
 * factories forward unchanged to MainNavigationDirections. The private constructor and companion
 * object make these factory functions the only entry point, so callers see only the NavDirections
 * interface. Each key string is the name under which a receiver must read that value.
 */
package co.uk.velmelin.vcare.emar.v2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

class MARStatusScreenDirections private constructor() {
    /**
     * Being a data class gives value equality over all five fields, so two requests with identical
     * arguments compare equal.
     */
    private data class ShowMARDetailsForPatient(
            val unitId: Int,
            val patient: PatientIdPharmacyId,
            val selectedGroupId: GroupId,
            val serviceUserId: String,
            val lastSyncTime: String = "null"
    ) : NavDirections {
        /**
         * The action id is fixed for the class; only the arguments differ between instances.
         */
        override val actionId: Int = R.id.showMARDetailsForPatient

        /**
         * Rebuilt on every access, so each caller receives its own Bundle and changes to one do
         * not affect another.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("unitId", this.unitId)
                // The check is on the declared class, not the instance, so the same branch runs
                // every time; a type implementing neither interface would make every arguments
                // read throw, not construction.
                if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
                    result.putParcelable("patient", this.patient as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
                    result.putSerializable("patient", this.patient as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // GroupId goes through the same three-way choice, after the patient, so its
                // failure surfaces only once the patient branch has passed.
                if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
                    result.putParcelable("selectedGroupId", this.selectedGroupId as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
                    result.putSerializable("selectedGroupId", this.selectedGroupId as Serializable)
                } else {
                    throw UnsupportedOperationException(GroupId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putString("serviceUserId", this.serviceUserId)
                // When the caller omits it, lastSyncTime is the four-letter text "null", not a
                // null reference; the parameter type is non-null, so a String is always stored.
                result.putString("lastSyncTime", this.lastSyncTime)
                return result
            }
    }

    /**
     * Carries only unitId, under the same key that MARStatusScreenArgs.fromBundle reads back.
     */
    private data class ShowMARStatusScreenSelf(
            val unitId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.showMARStatusScreenSelf

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("unitId", this.unitId)
                return result
            }
    }

    companion object {
        /**
         * Returns the private class typed as NavDirections; the lastSyncTime default repeats the
         * class's own default.
         */
        fun showMARDetailsForPatient(
                unitId: Int,
                patient: PatientIdPharmacyId,
                selectedGroupId: GroupId,
                serviceUserId: String,
                lastSyncTime: String = "null"
        ): NavDirections = ShowMARDetailsForPatient(unitId, patient, selectedGroupId, serviceUserId,
				lastSyncTime)

        fun showMARStatusScreenSelf(unitId: Int): NavDirections = ShowMARStatusScreenSelf(unitId)

        /**
         * This and the factories below pass their arguments, in order, to the same-named
         * MainNavigationDirections functions, keeping the same defaults, such as isEditMode false.
         */
        fun showBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                administration: PatientMedicineAdministrationStatusRecordId,
                date: LocalDate,
                isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections
                .showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)

        fun showPRNBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                representation: PRNTaskRepresentation,
                date: LocalDate,
                isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections
                .showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)

        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections
                .showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections
                .showVitalsScreenGlobal(unitId)

        /**
         * patientId may be null and is passed through as given.
         */
        fun showVitalsDetailsScreenGlobal(
                unitId: Int,
                patientId: String?,
                date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId,
				date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections
                .showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount is 0 when the caller omits it, here and in
         * showWitnessPinSetupScreenGlobal.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections
                .showSettingsScreenGlobal(unitId)

        fun showConsultationScreenGlobal(
                consultationId: String?,
                serviceUserId: String?
        ): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId,
				serviceUserId)

        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0):
				NavDirections =
                MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,
						offlineTotalRecordsCount)
    }
}
