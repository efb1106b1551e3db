/*
 * Turns navigation requests made from the MAR details screen into NavDirections objects for the
 * Android Navigation component. Callers use the companion's factory functions, each of which wraps
 * its arguments in a private data class for that action. Each data class pairs a fixed R.id action
 * id with an arguments getter that writes every field into a new Bundle under a string key.
 * Complex values are stored as Parcelable or Serializable, chosen by a runtime check of the
 * declared type, and the getter throws UnsupportedOperationException if neither applies. Actions
 * this screen does not own are forwarded unchanged to MainNavigationDirections, and the objects
 * share no state, so the calls can come in any order.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.R
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction
import java.io.Serializable

import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Builds navigation directions for the MAR details screens; the global ones are
// delegated to MainNavigationDirections.
class MARDetailsScreenDirections private constructor() {

  /**
   * The constructor is private, so these factory functions are the only entry point.
   * Factories that hide the concrete NavDirections classes, so callers only depend on the
   * parameters.
   */
  companion object {

    /**
     * Reopens the MAR details destination through its self action. Every value is passed by name,
     * so the parameter order here and in ShowMarDetailsScreenSelf can differ without swapping
     * values. When the caller leaves lastSyncTime out, its default is the four-letter text "null",
     * not a Kotlin null, and that text is what lands in the Bundle.
     */
    fun showMarDetailsScreenSelf(
      unitId: Int,
      patient: PatientIdPharmacyId,
      selectedGroupId: GroupId,
      serviceUserId: String,
      lastSyncTime: String = "null"
    ): NavDirections = ShowMarDetailsScreenSelf(
        unitId = unitId,
        patient = patient,
        selectedGroupId = selectedGroupId,
        serviceUserId = serviceUserId,
        lastSyncTime = lastSyncTime
    )

    /**
     * Builds the action for the take-action screen. The PRN list, the administrations list, the
     * single administration and drugAdministrationIds are all nullable, so a caller can fill only
     * the kinds it has. A null is still written under its key as a null value. A call with only
     * the ten leading values gives false for every flag and 0 for currentIndex and medicationId.
     * The two named booleans sit in their own positions, which lets the last four values follow by
     * position.
     */
    fun showTakeActionFragment(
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
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      currentIndex: Int = 0,
      isEditing: Boolean = false,
      medicationId: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections = ShowTakeActionFragment(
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
        enablePainLevel = enablePainLevel,
        enableBloodSugarLevel = enableBloodSugarLevel,
      currentIndex,
      isEditing,
      medicationId,
      isEditMode
    )

    /**
     * Takes the same parameters as showTakeActionFragment and forwards them the same way, so the
     * same rule applies: named booleans in the 11th and 12th slots, then the remaining values by
     * position.
     *
     * @param patientId patient identifier
     * @param unitId the unit the patient belongs to
     * @param date date of the mar period
     * @param prnTaskRepresentationList a wrapper object for a list of prn tasks
     * @param administrations a wrapper object for a list of drug administrations
     * @param submitBackDestinationId the navigation destination to return to
     * @param takeDialogDispensationAction the take dialog action this comes from
     * @param isTakeAction which take action should be started
     * @param administration the represented administration
     * @param drugAdministrationIds a wrapper object for a list of drug administrations
     * @return [androidx.navigation.NavDirections]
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
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      currentIndex: Int = 0,
      isEditing: Boolean = false,
      medicationId: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections = ShowWarningDialog(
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
        enablePainLevel = enablePainLevel,
        enableBloodSugarLevel = enableBloodSugarLevel,
      currentIndex,
      isEditing,
      medicationId,
      isEditMode
    )

    /**
     * Unlike the take-action builder, administrations is required and non-null here, and no PRN
     * list is carried. isWarningDialogShown defaults to false and is passed by position as the
     * last argument, which matches the last constructor slot of ShowTakeDialog.
     */
    fun showTakeDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      takeDialogDispensationAction: TakeDialogDispensationAction,
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      currentIndex: Int = 0,
      isEditing: Boolean = false,
      isWarningDialogShown: Boolean = false
    ): NavDirections = ShowTakeDialog(
        patientId,
        unitId,
        date,
        administrations,
        submitBackDestinationId,
        takeDialogDispensationAction,
        enablePainLevel = enablePainLevel,
        enableBloodSugarLevel = enableBloodSugarLevel,
      currentIndex,
      isEditing,
      isWarningDialogShown
    )

    /**
     * PRN counterpart of showTakeDialog. A non-null PRNTaskRepresentationList takes the place of
     * the administrations list, and there is no currentIndex, so isEditing and
     * isWarningDialogShown follow the two named booleans by position.
     */
    fun showPRNTakeDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      prnTaskRepresentationList: PRNTaskRepresentationList,
      submitBackDestinationId: Int,
      takeDialogDispensationAction: TakeDialogDispensationAction,
      enablePainLevel: Boolean = false,
      enableBloodSugarLevel: Boolean = false,
      isEditing: Boolean = false,
      isWarningDialogShown: Boolean = false
    ): NavDirections = ShowPRNTakeDialog(
        patientId,
        unitId,
        date,
        prnTaskRepresentationList,
        submitBackDestinationId,
        takeDialogDispensationAction,
        enablePainLevel = enablePainLevel,
        enableBloodSugarLevel = enableBloodSugarLevel,
      isEditing,
      isWarningDialogShown
    )

    /**
     * Opens the scanner for the given administration records. currentIndex defaults to 0 and
     * isEditMode to false. The list travels under the key drugAdministrationIds, not
     * administrations.
     */
    fun showScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationIds: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      currentIndex: Int = 0,
      isEditMode: Boolean = false
    ): NavDirections = ShowScanner(
        patientId,
        unitId,
        date,
        drugAdministrationIds,
        submitBackDestinationId,
      currentIndex,
      isEditMode
    )

    /**
     * Carries only the patient, unit, date and PRN list, with no return destination, index or
     * flags. The list is stored under the key representations, not prnTaskRepresentationList as in
     * the PRN dialogs.
     */
    fun showPRNScanner(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      representations: PRNTaskRepresentationList
    ): NavDirections = ShowPRNScanner(
        patientId,
        unitId,
        date,
        representations
    )

    /**
     * editedRecordIndex defaults to 0 and is passed by position. This action carries the
     * administrations list but, unlike the skip variant below, no PRN list.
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
     * Takes the same arguments as the take variant plus a nullable PRN list placed before
     * editedRecordIndex. Passing null for that list still writes the prnTaskRepresentationList key
     * with a null value.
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
     * Skip action for scheduled administrations. isEditing, defaulting to false, is the only flag
     * sent, and the list must be non-null.
     */
    fun showSkipDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      administrations: PatientMedicineAdministrationStatusRecordId.List,
      submitBackDestinationId: Int,
      isEditing: Boolean = false
    ): NavDirections = ShowSkipDialog(
        patientId,
        unitId,
        date,
        administrations,
        submitBackDestinationId,
      isEditing
    )

    /**
     * PRN form of the skip action. A required, non-null PRN list takes the place of
     * administrations, and the rest matches showSkipDialog.
     */
    fun showSkipPRNDialog(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      prnTaskRepresentationList: PRNTaskRepresentationList,
      submitBackDestinationId: Int,
      isEditing: Boolean = false
    ): NavDirections = ShowSkipPRNDialog(
        patientId,
        unitId,
        date,
        prnTaskRepresentationList,
        submitBackDestinationId,
      isEditing
    )

    /**
     * Takes a single PatientMedicineAdministrationStatus.Id rather than a record id or a list, and
     * packs it under drugAdministrationId next to the patient, unit and date.
     */
    fun showMedicineInformationDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id
    ): NavDirections = ShowMedicineInformationDialogScreen(
        patientId,
        unitId,
        date,
        drugAdministrationId
    )

    /**
     * Takes one PRNTaskRepresentation, stored under the key representation, in place of the status
     * id used by the non-PRN information action.
     */
    fun showPRNMedicineInformationDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      representation: PRNTaskRepresentation
    ): NavDirections = ShowPRNMedicineInformationDialogScreen(
        patientId,
        unitId,
        date,
        representation
    )

    /**
     * lastDispensationTime and siblingTaskRemoteId may both be null. Their keys are written even
     * then, so the receiving screen finds them present with null values instead of absent.
     */
    fun showSiblingTaskDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId: PatientMedicineAdministrationStatus.Id,
      lastDispensationTime: LocalTime?,
      siblingTaskRemoteId: String?
    ): NavDirections = ShowSiblingTaskDialogScreen(
        patientId = patientId,
        unitId = unitId,
        date = date,
        drugAdministrationId = drugAdministrationId,
        lastDispensationTime = lastDispensationTime,
        siblingTaskRemoteId = siblingTaskRemoteId
    )

    /**
     * The single value has type PatientMedicineAdministrationStatusRecordId. The information
     * action takes PatientMedicineAdministrationStatus.Id instead, yet both store their value
     * under the same key, drugAdministrationId.
     */
    fun showMedicineHistoryDialogScreen(
      patientId: String,
      unitId: Int,
      date: LocalDate,
      drugAdministrationId:
          PatientMedicineAdministrationStatusRecordId
    ): NavDirections = ShowMedicineHistoryDialogScreen(
        patientId,
        unitId,
        date,
        drugAdministrationId
    )

    /**
     * isAdhoc is the only Boolean parameter among these factories with no default, so every caller
     * must decide it. It is stored with putBoolean under isAdhoc.
     */
    fun showFollowUpDialogScreen(
      patientId: String,
      unitId: Int,
      isAdhoc: Boolean,
      date: LocalDate,
      representation: PRNTaskRepresentation
    ): NavDirections = ShowFollowUpDialogScreen(
        patientId,
        unitId,
        isAdhoc,
        date,
        representation
    )

    /**
     * Uses this screen's own action id, R.id.showMARStatusScreen. That separates it from
     * showMARStatusScreenGlobal below, which does not use this class's action id and delegates to
     * MainNavigationDirections instead.
     */
    fun showMARStatusScreen(unitId: Int): NavDirections = ShowMARStatusScreen(unitId)

    /**
     * Delegates to MainNavigationDirections with every argument passed by name. No return type is
     * declared, so it returns whatever that call returns. isEditMode defaults to false here too,
     * so callers of this class get that default without relying on the delegate's.
     */
    fun showBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      administration: PatientMedicineAdministrationStatusRecordId,
      date: LocalDate,
      isEditMode: Boolean = false,
    ) = MainNavigationDirections.showBodyMapScreen(
      medicationId = medicationId,
      unitId = unitId,
      serviceUserId = serviceUserId,
      administration = administration,
      date = date,
      isEditMode = isEditMode,
    )

    /**
     * PRN form of the body map forward. It passes a PRNTaskRepresentation where the scheduled form
     * passes an administration record, and forwards everything else the same way, by name.
     */
    fun showPRNBodyMapScreen(
      medicationId: Int,
      unitId: Int,
      serviceUserId: String,
      representation: PRNTaskRepresentation,
      date: LocalDate,
      isEditMode: Boolean = false,
    ) = MainNavigationDirections.showPRNBodyMapScreen(
      medicationId = medicationId,
      unitId = unitId,
      serviceUserId = serviceUserId,
      representation = representation,
      date = date,
      isEditMode = isEditMode,
    )

    /**
     * Takes no arguments and forwards straight to the global login action, without building a
     * Bundle in this class.
     */
    fun showLoginScreenGlobal() = MainNavigationDirections.showLoginScreenGlobal()

    /**
     * This forward and the other unit-only ones below pass the unit id through unchanged, and none
     * of them builds a Bundle itself.
     */
    fun showPatientsListScreenGlobal(unitId: Int) =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int) =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId is nullable and is passed by position as it is, so a null reaches
     * MainNavigationDirections unchanged. The date must be non-null.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ) = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int) =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 and goes through by position after unitId.
     */
    fun showAboutScreenGlobal(
      unitId: Int,
      offlineTotalRecordsCount: Int = 0
    ) = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int) =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    /**
     * Apart from the login forward, this is the only forward here that takes no unit id. Both
     * nullable ids are passed through as they are, in the same order.
     */
    fun showConsultationScreenGlobal(
      consultationId: String?,
      serviceUserId: String?
    ) =
        MainNavigationDirections.showConsultationScreenGlobal(
            consultationId,
            serviceUserId
        )

    /**
     * Has the same argument shape as showAboutScreenGlobal: a unit id plus an offline count that
     * defaults to 0, both passed by position.
     */
    fun showWitnessPinSetupScreenGlobal(
      unitId: Int,
      offlineTotalRecordsCount: Int = 0
    ) =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(
            unitId,
            offlineTotalRecordsCount
        )

  }

