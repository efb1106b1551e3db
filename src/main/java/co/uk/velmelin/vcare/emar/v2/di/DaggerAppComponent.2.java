package co.uk.velmelin.vcare.emar.v2.di;

import android.app.Activity;
import android.app.Service;
import android.content.BroadcastReceiver;

import co.uk.velmelin.vcare.emar.v2.AboutScreen;
import co.uk.velmelin.vcare.emar.v2.AboutScreenModule_AboutScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenModule_MainScreen;
import co.uk.velmelin.vcare.emar.v2.MainActivity;
import co.uk.velmelin.vcare.emar.v2.MainActivityModule_MainActivity;
import co.uk.velmelin.vcare.emar.v2.NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenModule_NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivityModule_ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialogModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenModule_FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreenModule_LoginScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenModule_ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenModule_MarDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragment;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragment;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenModule_MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule_UsersDaoFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenModule_ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule_AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModule_BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogModule_BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule_BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogModule_ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogModule_HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * The suppressions cover the raw (Provider) casts in the injector map. Each cast widens a provider
 * of one specific subcomponent factory to the map's value type, and nothing checks it at compile
 * time.
 */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  // Each field supplies the subcomponent factory for one activity, screen or dialog. The
  // dispatching injector calls get() only when an instance of that class is injected, so no
  // factory is obtained just by building this map.
  private Provider<ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory> apiConfigurationActivitySubcomponentFactoryProvider;

  private Provider<MainActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  private Provider<LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory> loginScreenSubcomponentFactoryProvider;

  private Provider<MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory> mARStatusScreenSubcomponentFactoryProvider;

  private Provider<MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory> mARDetailsScreenSubcomponentFactoryProvider;

  private Provider<CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory> cameraXScannerScreenSubcomponentFactoryProvider;

  private Provider<ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory> managePatientDetailsScreenSubcomponentFactoryProvider;

  private Provider<ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory> managerAuthorizationDialogScreenSubcomponentFactoryProvider;

  private Provider<MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory> medicineHistoryScreenSubcomponentFactoryProvider;

  private Provider<FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory> followUpScreenSubcomponentFactoryProvider;

  private Provider<AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory> aboutScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory> generalPageScreenSubcomponentFactoryProvider;

  private Provider<BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory> bloodPressureVitalDialogSubcomponentFactoryProvider;

  private Provider<AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory> airAndOxygenVitalDialogSubcomponentFactoryProvider;

  private Provider<ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory> consciousnessVitalDialogSubcomponentFactoryProvider;

  private Provider<HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory> heartRateVitalDialogSubcomponentFactoryProvider;

  private Provider<AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory> acceptMeasurementsDialogSubcomponentFactoryProvider;

  private Provider<ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory> consultationScreenSubcomponentFactoryProvider;

  private Provider<BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory> bloodSugarVitalDialogSubcomponentFactoryProvider;

  private Provider<BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory> bodyWeightVitalDialogSubcomponentFactoryProvider;

  private Provider<CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory> cameraXPRNScannerScreenSubcomponentFactoryProvider;

  private Provider<BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory> bodyMapScreenSubcomponentFactoryProvider;

  private Provider<BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory> bodyMapTakeDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory> bodyMapSkipDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory> bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider;

  private Provider<NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory> notificationScreenSubcomponentFactoryProvider;

  // This builds a fresh map on every call and caches nothing. Each dispatching injector below
  // therefore gets its own map instance, although all of them share the same provider fields. The
  // fields are read only when the map is built, so every provider field must be assigned before
  // any injector getter runs.
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf() {
    // The raw casts are needed because Java generics are invariant: a provider of a specific
    // subcomponent factory is not a Provider<AndroidInjector.Factory<?>> without an unchecked
    // cast. The 58 passed to the builder is a size hint and matches the 58 put calls here. When a
    // screen is added, the hint should be raised as well, though the map still accepts extra
    // entries without it. Keys are exact classes. The dispatching injector looks up the runtime
    // class of the object being injected, so a subclass of a listed screen finds no factory unless
    // it has its own entry.
    return MapBuilder.<Class<?>, Provider<AndroidInjector.Factory<?>>>newMapBuilder(58).put(ApiConfigurationActivity.class, (Provider) apiConfigurationActivitySubcomponentFactoryProvider).put(MainActivity.class, (Provider) mainActivitySubcomponentFactoryProvider).put(LoginScreen.class, (Provider) loginScreenSubcomponentFactoryProvider).put(MARStatusScreen.class, (Provider) mARStatusScreenSubcomponentFactoryProvider).put(PatientsListScreen.class, (Provider) patientsListScreenSubcomponentFactoryProvider).put(SettingsScreen.class, (Provider) settingsScreenSubcomponentFactoryProvider).put(PatientDetailsScreen.class, (Provider) patientDetailsScreenSubcomponentFactoryProvider).put(MARDetailsScreen.class, (Provider) mARDetailsScreenSubcomponentFactoryProvider).put(TakeDialogScreen.class, (Provider) takeDialogScreenSubcomponentFactoryProvider).put(TakeActionFragment.class, (Provider) takeActionFragmentSubcomponentFactoryProvider).put(WarningDialogFragment.class, (Provider) warningDialogFragmentSubcomponentFactoryProvider).put(SkipDialogScreen.class, (Provider) skipDialogScreenSubcomponentFactoryProvider).put(MedicineNotMatchedDialogScreen.class, (Provider) medicineNotMatchedDialogScreenSubcomponentFactoryProvider).put(CameraXScannerScreen.class, (Provider) cameraXScannerScreenSubcomponentFactoryProvider).put(TakeWarfarinDialogScreen.class, (Provider) takeWarfarinDialogScreenSubcomponentFactoryProvider).put(SkipWarfarinDialogScreen.class, (Provider) skipWarfarinDialogScreenSubcomponentFactoryProvider).put(ManagePatientDetailsScreen.class, (Provider) managePatientDetailsScreenSubcomponentFactoryProvider).put(MedicineInformationScreen.class, (Provider) medicineInformationScreenSubcomponentFactoryProvider).put(SiblingTaskDialogScreen.class, (Provider) siblingTaskDialogScreenSubcomponentFactoryProvider).put(ManagerAuthorizationDialogScreen.class, (Provider) managerAuthorizationDialogScreenSubcomponentFactoryProvider).put(MedicineHistoryScreen.class, (Provider) medicineHistoryScreenSubcomponentFactoryProvider).put(FollowUpScreen.class, (Provider) followUpScreenSubcomponentFactoryProvider).put(AboutScreen.class, (Provider) aboutScreenSubcomponentFactoryProvider).put(WitnessPinSetupScreen.class, (Provider) witnessPinSetupScreenSubcomponentFactoryProvider).put(UserDetailsScreen.class, (Provider) userDetailsScreenSubcomponentFactoryProvider).put(VitalsScreen.class, (Provider) vitalsScreenSubcomponentFactoryProvider).put(VitalsDetailsScreen.class, (Provider) vitalsDetailsScreenSubcomponentFactoryProvider).put(VitalsPageScreen.class, (Provider) vitalsPageScreenSubcomponentFactoryProvider).put(PatientBoardPageScreen.class, (Provider) patientBoardPageScreenSubcomponentFactoryProvider).put(GeneralPageScreen.class, (Provider) generalPageScreenSubcomponentFactoryProvider).put(TemperatureVitalDialog.class, (Provider) temperatureVitalDialogSubcomponentFactoryProvider).put(PainVitalDialog.class, (Provider) painVitalDialogSubcomponentFactoryProvider).put(BloodPressureVitalDialog.class, (Provider) bloodPressureVitalDialogSubcomponentFactoryProvider).put(OxygenSaturationVitalDialog.class, (Provider) oxygenSaturationVitalDialogSubcomponentFactoryProvider).put(AirAndOxygenVitalDialog.class, (Provider) airAndOxygenVitalDialogSubcomponentFactoryProvider).put(ConsciousnessVitalDialog.class, (Provider) consciousnessVitalDialogSubcomponentFactoryProvider).put(HeartRateVitalDialog.class, (Provider) heartRateVitalDialogSubcomponentFactoryProvider).put(RespirationRateVitalDialog.class, (Provider) respirationRateVitalDialogSubcomponentFactoryProvider).put(VitalNotesDialog.class, (Provider) vitalNotesDialogSubcomponentFactoryProvider).put(AcceptMeasurementsDialog.class, (Provider) acceptMeasurementsDialogSubcomponentFactoryProvider).put(VitalsEscalationDialog.class, (Provider) vitalsEscalationDialogSubcomponentFactoryProvider).put(ConsultationScreen.class, (Provider) consultationScreenSubcomponentFactoryProvider).put(VitalsContextMenuScreen.class, (Provider) vitalsContextMenuScreenSubcomponentFactoryProvider).put(BloodSugarVitalDialog.class, (Provider) bloodSugarVitalDialogSubcomponentFactoryProvider).put(BodyWeightVitalDialog.class, (Provider) bodyWeightVitalDialogSubcomponentFactoryProvider).put(TakePRNDialogScreen.class, (Provider) takePRNDialogScreenSubcomponentFactoryProvider).put(SkipPRNDialogScreen.class, (Provider) skipPRNDialogScreenSubcomponentFactoryProvider).put(PRNMedicineInformationScreen.class, (Provider) pRNMedicineInformationScreenSubcomponentFactoryProvider).put(CameraXPRNScannerScreen.class, (Provider) cameraXPRNScannerScreenSubcomponentFactoryProvider).put(PRNMedicineNotMatchedDialogScreen.class, (Provider) pRNMedicineNotMatchedDialogScreenSubcomponentFactoryProvider).put(BodyMapScreen.class, (Provider) bodyMapScreenSubcomponentFactoryProvider).put(BodyMapTakeDialogScreen.class, (Provider) bodyMapTakeDialogScreenSubcomponentFactoryProvider).put(BodyMapSkipDialogScreen.class, (Provider) bodyMapSkipDialogScreenSubcomponentFactoryProvider).put(BodyMapManagerAuthorizationDialog.class, (Provider) bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider).put(PRNBodyMapScreen.class, (Provider) pRNBodyMapScreenSubcomponentFactoryProvider).put(PRNBodyMapTakeDialogScreen.class, (Provider) pRNBodyMapTakeDialogScreenSubcomponentFactoryProvider).put(PRNBodyMapSkipDialogScreen.class, (Provider) pRNBodyMapSkipDialogScreenSubcomponentFactoryProvider).put(NotificationScreen.class, (Provider) notificationScreenSubcomponentFactoryProvider).build();
  }

  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    // The second map holds string-keyed bindings and is empty here, so only the class keys above
    // take part in lookup. If the injected object's class is not among them, inject throws instead
    // of silently skipping.
    return DispatchingAndroidInjector_Factory.<Activity>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<Service> getDispatchingAndroidInjectorOfService() {
    // Services are dispatched through the same class-keyed map as activities. A service is
    // injected only if its own class was put into that map, and otherwise inject fails as it does
    // for activities.
    return DispatchingAndroidInjector_Factory.<Service>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private DispatchingAndroidInjector<BroadcastReceiver> getDispatchingAndroidInjectorOfBroadcastReceiver(
      ) {
    // Broadcast receivers follow the same rule as services. The lookup uses the shared map, so a
    // receiver class needs its own entry there before it can be injected.
    return DispatchingAndroidInjector_Factory.<BroadcastReceiver>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  private EMARUnitGroupDao getEMARUnitGroupDao() {
    // The database is fetched through databaseProvider on every call, and nothing is kept here.
    // Whether callers share one DAO or one database therefore depends on the scope of that
    // provider and of the module's factory method. The module instance is passed so that its own
    // provider method builds the DAO.
    return EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory.emarUnitGroupsDao(eMARUnitDaoProviderModule, databaseProvider.get());
  }

  private UnitUsersDao getUnitUsersDao() {
    // This follows the same pattern as getEMARUnitGroupDao: each call performs a new lookup
    // against databaseProvider, and userDaoProviderModule is passed so that its provider method
    // creates the DAO.
    return UserDaoProviderModule_UsersDaoFactory.usersDao(userDaoProviderModule, databaseProvider.get());
  }
}
