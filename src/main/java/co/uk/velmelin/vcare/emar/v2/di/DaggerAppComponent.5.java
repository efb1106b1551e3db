package co.uk.velmelin.vcare.emar.v2.di;
import androidx.work.WorkManager;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApi;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule_BodyMapApiFactory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule_CarehomeApiFactory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule_CarehomesDaoFactory;
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule_ConfigFactory;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApi;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule_ConfigApiFactory;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule;
import co.uk.velmelin.vcare.emar.v2.config.ConsultationsApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_AuthApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory;
import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_AuthApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ConfigApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule_ConsultationsApiRetrofitClientFactory;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.PicassoImageLoader;
import co.uk.velmelin.vcare.emar.v2.images.PicassoImageLoader_Factory;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule_ImageLoaderFactory;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule_PicassoFactory;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDao;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule_LoginApiFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule_SelectedDateProviderFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule_MarApiFactory;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule_MedicineHistoryDaoFactory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule_NetworkObserverFactory;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController_Factory;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApi;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule_BackupApiFactory;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM54BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BM57BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.NC150BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.PO60BleDeviceManager;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_BleDeviceClientFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Bm54DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Bm57DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Nc150DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule_Po60DeviceManagerFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule_ConsultationsApiFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource_Factory;

