/*
 * Gives the sibling task dialog its navigation actions by passing each call unchanged to
 * MainNavigationDirections. These cover the body map screens and the app-wide global destinations.
 * The private constructor leaves the companion object as the only entry point.
 */
package co.uk.velmelin.vcare.emar.v2.alert

import co.uk.velmelin.vcare.emar.v2.MainNavigationDirections
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationStatusRecordId
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskRepresentation

import org.joda.time.LocalDate

class SiblingTaskDialogScreenDirections private constructor() {
    companion object {
        /**
         * Opens the body map for a scheduled administration, found by its record id; edit mode
         * stays off unless the caller asks for it.
         */
        fun showBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                administration: PatientMedicineAdministrationStatusRecordId,
                date: LocalDate,
                isEditMode: Boolean = false
        ) = MainNavigationDirections.showBodyMapScreen(medicationId, unitId, serviceUserId, administration, date, isEditMode)
        
        /**
         * Opens the PRN body map, which takes a task representation instead of a record id and
         * otherwise has the same arguments and default.
         */
        fun showPRNBodyMapScreen(
                medicationId: Int,
                unitId: Int,
                serviceUserId: String,
                representation: PRNTaskRepresentation,
                date: LocalDate,
                isEditMode: Boolean = false
        ) = MainNavigationDirections.showPRNBodyMapScreen(medicationId, unitId, serviceUserId, representation, date, isEditMode)
        
        /**
         * Each global destination below takes only what its target screen needs, and the offline
         * record counts default to zero.
         */
        fun showLoginScreenGlobal() = MainNavigationDirections.showLoginScreenGlobal()
        
        fun showPatientsListScreenGlobal(unitId: Int) = MainNavigationDirections.showPatientsListScreenGlobal(unitId)
        
        fun showVitalsScreenGlobal(unitId: Int) = MainNavigationDirections.showVitalsScreenGlobal(unitId)
        
        fun showVitalsDetailsScreenGlobal(unitId: Int, patientId: String?, date: LocalDate) = MainNavigationDirections.showVitalsDetailsScreenGlobal(unitId, patientId, date)
        
        fun showMARStatusScreenGlobal(unitId: Int) = MainNavigationDirections.showMARStatusScreenGlobal(unitId)
        
        fun showAboutScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0) = MainNavigationDirections.showAboutScreenGlobal(unitId, offlineTotalRecordsCount)
        
        fun showSettingsScreenGlobal(unitId: Int) = MainNavigationDirections.showSettingsScreenGlobal(unitId)
        
        fun showConsultationScreenGlobal(consultationId: String?, serviceUserId: String?) = MainNavigationDirections.showConsultationScreenGlobal(consultationId, serviceUserId)
        
        fun showWitnessPinSetupScreenGlobal(unitId: Int, offlineTotalRecordsCount: Int = 0) = MainNavigationDirections.showWitnessPinSetupScreenGlobal(unitId, offlineTotalRecordsCount)
    }
}
