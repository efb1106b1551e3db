/*
 * Lists the navigation actions the manager authorization dialog can start. Each function passes
 * its arguments unchanged to the function of the same name on MainNavigationDirections and returns
 * the NavDirections it gets back, so the destinations and argument handling are defined there. The
 * defaults isEditMode = false and offlineTotalRecordsCount = 0 are declared again here so callers
 * can leave them out.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization

import androidx.navigation.NavDirections
import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation
import org.joda.time.LocalDate

/**
 * The private constructor means no instance can exist; every action is called through the
 * companion.
 */
class ManagerAuthorizationDialogScreenDirections private constructor() {
companion object {
      /**
       * serviceUserId is a String here, while ManagerAuthorizationDialogScreenArgs holds it as an
       * Int, so callers must convert it before navigating.
       */
      fun showBodyMapScreen(medicationId:Int,unitId:Int,serviceUserId:String,administration:PatientMedicineAdministrationStatusRecordId,date:LocalDate,isEditMode:Boolean=false): NavDirections = MainNavigationDirections.showBodyMapScreen(medicationId,unitId,serviceUserId,administration,date,isEditMode)

      /**
       * Same as showBodyMapScreen, but it takes a PRNTaskRepresentation where that function takes
       * a single administration record.
       */
      fun showPRNBodyMapScreen(medicationId:Int,unitId:Int,serviceUserId:String,representation:PRNTaskRepresentation,date:LocalDate,isEditMode:Boolean=false): NavDirections = MainNavigationDirections.showPRNBodyMapScreen(medicationId,unitId,serviceUserId,representation,date,isEditMode)

      fun showLoginScreenGlobal(): NavDirections = MainNavigationDirections.showLoginScreenGlobal()

      fun showPatientsListScreenGlobal(unitId:Int): NavDirections = MainNavigationDirections.showPatientsListScreenGlobal(unitId)

      fun showVitalsScreenGlobal(unitId:Int): NavDirections = MainNavigationDirections.showVitalsScreenGlobal(unitId)

      /**
       * patientId may be null and is passed on as it is.
       */
      fun showVitalsDetailsScreenGlobal(unitId:Int,patientId:String?,date:LocalDate): NavDirections =
            MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId,patientId,date)

      fun showMARStatusScreenGlobal(unitId:Int): NavDirections = MainNavigationDirections.showMARStatusScreenGlobal(unitId)

      /**
       * When offlineTotalRecordsCount is left out, 0 is sent.
       */
      fun showAboutScreenGlobal(unitId:Int,offlineTotalRecordsCount:Int=0): NavDirections =
            MainNavigationDirections.showAboutScreenGlobal(unitId,offlineTotalRecordsCount)

      fun showSettingsScreenGlobal(unitId:Int): NavDirections = MainNavigationDirections.showSettingsScreenGlobal(unitId)

      fun showConsultationScreenGlobal(consultationId:String?,serviceUserId:String?): NavDirections =
            MainNavigationDirections.showConsultationScreenGlobal(consultationId,serviceUserId)

      fun showWitnessPinSetupScreenGlobal(unitId:Int,offlineTotalRecordsCount:Int=0): NavDirections =
            MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId,offlineTotalRecordsCount)
}
}