// Navigation directions from the MAR details screen. ShowMarDetailsScreenSelf
// opens the MAR details screen again with the unit, patient, group and sync
// details as arguments.
  private data class ShowMarDetailsScreenSelf(
    public val unitId: Int,
    public val patient: PatientIdPharmacyId,
    public val selectedGroupId: GroupId,
    public val serviceUserId: String,
    public val lastSyncTime: String = "null",
  ) : NavDirections {
    /**
     * The action id NavController resolves in the navigation graph. The arguments below are handed
     * to the destination it leads to, and the destination reads each one back by the same string
     * key.
     */
    override public val actionId: Int = R.id.showMarDetailsScreenSelf

    /**
     * A custom getter, so every read builds a new Bundle from the fields and nothing is cached.
     * Any exception below is therefore thrown when the arguments are read, not when the object is
     * constructed.
     */
    override public val arguments: Bundle
      get() {
        // Each read gets its own Bundle, so a caller that changes the returned Bundle does not
        // affect this object's fields or later reads.
        val result = Bundle()
        result.putInt("unitId", this@ShowMarDetailsScreenSelf.unitId)
        // Picks the Bundle method by checking at run time which interface the declared class
        // implements. Parcelable is tried first, so a type that implements both goes in as
        // Parcelable. A type that implements neither falls through to the throw.
        if (Parcelable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          result.putParcelable("patient", this@ShowMarDetailsScreenSelf.patient as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PatientIdPharmacyId::class.java)) {
          // Serializable is the fallback. It is reached only when the class is not Parcelable.
          result.putSerializable("patient", this@ShowMarDetailsScreenSelf.patient as
              Serializable)
        } else {
          // Thrown from inside the getter, so navigation fails at the moment the arguments are
          // read if the class implements neither interface.
          throw UnsupportedOperationException(PatientIdPharmacyId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // The same three-way choice applied to the group id, which is non-null, so the cast has no
        // question mark.
        if (Parcelable::class.java.isAssignableFrom(GroupId::class.java)) {
          result.putParcelable("selectedGroupId", this@ShowMarDetailsScreenSelf.selectedGroupId as
              Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GroupId::class.java)) {
          result.putSerializable("selectedGroupId",
              this@ShowMarDetailsScreenSelf.selectedGroupId as Serializable)
        } else {
          throw UnsupportedOperationException(GroupId::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("serviceUserId", this@ShowMarDetailsScreenSelf.serviceUserId)
        // Stored as plain text. With the default this is the word null, which a receiver cannot
        // tell apart from a caller passing that same text.
        result.putString("lastSyncTime", this@ShowMarDetailsScreenSelf.lastSyncTime)
        return result
      }
  }

    /**
     * Value holder for the take-action navigation. As a data class it takes equals, hashCode and
     * toString from these sixteen fields, so two actions built with the same values compare equal.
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
         * Targets R.id.showTakeActionFragment. Renaming a key in the getter below leaves the
         * destination without that value under the name it reads.
         */
        override val actionId: Int = R.id.showTakeActionFragment

        /**
         * Writes all sixteen fields. The order of the put calls has no effect on the result
         * because a Bundle is keyed by name, and a repeated key would simply overwrite the earlier
         * value.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("patientId", patientId)
            result.putInt("unitId", unitId)
            // Joda LocalDate goes through the same runtime check as the app's own types.
            // ShowMedicineHistoryDialogScreen passes a LocalDate to putSerializable without a
            // cast, which compiles only if LocalDate is Serializable, so this chain cannot end in
            // the throw.
            if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putParcelable("date", date as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                result.putSerializable("date", date as Serializable)
            } else {
                throw UnsupportedOperationException("${LocalDate::class.java.name} must implement Parcelable or " +
                        "Serializable or must be an Enum.")
            }
            // The cast is to Parcelable? rather than Parcelable because the field is nullable. A
            // null list passes the cast and is stored as null under the key instead of raising a
            // cast exception.
            if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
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
            // Same nullable handling for the administrations list. A null here and a non-null
            // drugAdministrationIds further down can be sent together, because they use separate
            // keys.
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
            result.putBoolean("enablePainLevel", enablePainLevel)
            result.putBoolean("enableBloodSugarLevel", enableBloodSugarLevel)
            // The field is non-null, so the cast drops the question mark, and the constructor has
            // already refused a null for it.
            if (Parcelable::class.java.isAssignableFrom(TakeDialogDispensationAction::class
                            .java)) {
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
            // Written as an object rather than with putBoolean, because the field's declared type
            // is TakeAction.
            if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putParcelable("isTakeAction", isTakeAction as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
                result.putSerializable("isTakeAction", isTakeAction as Serializable)
            } else {
                throw UnsupportedOperationException("${TakeAction::class.java.name} " +
                        "must implement Parcelable or Serializable or must be an Enum.")
            }

            // The single administration record is nullable, and its class is checked separately
            // from the List class, which has its own check above and below.
            if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId
                            ::class.java)) {
                result.putParcelable("administration", administration as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
                result.putSerializable("administration", administration as Serializable?)
            } else {
                throw UnsupportedOperationException("${PatientMedicineAdministrationStatusRecordId::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putInt("medicationId", medicationId)
            // drugAdministrationIds has the same list type as administrations but goes under its
            // own key, so each of the two lists reaches the destination separately.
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

/**
 * Has the same sixteen fields, defaults and Bundle keys as ShowTakeActionFragment; only the action
 * id differs. The warning destination therefore receives exactly the argument set the take-action
 * screen would.
 */
private data class ShowWarningDialog(
  val patientId:String,
  val unitId:Int,
  val date:LocalDate,
  val prnTaskRepresentationList: PRNTaskRepresentationList?,
  val administrations:PatientMedicineAdministrationStatusRecordId.List?,
  val submitBackDestinationId:Int,
  val takeDialogDispensationAction: TakeDialogDispensationAction,
  val isTakeAction: TakeAction,
  val administration:PatientMedicineAdministrationStatusRecordId?,
  val drugAdministrationIds:PatientMedicineAdministrationStatusRecordId.List?,
  val enablePainLevel:Boolean= false,
  val enableBloodSugarLevel:Boolean = false,
  val currentIndex:Int=0,
  val isEditing:Boolean=false,
  val medicationId:Int = 0,
      val isEditMode:Boolean = false
) : NavDirections {

    /**
     * R.id.showWarningDialog is the only thing that separates this action from the take-action
     * one.
     */
    override val actionId: Int = R.id.showWarningDialog

    /**
     * Writes the same keys as the take-action getter, with the same Parcelable-then-Serializable
     * choice for each type. Adding or renaming a key in one of the two getters puts them out of
     * step.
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
			throw UnsupportedOperationException(LocalDate::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		// The nullable cast lets a take-action flow with no PRN tasks still build this Bundle,
		// with a null value under prnTaskRepresentationList.
		if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
			result.putParcelable("prnTaskRepresentationList", this.prnTaskRepresentationList as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentationList::class.java)) {
			result.putSerializable("prnTaskRepresentationList", this.prnTaskRepresentationList as Serializable?)
		} else {
			throw UnsupportedOperationException(PRNTaskRepresentationList::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putParcelable("administrations", this.administrations as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putSerializable("administrations", this.administrations as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        result.putInt("submitBackDestinationId", this.submitBackDestinationId)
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
		
		// As in the take-action getter, the TakeAction value is put as an object chosen by its
		// class, not as a Boolean.
		if (Parcelable::class.java.isAssignableFrom(TakeAction::class.java)) {
			result.putParcelable("isTakeAction", this.isTakeAction as Parcelable)
		} else if (Serializable::class.java.isAssignableFrom(TakeAction::class.java)) {
			result.putSerializable("isTakeAction", this.isTakeAction as Serializable)
		} else {
			throw UnsupportedOperationException(TakeAction::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
			result.putParcelable("administration", this.administration as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId::class.java)) {
			result.putSerializable("administration", this.administration as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        result.putInt("medicationId", this.medicationId)
		
		// The nullable id list goes in last before the edit flag, under a key separate from
		// administrations.
		if (Parcelable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putParcelable("drugAdministrationIds", this.drugAdministrationIds as Parcelable?)
		} else if (Serializable::class.java.isAssignableFrom(PatientMedicineAdministrationStatusRecordId.List::class.java)) {
			result.putSerializable("drugAdministrationIds", this.drugAdministrationIds as Serializable?)
		} else {
			throw UnsupportedOperationException(PatientMedicineAdministrationStatusRecordId.List::class.java.name +
					" must implement Parcelable or Serializable or must be an Enum.")
		}
		
        result.putBoolean("isEditMode",this.isEditMode)
        return result
    }
}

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
        /**
         * Targets the take dialog for scheduled administrations.
         */
        override val actionId: Int = R.id.showTakeDialog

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
                    throw UnsupportedOperationException(LocalDate::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // administrations is non-null in this class, so the cast has no question mark, and
                // a Bundle built from this action always holds a list under that key.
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
                // isWarningDialogShown is sent only by the two take dialogs, this one and
                // ShowPRNTakeDialog. No other action in this file writes that key.
                result.putBoolean("isWarningDialogShown", this.isWarningDialogShown)
                return result
            }
    }

    /**
     * Its Bundle keys match ShowTakeDialog's, except that prnTaskRepresentationList takes the
     * place of administrations and there is no currentIndex.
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
        override val actionId: Int = R.id.showPRNTakeDialog

        override val arguments: Bundle get() {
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

            // The PRN list is required here, so unlike the take-action getter the cast is non-null
            // and the key always holds a list.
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

            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("enablePainLevel", this.enablePainLevel)
            result.putBoolean("enableBloodSugarLevel", this.enableBloodSugarLevel)

            // The dispensation action is chosen with the same class check as in the other take
            // actions, so all of them encode it the same way.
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
     * Holds the record list under drugAdministrationIds, together with an index, a return
     * destination and an edit flag.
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
        override val actionId: Int = R.id.showScanner

        override val arguments: Bundle get() {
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
            // The else and if are split across lines but still form the usual three-way
            // Parcelable, Serializable or throw chain.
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
            // currentIndex is written exactly as given and not checked against the list size, so
            // an index of 3 with a two-item list reaches the scanner unchanged.
            result.putInt("currentIndex", this.currentIndex)
            result.putInt("submitBackDestinationId", this.submitBackDestinationId)
            result.putBoolean("isEditMode", this.isEditMode)
            return result
        }
    }

/**
 * Navigation directions from the MAR details screen, including the ones that open the PRN scanner
 * and the warfarin take and skip dialogs, each packing its arguments into a Bundle.
 */
    private data class ShowPRNScanner(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val representations: PRNTaskRepresentationList
    ) : NavDirections {
        /**
         * The type is inferred as Int from the R.id constant. It is not written out as in the
         * classes above.
         */
        override val actionId = R.id.showPRNScanner

        /**
         * Silences Kotlin's warning for casts it can prove impossible, such as a final class cast
         * to an interface it does not implement. The branch holding such a cast is skipped at run
         * time by the isAssignableFrom check.
         */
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
                // The key is representations, matching this class's field name rather than the
                // prnTaskRepresentationList key the PRN dialogs use.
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
     * The Bundle holds patientId, unitId, date, editedRecordIndex, administrations and
     * submitBackDestinationId, and no PRN list.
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
                // editedRecordIndex is put before the list here, and after it in the skip variant.
                // Because Bundle entries are keyed, this order changes nothing for the receiver.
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
     * Has the same keys as the take warfarin action plus a nullable prnTaskRepresentationList.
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
                result.putInt("submitBackDestinationId", submitBackDestinationId)
                // The nullable cast lets a warfarin skip with no PRN tasks store a null under the
                // key instead of failing.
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
                result.putInt("editedRecordIndex", editedRecordIndex)
                return result
            }
    }


    /**
     * Builds its Bundle inside apply, where this is the Bundle, so the this@ShowSkipDialog label
     * is what reaches the action's own fields.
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
         * An expression getter: apply returns the filled Bundle, so no explicit return is needed,
         * and a new Bundle is still made on every read.
         */
        override val arguments: Bundle
            get() = Bundle().apply {
                putString("patientId", this@ShowSkipDialog.patientId)
                putInt("unitId", this@ShowSkipDialog.unitId)
                if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putParcelable("date", this@ShowSkipDialog.date as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
                    putSerializable("date", this@ShowSkipDialog.date as Serializable)
                } else {
                    // The throw leaves both the apply block and the getter, so the caller never
                    // receives a partly filled Bundle.
                    throw UnsupportedOperationException(
                        LocalDate::class.java.name +
                                " must implement Parcelable or Serializable or must be an" +
                                " Enum."
                    )
                }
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
                putBoolean("isEditing", this@ShowSkipDialog.isEditing)
            }
    }

    /**
     * Mirrors ShowSkipDialog, with the non-null PRN list in place of administrations and the same
     * edit flag and return destination.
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
                // The PRN list is non-null here, so both casts are non-null and the key always
                // holds a list.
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
     * Writes four keys: patientId, unitId, date and drugAdministrationId.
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
                // ShowSiblingTaskDialogScreen passes this same type straight to putParcelable,
                // which compiles only if PatientMedicineAdministrationStatus.Id is Parcelable, so
                // this check takes its first branch.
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

// Private navigation direction classes that carry arguments for the medicine detail dialogs.
    private data class ShowMedicineHistoryDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val drugAdministrationId: PatientMedicineAdministrationStatusRecordId
    ) : NavDirections {
        override val actionId: Int = R.id.showMedicineHistoryDialogScreen

        /**
         * Skips the runtime class checks: putSerializable and putParcelable receive the fields
         * with no cast. That compiles only because LocalDate is Serializable and the record id is
         * Parcelable, so a type mismatch surfaces at compile time rather than as the exception the
         * other getters throw.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            putParcelable("drugAdministrationId", drugAdministrationId)
        }
    }

    /**
     * Has the same shape as the information action, with a single PRNTaskRepresentation in place
     * of the status id.
     */
    private data class ShowPRNMedicineInformationDialogScreen(
        val patientId: String,
        val unitId: Int,
        val date: LocalDate,
        val representation: PRNTaskRepresentation
    ) : NavDirections {
        override val actionId: Int = R.id.showPRNMedicineInformationDialogScreen

        /**
         * Calling putParcelable here with no cast means PRNTaskRepresentation is Parcelable, so
         * the runtime check for that type in ShowFollowUpDialogScreen takes its Parcelable branch.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            putParcelable("representation", representation)
        }
    }

    /**
     * Adds two nullable values to the four that the information action carries.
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

        /**
         * These keys must match the argument names the destination declares in the navigation
         * graph, or the receiving screen will not find the value.
         * Same arguments and keys as the medicine information dialog; only the action id differs.
         */
        override val arguments: Bundle get() = Bundle().apply {
            putString("patientId", patientId)
            putInt("unitId", unitId)
            putSerializable("date", date)
            putParcelable("drugAdministrationId", drugAdministrationId)
            // Joda LocalTime goes straight to putSerializable, which compiles because that class
            // is Serializable. A null time is allowed by the nullable field and stored as null.
            putSerializable("lastDispensationTime", lastDispensationTime)
            // The remote id is written even when null, so the receiver finds the key with a null
            // value.
            putString("siblingTaskRemoteId", siblingTaskRemoteId)
        }
    }

/**
 * Navigation directions for the follow-up dialog and MAR status screens, each
 * carrying its arguments into a Bundle.
 */
  private data class ShowFollowUpDialogScreen(
    val patientId: String,
    val unitId: Int,
    val isAdhoc: Boolean,
    val date: LocalDate,
    val representation: PRNTaskRepresentation
  ) : NavDirections {
    override val actionId: Int = R.id.showFollowUpDialogScreen

    /**
     * Builds a new Bundle on every read, holding three plain values and two objects chosen by the
     * usual class check.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("patientId", this.patientId)
        result.putInt("unitId", this.unitId)
        // isAdhoc is always written, so the receiver never falls back to a default for it.
        result.putBoolean("isAdhoc", this.isAdhoc)
        if (Parcelable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putParcelable("date", this.date as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(LocalDate::class.java)) {
          result.putSerializable("date", this.date as Serializable)
        } else {
          throw UnsupportedOperationException(LocalDate::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // PRNTaskRepresentation is Parcelable, so this chain stores the representation with
        // putParcelable.
        if (Parcelable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putParcelable("representation", this.representation as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PRNTaskRepresentation::class.java)) {
          result.putSerializable("representation", this.representation as Serializable)
        } else {
          throw UnsupportedOperationException(PRNTaskRepresentation::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Carries only the unit id under unitId, so the destination gets a Bundle with that single key.
   */
  private data class ShowMARStatusScreen(
    val unitId: Int
  ) : NavDirections {
    override val actionId: Int = R.id.showMARStatusScreen

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The unit id is the only value sent.
        result.putInt("unitId", this.unitId)
        return result
      }
  }
}
