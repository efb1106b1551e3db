package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.MainActivity;
import co.uk.velmelin.vcare.emar.v2.MainActivityModule_MainActivity;
import co.uk.velmelin.vcare.emar.v2.MainActivityViewModel;
import co.uk.velmelin.vcare.emar.v2.MainActivityViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.MainActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.SharedPreferencesModule;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecords;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsModule;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivityModule_ApiConfigurationActivity;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationActivity_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationViewModel;
import co.uk.velmelin.vcare.emar.v2.apiconfiguration.ApiConfigurationViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApiModule;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApi;
import co.uk.velmelin.vcare.emar.v2.config.ConfigApiModule;
import co.uk.velmelin.vcare.emar.v2.config.ConfigModule;
import co.uk.velmelin.vcare.emar.v2.config.ProvidedApiConfigurationModule;
import co.uk.velmelin.vcare.emar.v2.database.DatabaseModule;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApiModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApi;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpApiModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDataSource;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.http.HttpModule;
import co.uk.velmelin.vcare.emar.v2.images.AppDirectoriesModule;
import co.uk.velmelin.vcare.emar.v2.images.PicassoModule;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.login.LoginApiModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WorkModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.GlobalSelectedDateProviderModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApiModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientRecords;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryProviderModule;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserverModule;
import co.uk.velmelin.vcare.emar.v2.patient.MedicalConditionRefProviderModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDaoProvidedModule;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTask;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionProvidersModule;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TaskApiModule;
import co.uk.velmelin.vcare.emar.v2.task.TasksDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.ServiceUserApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UserDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.user.UsersApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecords;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDaoProviderModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.RxBleModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationApiModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component holding one provider per binding. The worker components and activity
 * subcomponents nested here read those providers directly instead of keeping copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and hold null until assigned.
   */
  private Provider<UserSessionReader> userSessionReaderProvider;
  private Provider<UserSession> userSessionProvider;
  private Provider<UnitUserDataSource> unitUserDataSourceProvider;
  private Provider<ConsultationRegistry> consultationRegistryProvider;
  private Provider<MARDataSource> mARDataSourceProvider;
  private Provider<VitalsDataSource> vitalsDataSourceProvider;
  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords>
      syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<ServiceUserApi> serviceUsersApiProvider;

  private Provider<ConfigApi> configApiProvider;

  private Provider<PRNFollowUpApi> prnFollowUpApiProvider;

  private Provider<SyncOfflinePRNTask> syncOfflinePRNTaskProvider;

  private Provider<VitalsApi> vitalsApiProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  /**
   * Non-static, so it reads the enclosing component's provider fields directly. Those fields start
   * out null, so they must be assigned before inject is called.
   */
  private final class SVRW_ComponentImpl implements SyncVitalRecordsWorker.Component {
    @Override
    public void inject(SyncVitalRecordsWorker syncVitalRecordsWorker) {
      injectSyncVitalRecordsWorker(syncVitalRecordsWorker);
    }

    private SyncVitalRecords getSyncVitalRecords() {
      // A new SyncVitalRecords is built on every injection. Only what the providers and getters
      // return can be shared between workers.
      return new SyncVitalRecords(
          vitalsApiProvider.get(),
          vitalsDataSourceProvider.get(),
          getMARDataSource(),
          getUnitUserDataSource(),
          userSessionProvider.get());
    }

    private SyncVitalRecordsWorker injectSyncVitalRecordsWorker(
        SyncVitalRecordsWorker instance) {
      SyncVitalRecordsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncVitalRecords());
      return instance;
    }
  }

  private final class SOPRNTW_ComponentImpl implements SyncOfflinePRNTaskWorker.Component {
    @Override
    public void inject(SyncOfflinePRNTaskWorker syncOfflinePRNTaskWorker) {
      injectSyncOfflinePRNTaskWorker(syncOfflinePRNTaskWorker);
    }

    private SyncOfflinePRNTaskWorker injectSyncOfflinePRNTaskWorker(
        SyncOfflinePRNTaskWorker instance) {
      // The sync command comes straight from the component-level provider, so whether workers
      // share it depends on that provider.
      SyncOfflinePRNTaskWorker_MembersInjector.injectSyncCommand(
          instance, syncOfflinePRNTaskProvider.get());
      return instance;
    }
  }

  private final class SFUW_ComponentImpl implements SyncFollowUpsWorker.Component {
    @Override
    public void inject(SyncFollowUpsWorker syncFollowUpsWorker) {
      injectSyncFollowUpsWorker(syncFollowUpsWorker);
    }

    private PRNFollowUpDataSource getPRNFollowUpDataSource() {
      // A new data source is built each time this is called, so each injected worker gets its own.
      return new PRNFollowUpDataSource(
          getPRNFollowUpDao(), getPRNTaskDao(), getWorkManager());
    }

    private SyncFollowUpSummaryWithOfflineRecords getSyncFollowUpSummaryWithOfflineRecords() {
      // getPRNTaskDao is called here and again inside getPRNFollowUpDataSource. The sync command
      // and its data source see the same DAO only if that getter returns a shared object.
      return new SyncFollowUpSummaryWithOfflineRecords(
          prnFollowUpApiProvider.get(), getPRNTaskDao(), getPRNFollowUpDataSource());
    }

    private SyncFollowUpsWorker injectSyncFollowUpsWorker(SyncFollowUpsWorker instance) {
      SyncFollowUpsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncFollowUpSummaryWithOfflineRecords());
      return instance;
    }
  }

  private final class SSTRW_ComponentImpl implements SyncSiblingTasksRecordsWorker.Component {
    @Override
    public void inject(SyncSiblingTasksRecordsWorker syncSiblingTasksRecordsWorker) {
      injectSyncSiblingTasksRecordsWorker(syncSiblingTasksRecordsWorker);
    }

    private SyncSiblingTasksRecordsWorker injectSyncSiblingTasksRecordsWorker(
        SyncSiblingTasksRecordsWorker instance) {
      // SyncSiblingTasksRecords takes no dependencies, so each worker simply gets its own new
      // instance.
      SyncSiblingTasksRecordsWorker_MembersInjector.injectSyncCommand(
          instance, new SyncSiblingTasksRecords());
      return instance;
    }
  }

  private final class SPWORW_ComponentImpl implements SyncPatientWithOfflineRecordsWorker.Component {
    @Override
    public void inject(SyncPatientWithOfflineRecordsWorker syncPatientWithOfflineRecordsWorker) {
      injectSyncPatientWithOfflineRecordsWorker(syncPatientWithOfflineRecordsWorker);
    }

    private SyncPatientRecords getSyncPatientRecords() {
      // A new SyncPatientRecords is built per injection. Its unit group DAO and unit user data
      // source come from getters, the rest from providers.
      return new SyncPatientRecords(
          getEMARUnitGroupDao(),
          patientsDataSourceProvider.get(),
          serviceUsersApiProvider.get(),
          getUnitUserDataSource());
    }

    private SyncPatientWithOfflineRecordsWorker injectSyncPatientWithOfflineRecordsWorker(
        SyncPatientWithOfflineRecordsWorker instance) {
      SyncPatientWithOfflineRecordsWorker_MembersInjector.injectSyncCommand(
          instance, getSyncPatientRecords());
      return instance;
    }
  }

  private final class SPDASWORW_ComponentImpl
      implements SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component {
    @Override
    public void inject(
        SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
            syncPatientDrugAdministrationSummaryWithOfflineRecordsWorker) {
      injectSyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker(
          syncPatientDrugAdministrationSummaryWithOfflineRecordsWorker);
    }

    private SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker
        injectSyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker(
            SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker instance) {
      // Taken from the component-level provider rather than built here, unlike the vitals and
      // patient sync commands.
      SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker_MembersInjector
          .injectSyncCommand(
              instance,
              syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider.get());
      return instance;
    }
  }

  /**
   * Creates one subcomponent per call, and each MainActivity instance passed in gets its own.
   */
  private final class MainActivitySubcomponentFactory
      implements MainActivityModule_MainActivity.MainActivitySubcomponent.Factory {
    @Override
    public MainActivityModule_MainActivity.MainActivitySubcomponent create(
        MainActivity arg0) {
      // A null activity is rejected before a subcomponent exists. The activity is passed on to
      // initialize, which does not read it.
      Preconditions.checkNotNull(arg0);
      return new MainActivitySubcomponentImpl(arg0);
    }
  }

  private final class MainActivitySubcomponentImpl
      implements MainActivityModule_MainActivity.MainActivitySubcomponent {
    private Provider<DrawerViewModel> drawerViewModelProvider;

    private Provider<MainActivityViewModel> mainActivityViewModelProvider;

    /**
     * The constructor only sets up view model providers. No field of the activity is touched until
     * inject is called.
     */
    private MainActivitySubcomponentImpl(MainActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Fragment injector factories come only from the class-keyed map. The string-keyed map is
      // always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MainActivityViewModel>
        getViewModelFactoryOfMainActivityViewModel() {
      // DoubleCheck.lazy defers building the MainActivityViewModel until the factory first asks
      // for it, and later calls through this Lazy return that same instance. A new Lazy is made on
      // every call here, so two injections of the activity never share a view model through it.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mainActivityViewModelProvider));
    }

    /**
     * Providers created here are per subcomponent. The providers they wrap are the enclosing
     * component's, so those dependencies are shared with the rest of the app graph.
     */
    private void initialize(final MainActivity arg0) {
      this.drawerViewModelProvider =
          DrawerViewModel_Factory.create(
              unitUserDataSourceProvider, userSessionProvider, userSessionReaderProvider);
      // This must run after drawerViewModelProvider is assigned, because that field is passed in
      // as a dependency. Swapping the two statements would hand a null provider to the factory.
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              drawerViewModelProvider,
              userSessionProvider,
              consultationRegistryProvider,
              unitUserDataSourceProvider,
              mARDataSourceProvider,
              vitalsDataSourceProvider,
              unitFeaturesDaoProvider,
              userSessionReaderProvider);
    }

    @Override
    public void inject(MainActivity arg0) {
      injectMainActivity(arg0);
    }

    private MainActivity injectMainActivity(MainActivity instance) {
      // The base-class member is set first, then MainActivity's own fields. Every value is fetched
      // at injection time, not when the subcomponent is created.
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      MainActivity_MembersInjector.injectUserSessionReader(
          instance, userSessionReaderProvider.get());
      MainActivity_MembersInjector.injectUserSession(instance, userSessionProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfMainActivityViewModel());
      MainActivity_MembersInjector.injectAnalyticsTracker(
          instance, analyticsTrackerProvider.get());
      // The same getWorkManager getter also feeds the follow-up data source in the follow-up
      // worker component.
      MainActivity_MembersInjector.injectWorkManager(instance, getWorkManager());
      MainActivity_MembersInjector.injectNetworkObserver(
          instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Same shape as the main activity factory: a null check, then a new subcomponent per call.
   */
  private final class ApiConfigurationActivitySubcomponentFactory
      implements ApiConfigurationActivityModule_ApiConfigurationActivity
          .ApiConfigurationActivitySubcomponent.Factory {
    @Override
    public ApiConfigurationActivityModule_ApiConfigurationActivity
            .ApiConfigurationActivitySubcomponent
        create(ApiConfigurationActivity arg0) {
      Preconditions.checkNotNull(arg0);
      return new ApiConfigurationActivitySubcomponentImpl(arg0);
    }
  }

  private final class ApiConfigurationActivitySubcomponentImpl
      implements ApiConfigurationActivityModule_ApiConfigurationActivity
              .ApiConfigurationActivitySubcomponent {
    private Provider<ApiConfigurationViewModel> apiConfigurationViewModelProvider;

    private ApiConfigurationActivitySubcomponentImpl(ApiConfigurationActivity arg0) {

      initialize(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // As in the main activity subcomponent, only class-keyed factories are supplied. A new
      // injector is built for each injection.
      return DispatchingAndroidInjector_Factory.newInstance(
          getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ApiConfigurationViewModel>
        getViewModelFactoryOfApiConfigurationViewModel() {
      // The view model is built on first use and cached only inside this one Lazy, which is new on
      // each call.
      return ViewModelFactory_Factory.newInstance(
          DoubleCheck.lazy(apiConfigurationViewModelProvider));
    }

    private void initialize(final ApiConfigurationActivity arg0) {
      // The config API and both session providers come from the enclosing component.
      this.apiConfigurationViewModelProvider =
          ApiConfigurationViewModel_Factory.create(
              configApiProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(ApiConfigurationActivity arg0) {
      injectApiConfigurationActivity(arg0);
    }

    private ApiConfigurationActivity injectApiConfigurationActivity(
        ApiConfigurationActivity instance) {
      BaseActivity_MembersInjector.injectSupportFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      ApiConfigurationActivity_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactoryOfApiConfigurationViewModel());
      ApiConfigurationActivity_MembersInjector.injectNetworkObserver(
          instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Entry point for building the graph from the App instance. It is static, so it holds no
   * component state of its own.
   */
  private static final class Factory implements AppComponent.Factory {
    @Override
    public AppComponent create(App application) {
      // A null application fails here with a NullPointerException, before any module is created.
      Preconditions.checkNotNull(application);
      // Each call builds a separate component with fresh module instances. Nothing held by one
      // result of create is shared with another.
      return new DaggerAppComponent(
          new ConfigApiModule(),
          new BaseApisConfigurationModule(),
          new LoginApiModule(),
          new EMARUnitApiModule(),
          new UserSessionModule(),
          new UserSessionProvidersModule(),
          new SharedPreferencesModule(),
          new DatabaseModule(),
          new HttpModule(),
          new UserDaoProviderModule(),
          new UsersApiModule(),
          new CarehomesDaoProviderModule(),
          new EMARUnitDaoProviderModule(),
          new TaskApiModule(),
          new CarehomeApiModule(),
          new ConfigModule(),
          new ProvidedApiConfigurationModule(),
          new PatientsDaoProvidedModule(),
          new PicassoModule(),
          new MARApiModule(),
          new PatientMedicineAdministrationDaoProvidedModule(),
          new AnalyticsModule(),
          new WorkModule(),
          new GlobalSelectedDateProviderModule(),
          new AppDirectoriesModule(),
          new MedicineHistoryProviderModule(),
          new PRNFollowUpDaoProviderModule(),
          new LastDownloadedDataInfoDaoProviderModule(),
          new TasksDaoProviderModule(),
          new BackupApiModule(),
          new VitalApiModule(),
          new VitalsDaoProviderModule(),
          new RxBleModule(),
          new NetworkObserverModule(),
          new ConsultationApiModule(),
          new PRNTaskDaoProviderModule(),
          new PRNFollowUpApiModule(),
          new BodyMapApiModule(),
          new MedicalConditionRefProviderModule(),
          application);
    }
  }
}
