package co.uk.velmelin.vcare.emar.v2.di;

import androidx.work.WorkManager;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.VitalsApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitConfigDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitRoleDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenModule_SkipWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionScreenModule_TakeActionScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenModule_MedicineTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule_MedicineTakeWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogScreenModule_WarningDialogTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTask;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenModule_TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenModule_UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenModule_VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogModule_TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialogModule_VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenModule_VitalContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogModule_VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule_WitnessPinSetupScreen;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * The application's AppComponent, using javax.inject Provider fields to build dependencies. Code
 * outside this class obtains it through factory(), since the constructor is private.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Only these modules and the App are kept as fields. Every other constructor argument reaches
   * only initialize and initialize2 and is not stored.
   */
  private final UserDaoProviderModule userDaoProviderModule;

  private final EMARUnitDaoProviderModule eMARUnitDaoProviderModule;

  private final WorkModule workModule;

  private final TasksDaoProviderModule tasksDaoProviderModule;

  private final PatientMedicineAdministrationDaoProvidedModule

      patientMedicineAdministrationDaoProvidedModule;

  private final PicassoModule picassoModule;

  private final AppDirectoriesModule appDirectoriesModule;

  private final MedicalConditionRefProviderModule medicalConditionRefProviderModule;

  private final PRNTaskDaoProviderModule pRNTaskDaoProviderModule;

  private final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModule;

  /**
   * Holds the App instance passed in as appParam.
   */
  private final App arg0;

  /**
   * None of the Provider fields is final because the constructor never assigns them directly. Each
   * one stays null until it is set during construction, so nothing may read it before then.
   */
  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory>
      witnessPinSetupScreenSubcomponentFactoryProvider;

  private Provider<UnitUsersDao> usersDaoProvider;

  private Provider<UnitUserApi> usersApiProvider;

  private Provider<UnitConfigDao> unitConfigDaoProvider;

  private Provider<UnitRoleDao> unitRolesDaoProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<TaskApi> taskApiProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<Retrofit> vitalsApiRetrofitClientProvider;

  private Provider<VitalsApi> vitalsApiProvider;

  private Provider<VitalsApiConfiguration> vitalsApiConfigurationProvider;

  private Provider<VitalsDao> vitalsDaoProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<SyncOfflinePRNTask> syncOfflinePRNTaskProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords>

      syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory>
      skipWarfarinDialogScreenSubcomponentFactoryProvider;

  private Provider<TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory>
      takePRNDialogScreenSubcomponentFactoryProvider;

  private Provider<WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory>
      warningDialogFragmentSubcomponentFactoryProvider;

  private Provider<TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory>
      takeDialogScreenSubcomponentFactoryProvider;

  private Provider<TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory>
      takeWarfarinDialogScreenSubcomponentFactoryProvider;

  private Provider<WarfarinAdministrationsToScannRegistry>
      warfarinAdministrationsToScannRegistryProvider;

  private Provider<VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory>
      vitalsScreenSubcomponentFactoryProvider;

  private Provider<UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory>
      userDetailsScreenSubcomponentFactoryProvider;

  private Provider<VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory>
      vitalsDetailsScreenSubcomponentFactoryProvider;

  private Provider<TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory>
      temperatureVitalDialogSubcomponentFactoryProvider;

  private Provider<VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory>
      vitalNotesDialogSubcomponentFactoryProvider;

  private Provider<VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory>
      vitalsEscalationDialogSubcomponentFactoryProvider;

  private Provider<VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory>
      vitalsContextMenuScreenSubcomponentFactoryProvider;

  private Provider<TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory>
      takeActionFragmentSubcomponentFactoryProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory>
      vitalsPageScreenSubcomponentFactoryProvider;

  /**
   * The parameter list and both initialize argument lists must stay in the same order and length.
   * All three are positional, so a module added or moved in one must be matched in the others.
   */
  private DaggerAppComponent(
      ConfigApiModule configApiModuleParam,
      BaseApisConfigurationModule baseApisConfigurationModuleParam,
      LoginApiModule loginApiModuleParam,
      EMARUnitApiModule eMARUnitApiModuleParam,
      UserSessionModule userSessionModuleParam,
      UserSessionProvidersModule userSessionProvidersModuleParam,
      SharedPreferencesModule sharedPreferencesModuleParam,
      DatabaseModule databaseModuleParam,
      HttpModule httpModuleParam,
      UserDaoProviderModule userDaoProviderModuleParam,
      UsersApiModule usersApiModuleParam,
      CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam,
      TaskApiModule taskApiModuleParam,
      CarehomeApiModule carehomeApiModuleParam,
      ConfigModule configModuleParam,
      ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      PatientsDaoProvidedModule patientsDaoProvidedModuleParam,
      PicassoModule picassoModuleParam,
      MARApiModule mARApiModuleParam,
      PatientMedicineAdministrationDaoProvidedModule
          patientMedicineAdministrationDaoProvidedModuleParam,
      AnalyticsModule analyticsModuleParam,
      WorkModule workModuleParam,
      GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      AppDirectoriesModule appDirectoriesModuleParam,
      MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      TasksDaoProviderModule tasksDaoProviderModuleParam,
      BackupApiModule backupApiModuleParam,
      VitalApiModule vitalApiModuleParam,
      VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      RxBleModule rxBleModuleParam,
      NetworkObserverModule networkObserverModuleParam,
      ConsultationApiModule consultationApiModuleParam,
      PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      PRNFollowUpApiModule pRNFollowUpApiModuleParam,
      BodyMapApiModule bodyMapApiModuleParam,
      MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam,
      App appParam) {
    // These assignments come before the initialize calls. If anything built during initialization
    // reads one of these fields, it is already set. Moving them below the calls would leave such a
    // read seeing null.
    this.eMARUnitDaoProviderModule = eMARUnitDaoProviderModuleParam;
    this.userDaoProviderModule = userDaoProviderModuleParam;
    this.medicalConditionRefProviderModule = medicalConditionRefProviderModuleParam;
    this.pRNTaskDaoProviderModule = pRNTaskDaoProviderModuleParam;
    this.pRNFollowUpDaoProviderModule = pRNFollowUpDaoProviderModuleParam;
    this.arg0 = appParam;
    this.workModule = workModuleParam;
    this.patientMedicineAdministrationDaoProvidedModule =
        patientMedicineAdministrationDaoProvidedModuleParam;
    this.tasksDaoProviderModule = tasksDaoProviderModuleParam;
    this.picassoModule = picassoModuleParam;
    this.appDirectoriesModule = appDirectoriesModuleParam;
    // The full set of modules and the App is handed on unchanged to both initialization steps.
    initialize(
        configApiModuleParam,
        baseApisConfigurationModuleParam,
        loginApiModuleParam,
        eMARUnitApiModuleParam,
        userSessionModuleParam,
        userSessionProvidersModuleParam,
        sharedPreferencesModuleParam,
        databaseModuleParam,
        httpModuleParam,
        userDaoProviderModuleParam,
        usersApiModuleParam,
        carehomesDaoProviderModuleParam,
        eMARUnitDaoProviderModuleParam,
        taskApiModuleParam,
        carehomeApiModuleParam,
        configModuleParam,
        providedApiConfigurationModuleParam,
        patientsDaoProvidedModuleParam,
        picassoModuleParam,
        mARApiModuleParam,
        patientMedicineAdministrationDaoProvidedModuleParam,
        analyticsModuleParam,
        workModuleParam,
        globalSelectedDateProviderModuleParam,
        appDirectoriesModuleParam,
        medicineHistoryProviderModuleParam,
        pRNFollowUpDaoProviderModuleParam,
        lastDownloadedDataInfoDaoProviderModuleParam,
        tasksDaoProviderModuleParam,
        backupApiModuleParam,
        vitalApiModuleParam,
        vitalsDaoProviderModuleParam,
        rxBleModuleParam,
        networkObserverModuleParam,
        consultationApiModuleParam,
        pRNTaskDaoProviderModuleParam,
        pRNFollowUpApiModuleParam,
        bodyMapApiModuleParam,
        medicalConditionRefProviderModuleParam,
        appParam);
    // This runs after initialize, and both calls receive the same arguments. Keep this order,
    // since a provider set here may depend on one already set in the first step.
    initialize2(
        configApiModuleParam,
        baseApisConfigurationModuleParam,
        loginApiModuleParam,
        eMARUnitApiModuleParam,
        userSessionModuleParam,
        userSessionProvidersModuleParam,
        sharedPreferencesModuleParam,
        databaseModuleParam,
        httpModuleParam,
        userDaoProviderModuleParam,
        usersApiModuleParam,
        carehomesDaoProviderModuleParam,
        eMARUnitDaoProviderModuleParam,
        taskApiModuleParam,
        carehomeApiModuleParam,
        configModuleParam,
        providedApiConfigurationModuleParam,
        patientsDaoProvidedModuleParam,
        picassoModuleParam,
        mARApiModuleParam,
        patientMedicineAdministrationDaoProvidedModuleParam,
        analyticsModuleParam,
        workModuleParam,
        globalSelectedDateProviderModuleParam,
        appDirectoriesModuleParam,
        medicineHistoryProviderModuleParam,
        pRNFollowUpDaoProviderModuleParam,
        lastDownloadedDataInfoDaoProviderModuleParam,
        tasksDaoProviderModuleParam,
        backupApiModuleParam,
        vitalApiModuleParam,
        vitalsDaoProviderModuleParam,
        rxBleModuleParam,
        networkObserverModuleParam,
        consultationApiModuleParam,
        pRNTaskDaoProviderModuleParam,
        pRNFollowUpApiModuleParam,
        bodyMapApiModuleParam,
        medicalConditionRefProviderModuleParam,
        appParam);
  }

  /**
   * Each call returns a new Factory. The component is built from that factory, so callers should
   * not expect a shared instance from this method.
   */
  public static AppComponent.Factory factory() {
    return new Factory();
  }

}
