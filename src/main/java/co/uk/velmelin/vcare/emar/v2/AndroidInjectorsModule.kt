/*
 * Gathers the app's per-screen Dagger modules into one module through the includes list, so a
 * component that installs this module receives every binding those modules declare. It also adds
 * one binding of its own, which lets an injected Context be satisfied by the App. Modules listed
 * without an import, such as MainActivityModule and NotificationScreenModule, resolve from this
 * same package. A new screen's module must be added to the includes array. Removing a module drops
 * all of its bindings, and Dagger reports at compile time any dependency left without one.
 */
package co.uk.velmelin.vcare.emar.v2

import android.content.Context

import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivityModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialogModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenContextModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreenModule
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenModule
import co.uk.velmelin.vcare.emar.v2.login.LoginScreenModule
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenModule
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogScreenModule
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenModule
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenModule
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenModule
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenModule
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenModule
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenModule
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenModule
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenModule
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenModule
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenModule
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenModule
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenModule
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialogModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenModule
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogModule
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule

import dagger.Binds
import dagger.Module

// Dagger uses this module for injections
@Module(
    includes = [
        ApiConfigurationActivityModule::class,
        MainActivityModule::class,
        LoginScreenModule::class,
        MARStatusScreenModule::class,
        PatientsListScreenModule::class,
        SettingsScreenModule::class,
        PatientDetailsScreenModule::class,
        MARDetailsScreenModule::class,
        TakeScreenModule::class,
        TakeActionScreenModule::class,
        WarningDialogScreenModule::class,
        SkipScreenModule::class,
        MedicineNotMatchedScreenModule::class,
        CameraXScannerScreenModule::class,
        TakeWarfarinScreenModule::class,
        SkipWarfarinScreenModule::class,
        ManagePatientDetailsScreenModule::class,
        MedicineInformationScreenModule::class,
        SiblingTaskDialogScreenModule::class,
        ManagerAuthorizationDialogScreenModule::class,
        MedicineHistoryScreenModule::class,
        FollowUpScreenModule::class,
        AboutScreenModule::class,
        WitnessPinSetupScreenModule::class,
        UserDetailsScreenModule::class,
        VitalsScreenModule::class,
        VitalsDetailsScreenModule::class,
        TemperatureVitalDialogModule::class,
        PainVitalDialogModule::class,
        BloodPressureVitalDialogModule::class,
        OxygenSaturationVitalDialogModule::class,
        AirAndOxygenVitalDialogModule::class,
        ConsciousnessVitalDialogModule::class,
        HeartRateVitalDialogModule::class,
        RespirationRateVitalDialogModule::class,
        VitalNotesDialogModule::class,
        AcceptMeasurementsDialogModule::class,
        VitalsEscalationDialogModule::class,
        ConsultationScreenModule::class,
        VitalsContextMenuScreenModule::class,
        BloodSugarVitalDialogModule::class,
        BodyWeightVitalDialogModule::class,
        TakePRNScreenModule::class,
        SkipPRNScreenModule::class,
        PRNMedicineInformationScreenModule::class,
        CameraXPRNScannerScreenModule::class,
        PRNMedicineNotMatchedScreenModule::class,
        BodyMapScreenModule::class,
        BodyMapScreenContextModule::class,
        BodyMapTakeDialogScreenModule::class,
        BodyMapSkipDialogScreenModule::class,
        BodyMapManagerAuthorizationDialogModule::class,
        PRNBodyMapScreenModule::class,
        PRNBodyMapTakeDialogScreenModule::class,
        PRNBodyMapSkipDialogScreenModule::class,
        NotificationScreenModule::class
    ]
)
interface AndroidInjectorsModule {
    // Binds the Application as the Context
    @Binds
    fun context(app: App): Context
}
