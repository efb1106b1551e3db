/*
 * Builds the navigation requests used to leave or reload the body map screen, each pairing a
 * destination action id with a Bundle of arguments. Callers reach them only through the companion
 * functions, because the class constructor and both data classes are private, and they get back
 * plain NavDirections. Two actions pack their own arguments, two dialog actions carry only an
 * action id, and the rest pass their parameters unchanged to MainNavigationDirections. The string
 * keys written into each Bundle must match the names the receiving screen reads back.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRemoteIdsList
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor stops instances being made, so the companion object is the only entry
 * point.
 */
class BodyMapScreenDirections private constructor() {

    /**
     * Being a data class, two requests with equal fields compare equal and share a hash code.
     */
    private data class ShowBodyMapScreenSelf(
        public val medicationId: Int,
        public val unitId: Int,
        public val serviceUserId: String,
        public val administration: PatientMedicineAdministrationStatusRecordId,
        public val date: LocalDate,
        public val isEditMode: Boolean = false
    ) : NavDirections {
        public override val actionId: Int = R.id.showBodyMapScreenSelf

        /**
         * The getter builds a new Bundle on every read rather than caching one.
         */
        public override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("medicationId", this.medicationId)
                result.putInt("unitId", this.unitId)
                result.putString("serviceUserId", this.serviceUserId)
                // The check is made on the declared class, not the instance, so the same branch is
                // taken on every call. Parcelable is tried before Serializable, so a type
                // implementing both is stored as Parcelable. If the type implements neither, the
                // exception is thrown when the arguments are read, not when the request is built.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putParcelable("administration", this.administration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putSerializable("administration", this.administration as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Joda's LocalDate is Serializable and not Parcelable, so the date is stored
                // through the second branch.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // When the caller omits isEditMode, the Bundle still gets the key, holding false.
                result.putBoolean("isEditMode", this.isEditMode)
                return result
            }
    }

    /**
     * Here serviceUserId is an Int, while the body map actions take it as a String, so callers
     * holding one form must convert it.
     */
    private data class ShowManagerAuthorizationDialogScreen(
        public val administrations: PatientMedicineAdministrationStatusRecordId.List,
        public val prnTaskRemoteIds: PRNTaskRemoteIdsList,
        public val unitId: Int,
        public val serviceUserId: Int,
        public val medicationId: Int
    ) : NavDirections {
        public override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

        public override val arguments: Bundle
            get() {
                val result = Bundle()
                // Both list arguments follow the same order of preference, Parcelable first and
                // then Serializable, as the body map action does.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("administrations", this.administrations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations", this.administrations as Serializable)
                } else {
                    throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
                    result.putParcelable("prnTaskRemoteIds", this.prnTaskRemoteIds as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRemoteIdsList::class.java)) {
                    result.putSerializable("prnTaskRemoteIds", this.prnTaskRemoteIds as Serializable)
                } else {
                    throw UnsupportedOperationException(PRNTaskRemoteIdsList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle keys are unordered, so writing the plain ints last has no effect on how
                // they are read.
                result.putInt("unitId", this.unitId)
                result.putInt("serviceUserId", this.serviceUserId)
                result.putInt("medicationId", this.medicationId)
                return result
            }
    }

    public companion object {
        /**
         * Returns the private data class typed as NavDirections, so callers cannot read the fields
         * back except through arguments.
         */
        public fun showBodyMapScreenSelf(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = ShowBodyMapScreenSelf(
            medicationId,
            unitId,
            serviceUserId,
            administration,
            date,
            isEditMode
        )

        public fun showManagerAuthorizationDialogScreen(
            administrations: PatientMedicineAdministrationStatusRecordId.List,
            prnTaskRemoteIds: PRNTaskRemoteIdsList,
            unitId: Int,
            serviceUserId: Int,
            medicationId: Int
        ): NavDirections = ShowManagerAuthorizationDialogScreen(
            administrations, prnTaskRemoteIds, unitId,
            serviceUserId, medicationId
        )

        /**
         * ActionOnlyNavDirections sends just the action id with empty arguments, so this dialog
         * gets nothing from this call.
         */
        public fun showBodyMapTakeDialogScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showBodyMapTakeDialogScreen)

        public fun showBodyMapSkipDialogScreen(): NavDirections =
            ActionOnlyNavDirections(R.id.showBodyMapSkipDialogScreen)

        /**
         * Passes every parameter through unchanged, and isEditMode again defaults to false.
         */
        public fun showBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            administration: PatientMedicineAdministrationStatusRecordId,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showBodyMapScreen(
            medicationId,
            unitId,
            serviceUserId,
            administration,
            date,
            isEditMode
        )

        /**
         * Takes a PRNTaskRepresentation in place of the administration record id but otherwise
         * mirrors showBodyMapScreen.
         */
        public fun showPRNBodyMapScreen(
            medicationId: Int,
            unitId: Int,
            serviceUserId: String,
            representation: PRNTaskRepresentation,
            date: LocalDate,
            isEditMode: Boolean = false
        ): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(
            medicationId, unitId, serviceUserId,
            representation, date, isEditMode
        )

        /**
         * This and the functions below forward to the global actions, so these screens can be
         * reached from the body map screen as well.
         */
        public fun showLoginScreenGlobal(): NavDirections =
            MainNavigationDirections.showLoginScreenGlobal()

        public fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        public fun showVitalsScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId may be null and is passed on as null.
         */
        public fun showVitalsDetailsScreenGlobal(
            unitId: Int,
            patientId: String?,
            date: LocalDate
        ): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        public fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * offlineTotalRecordsCount defaults to 0 when the caller leaves it out, here and in the
         * witness PIN setup action.
         */
        public fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
            MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        public fun showSettingsScreenGlobal(unitId: Int): NavDirections =
            MainNavigationDirections.showSettingsScreenGlobal(unitId)

        public fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections =
            MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)

        public fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
            MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