import com.squareup.picasso.Picasso;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class DaggerAppComponent implements AppComponent {
  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<App> arg0Provider;

  private Provider<AuthApiConfiguration> authApiConfigurationProvider;

  private Provider<Retrofit> authApiRetrofitClientProvider;

  private Provider<BackupApi> backupApiProvider;

  private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;

  private Provider<BM54BleDeviceManager> bm54DeviceManagerProvider;

  private Provider<BM57BleDeviceManager> bm57DeviceManagerProvider;

  private Provider<BodyMapApi> bodyMapApiProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<Retrofit> configApiRetrofitClientProvider;

  private Provider<AppConfiguration> configProvider;

  private Provider<BaseApisConfiguration> configProvider2;

  private Provider<ConsultationRegistry> consultationRegistryProvider;

  private Provider<ConsultationsApiConfiguration> consultationsApiConfigurationProvider;

  private Provider<ConsultationsApi> consultationsApiProvider;

  private Provider<Retrofit> consultationsApiRetrofitClientProvider;

  private Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private Provider<AppDatabase> databaseProvider;

  private Provider<GlobalSelectedDateProvider> globalSelectedDateProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<Retrofit> mainApiRetrofitClientProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<MARApi> marApiProvider;

  private Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private Provider<NC150BleDeviceManager> nc150DeviceManagerProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<OkHttpClient> okHttpClientProvider;

  private Provider<PRNPromptNecessaryRegistry> pRNPromptNecessaryRegistryProvider;

  private Provider<PatientSortingRegistry> patientSortingRegistryProvider;

  private Provider<PicassoImageLoader> picassoImageLoaderProvider;

  private Provider<Picasso> picassoProvider;

  private Provider<PO60BleDeviceManager> po60DeviceManagerProvider;

  private Provider<ScannedResultBeepController> scannedResultBeepControllerProvider;

  private Provider<SelectedDateProvider> selectedDateProvider;

  private Provider<SiblingTaskRegistry> siblingTaskRegistryProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<VitalsApi> vitalsApiProvider;

  private Provider<VitalsDao> vitalsDaoProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<WarfarinAdministrationsToScannRegistry> warfarinAdministrationsToScannRegistryProvider;

  private Provider<WorkManager> workManagerProvider;

  /** Second stage of the provider wiring; relies on providers set up by the earlier stage. */
  private void initialize2(final ConfigApiModule configApiModuleParam,
      final BaseApisConfigurationModule baseApisConfigurationModuleParam,
      final LoginApiModule loginApiModuleParam, final EMARUnitApiModule eMARUnitApiModuleParam,
      final UserSessionModule userSessionModuleParam,
      final UserSessionProvidersModule userSessionProvidersModuleParam,
      final SharedPreferencesModule sharedPreferencesModuleParam, final DatabaseModule databaseModuleParam,
      final HttpModule httpModuleParam, final UserDaoProviderModule userDaoProviderModuleParam,
      final UsersApiModule usersApiModuleParam, final CarehomesDaoProviderModule carehomesDaoProviderModuleParam,
      final EMARUnitDaoProviderModule eMARUnitDaoProviderModuleParam, final TaskApiModule taskApiModuleParam,
      final CarehomeApiModule carehomeApiModuleParam, final ConfigModule configModuleParam,
      final ProvidedApiConfigurationModule providedApiConfigurationModuleParam,
      final PatientsDaoProvidedModule patientsDaoProvidedModuleParam, final PicassoModule picassoModuleParam,
      final MARApiModule mARApiModuleParam,
      final PatientMedicineAdministrationDaoProvidedModule patientMedicineAdministrationDaoProvidedModuleParam,
      final AnalyticsModule analyticsModuleParam, final WorkModule workModuleParam,
      final GlobalSelectedDateProviderModule globalSelectedDateProviderModuleParam,
      final AppDirectoriesModule appDirectoriesModuleParam,
      final MedicineHistoryProviderModule medicineHistoryProviderModuleParam,
      final PRNFollowUpDaoProviderModule pRNFollowUpDaoProviderModuleParam,
      final LastDownloadedDataInfoDaoProviderModule lastDownloadedDataInfoDaoProviderModuleParam,
      final TasksDaoProviderModule tasksDaoProviderModuleParam, final BackupApiModule backupApiModuleParam,
      final VitalApiModule vitalApiModuleParam, final VitalsDaoProviderModule vitalsDaoProviderModuleParam,
      final RxBleModule rxBleModuleParam, final NetworkObserverModule networkObserverModuleParam,
      final ConsultationApiModule consultationApiModuleParam,
      final PRNTaskDaoProviderModule pRNTaskDaoProviderModuleParam,
      final PRNFollowUpApiModule pRNFollowUpApiModuleParam, final BodyMapApiModule bodyMapApiModuleParam,
      final MedicalConditionRefProviderModule medicalConditionRefProviderModuleParam, final App arg0Param) {
    // Each factory captures the provider fields as they are at this moment, so vitalsApiProvider,
    // vitalsDaoProvider, userSessionProvider and workManagerProvider must already be assigned by
    // the earlier stage. Reordering the stages would leave the factory holding null.
    this.vitalsDataSourceProvider = DoubleCheck.provider(VitalsDataSource_Factory.create(vitalsApiProvider,
        vitalsDaoProvider, userSessionProvider, workManagerProvider));
    // The nested assignments set configProvider2 and configApiRetrofitClientProvider as a side
    // effect while building the argument. This Retrofit client takes only the
    // BaseApisConfiguration and no okHttpClientProvider, unlike the auth and consultations clients
    // below.
    this.configApiProvider = DoubleCheck.provider(ConfigApiModule_ConfigApiFactory.create(configApiModuleParam,
        configApiRetrofitClientProvider = HttpModule_ConfigApiRetrofitClientFactory.create(httpModuleParam,
        configProvider2 = BaseApisConfigurationModule_ConfigFactory.create(baseApisConfigurationModuleParam))));
    // The raw cast drops the generic type of arg0Provider, so the compiler does not check it
    // against the factory's parameter. What the provider yields must fit that parameter at run
    // time.
    this.networkObserverProvider = DoubleCheck.provider(NetworkObserverModule_NetworkObserverFactory.create(networkObserverModuleParam,
        (Provider) arg0Provider));
    // This registry has no dependencies. DoubleCheck gives every injection point one lazily built
    // instance for the component's lifetime, so state kept in the registry is seen by all its
    // users.
    this.consultationRegistryProvider = DoubleCheck.provider(ConsultationRegistry_Factory.create());
    // The assignment stores the factory in authApiConfigurationProvider, and the cast hands the
    // same object on with its concrete type. It reads configProvider, the AppConfiguration
    // binding, not configProvider2.
    ProvidedApiConfigurationModule_AuthApiConfigurationFactory authApiConfigurationFactory = (ProvidedApiConfigurationModule_AuthApiConfigurationFactory) (authApiConfigurationProvider = ProvidedApiConfigurationModule_AuthApiConfigurationFactory.create(providedApiConfigurationModuleParam,
        configProvider));
    // okHttpClientProvider must already be set by the earlier stage. The auth Retrofit client is
    // not cached on its own; only the LoginApi built from it is.
    this.loginApiProvider = DoubleCheck.provider(LoginApiModule_LoginApiFactory.create(loginApiModuleParam,
        authApiRetrofitClientProvider = HttpModule_AuthApiRetrofitClientFactory.create(httpModuleParam,
        okHttpClientProvider, authApiConfigurationFactory)));
    // The global provider is cached, but this wrapper is not. Every SelectedDateProvider request
    // goes back through the module, which receives the one shared GlobalSelectedDateProvider each
    // time.
    this.selectedDateProvider = GlobalSelectedDateProviderModule_SelectedDateProviderFactory.create(globalSelectedDateProviderModuleParam,
        globalSelectedDateProvider = DoubleCheck.provider(GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory.create(globalSelectedDateProviderModuleParam)));
    // This is cached like the consultation registry, so every consumer sees the same prompt state.
    this.pRNPromptNecessaryRegistryProvider = DoubleCheck.provider(PRNPromptNecessaryRegistry_Factory.create());
    this.patientSortingRegistryProvider = DoubleCheck.provider(PatientSortingRegistry_Factory.create());
    // mainApiRetrofitClientProvider comes from the earlier stage. The MAR, care home, backup and
    // body map APIs all share that one client binding.
    this.marApiProvider = DoubleCheck.provider(MARApiModule_MarApiFactory.create(mARApiModuleParam,
        mainApiRetrofitClientProvider));
    this.picassoProvider = DoubleCheck.provider(PicassoModule_PicassoFactory.create(picassoModuleParam,
        (Provider) arg0Provider, okHttpClientProvider));
    // The cache means scanned-record state is shared across all consumers instead of being rebuilt
    // per injection.
    this.administeredRecordsRegistryProvider = DoubleCheck.provider(AdministeredRecordsRegistry_Factory.create());
    this.managerAuthorizationRegistryProvider = DoubleCheck.provider(ManagerAuthorizationRegistry_Factory.create());
    // The DAO factories here are not wrapped in DoubleCheck, so each get() calls the module again
    // with databaseProvider. Only the database binding itself decides whether the instance is
    // shared.
    this.medicineHistoryDaoProvider = MedicineHistoryProviderModule_MedicineHistoryDaoFactory.create(medicineHistoryProviderModuleParam,
        databaseProvider);
    // The picassoImageLoaderProvider assignment happens inside the argument. It captures
    // picassoProvider, which is assigned a few lines above, so that order must hold. The
    // ImageLoader binding itself is not cached.
    this.imageLoaderProvider = PicassoModule_ImageLoaderFactory.create(picassoModuleParam,
        picassoImageLoaderProvider = PicassoImageLoader_Factory.create(picassoProvider));
    this.carehomeApiProvider = DoubleCheck.provider(CarehomeApiModule_CarehomeApiFactory.create(carehomeApiModuleParam,
        mainApiRetrofitClientProvider));
    this.carehomesDaoProvider = CarehomesDaoProviderModule_CarehomesDaoFactory.create(carehomesDaoProviderModuleParam,
        databaseProvider);
    this.warfarinAdministrationsToScannRegistryProvider = DoubleCheck.provider(WarfarinAdministrationsToScannRegistry_Factory.create());
    // The raw cast is the same as for the network observer: the App provider is passed where the
    // factory's own parameter type applies.
    this.scannedResultBeepControllerProvider = DoubleCheck.provider(ScannedResultBeepController_Factory.create((Provider) arg0Provider));
    this.siblingTaskRegistryProvider = DoubleCheck.provider(SiblingTaskRegistry_Factory.create());
    this.lastDownloadedDataInfoDaoProvider = LastDownloadedDataInfoDaoProviderModule_LastDownloadedDataInfoDaoFactory.create(lastDownloadedDataInfoDaoProviderModuleParam,
        databaseProvider);
    this.backupApiProvider = DoubleCheck.provider(BackupApiModule_BackupApiFactory.create(backupApiModuleParam,
        mainApiRetrofitClientProvider));
    // This is the same pattern as the auth configuration: the field and the local hold one
    // factory, and both are built from configProvider.
    ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory consultationsApiConfigurationFactory = (ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory) (consultationsApiConfigurationProvider = ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory.create(providedApiConfigurationModuleParam,
        configProvider));
    // The inner assignments set consultationsApiRetrofitClientProvider and
    // consultationsApiProvider before the outer factory is created. The API is cached separately,
    // so other users of ConsultationsApi share the instance the data source receives.
    // unitUserDataSourceProvider must already be assigned.
    this.consultationsDataSourceProvider = DoubleCheck.provider(ConsultationsDataSource_Factory.create(consultationsApiProvider = DoubleCheck.provider(ConsultationApiModule_ConsultationsApiFactory.create(consultationApiModuleParam,
        consultationsApiRetrofitClientProvider = HttpModule_ConsultationsApiRetrofitClientFactory.create(httpModuleParam,
        okHttpClientProvider, consultationsApiConfigurationFactory))), unitUserDataSourceProvider, userSessionProvider));
    // BM57 and NC150 also take userSessionProvider, while BM54 and PO60 take only the App
    // provider.
    this.bm57DeviceManagerProvider = RxBleModule_Bm57DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider, userSessionProvider);
    this.bm54DeviceManagerProvider = RxBleModule_Bm54DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider);
    this.po60DeviceManagerProvider = RxBleModule_Po60DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider);
    // The nc150 factory is stored in the field and passed on through the local, so both refer to
    // one object.
    RxBleModule_Nc150DeviceManagerFactory nc150DeviceManagerFactory = (RxBleModule_Nc150DeviceManagerFactory) (nc150DeviceManagerProvider = RxBleModule_Nc150DeviceManagerFactory.create(rxBleModuleParam,
        (Provider) arg0Provider, userSessionProvider));
    // Only the client is cached. The four device-manager factories are bare, so a direct request
    // for one of them goes back to RxBleModule each time instead of reusing an earlier instance.
    this.bleDeviceClientProvider = DoubleCheck.provider(RxBleModule_BleDeviceClientFactory.create(rxBleModuleParam,
        bm57DeviceManagerProvider, bm54DeviceManagerProvider, po60DeviceManagerProvider, nc150DeviceManagerFactory,
        userSessionProvider));
    this.bodyMapApiProvider = DoubleCheck.provider(BodyMapApiModule_BodyMapApiFactory.create(bodyMapApiModuleParam,
        mainApiRetrofitClientProvider));
  }
}
