/*
 * Builds navigation requests that leave the take-PRN dialog screen. The companion's factory
 * functions take typed values and return NavDirections. Some return one of five private data
 * classes for this screen's own actions; the rest forward to MainNavigationDirections for app-wide
 * actions. Each private class pairs a fixed action id with an arguments getter that builds a fresh
 * Bundle on every read. Plain values go in directly, while object values are stored as Parcelable
 * or Serializable depending on which interface their declared class implements, and an unsupported
 * class throws when the arguments are read. No state is shared between instances; each result is
 * meant for NavController.navigate.
 */
package co.uk.velmelin.vcare.emar.v2.prns

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate
import org.joda.time.LocalTime

/**
 * The private constructor leaves the companion functions as the only way to use this type, so no
 * instance of the outer class is ever created.
 */
class TakePRNDialogScreenDirections private constructor() {
    /**
     * These functions are called on the class itself and each returns the NavDirections interface,
     * so callers never see the private data classes behind it.
     */
    companion object {
        /**
         * isEditing may be left out; it then defaults to false and is still written to the Bundle,
         * so the Bundle always holds that key.
         */
        fun showSkipPRNDialog(patientId: String, unitId: Int, date: LocalDate, prnTaskRepresentationList: PRNTaskRepresentationList, submitBackDestinationId: Int, isEditing: Boolean = false): NavDirections = ShowSkipPRNDialog(patientId, unitId, date, prnTaskRepresentationList, submitBackDestinationId, isEditing)
        /**
         * lastDispensationTime and siblingTaskRemoteId may be null; each null is kept as a null
         * entry under its key rather than the key being left out.
         */
        fun showSiblingTaskDialogScreen(patientId: String, unitId: Int, date: LocalDate, drugAdministrationId: PatientMedicineAdministrationStatus.Id, lastDispensationTime: LocalTime?, siblingTaskRemoteId: String?): NavDirections = ShowSiblingTaskDialogScreen(patientId, unitId, date, drugAdministrationId, lastDispensationTime, siblingTaskRemoteId)
        /**
         * isAdhoc has no default, unlike the isEditing flag of the other actions, so every caller
         * must choose it.
         */
        fun showFollowUpDialogScreen(patientId: String, unitId: Int, isAdhoc: Boolean, date: LocalDate, representation: PRNTaskRepresentation): NavDirections = ShowFollowUpDialogScreen(patientId, unitId, isAdhoc, date, representation)
        /**
         * This action carries no patientId or date; the patient is given as the Int serviceUserId,
         * while the body-map actions below take serviceUserId as a String.
         */
        fun showManagerAuthorizationDialogScreen(administrations: PatientMedicineAdministrationStatusRecordId.List, prnTaskRemoteIds: PRNTaskRemoteIdsList, unitId: Int, serviceUserId: Int, medicationId: Int): NavDirections = ShowManagerAuthorizationDialogScreen(administrations, prnTaskRemoteIds, unitId, serviceUserId, medicationId)
        /**
         * Only the first ten parameters are required, though four of them may be null. The last
         * six fall back to false, false, 0, false, 0 and false, and all sixteen are written to the
         * Bundle, so a reader of currentIndex gets 0 rather than a missing key when none was
         * given.
         */
        fun showWarningDialog(patientId: String, unitId: Int, date: LocalDate, prnTaskRepresentationList: PRNTaskRepresentationList?, administrations: PatientMedicineAdministrationStatusRecordId.List?, submitBackDestinationId: Int, takeDialogDispensationAction: TakeDialogDispensationAction, isTakeAction: TakeAction, administration: PatientMedicineAdministrationStatusRecordId?, drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?, enablePainLevel: Boolean = false, enableBloodSugarLevel: Boolean = false, currentIndex: Int = 0, isEditing: Boolean = false, medicationId: Int = 0, isEditMode: Boolean = false): NavDirections = ShowWarningDialog(patientId, unitId, date, prnTaskRepresentationList, administrations, submitBackDestinationId, takeDialogDispensationAction, isTakeAction, administration, drugAdministrationIds, enablePainLevel, enableBloodSugarLevel, currentIndex, isEditing, medicationId, isEditMode)
        /**
         * This and the functions below build no local class; they pass the same arguments on to
         * MainNavigationDirections, so their action ids and Bundle keys are defined there.
         */
        fun showBodyMapScreen(medicationId: Int, unitId: Int, serviceUserId: String, administration: PatientMedicineAdministrationStatusRecordId, date: LocalDate, isEditMode: Boolean = false): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)
        fun showPRNBodyMapScreen(medicationId: Int, unitId: Int, serviceUserId: String, representation: PRNTaskRepresentation, date: LocalDate, isEditMode: Boolean = false): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)
        fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()
        fun showPatientsListScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)
        fun showVitalsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)
        fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate): NavDirections = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)
        fun showMARStatusScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)
        /**
         * offlineTotalRecordsCount defaults to 0 and is passed on unchanged, the same as for the
         * witness PIN setup action below.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)
        fun showSettingsScreenGlobal(unitId: Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)
        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?): NavDirections = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)
        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }

    /**
     * Being a data class, two instances with the same field values are equal and share a hashCode;
     * the default here repeats the one on the factory function.
     */
    private data class ShowSkipPRNDialog(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val prnTaskRepresentationList: PRNTaskRepresentationList,
        val submitBackDestinationId: Int,
        val isEditing: Boolean = false
    ) : NavDirections {
        /**
         * Fixed per class: it names the navigation action, while arguments carries the values for
         * it.
         */
        override val actionId: Int = R.id.showSkipPRNDialog

        /**
         * A getter rather than a stored value: each read builds a new Bundle from the fields, so
         * changing a Bundle obtained earlier never affects a later read.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            // The check is on the declared class, not on the value, so the same branch is taken on
            // every call. Joda-Time's LocalDate implements Serializable and not Parcelable, so the
            // date is stored with putSerializable.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                // Reached only when the declared class implements neither interface; the exception
                // then surfaces when arguments is read, not when the directions object is created.
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Parcelable is tried first, so a class implementing both interfaces is stored as
            // Parcelable and a reader should use the matching getter.
            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable)
            } else {
                throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Int and Boolean values go straight into the Bundle with no type check, because the
            // Bundle has typed setters for them.
            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("isEditing", this.isEditing)
            return result
        }
    }

    /**
     * Carries what the sibling-task dialog needs; two of its six fields are nullable and are
     * written even when null.
     */
    private data class ShowSiblingTaskDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatus.Id,
        val lastDispensationTime: LocalTime?,
        val siblingTaskRemoteId: String?
    ) : NavDirections {
        override val actionId: Int = R.id.showSiblingTaskDialogScreen

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // drugAdministrationId is non-null, so the cast has no question mark; the cast cannot
            // fail because each branch is only entered when the declared class implements that
            // interface.
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                result.putParcelable("drugAdministrationId", this.drugAdministrationId as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatus.Id::class.java)) {
                result.putSerializable("drugAdministrationId", this.drugAdministrationId as Serializable)
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatus.Id::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // The nullable casts let a null lastDispensationTime pass through, where a non-null
            // cast would throw on null. Joda-Time's LocalTime is Serializable, so the second
            // branch is used.
            if (Parcelable::class.java.isAssignableFrom(LocalTime::class.java)) {
                result.putParcelable("lastDispensationTime", this.lastDispensationTime as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LocalTime::class.java)) {
                result.putSerializable("lastDispensationTime", this.lastDispensationTime as Serializable?)
            } else {
                throw UnsupportedOperationException(LocalTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // putString accepts null, so a missing remote id is stored as a null value under its
            // key.
            result.putString("siblingTaskRemoteId", this.siblingTaskRemoteId)
            return result
        }
    }

    /**
     * Holds a single PRNTaskRepresentation rather than a list, unlike the skip and warning
     * actions.
     */
    private data class ShowFollowUpDialogScreen(
        val patientId: String,
        val unitId: Int,
        val isAdhoc: Boolean,
        val date: LocalDate,
        val representation: PRNTaskRepresentation
    ) : NavDirections {
        override val actionId: Int = R.id.showFollowUpDialogScreen

        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            // Written before the date, but order inside a Bundle does not matter; each value is
            // found only by its key.
            result.putBoolean("isAdhoc", this.isAdhoc)
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // representation is non-null, so it goes in with a plain cast, following the same
            // Parcelable-then-Serializable order as the date.
            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                result.putParcelable("representation", this.representation as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                result.putSerializable("representation", this.representation as Serializable)
            } else {
                throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }
    }

    /**
     * Pairs the administration record ids with the PRN task remote ids, plus three Int ids; no
     * field has a default.
     */
    private data class ShowManagerAuthorizationDialogScreen(
        val administrations: PatientMedicineAdministrationStatusRecordId.List,
        val prnTaskRemoteIds: PRNTaskRemoteIdsList,
        val unitId: Int,
        val serviceUserId: Int,
        val medicationId: Int
    ) : NavDirections {
        override val actionId: Int = R.id.showManagerAuthorizationDialogScreen

        override val arguments: Bundle get() {
            val result = Bundle()
            // Both list fields are non-null here, so non-null casts are used, unlike
            // ShowWarningDialog where the same list type may be null.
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

            // The three Int ids need no conversion, and since none has a default, every caller
            // supplies all three.
            result.putInt("unitId", this.unitId)
            result.putInt("serviceUserId", this.serviceUserId)
            result.putInt("medicationId", this.medicationId)
            return result
        }
    }

    /**
     * The largest action, with sixteen fields; the defaults on the last six match those of
     * showWarningDialog, and each field is stored under a Bundle key spelled exactly like its
     * name.
     */
    private data class ShowWarningDialog(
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
    ) : NavDirections {
        override val actionId: Int = R.id.showWarningDialog

        /**
         * Worked example: showWarningDialog("p", 2, date, null, list, 5, action, take, null, null)
         * yields 16 entries. prnTaskRepresentationList, administration and drugAdministrationIds
         * hold null, currentIndex and medicationId hold 0, and the four Boolean flags hold false.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", this.patientId)
            result.putInt("unitId", this.unitId)
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", this.date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", this.date as Serializable)
            } else {
                throw UnsupportedOperationException(LocalDate::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                // The list may be null; the nullable cast keeps that null instead of throwing,
                // unlike the non-null cast used for the same type in ShowSkipPRNDialog.
                result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable?)
            } else {
                throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putParcelable("administrations", this.administrations as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putSerializable("administrations", this.administrations as Serializable?)
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Primitive values are written between the object values; the order has no effect on
            // lookup.
            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("enablePainLevel", this.enablePainLevel)
            result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)
            // takeDialogDispensationAction is non-null, so it is cast without a question mark and
            // can never be stored as null.
            if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                result.putParcelable("takeDialogDispensationAction", this.takeDialogDispensationAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                result.putSerializable("takeDialogDispensationAction", this.takeDialogDispensationAction as Serializable)
            } else {
                throw UnsupportedOperationException(TakeDialogDispensationAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putInt("currentIndex", this.currentIndex)
            result.putBoolean("isEditing", this.isEditing)
            // The key is isTakeAction, yet the value is a TakeAction object rather than a Boolean,
            // so a reader must fetch it with the Parcelable or Serializable getter matching the
            // branch taken here.
            if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
            } else {
                throw UnsupportedOperationException(TakeAction::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // A single nullable administration id, kept apart from the two nullable lists stored
            // under administrations and drugAdministrationIds.
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                result.putParcelable("administration", this.administration as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                result.putSerializable("administration", this.administration as Serializable?)
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // medicationId defaults to 0 in this action, whereas
            // ShowManagerAuthorizationDialogScreen requires it.
            result.putInt("medicationId", this.medicationId)
            // drugAdministrationIds has the same declared type as administrations, so both lists
            // always take the same branch.
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
            } else {
                throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            // Stored next to isEditing; the two flags use separate keys with separate defaults, so
            // each can be set without the other.
            result.putBoolean("isEditMode", this.isEditMode)
            return result
        }
    }
}
