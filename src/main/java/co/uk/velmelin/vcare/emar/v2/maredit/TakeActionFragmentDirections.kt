/*
 * Builds the navigation requests used from the take-action screen. Each companion factory wraps
 * its arguments in a private data class that implements NavDirections, and navigation then reads
 * that object's actionId and arguments. Each arguments getter copies the fields into a fresh
 * Bundle under fixed string keys. Strings and primitives go in directly; every other type goes in
 * as Parcelable or Serializable, depending on which interface its class implements. The global
 * factories at the end keep no state and forward to MainNavigationDirections, and since every
 * property is a val, the order of calls does not matter.
 */
package co.uk.velmelin.vcare.emar.v2.maredit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable
import org.joda.time.LocalDate

/**
 * The private constructor leaves the companion object as the only entry point, so callers never
 * create this class and only get the NavDirections objects its factories return.
 */
class TakeActionFragmentDirections private constructor() {

    /**
     * Holds the eleven values for the take dialog. As a data class, two instances built from equal
     * arguments are equal and hash alike. The defaults here only matter if the class is built
     * directly, because showTakeDialog passes every value explicitly.
     */
    private data class ShowTakeDialog(
            val patientId: String,
            val unitId: Int,
            val date: LocalDate,
            val administrations: PatientMedicineAdministrationStatusRecordId.List,
            val submitBackDestinationId: Int,
            val takeDialogDispensationAction: TakeDialogDispensationAction,
            val enablePainLevel: Boolean = false,  // Default value for enablePainLevel
            val enableBloodSugarLevel: Boolean = false,
            val currentIndex: Int = 0,
            val isEditing: Boolean = false,
            val isWarningDialogShown: Boolean = false

    ) : NavDirections {
        /**
         * Navigation looks this resource id up among the current destination's actions and the
         * graph's global actions. The id is fixed per class, so every ShowTakeDialog goes to the
         * same place whatever its arguments.
         */
        override val actionId: Int = R.id.showTakeDialog

        /**
         * A computed getter, so each read builds a new Bundle from the properties and changes to a
         * returned Bundle never reach this object or a later read. The string keys are the only
         * link to the code that reads these arguments, so a key renamed here alone would be read
         * there as missing.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                // The branch is chosen from the declared class, not the runtime value, so every
                // call takes the same one. Joda-Time's LocalDate is Serializable but not
                // Parcelable, so it takes the second branch. The throw is reached only by a type
                // implementing neither interface; enums are Serializable, so they never reach it.
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same pattern for the administrations list. Parcelable is tested first, so a
                // class implementing both interfaces is always stored with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("administrations", this.administrations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations",
                            this.administrations as Serializable)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Plain values go in with typed puts and are always written. A call that omits the
                // optional flags still yields enablePainLevel=false, enableBloodSugarLevel=false,
                // currentIndex=0, isEditing=false and isWarningDialogShown=false, never an absent
                // key.
                result.putInt("submitBackDestinationId", this.submitBackDestinationId)
                result.putBoolean("enablePainLevel", enablePainLevel) // Add enablePainLevel to the arguments
                result.putBoolean("enableBloodSugarLevel", enableBloodSugarLevel)

                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putParcelable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putSerializable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Serializable)
                } else {
                    throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // currentIndex is stored exactly as given; no range is checked here, so a negative
                // value or one past the end of administrations passes through unchanged.
                result.putInt("currentIndex", currentIndex)
                result.putBoolean("isEditing", isEditing)
                result.putBoolean("isWarningDialogShown", isWarningDialogShown)

                // Example: showTakeDialog called with only its six required arguments returns a
                // Bundle of eleven keys, six from those arguments and five holding the defaults.
                return result
            }
    }

    /**
     * Holds sixteen values for the warning dialog. It carries a PRN list, two administration lists
     * and a single administration, each nullable, so a caller can leave out the ones it lacks.
     * Compared with ShowTakeDialog it drops isWarningDialogShown and adds isTakeAction,
     * medicationId and isEditMode.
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
            val enablePainLevel: Boolean = false,  // Default value for enablePainLevel
            val enableBloodSugarLevel: Boolean = false,
            val currentIndex: Int = 0,
            val isEditing: Boolean = false,  // Default value for isEditing
            val medicationId: Int = 0,
            val isEditMode: Boolean = false // Default value for isEditMode


            ) : NavDirections {
        /**
         * The warning dialog has its own fixed action id, independent of the isTakeAction value
         * carried in the arguments.
         */
        override val actionId: Int = R.id.showWarningDialog

        /**
         * Builds a sixteen-key Bundle. Nullable fields are still written, so a null field shows up
         * as a present key with a null value rather than a missing key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The nullable casts let null through, since null as Parcelable? is null and the
                // put stores null. A non-nullable cast such as as Parcelable would throw on a null
                // value instead.
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putParcelable("prnTaskRepresentationList",
                            this.prnTaskRepresentationList as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putSerializable("prnTaskRepresentationList",
                            this.prnTaskRepresentationList as Serializable?)
                } else {
                    throw UnsupportedOperationException("${PRNTaskRepresentationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    // Unlike ShowTakeDialog, administrations is nullable here and uses the
                    // nullable casts.
                    result.putParcelable("administrations", this.administrations as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("administrations",
                            this.administrations as Serializable?)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("submitBackDestinationId", this.submitBackDestinationId)
                result.putBoolean("enablePainLevel", enablePainLevel) // Add enablePainLevel to the arguments
                result.putBoolean("enableBloodSugarLevel", enableBloodSugarLevel)
                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putParcelable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putSerializable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Serializable)
                } else {
                    throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putInt("currentIndex", currentIndex)
                result.putBoolean("isEditing", isEditing)
                // isTakeAction is non-null, so its casts are non-nullable. Like the other objects,
                // the interface test runs on TakeAction's declared class.
                if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                    result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
                } else {
                    throw UnsupportedOperationException("${TakeAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // administration is a single record id stored under its own key, separate from the
                // administrations and drugAdministrationIds lists, which may each be null
                // independently.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putParcelable("administration", this.administration as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putSerializable("administration", this.administration as Serializable?)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // medicationId defaults to 0 when the factory call omits it, so a reader of the
                // Bundle cannot tell an explicit 0 from an omitted value.
                result.putInt("medicationId", this.medicationId)
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // isEditMode and isEditing are separate keys with separate values; setting one
                // leaves the other at its own default of false.
                result.putBoolean("isEditMode", isEditMode)
                return result
            }
    }

    /**
     * Holds the PRN take dialog's values. It mirrors ShowTakeDialog but keeps a non-null
     * PRNTaskRepresentationList in place of the administrations list and has no currentIndex,
     * giving a ten-key Bundle.
     */
    private data class ShowPRNTakeDialog(
            val patientId: String,
            val unitId: Int,
            val date: LocalDate,
            val prnTaskRepresentationList: PRNTaskRepresentationList,
            val submitBackDestinationId: Int,
            val takeDialogDispensationAction: TakeDialogDispensationAction,
            val enablePainLevel: Boolean = false,  // Default value for enablePainLevel
            val enableBloodSugarLevel: Boolean = false,
            val isEditing: Boolean = false,
            val isWarningDialogShown: Boolean = false

    ) : NavDirections {
        /**
         * A separate action id from showTakeDialog, so scheduled and PRN take dialogs are reached
         * by different actions even though their argument keys largely match.
         */
        override val actionId: Int = R.id.showPRNTakeDialog

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // prnTaskRepresentationList is non-null here, so the non-nullable cast is used,
                // unlike the same key in ShowWarningDialog.
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putParcelable("prnTaskRepresentationList",
                            this.prnTaskRepresentationList as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putSerializable("prnTaskRepresentationList",
                            this.prnTaskRepresentationList as Serializable)
                } else {
                    throw UnsupportedOperationException("${PRNTaskRepresentationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                result.putInt("submitBackDestinationId", this.submitBackDestinationId)
                result.putBoolean("enablePainLevel", enablePainLevel) // Add enablePainLevel to the arguments
                result.putBoolean("enableBloodSugarLevel", enableBloodSugarLevel)

                if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putParcelable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(TakeDialogDispensationAction::class.java)) {
                    result.putSerializable("takeDialogDispensationAction",
                            this.takeDialogDispensationAction as Serializable)
                } else {
                    throw UnsupportedOperationException("${TakeDialogDispensationAction::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // No currentIndex key is written for this destination, unlike ShowTakeDialog and
                // ShowWarningDialog.
                result.putBoolean("isEditing", isEditing)
                result.putBoolean("isWarningDialogShown", isWarningDialogShown)
                return result
            }
    }

    /**
     * Holds the scanner's seven values: the scheduled administration ids, the index to start from,
     * the destination to return to on submit and the edit flag.
     */
    private data class ShowScanner(
            val patientId: String,
            val unitId: Int,
            val date: LocalDate,
            val drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
            val submitBackDestinationId: Int,
            val currentIndex: Int = 0,  // Default value for currentIndex
            val isEditMode: Boolean = false // Default value for isEditMode

    ) : NavDirections {
        /**
         * Fixed action id for the scanner. It carries scheduled administration ids, while
         * showPRNScanner carries a PRN list.
         */
        override val actionId: Int = R.id.showScanner

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }

                // drugAdministrationIds is non-null here, so the non-nullable casts are used.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putParcelable("drugAdministrationIds",
                            this.drugAdministrationIds as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
                    result.putSerializable("drugAdministrationIds",
                            this.drugAdministrationIds as Serializable)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId.List::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // Bundle keys have no order, so writing currentIndex before
                // submitBackDestinationId here, unlike the other classes, does not change the
                // result.
                result.putInt("currentIndex", currentIndex)
                result.putInt("submitBackDestinationId",
                        this.submitBackDestinationId)
                result.putBoolean("isEditMode", isEditMode)
                return result
            }
    }


    /**
     * The smallest direction here: four values with no defaults, so the caller must supply every
     * one.
     */
    private data class ShowPRNScanner(
            val patientId: String,
            val unitId: Int,
            val date: LocalDate,
            val representations: PRNTaskRepresentationList
    ) : NavDirections {
        override val actionId: Int = R.id.showPRNScanner

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("patientId", this.patientId)
                result.putInt("unitId", this.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                // The PRN list goes under the key representations, not prnTaskRepresentationList
                // as in the dialog directions; the two keys are not interchangeable for a reader.
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putParcelable("representations", this.representations as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
                    result.putSerializable("representations", this.representations as Serializable)
                } else {
                    throw UnsupportedOperationException("${PRNTaskRepresentationList::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }


    /**
     * Holds the body map values for one scheduled administration. The person is keyed
     * serviceUserId here rather than patientId as in the dialog and scanner directions.
     */
    private data class ShowBodyMapScreen(
            val medicationId: Int,
            val unitId: Int,
            val serviceUserId: String,
            val administration: PatientMedicineAdministrationStatusRecordId,
            val date: LocalDate,
            val isEditMode: Boolean = false // Default value for isEditMode

    ) : NavDirections {
        override val actionId: Int = R.id.showBodyMapScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // medicationId has no default in this class, so the body map always receives a
                // value the caller chose.
                result.putInt("medicationId", this.medicationId)
                result.putInt("unitId", this.unitId)
                result.putString("serviceUserId", this.serviceUserId)
                // administration is non-null here, unlike the same key in ShowWarningDialog, so
                // the non-nullable cast is used.
                if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putParcelable("administration", this.administration as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                    result.putSerializable("administration", this.administration as Serializable)
                } else {
                    throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isEditMode", isEditMode)
                return result
            }
    }

    /**
     * Same shape and keys as ShowBodyMapScreen, except that a single PRNTaskRepresentation is
     * stored under the key representation in place of the administration record id.
     */
    private data class ShowPRNBodyMapScreen(
            val medicationId: Int,
            val unitId: Int,
            val serviceUserId: String,
            val representation: PRNTaskRepresentation,
            val date: LocalDate,
            val isEditMode: Boolean = false // Default value for isEditMode

    ) : NavDirections {
        override val actionId: Int = R.id.showPRNBodyMapScreen

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putInt("medicationId", this.medicationId)
                result.putInt("unitId", this.unitId)
                result.putString("serviceUserId", this.serviceUserId)
                // Parcelable is tested first, so a class implementing both interfaces is stored
                // with putParcelable.
                if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    result.putParcelable("representation", this.representation as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
                    result.putSerializable("representation", this.representation as Serializable)
                } else {
                    throw UnsupportedOperationException("${PRNTaskRepresentation::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putParcelable("date", this.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    result.putSerializable("date", this.date as Serializable)
                } else {
                    throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putBoolean("isEditMode", isEditMode)
                return result
            }
    }


    /**
     * Factories return the NavDirections interface rather than the private classes, so callers can
     * only read actionId and arguments and cannot copy or inspect fields.
     */
    companion object {
        /**
         * @param administrations a [List]<[PatientMedicineAdministrationStatusRecordId]> that defines the scheduled
         * administrations for take action.
         * @param submitBackDestinationId a destination id the presentation is supposed to navigate to on submit.
         * @param takeDialogDispensationAction describes in which context this dialog is being called
         */
        fun showTakeDialog(
                patientId: String,
                unitId: Int,
                date: LocalDate,
                administrations: PatientMedicineAdministrationStatusRecordId.List,
                submitBackDestinationId: Int,
                takeDialogDispensationAction: TakeDialogDispensationAction,
                enablePainLevel: Boolean = false,  // Default value for enablePainLevel
                enableBloodSugarLevel: Boolean = false, // Default value for enableBloodSugarLevel
                currentIndex: Int = 0,  // Default value for currentIndex
                isEditing: Boolean = false,  // Default value for isEditing
                isWarningDialogShown: Boolean = false
        ): NavDirections {
            // Arguments are passed by position in declaration order. Several share the types Int
            // or Boolean, so two swapped here would still compile and quietly put values under the
            // wrong keys; the order must match ShowTakeDialog's constructor.
            return ShowTakeDialog(
                    patientId,
                    unitId,
                    date,
                    administrations,
                    submitBackDestinationId,
                    takeDialogDispensationAction,
                    enablePainLevel,
                    enableBloodSugarLevel,
                    currentIndex,
                    isEditing,
                    isWarningDialogShown
            )
        }

        /**
         * @param administrations a [List]<[PatientMedicineAdministrationStatusRecordId]> that defines the scheduled
         * administrations for take action.
         * @param submitBackDestinationId a destination id the presentation is supposed to navigate to on submit.
         * @param takeDialogDispensationAction describes in which context this dialog is being called
         */
        fun showWarningDialog(
                patientId: String,
                unitId: Int,
                date: LocalDate,
                prnTaskRepresentationList: PRNTaskRepresentationList?,
                administrations: PatientMedicineAdministrationStatusRecordId.List?,
                submitBackDestinationId: Int,
                takeDialogDispensationAction: TakeDialogDispensationAction,
                isTakeAction: TakeAction,
                administration: PatientMedicineAdministrationStatusRecordId?,
                drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List?,
                enablePainLevel: Boolean = false,  // Default value for enablePainLevel
                enableBloodSugarLevel: Boolean = false, // Default value for enableBloodSugarLevel
                currentIndex: Int = 0,  // Default value for currentIndex
                isEditing: Boolean = false,  // Default value for isEditing
                medicationId: Int = 0,
                isEditMode: Boolean = false // Default value for isEditMode

        ): NavDirections {
            // Sixteen positional arguments, including four Booleans (enablePainLevel,
            // enableBloodSugarLevel, isEditing, isEditMode) and four Ints (unitId,
            // submitBackDestinationId, currentIndex, medicationId). A misordered pair of the same
            // type would compile unnoticed, so the order must match ShowWarningDialog's
            // constructor exactly.
            return ShowWarningDialog(
                    patientId,
                    unitId,
                    date,
                    prnTaskRepresentationList,
                    administrations,
                    submitBackDestinationId,
                    takeDialogDispensationAction,
                    isTakeAction,
                    administration,
                    drugAdministrationIds,
                    enablePainLevel,
                    enableBloodSugarLevel,
                    currentIndex,
                    isEditing,
                    medicationId,
                    isEditMode
            )
        }


        /**
         * Builds the PRN take dialog direction. All four flags default to false, and there is no
         * index parameter because ShowPRNTakeDialog has no index field.
         */
        fun showPRNTakeDialog(
                patientId: String,
                unitId: Int,
                date: LocalDate,
                prnTaskRepresentationList: PRNTaskRepresentationList,
                submitBackDestinationId: Int,
                takeDialogDispensationAction: TakeDialogDispensationAction,
                enablePainLevel: Boolean = false,  // Default value for enablePainLevel
                enableBloodSugarLevel: Boolean = false, // Default value for enableBloodSugarLevel
                isEditing: Boolean = false,  // Default value for isEditing
                isWarningDialogShown: Boolean = false
        ): NavDirections {
            // Ten positional arguments, including four Booleans in a row; their order must match
            // ShowPRNTakeDialog's constructor for each flag to land under its own key.
            return ShowPRNTakeDialog(
                    patientId,
                    unitId,
                    date,
                    prnTaskRepresentationList,
                    submitBackDestinationId,
                    takeDialogDispensationAction,
                    enablePainLevel,
                    enableBloodSugarLevel,
                    isEditing,
                    isWarningDialogShown

            )
        }

        /**
         * @param drugAdministrationIds a [List]<[PatientMedicineAdministrationStatusRecordId]> that defines the scheduled
         * administrations and their respective medication.
         */
        fun showScanner(
                patientId: String,
                unitId: Int,
                date: LocalDate,
                drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
                submitBackDestinationId: Int,
                currentIndex: Int = 0,
                isEditMode: Boolean = false



                ): NavDirections {
            // Example: showScanner(id, 3, date, ids, dest) yields currentIndex=0 and
            // isEditMode=false in the Bundle, alongside the five given values.
            return ShowScanner(
                    patientId,
                    unitId,
                    date,
                    drugAdministrationIds,
                    submitBackDestinationId,
                    currentIndex,
                    isEditMode
            )
        }

        fun showPRNScanner(
                patientId: String,
                unitId: Int,
                date: LocalDate,
                representations: PRNTaskRepresentationList

                ): NavDirections {
            // All four arguments are required and are passed straight through with no defaults.
            return ShowPRNScanner(
                    patientId,
                    unitId,
                    date,
                    representations
            )
        }

        fun showBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                administration: PatientMedicineAdministrationStatusRecordId,
                date: LocalDate,
                isEditMode: Boolean = false // Default value for isEditMode
        ): NavDirections {
            // isEditMode is the only optional argument and defaults to false; the remaining five
            // are always taken from the caller.
            return ShowBodyMapScreen(
                    medicationId,
                    unitId,
                    serviceUserId,
                    administration,
                    date,
                    isEditMode
            )
        }


        fun showPRNBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                representation: PRNTaskRepresentation,
                date: LocalDate,
                isEditMode: Boolean = false // Default value for isEditMode

        ): NavDirections {
            // Same argument order as showBodyMapScreen, so switching a call between the two only
            // means swapping the fourth argument for a PRNTaskRepresentation.
            return ShowPRNBodyMapScreen(
                    medicationId,
                    unitId,
                    serviceUserId,
                    representation,
                    date,
                    isEditMode
            )
        }

        /**
         * The remaining factories keep no state and add no logic. Each forwards its arguments
         * unchanged to MainNavigationDirections and returns what it returns, so global
         * destinations are reached through the same object as the local ones.
         */
        fun showLoginScreenGlobal(): NavDirections =
                MainNavigationDirections.showLoginScreenGlobal()

        fun showPatientsListScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showPatientsListScreenGlobal(unitId)

        fun showVitalsScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showVitalsScreenGlobal(unitId)

        /**
         * patientId may be null and is forwarded as given; unitId and date are required.
         */
        fun showVitalsDetailsScreenGlobal(
                unitId: Int,
                patientId: String?, date: LocalDate
        ): NavDirections =
                MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

        fun showMARStatusScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showMARStatusScreenGlobal(unitId)

        /**
         * When the caller omits offlineTotalRecordsCount, this default of 0 is what gets
         * forwarded, whatever default MainNavigationDirections itself declares.
         */
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

        fun showSettingsScreenGlobal(unitId: Int): NavDirections =
                MainNavigationDirections.showSettingsScreenGlobal(unitId)

        /**
         * Both ids are nullable and are forwarded as given, including null.
         */
        fun showConsultationScreenGlobal(
                consultationId: String?,
                serviceUserId: String?
        ): NavDirections =
                MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)


        /**
         * As with showAboutScreenGlobal, an omitted offlineTotalRecordsCount is sent on as an
         * explicit 0.
         */
        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0): NavDirections =
                MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)

    }
}
