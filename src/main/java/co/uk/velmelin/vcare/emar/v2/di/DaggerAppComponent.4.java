package co.uk.velmelin.vcare.emar.v2.di;
import android.content.SharedPreferences;
import co.uk.velmelin.vcare.emar.v2.AboutScreenModule_AboutScreen;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenModule_MainScreen;
import co.uk.velmelin.vcare.emar.v2.MainActivityModule_MainActivity;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenModule_NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule_GlobalSharedPreferencesFactory;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenModule_SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule_AnalyticsTrackerFactory;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivityModule_ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialogModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule_ConfigFactory;
import co.uk.velmelin.vcare.emar.v2.config.MainApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_MainApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_VitalsApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule_DatabaseFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule_EmarUnitApiFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitConfigDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitFeaturesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule_UnitRolesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenModule_FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule_PrnFollowUpApiFactory;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_MainApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ManagerAuthApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_OkHttpClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_VitalsApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreenModule_LoginScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenModule_ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenModule_MarDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenModule_MedicineSkipScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenModule_SkipWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionScreenModule_TakeActionScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenModule_MedicineTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule_MedicineTakeWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogScreenModule_WarningDialogTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule_WorkManagerFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenModule_MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule_PatientsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenModule_PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenModule_PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule_PrnTaskDaoFactory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenModule_SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTask_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenModule_TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.session.PersistentUserSession_Factory;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule_UserSessionFactory;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule_UserSessionReaderFactory;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenModule_SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenModule_UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule_TaskApiFactory;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule_TasksDaoFactory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule_UsersDaoFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_ManagerUnitUserApiFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_ServiceUsersApiFactory;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule_UsersApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule_VitalsApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule_VitalsDaoFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenModule_VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenModule_ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule_AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModule_BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogModule_BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule_BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogModule_ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogModule_HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogModule_PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogModule_RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogModule_TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialogModule_VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenModule_VitalContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogModule_VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule_WitnessPinSetupScreen;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Root object graph for App. Each field holds one Provider. A field wrapped in
 * DoubleCheck.provider keeps the first value it builds for the life of this component. A field
 * without that wrapper calls its factory again on every get().
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Every SubcomponentFactoryProvider field is an anonymous Provider that returns a new factory
   * object on each get(). Nothing for a screen or dialog is built until that screen or dialog asks
   * for injection.
   */
  private Provider<AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory> aboutScreenSubcomponentFactoryProvider;

  private Provider<AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory> acceptMeasurementsDialogSubcomponentFactoryProvider;

  private Provider<AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory> airAndOxygenVitalDialogSubcomponentFactoryProvider;

  private Provider<ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory> apiConfigurationActivitySubcomponentFactoryProvider;

  private Provider<BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory> bloodPressureVitalDialogSubcomponentFactoryProvider;

  private Provider<BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory> bloodSugarVitalDialogSubcomponentFactoryProvider;

  private Provider<BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory> bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider;

  private Provider<BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory> bodyMapScreenSubcomponentFactoryProvider;

  private Provider<BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory> bodyMapSkipDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory> bodyMapTakeDialogScreenSubcomponentFactoryProvider;

  private Provider<BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory> bodyWeightVitalDialogSubcomponentFactoryProvider;

  private Provider<CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory> cameraXPRNScannerScreenSubcomponentFactoryProvider;

  private Provider<CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory> cameraXScannerScreenSubcomponentFactoryProvider;

  private Provider<ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory> consciousnessVitalDialogSubcomponentFactoryProvider;

  private Provider<ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory> consultationScreenSubcomponentFactoryProvider;

  private Provider<FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory> followUpScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory> generalPageScreenSubcomponentFactoryProvider;

  private Provider<HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory> heartRateVitalDialogSubcomponentFactoryProvider;

  private Provider<LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory> loginScreenSubcomponentFactoryProvider;

  private Provider<MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory> mARDetailsScreenSubcomponentFactoryProvider;

  private Provider<MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory> mARStatusScreenSubcomponentFactoryProvider;

  private Provider<MainActivityModule_MainActivity.MainActivitySubcomponent.Factory> mainActivitySubcomponentFactoryProvider;

  /**
   * Memoized. The tracker is built once, from the module and the App instance.
   */
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * This field is assigned inside the expression at 559, not on a line of its own. Every later use
   * of arg0Provider in initialize depends on that expression running first.
   */
  private Provider<App> arg0Provider;

  /**
   * Memoized. The persistent session at 567 reads through this single preferences instance.
   */
  private Provider<SharedPreferences> globalSharedPreferencesProvider;

  /**
   * Not memoized. Each get() calls the module again with a fresh config from configProvider.
   */
  private Provider<MainApiConfiguration> mainApiConfigurationProvider;

  /**
   * This field is assigned inside the expression at 581. It must stay there or earlier, because
   * 600 reads it.
   */
  private Provider<AppConfiguration> configProvider;

  /**
   * Not memoized. Every API singleton built from it triggers its own module call on first use.
   */
  private Provider<Retrofit> mainApiRetrofitClientProvider;

  /**
   * Built only from the main API configuration. It takes no OkHttpClient provider, unlike the main
   * and vitals clients.
   */
  private Provider<Retrofit> managerAuthApiRetrofitClientProvider;

  /**
   * Memoized. Every DAO factory below reads through this one database instance.
   */
  private Provider<AppDatabase> databaseProvider;

  private Provider<EMARUnitApi> emarUnitApiProvider;

  /**
   * Each DAO field is unscoped. A new get() asks the module again, but always against the same
   * memoized database.
   */
  private Provider<EMARUnitDao> emarUnitDaoProvider;

  private Provider<EMARUnitGroupDao> emarUnitGroupsDaoProvider;

  /**
   * Not memoized. Each consumer that calls get() receives the result of a separate MARDataSource
   * construction.
   */
  private Provider<MARDataSource> mARDataSourceProvider;

  /**
   * Assigns every provider field in dependency order. Each factory's create(...) captures the
   * Provider object it is handed at that moment. If a field is read before it is assigned, the
   * captured value is null, and the failure appears only later, on get(). The raw (Provider) casts
   * pass Provider<App> where a factory declares a different type argument. That is why unchecked
   * warnings are suppressed here.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final ConfigApiModule configApiModuleParam,
      final BaseApisConfigurationModule baseApisConfigurationModuleParam,
      final LoginApiModule loginApiModuleParam,
      final EMARUnitApiModule eMARUnitApiModuleParam,
      final UserSessionModule userSessionModuleParam,
      final UserSessionProvidersModule userSessionProvidersModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam,
      final DatabaseModule databaseModuleParam,
      final HttpModule httpModuleParam,
      final UserDaoProviderModule userDaoProviderModuleParam,
      final UsersApiModule usersApiModuleParam,
      final CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      final EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam,
      final TaskApiModule taskApiModuleParam,
      final CarehomeApiModule carehomeApiModuleParam,
      final ConfigModule configModuleParam,
      final ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      final PatientsDaoProvidedModule patientsDaoProvidedModuleParam,
      final PicassoModule picassoModuleParam,
      final MARApiModule mARApiModuleParam,
      final PatientMedicineAdministrationDaoProvidedModule patientMedicineAdministrationDaoProvidedModuleParam,
      final AnalyticsModule analyticsModuleParam,
      final WorkModule workModuleParam,
      final GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      final AppDirectoriesModule appDirectoriesModuleParam,
      final MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      final LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      final TasksDaoProviderModule tasksDaoProviderModuleParam,
      final BackupApiModule backupApiModuleParam,
      final VitalApiModule vitalApiModuleParam,
      final VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      final RxBleModule rxBleModuleParam,
      final NetworkObserverModule networkObserverModuleParam,
      final ConsultationApiModule consultationApiModuleParam,
      final PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      final PRNFollowUpApiModule pRNFollowUpApiModuleParam,
      final BodyMapApiModule bodyMapApiModuleParam,
      final MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam,
      final App arg0Param) {
    // Anonymous providers are used instead of memoization. Each injection gets its own factory,
    // and these lines have no ordering constraints against the rest of initialize.
    this.apiConfigurationActivitySubcomponentFactoryProvider = new Provider<ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory>() {
      @Override
      public ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.Factory get() {
        // Returns a new factory per call. Two injections of this activity never share factory
        // state.
        return new ApiConfigurationActivitySubcomponentFactory();
      }};
    this.mainActivitySubcomponentFactoryProvider = new Provider<MainActivityModule_MainActivity.MainActivitySubcomponent.Factory>() {
      @Override
      public MainActivityModule_MainActivity.MainActivitySubcomponent.Factory get() {
        return new MainActivitySubcomponentFactory();
      }};
    this.loginScreenSubcomponentFactoryProvider = new Provider<LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory>() {
      @Override
      public LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory get() {
        return new LoginScreenSubcomponentFactory();
      }};
    this.mARStatusScreenSubcomponentFactoryProvider = new Provider<MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory>() {
      @Override
      public MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory get() {
        return new MARStatusScreenSubcomponentFactory();
      }};
    this.patientsListScreenSubcomponentFactoryProvider = new Provider<PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory>() {
      @Override
      public PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory get() {
        return new PatientsListScreenSubcomponentFactory();
      }};
    this.settingsScreenSubcomponentFactoryProvider = new Provider<SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory>() {
      @Override
      public SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory get() {
        return new SettingsScreenSubcomponentFactory();
      }};
    this.patientDetailsScreenSubcomponentFactoryProvider = new Provider<PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory>() {
      @Override
      public PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory get() {
        return new PatientDetailsScreenSubcomponentFactory();
      }};
    this.mARDetailsScreenSubcomponentFactoryProvider = new Provider<MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory>() {
      @Override
      public MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory get() {
        return new MARDetailsScreenSubcomponentFactory();
      }};
    this.takeDialogScreenSubcomponentFactoryProvider = new Provider<TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory>() {
      @Override
      public TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory get() {
        return new TakeDialogScreenSubcomponentFactory();
      }};
    this.takeActionFragmentSubcomponentFactoryProvider = new Provider<TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory>() {
      @Override
      public TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory get() {
        return new TakeActionFragmentSubcomponentFactory();
      }};
    this.warningDialogFragmentSubcomponentFactoryProvider = new Provider<WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory>() {
      @Override
      public WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory get() {
        return new WarningDialogFragmentSubcomponentFactory();
      }};
    this.skipDialogScreenSubcomponentFactoryProvider = new Provider<SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory get() {
        return new SkipDialogScreenSubcomponentFactory();
      }};
    this.medicineNotMatchedDialogScreenSubcomponentFactoryProvider = new Provider<MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory>() {
      @Override
      public MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory get() {
        return new MedicineNotMatchedDialogScreenSubcomponentFactory();
      }};
    this.cameraXScannerScreenSubcomponentFactoryProvider = new Provider<CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory>() {
      @Override
      public CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory get() {
        return new CameraXScannerScreenSubcomponentFactory();
      }};
    this.takeWarfarinDialogScreenSubcomponentFactoryProvider = new Provider<TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory>() {
      @Override
      public TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory get() {
        return new TakeWarfarinDialogScreenSubcomponentFactory();
      }};
    this.skipWarfarinDialogScreenSubcomponentFactoryProvider = new Provider<SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory get() {
        return new SkipWarfarinDialogScreenSubcomponentFactory();
      }};
    this.managePatientDetailsScreenSubcomponentFactoryProvider = new Provider<ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory>() {
      @Override
      public ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory get() {
        return new ManagePatientDetailsScreenSubcomponentFactory();
      }};
    this.medicineInformationScreenSubcomponentFactoryProvider = new Provider<MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory>() {
      @Override
      public MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory get() {
        return new MedicineInformationScreenSubcomponentFactory();
      }};
    this.siblingTaskDialogScreenSubcomponentFactoryProvider = new Provider<SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory>() {
      @Override
      public SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory get() {
        return new SiblingTaskDialogScreenSubcomponentFactory();
      }};
    this.managerAuthorizationDialogScreenSubcomponentFactoryProvider = new Provider<ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory>() {
      @Override
      public ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory get() {
        return new ManagerAuthorizationDialogScreenSubcomponentFactory();
      }};
    this.medicineHistoryScreenSubcomponentFactoryProvider = new Provider<MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory>() {
      @Override
      public MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory get() {
        return new MedicineHistoryScreenSubcomponentFactory();
      }};
    this.followUpScreenSubcomponentFactoryProvider = new Provider<FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory>() {
      @Override
      public FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory get() {
        return new FollowUpScreenSubcomponentFactory();
      }};
    this.aboutScreenSubcomponentFactoryProvider = new Provider<AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory>() {
      @Override
      public AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory get() {
        return new AboutScreenSubcomponentFactory();
      }};
    this.witnessPinSetupScreenSubcomponentFactoryProvider = new Provider<WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory>() {
      @Override
      public WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory get() {
        return new WitnessPinSetupScreenSubcomponentFactory();
      }};
    this.userDetailsScreenSubcomponentFactoryProvider = new Provider<UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory>() {
      @Override
      public UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory get() {
        return new UserDetailsScreenSubcomponentFactory();
      }};
    this.vitalsScreenSubcomponentFactoryProvider = new Provider<VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory>() {
      @Override
      public VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory get() {
        return new VitalsScreenSubcomponentFactory();
      }};
    this.vitalsDetailsScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory get() {
        return new VitalsDetailsScreenSubcomponentFactory();
      }};
    this.vitalsPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory get() {
        return new VitalsPageScreenSubcomponentFactory();
      }};
    this.patientBoardPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory get() {
        return new PatientBoardPageScreenSubcomponentFactory();
      }};
    this.generalPageScreenSubcomponentFactoryProvider = new Provider<VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory>() {
      @Override
      public VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory get() {
        return new GeneralPageScreenSubcomponentFactory();
      }};
    this.temperatureVitalDialogSubcomponentFactoryProvider = new Provider<TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory>() {
      @Override
      public TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory get() {
        return new TemperatureVitalDialogSubcomponentFactory();
      }};
    this.painVitalDialogSubcomponentFactoryProvider = new Provider<PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory>() {
      @Override
      public PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory get() {
        return new PainVitalDialogSubcomponentFactory();
      }};
    this.bloodPressureVitalDialogSubcomponentFactoryProvider = new Provider<BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory>() {
      @Override
      public BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory get() {
        return new BloodPressureVitalDialogSubcomponentFactory();
      }};
    this.oxygenSaturationVitalDialogSubcomponentFactoryProvider = new Provider<OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory>() {
      @Override
      public OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory get() {
        return new OxygenSaturationVitalDialogSubcomponentFactory();
      }};
    this.airAndOxygenVitalDialogSubcomponentFactoryProvider = new Provider<AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory>() {
      @Override
      public AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory get() {
        return new AirAndOxygenVitalDialogSubcomponentFactory();
      }};
    this.consciousnessVitalDialogSubcomponentFactoryProvider = new Provider<ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory>() {
      @Override
      public ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory get() {
        return new ConsciousnessVitalDialogSubcomponentFactory();
      }};
    this.heartRateVitalDialogSubcomponentFactoryProvider = new Provider<HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory>() {
      @Override
      public HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory get() {
        return new HeartRateVitalDialogSubcomponentFactory();
      }};
    this.respirationRateVitalDialogSubcomponentFactoryProvider = new Provider<RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory>() {
      @Override
      public RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory get() {
        return new RespirationRateVitalDialogSubcomponentFactory();
      }};
    this.vitalNotesDialogSubcomponentFactoryProvider = new Provider<VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory>() {
      @Override
      public VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory get() {
        return new VitalNotesDialogSubcomponentFactory();
      }};
    this.acceptMeasurementsDialogSubcomponentFactoryProvider = new Provider<AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory>() {
      @Override
      public AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory get() {
        return new AcceptMeasurementsDialogSubcomponentFactory();
      }};
    this.vitalsEscalationDialogSubcomponentFactoryProvider = new Provider<VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory>() {
      @Override
      public VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory get() {
        return new VitalsEscalationDialogSubcomponentFactory();
      }};
    this.consultationScreenSubcomponentFactoryProvider = new Provider<ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory>() {
      @Override
      public ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory get() {
        return new ConsultationScreenSubcomponentFactory();
      }};
    this.vitalsContextMenuScreenSubcomponentFactoryProvider = new Provider<VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory>() {
      @Override
      public VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory get() {
        return new VitalsContextMenuScreenSubcomponentFactory();
      }};
    this.bloodSugarVitalDialogSubcomponentFactoryProvider = new Provider<BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory>() {
      @Override
      public BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory get() {
        return new BloodSugarVitalDialogSubcomponentFactory();
      }};
    this.bodyWeightVitalDialogSubcomponentFactoryProvider = new Provider<BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory>() {
      @Override
      public BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory get() {
        return new BodyWeightVitalDialogSubcomponentFactory();
      }};
    this.takePRNDialogScreenSubcomponentFactoryProvider = new Provider<TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory>() {
      @Override
      public TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory get() {
        return new TakePRNDialogScreenSubcomponentFactory();
      }};
    this.skipPRNDialogScreenSubcomponentFactoryProvider = new Provider<SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory>() {
      @Override
      public SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory get() {
        return new SkipPRNDialogScreenSubcomponentFactory();
      }};
    this.pRNMedicineInformationScreenSubcomponentFactoryProvider = new Provider<PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory>() {
      @Override
      public PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory get() {
        return new PRNMedicineInformationScreenSubcomponentFactory();
      }};
    this.cameraXPRNScannerScreenSubcomponentFactoryProvider = new Provider<CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory>() {
      @Override
      public CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory get() {
        return new CameraXPRNScannerScreenSubcomponentFactory();
      }};
    this.pRNMedicineNotMatchedDialogScreenSubcomponentFactoryProvider = new Provider<PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory get() {
        return new PRNMedicineNotMatchedDialogScreenSubcomponentFactory();
      }};
    this.bodyMapScreenSubcomponentFactoryProvider = new Provider<BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory>() {
      @Override
      public BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory get() {
        return new BodyMapScreenSubcomponentFactory();
      }};
    this.bodyMapTakeDialogScreenSubcomponentFactoryProvider = new Provider<BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory>() {
      @Override
      public BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory get() {
        return new BodyMapTakeDialogScreenSubcomponentFactory();
      }};
    this.bodyMapSkipDialogScreenSubcomponentFactoryProvider = new Provider<BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory>() {
      @Override
      public BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory get() {
        return new BodyMapSkipDialogScreenSubcomponentFactory();
      }};
    this.bodyMapManagerAuthorizationDialogSubcomponentFactoryProvider = new Provider<BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory>() {
      @Override
      public BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory get() {
        return new BodyMapManagerAuthorizationDialogSubcomponentFactory();
      }};
    this.pRNBodyMapScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory get() {
        return new PRNBodyMapScreenSubcomponentFactory();
      }};
    this.pRNBodyMapTakeDialogScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory get() {
        return new PRNBodyMapTakeDialogScreenSubcomponentFactory();
      }};
    this.pRNBodyMapSkipDialogScreenSubcomponentFactoryProvider = new Provider<PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory>() {
      @Override
      public PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory get() {
        return new PRNBodyMapSkipDialogScreenSubcomponentFactory();
      }};
    this.notificationScreenSubcomponentFactoryProvider = new Provider<NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory>() {
      @Override
      public NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory get() {
        return new NotificationScreenSubcomponentFactory();
      }};
    // Must stay first among the non-subcomponent bindings. It assigns arg0Provider as a side
    // effect. The preferences, database, work manager and patients data source bindings all
    // capture arg0Provider afterwards. Moving it below any of them would hand those factories
    // null.
    this.analyticsTrackerProvider =
        DoubleCheck.provider(
            AnalyticsModule_AnalyticsTrackerFactory.create(
                analyticsModuleParam, this.arg0Provider = InstanceFactory.create(arg0Param)));
    // Memoized. The session chain at 567–577 and the HTTP client at 578 all end up reading this
    // same preferences instance.
    this.globalSharedPreferencesProvider =
        DoubleCheck.provider(
            SharedPreferencesModule_GlobalSharedPreferencesFactory.create(
                sharedPreferencesModuleParam, (Provider) arg0Provider));
    // Singleton because the session state lives in one shared object. A second instance would hold
    // its own copy of that state.
    this.persistentUserSessionProvider =
        DoubleCheck.provider(
            PersistentUserSession_Factory.create(globalSharedPreferencesProvider));
    // The module receives the memoized persistent session provider. Every consumer of
    // userSessionProvider therefore draws from one underlying session.
    this.userSessionProvider =
        DoubleCheck.provider(
            UserSessionModule_UserSessionFactory.create(
                userSessionModuleParam, persistentUserSessionProvider));
    // The reader is built from userSessionProvider, so it must be assigned after 570. It is
    // memoized as well.
    this.userSessionReaderProvider =
        DoubleCheck.provider(
            UserSessionProvidersModule_UserSessionReaderFactory.create(
                userSessionProvidersModuleParam, userSessionProvider));
    // The single HTTP client. It needs both the reader and the writable session, so it must follow
    // 570 and 574. The main client at 584 and the vitals client at 601 both receive this instance.
    this.okHttpClientProvider =
        DoubleCheck.provider(
            HttpModule_OkHttpClientFactory.create(httpModuleParam, userSessionReaderProvider, userSessionProvider));
    // Also assigns configProvider inline, because the config factory is created here. The vitals
    // configuration at 600 reuses that field. Neither provider is memoized, so each get() rebuilds
    // the config through the module.
    this.mainApiConfigurationProvider =
        ProvidedApiConfigurationModule_MainApiConfigurationFactory.create(
            providedApiConfigurationModuleParam, configProvider = ConfigModule_ConfigFactory.create(configModuleParam));
    // Unscoped. In the shown bindings, the task, service users, unit, users and PRN follow-up APIs
    // all read it. That is five memoized APIs, so up to five separate module calls, each on its
    // API's first get().
    this.mainApiRetrofitClientProvider =
        HttpModule_MainApiRetrofitClientFactory.create(
            httpModuleParam, okHttpClientProvider, mainApiConfigurationProvider);
    // Memoized. Both sync jobs (690, 697) and the MAR data source receive this same provider, so
    // they all share one task API instance.
    this.taskApiProvider =
        DoubleCheck.provider(
            TaskApiModule_TaskApiFactory.create(taskApiModuleParam, mainApiRetrofitClientProvider));
    // Singleton. Opening the database more than once per process would give separate instances
    // over the same store. Every DAO binding below depends on this field being assigned first.
    this.databaseProvider =
            DoubleCheck.provider(
            DatabaseModule_DatabaseFactory.create(databaseModuleParam, (Provider) arg0Provider));
    // Unscoped DAO. It is only captured once by the memoized patients data source at 632.
    this.patientsDaoProvider =
        PatientsDaoProvidedModule_PatientsDaoFactory.create(
            patientsDaoProvidedModuleParam, databaseProvider);
    // Built on the main API client, so it must follow 584.
    this.serviceUsersApiProvider =
        DoubleCheck.provider(
            UsersApiModule_ServiceUsersApiFactory.create(
                usersApiModuleParam, mainApiRetrofitClientProvider));
    // Reads configProvider, which is set inside 581. This line must not move above 581.
    this.vitalsApiConfigurationProvider = ProvidedApiConfigurationModule_VitalsApiConfigurationFactory.create(providedApiConfigurationModuleParam, configProvider);
    // Shares the okHttpClientProvider instance with the main API client. Only the base
    // configuration differs.
    this.vitalsApiRetrofitClientProvider = HttpModule_VitalsApiRetrofitClientFactory.create(httpModuleParam, okHttpClientProvider, vitalsApiConfigurationProvider);
    // Memoized. The first get() fixes the vitals API for this component's lifetime.
    this.vitalsApiProvider = DoubleCheck.provider(VitalApiModule_VitalsApiFactory.create(vitalApiModuleParam, vitalsApiRetrofitClientProvider));
    // Memoized. The same instance reaches both the unit data source at 622 and the MAR data source
    // at 673.
    this.emarUnitApiProvider =
        DoubleCheck.provider(
            EMARUnitApiModule_EmarUnitApiFactory.create(
                eMARUnitApiModuleParam, mainApiRetrofitClientProvider));
    // The five unit DAO bindings (607–621) all use the same module instance and the same database
    // provider. They differ only in which DAO the module returns.
    this.emarUnitDaoProvider =
        EMARUnitDaoProviderModule_EmarUnitDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.emarUnitGroupsDaoProvider =
        EMARUnitDaoProviderModule_EmarUnitGroupsDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitRolesDaoProvider =
        EMARUnitDaoProviderModule_UnitRolesDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitConfigDaoProvider =
        EMARUnitDaoProviderModule_UnitConfigDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    this.unitFeaturesDaoProvider =
        EMARUnitDaoProviderModule_UnitFeaturesDaoFactory.create(
            eMARUnitDaoProviderModuleParam, databaseProvider);
    // Not memoized. Each dependent that calls get() builds its own UnitDataSource. The memoized
    // patients data source keeps the one it receives first.
    this.unitDataSourceProvider =
        UnitDataSource_Factory.create(
            emarUnitApiProvider,
            emarUnitDaoProvider,
            emarUnitGroupsDaoProvider,
            unitRolesDaoProvider,
            unitConfigDaoProvider,
            unitFeaturesDaoProvider);
    // Unscoped. It is passed to the patients, PRN task and MAR data sources. Each of those asks
    // the module on its own.
    this.workManagerProvider =
        WorkModule_WorkManagerFactory.create(workModuleParam, (Provider) arg0Provider);
    // Memoized. Its first get() resolves, and then keeps, one unit data source and one work
    // manager. It takes the App instance through a raw cast.
    this.patientsDataSourceProvider =
        DoubleCheck.provider(
            PatientsDataSource_Factory.create(
                (Provider) arg0Provider,
                patientsDaoProvider,
                serviceUsersApiProvider,
                vitalsApiProvider,
                unitDataSourceProvider,
                workManagerProvider));
    // The DAO for administration records. Like the other DAOs, it depends only on the database
    // singleton.
    this.patientDrugAdministrationDaoProvider =
        PatientMedicineAdministrationDaoProvidedModule_PatientDrugAdministrationDaoFactory.create(
            patientMedicineAdministrationDaoProvidedModuleParam, databaseProvider);
    // A separate memoized API over the same main API client as serviceUsersApiProvider at 596.
    this.usersApiProvider =
        DoubleCheck.provider(
            UsersApiModule_UsersApiFactory.create(
                usersApiModuleParam, mainApiRetrofitClientProvider));
    this.usersDaoProvider =
        UserDaoProviderModule_UsersDaoFactory.create(userDaoProviderModuleParam, databaseProvider);
    this.medicalConditionsReferenceDaoProvider =
        MedicalConditionRefProviderModule_MedicalConditionsReferenceDaoFactory.create(
            medicalConditionRefProviderModuleParam, databaseProvider);
    // Built without okHttpClientProvider. Calls through it do not use the session-aware client
    // from 578. It must follow 581, because it reads mainApiConfigurationProvider.
    this.managerAuthApiRetrofitClientProvider = HttpModule_ManagerAuthApiRetrofitClientFactory.create(httpModuleParam, mainApiConfigurationProvider);
    // Memoized. The manager API is fixed on first get(), built against the client from 653.
    this.managerUnitUserApiProvider = DoubleCheck.provider(UsersApiModule_ManagerUnitUserApiFactory.create(usersApiModuleParam, managerAuthApiRetrofitClientProvider));
    // Not memoized. It combines the session reader, the writable session and both user APIs. So it
    // must follow 570, 574, 644 and 654.
    this.unitUserDataSourceProvider =
        UnitUserDataSource_Factory.create(
            usersApiProvider,
            userSessionReaderProvider,
            userSessionProvider,
            usersDaoProvider,
            medicalConditionsReferenceDaoProvider,
            managerUnitUserApiProvider);
    this.prnTaskDaoProvider =
        PRNTaskDaoProviderModule_PrnTaskDaoFactory.create(
            pRNTaskDaoProviderModuleParam, databaseProvider);
    // Not memoized. The PRN task DAO and work manager it receives are themselves unscoped.
    this.pRNTasksDataSourceProvider =
        PRNTasksDataSource_Factory.create(prnTaskDaoProvider, workManagerProvider);
    this.prnFollowUpsDaoProvider =
        PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory.create(
            pRNFollowUpDaoProviderModuleParam, databaseProvider);
    this.tasksDaoProvider =
        TasksDaoProviderModule_TasksDaoFactory.create(tasksDaoProviderModuleParam, databaseProvider);
    // Not memoized. Both sync singletons below capture it. Each keeps whatever instance it
    // received on its first get(). Every provider passed here must already be assigned, so this
    // line must stay after 671.
    this.mARDataSourceProvider =
        MARDataSource_Factory.create(
            patientsDataSourceProvider,
            patientDrugAdministrationDaoProvider,
            unitDataSourceProvider,
            unitUserDataSourceProvider,
            prnTaskDaoProvider,
            pRNTasksDataSourceProvider,
            prnFollowUpsDaoProvider,
            tasksDaoProvider,
            workManagerProvider,
            taskApiProvider,
            emarUnitApiProvider);
    // Memoized. The PRN follow-up API is built on the main API client.
    this.prnFollowUpApiProvider =
        DoubleCheck.provider(
            PRNFollowUpApiModule_PrnFollowUpApiFactory.create(
                pRNFollowUpApiModuleParam, mainApiRetrofitClientProvider));
    // Memoized. The first get() builds one MARDataSource and one UnitUserDataSource. Later gets
    // reuse that one sync object.
    this.syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider =
        DoubleCheck.provider(
            SyncPatientMedicineAdministrationSummaryWithOfflineRecords_Factory.create(
                taskApiProvider,
                mARDataSourceProvider,
                patientsDataSourceProvider,
                unitUserDataSourceProvider));
    // Memoized, with the same capture rule as 690. Its MARDataSource comes from its own get()
    // call, so it is a different instance from the one held by 690.
    this.syncOfflinePRNTaskProvider =
        DoubleCheck.provider(
            SyncOfflinePRNTask_Factory.create(
                taskApiProvider,
                pRNTasksDataSourceProvider,
                patientsDataSourceProvider,
                unitUserDataSourceProvider,
                mARDataSourceProvider));
    // Last binding. It depends only on the database singleton, so it has no ordering constraint
    // beyond 590.
    this.vitalsDaoProvider = VitalsDaoProviderModule_VitalsDaoFactory.create(vitalsDaoProviderModuleParam, databaseProvider);
  }
}
