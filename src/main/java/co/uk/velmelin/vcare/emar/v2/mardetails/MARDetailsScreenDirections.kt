package co.uk.velmelin.vcare.emar.v2.mardetails

import androidx.navigation.NavDirections

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.maredit.TakeAction
import co.uk.velmelin.vcare.emar.v2.marstatus.GroupId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientIdPharmacyId
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatus
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentationList
import co.uk.velmelin.vcare.emar.v2.scanner.TakeDialogDispensationAction

import org.joda.time.LocalDate
import org.joda.time.LocalTime

// Builds navigation directions for the MAR details screens; the global ones are
// delegated to MainNavigationDirections.
class MARDetailsScreenDirections private constructor() {

  /**
   * The constructor is private, so these factory functions are the only entry point.
   */
  companion object {

    /**
     * The default for lastSyncTime is the four-character string "null", not a Kotlin null. Callers
     * that omit it pass that text through.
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
     * The named arguments enablePainLevel and enableBloodSugarLevel sit in mid-list, which Kotlin
     * accepts only if they are also the 11th and 12th constructor parameters of
     * ShowTakeActionFragment. Everything after them binds by position, so
     * currentIndex/medicationId (both Int) and isEditing/isEditMode (both Boolean) would swap
     * silently if the constructor order changed.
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
     * Unlike showTakeActionFragment, administrations is non-null here. The trailing currentIndex,
     * isEditing and isWarningDialogShown bind by position after the two named booleans.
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
     * The PRN variant has no currentIndex, so isEditing directly follows the named booleans by
     * position.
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
     * currentIndex and isEditMode bind by position after submitBackDestinationId; with the
     * defaults the scan starts at index 0 outside edit mode.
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
     * editedRecordIndex defaults to 0, so callers that omit it target the first record in
     * administrations.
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
     * Unlike showTakeWarfarinDialog, this also carries an optional PRN list. editedRecordIndex
     * defaults to 0, the first record.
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
     * Both trailing values are nullable and passed by name, so a sibling task with no recorded
     * dispensation time or remote id can still be shown.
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
     * Takes a full record id, whereas the medicine information dialog takes only a
     * PatientMedicineAdministrationStatus.Id.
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
     * isAdhoc is passed third, by position, so ShowFollowUpDialogScreen must take its Boolean
     * before the date.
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
     * The local action to the status screen; showMARStatusScreenGlobal below goes through the
     * global action with the same unitId.
     */
    fun showMARStatusScreen(unitId: Int): NavDirections = ShowMARStatusScreen(unitId)

    /**
     * Return type is whatever MainNavigationDirections.showBodyMapScreen returns; every argument
     * is forwarded unchanged.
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
     * Same forwarding as showBodyMapScreen, but for a PRN representation instead of an
     * administration record.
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

    fun showLoginScreenGlobal() = MainNavigationDirections.showLoginScreenGlobal()

    fun showPatientsListScreenGlobal(unitId: Int) =
        MainNavigationDirections.showPatientsListScreenGlobal(unitId)

    fun showVitalsScreenGlobal(unitId: Int) =
        MainNavigationDirections.showVitalsScreenGlobal(unitId)

    /**
     * patientId may be null here, unlike the MAR dialogs, which require one.
     */
    fun showVitalsDetailsScreenGlobal(
      unitId: Int,
      patientId: String?,
      date: LocalDate
    ) = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)

    fun showMARStatusScreenGlobal(unitId: Int) =
        MainNavigationDirections.showMARStatusScreenGlobal(unitId)

    /**
     * offlineTotalRecordsCount defaults to 0 when the caller has no count to report.
     */
    fun showAboutScreenGlobal(
      unitId: Int,
      offlineTotalRecordsCount: Int = 0
    ) = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)

    fun showSettingsScreenGlobal(unitId: Int) =
        MainNavigationDirections.showSettingsScreenGlobal(unitId)

    fun showConsultationScreenGlobal(
      consultationId: String?,
      serviceUserId: String?
    ) =
        MainNavigationDirections.showConsultationScreenGlobal(
            consultationId,
            serviceUserId
        )

    fun showWitnessPinSetupScreenGlobal(
      unitId: Int,
      offlineTotalRecordsCount: Int = 0
    ) =
        MainNavigationDirections.showWitnessPinSetupScreenGlobal(
            unitId,
            offlineTotalRecordsCount
        )

  }

}
