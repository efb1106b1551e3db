package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.App_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.NotificationScreeViewModel;
import co.uk.velmelin.vcare.emar.v2.NotificationScreeViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.NotificationScreenModule_NotificationScreen;
import co.uk.velmelin.vcare.emar.v2.NotificationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.alert.SyncSiblingTasksRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApi;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapManagerAuthorizationDialogModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapViewModel;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapSkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapTakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapViewModel;
import co.uk.velmelin.vcare.emar.v2.bodymap.prns.PRNBodyMapViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.followup.SyncFollowUpsWorker;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientWithOfflineRecordsWorker;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.prns.SyncOfflinePRNTaskWorker;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.SyncVitalRecordsWorker;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root injector for the app. Its provider fields are read directly by every inner subcomponent, so
 * all screens and dialogs built here draw on the same provider instances.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  /**
   * Supplies the App instance. The PRN body map view models receive it as a constructor argument.
   */
  private Provider<App> arg0Provider;

  private Provider<BodyMapApi> bodyMapApiProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * Fills the App's members. It must run before the App hands out its activity, service or
   * receiver injectors, which stay unset until this call.
   */
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Each call returns a new SPDASWORW_ComponentImpl. Nothing is cached, so callers that need one
   * instance must keep it themselves.
   */
  @Override
  public SyncPatientDrugAdministrationSummaryWithOfflineRecordsWorker.Component offlineSyncComponent(
      ) {
    return new SPDASWORW_ComponentImpl();
  }

  /**
   * Returns a new SPWORW_ComponentImpl on every call.
   */
  @Override
  public SyncPatientWithOfflineRecordsWorker.Component offlinePatientSyncComponent() {
    return new SPWORW_ComponentImpl();
  }

  /**
   * Returns a new SSTRW_ComponentImpl on every call.
   */
  @Override
  public SyncSiblingTasksRecordsWorker.Component offlineSiblingTaskSyncComponent() {
    return new SSTRW_ComponentImpl();
  }

  /**
   * Returns a new SFUW_ComponentImpl on every call.
   */
  @Override
  public SyncFollowUpsWorker.Component offlineFollowUpSyncComponent() {
    return new SFUW_ComponentImpl();
  }

  /**
   * Returns a new SOPRNTW_ComponentImpl on every call.
   */
  @Override
  public SyncOfflinePRNTaskWorker.Component syncOfflinePRNTaskWorker() {
    return new SOPRNTW_ComponentImpl();
  }

  /**
   * Returns a new SVRW_ComponentImpl on every call.
   */
  @Override
  public SyncVitalRecordsWorker.Component vitalRecordsSyncComponent() {
    return new SVRW_ComponentImpl();
  }

  /**
   * The three dispatching injectors are set first, then this component, then the tracker. The
   * tracker is pulled from its provider once, at injection time, not when it is later used.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectActivityInjector(instance, getDispatchingAndroidInjectorOfActivity());
    App_MembersInjector.injectServiceInjector(instance, getDispatchingAndroidInjectorOfService());
    App_MembersInjector.injectBroadcastReceiverInjector(instance, getDispatchingAndroidInjectorOfBroadcastReceiver());
    App_MembersInjector.injectAppComponent(instance, this);
    App_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
    return instance;
  }

  /**
   * Subcomponent for a single NotificationScreen. The screen passed to the factory is wrapped so
   * that its arguments come from that exact instance.
   */
  private final class NotificationScreenSubcomponentImpl implements NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent {
    private Provider<NotificationScreeViewModel> notificationScreeViewModelProvider;

    private Provider<NotificationScreenArgs> argsProvider;

    private Provider<NotificationScreen> notificationScreenProvider;

    private NotificationScreenSubcomponentImpl(NotificationScreenContextModule notificationScreenContextModuleParam, NotificationScreen notificationScreenParam) {

      initialize(notificationScreenContextModuleParam, notificationScreenParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotificationScreenContextModule notificationScreenContextModuleParam, final NotificationScreen notificationScreenParam) {
      // The nested assignments run inside out. The screen is wrapped first, then the args provider
      // reads from that wrapper, and only then is the view model provider built on the args plus
      // the shared session providers. Reordering these would hand the view model factory an unset
      // provider.
      this.notificationScreeViewModelProvider = NotificationScreeViewModel_Factory.create(argsProvider=NotificationScreenContextModule_ArgsFactory.create(notificationScreenContextModuleParam, notificationScreenProvider=InstanceFactory.<NotificationScreen>create(notificationScreenParam)), userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(NotificationScreen notificationScreen) {
      injectNotificationScreen(notificationScreen);
    }

    /**
     * A fresh child-fragment injector and a fresh view model factory are built on each injection.
     */
    private NotificationScreen injectNotificationScreen(NotificationScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      NotificationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfNotificationScreeViewModel());
      return instance;
    }

    /**
     * The string-keyed map is always empty here, so child fragments resolve only through the
     * class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * DoubleCheck.lazy defers creating the view model until the factory first asks for it, and
     * then reuses that one instance. Because a new factory is made on each call, the reuse holds
     * per injection and not across screens.
     */
    private ViewModelFactory<NotificationScreeViewModel> getViewModelFactoryOfNotificationScreeViewModel() {
      return ViewModelFactory_Factory.<NotificationScreeViewModel>newInstance(DoubleCheck.lazy(notificationScreeViewModelProvider));
    }
  }

  private final class NotificationScreenSubcomponentFactory implements NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent.Factory {
    /**
     * A null screen fails the precondition check before any subcomponent or context module is
     * created.
     */
    @Override
    public NotificationScreenModule_NotificationScreen.NotificationScreenSubcomponent create(NotificationScreen notificationScreen) {
      Preconditions.checkNotNull(notificationScreen);
      return new NotificationScreenSubcomponentImpl(new NotificationScreenContextModule(), notificationScreen);
    }
  }

  /**
   * Each PRN body map subcomponent builds its own data source providers in initialize.
   * BodyMapDataSource and TasksDataSource are therefore not shared with the sibling PRN screens or
   * dialogs.
   */
  private final class PRNBodyMapSkipDialogScreenSubcomponentImpl implements PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapSkipDialogScreenSubcomponentImpl(PRNBodyMapSkipDialogScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapSkipDialogScreen screen) {
      // Order matters: both data source providers must be assigned before line 201 passes them to
      // the view model factory.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the PRNBodyMapViewModel_Factory.create signature, because
      // several parameters share provider types in nearby positions.
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapSkipDialogScreen screen) {
      injectPRNBodyMapSkipDialogScreen(screen);
    }

    /**
     * Dialog screens go through the BaseDialogFragment injector, not the BaseFragment one.
     */
    private PRNBodyMapSkipDialogScreen injectPRNBodyMapSkipDialogScreen(PRNBodyMapSkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapSkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    /**
     * The view model is created lazily, at most once for each factory returned here.
     */
    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapSkipDialogScreenSubcomponentFactory implements PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapSkipDialogScreenModule_Dialog.PRNBodyMapSkipDialogScreenSubcomponent create(PRNBodyMapSkipDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapSkipDialogScreenSubcomponentImpl(screen);
    }
  }

  /**
   * This duplicates the skip dialog's wiring, so the take dialog gets an independent view model
   * provider and data source providers.
   */
  private final class PRNBodyMapTakeDialogScreenSubcomponentImpl implements PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapTakeDialogScreenSubcomponentImpl(PRNBodyMapTakeDialogScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapTakeDialogScreen screen) {
      // Both data source providers are assigned before the view model provider that consumes them.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapTakeDialogScreen screen) {
      injectPRNBodyMapTakeDialogScreen(screen);
    }

    private PRNBodyMapTakeDialogScreen injectPRNBodyMapTakeDialogScreen(PRNBodyMapTakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapTakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapTakeDialogScreenSubcomponentFactory implements PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapTakeDialogScreenModule_Dialog.PRNBodyMapTakeDialogScreenSubcomponent create(PRNBodyMapTakeDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapTakeDialogScreenSubcomponentImpl(screen);
    }
  }

  /**
   * The full-screen PRN body map. Besides the view model factory, it also receives the
   * authorization registry and the network observer.
   */
  private final class PRNBodyMapScreenSubcomponentImpl implements PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent {
    private Provider<PRNBodyMapViewModel> pRNBodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private PRNBodyMapScreenSubcomponentImpl(PRNBodyMapScreen screen) {

      initialize(screen);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNBodyMapScreen screen) {
      // Both data source providers are assigned before the view model provider that consumes them.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.pRNBodyMapViewModelProvider = PRNBodyMapViewModel_Factory.create(bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, mARDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNBodyMapScreen screen) {
      injectPRNBodyMapScreen(screen);
    }

    /**
     * The registry and the observer are taken from their providers once per injection. The screen
     * keeps whatever those calls return, and does not hold a provider.
     */
    private PRNBodyMapScreen injectPRNBodyMapScreen(PRNBodyMapScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNBodyMapScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNBodyMapViewModel());
      PRNBodyMapScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      PRNBodyMapScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNBodyMapViewModel> getViewModelFactoryOfPRNBodyMapViewModel() {
      return ViewModelFactory_Factory.<PRNBodyMapViewModel>newInstance(DoubleCheck.lazy(pRNBodyMapViewModelProvider));
    }
  }

  private final class PRNBodyMapScreenSubcomponentFactory implements PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.Factory {
    @Override
    public PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent create(PRNBodyMapScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PRNBodyMapScreenSubcomponentImpl(screen);
    }
  }

  /**
   * This subcomponent holds no state. The constructor ignores the dialog, and injection only sets
   * the child-fragment injector.
   */
  private final class BodyMapManagerAuthorizationDialogSubcomponentImpl implements BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent {
    private BodyMapManagerAuthorizationDialogSubcomponentImpl(BodyMapManagerAuthorizationDialog dialog) {

    }

    @Override
    public void inject(BodyMapManagerAuthorizationDialog dialog) {
      injectBodyMapManagerAuthorizationDialog(dialog);
    }

    private BodyMapManagerAuthorizationDialog injectBodyMapManagerAuthorizationDialog(BodyMapManagerAuthorizationDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }
  }

  private final class BodyMapManagerAuthorizationDialogSubcomponentFactory implements BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent.Factory {
    @Override
    public BodyMapManagerAuthorizationDialogModule_Dialog.BodyMapManagerAuthorizationDialogSubcomponent create(BodyMapManagerAuthorizationDialog dialog) {
      Preconditions.checkNotNull(dialog);
      return new BodyMapManagerAuthorizationDialogSubcomponentImpl(dialog);
    }
  }

  /**
   * Holds a BodyMapViewModel provider alongside its own data source providers, all assigned in
   * initialize.
   */
  private final class BodyMapSkipDialogScreenSubcomponentImpl implements BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent {
    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private BodyMapSkipDialogScreenSubcomponentImpl(BodyMapSkipDialogScreen screen) {

      initialize(screen);

    }
  }
}
