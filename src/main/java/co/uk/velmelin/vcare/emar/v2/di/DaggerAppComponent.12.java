package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitGroupDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.lastdownloadeddatainfo.LastDownloadedDataInfoDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.PatientMedicineAdministrationDao;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDao;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.settings.BackupApi;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenModule_UserDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.settings.UserDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.user.UnitUsersDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDao;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenModule_VitalsScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetUpScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetUpScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenArgs;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule_WitnessPinSetupScreen;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root implementation of AppComponent. The fields hold the app-wide providers; each screen
 * subcomponent below is a non-static inner class so it can read them through
 * DaggerAppComponent.this instead of building its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> arg0Provider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UnitUsersDao> usersDaoProvider;

  private Provider<WorkManager> workManagerProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<EMARUnitGroupDao> emarUnitGroupsDaoProvider;

  private Provider<ConsultationRegistry> consultationRegistryProvider;

  private Provider<PatientsDao> patientsDaoProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<PatientSortingRegistry> patientSortingRegistryProvider;

  private Provider<VitalsDao> vitalsDaoProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<EMARUnitDao> emarUnitDaoProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<PatientMedicineAdministrationDao> patientDrugAdministrationDaoProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private Provider<PRNFollowUpDao> prnFollowUpsDaoProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<BackupApi> backupApiProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords>
      syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<LastDownloadedDataInfoDao> lastDownloadedDataInfoDaoProvider;

  private Provider<AppConfiguration> configProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<PRNTaskDao> prnTaskDaoProvider;

  private final class VitalsPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent {

    /**
     * The screen argument is not kept; injection happens later through inject().
     */
    private VitalsPageScreenSubcomponentImpl(VitalsPageScreen instance) {
    }

    private VitalsPageScreen injectVitalsPageScreen(VitalsPageScreen instance) {
      // The child fragment injector goes in before the view model factory, matching the order used
      // by every other screen here.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsPageScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
      return instance;
    }

    @Override
    public void inject(VitalsPageScreen screen) {
      injectVitalsPageScreen(screen);
    }
  }

  private final class VitalsPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.Factory {
    @Override
    public VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent create(VitalsPageScreen screen) {
      // A null screen fails here, at creation, instead of later during injection.
      Preconditions.checkNotNull(screen);
      return new VitalsPageScreenSubcomponentImpl(screen);
    }
  }

  private final class VitalsDetailsScreenSubcomponentImpl implements VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent {
    private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

    /**
     * The outer providers are read once while the subcomponent is built, so they must already be
     * assigned on the enclosing component by then.
     */
    private VitalsDetailsScreenSubcomponentImpl(VitalsDetailsScreen instance) {

      initialize(instance);

    }

    /**
     * Builds a new injector on each call. The class-keyed map comes from the enclosing component,
     * and the string-keyed map is always empty, so fragments are matched by class only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
      // DoubleCheck.lazy makes this factory create the view model at most once, and only when it
      // first asks for it. A second call to this method gives a separate factory with its own lazy
      // instance.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.<VitalsDetailsScreenViewModel>lazy(vitalsDetailsScreenViewModelProvider));
    }

    private void initialize(final VitalsDetailsScreen instance) {
      // The view model provider is built here without a scope wrapper. Reuse within one factory
      // comes only from the lazy wrapper above.
      this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(VitalsDetailsScreen screen) {
      injectVitalsDetailsScreen(screen);
    }

    /**
     * Each injected member is looked up at injection time, so a screen gets whatever the shared
     * providers return at that moment.
     */
    private VitalsDetailsScreen injectVitalsDetailsScreen(VitalsDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
      VitalsDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      VitalsDetailsScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      VitalsDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      // The registry is injected into the screen and also handed to the view model provider in
      // initialize(), so both read from the same provider.
      VitalsDetailsScreen_MembersInjector.injectConsultationRegistry(instance, consultationRegistryProvider.get());
      return instance;
    }
  }

  private final class VitalsDetailsScreenSubcomponentFactory implements VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent.Factory {
    @Override
    public VitalsDetailsScreenModule_VitalsDetailsScreen.VitalsDetailsScreenSubcomponent create(VitalsDetailsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new VitalsDetailsScreenSubcomponentImpl(screen);
    }
  }

  private final class VitalsScreenSubcomponentImpl implements VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent {
    private Provider<VitalsScreen> vitalsScreenProvider;

    private Provider<VitalsScreenArgs> argsProvider;

    private Provider<VitalsScreenViewModel> vitalsScreenViewModelProvider;

    /**
     * The context module is passed in rather than created here, so the factory decides which
     * module instance backs the screen arguments.
     */
    private VitalsScreenSubcomponentImpl(VitalsScreenContextModule vitalsScreenContextModuleParam, VitalsScreen instance) {

      initialize(vitalsScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<VitalsScreenViewModel> getViewModelFactoryOfVitalsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.<VitalsScreenViewModel>lazy(vitalsScreenViewModelProvider));
    }

    /**
     * The order of steps matters. The screen provider must exist before the args provider that
     * reads from it, and the args provider must exist before the view model provider that takes
     * it. Reordering them would hand null providers to the factories.
     */
    private void initialize(final VitalsScreenContextModule vitalsScreenContextModuleParam,
        final VitalsScreen instance) {
      // The screen itself is wrapped as a provider so the context module can take its arguments
      // from the screen being injected.
      this.vitalsScreenProvider = InstanceFactory.create(instance);
      this.argsProvider = VitalsScreenContextModule_ArgsFactory.create(vitalsScreenContextModuleParam, vitalsScreenProvider);
      this.vitalsScreenViewModelProvider = VitalsScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.patientSortingRegistryProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(VitalsScreen screen) {
      injectVitalsScreen(screen);
    }

    private VitalsScreen injectVitalsScreen(VitalsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsScreenViewModel());
      VitalsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      VitalsScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      VitalsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class VitalsScreenSubcomponentFactory implements VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.Factory {
    @Override
    public VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent create(VitalsScreen screen) {
      Preconditions.checkNotNull(screen);
      // A fresh context module is built for every screen, so no argument state is shared between
      // two screens.
      return new VitalsScreenSubcomponentImpl(new VitalsScreenContextModule(), screen);
    }
  }

  private final class UserDetailsScreenSubcomponentImpl implements UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent {
    private Provider<UserDetailsScreenViewModel> userDetailsScreenViewModelProvider;

    private UserDetailsScreenSubcomponentImpl(UserDetailsScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<UserDetailsScreenViewModel> getViewModelFactoryOfUserDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.<UserDetailsScreenViewModel>lazy(userDetailsScreenViewModelProvider));
    }

    private void initialize(final UserDetailsScreen instance) {
      // The view model receives the shared unit, patient, task, history and follow-up DAOs
      // together with WorkManager, the backup API and the offline sync helper. The argument order
      // must match the factory's parameter order.
      this.userDetailsScreenViewModelProvider = UserDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.usersDaoProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.emarUnitDaoProvider, DaggerAppComponent.this.emarUnitGroupsDaoProvider, DaggerAppComponent.this.carehomesDaoProvider, DaggerAppComponent.this.vitalsDaoProvider, DaggerAppComponent.this.patientsDaoProvider, DaggerAppComponent.this.patientDrugAdministrationDaoProvider, DaggerAppComponent.this.tasksDaoProvider, DaggerAppComponent.this.prnTaskDaoProvider, DaggerAppComponent.this.medicineHistoryDaoProvider, DaggerAppComponent.this.prnFollowUpsDaoProvider, DaggerAppComponent.this.lastDownloadedDataInfoDaoProvider, DaggerAppComponent.this.workManagerProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.backupApiProvider, DaggerAppComponent.this.syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(UserDetailsScreen screen) {
      injectUserDetailsScreen(screen);
    }

    private UserDetailsScreen injectUserDetailsScreen(UserDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      UserDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfUserDetailsScreenViewModel());
      // This screen gets the network observer but no image loader or analytics tracker, unlike the
      // vitals screens.
      UserDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class UserDetailsScreenSubcomponentFactory implements UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.Factory {
    @Override
    public UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent create(UserDetailsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new UserDetailsScreenSubcomponentImpl(screen);
    }
  }

  private final class WitnessPinSetupScreenSubcomponentImpl implements WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent {
    private Provider<WitnessPinSetupScreen> witnessPinSetupScreenProvider;

    private Provider<WitnessPinSetupScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<WitnessPinSetUpScreenViewModel> witnessPinSetUpScreenViewModelProvider;

    /**
     * The context module comes first and the screen second. initialize() relies on both to build
     * the args provider.
     */
    private WitnessPinSetupScreenSubcomponentImpl(
        WitnessPinSetupScreenContextModule witnessPinSetupScreenContextModuleParam,
        WitnessPinSetupScreen instance) {

      initialize(witnessPinSetupScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<WitnessPinSetUpScreenViewModel> getViewModelFactoryOfWitnessPinSetUpScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.<WitnessPinSetUpScreenViewModel>lazy(witnessPinSetUpScreenViewModelProvider));
    }

    /**
     * As in the vitals screen, the screen provider, then the args provider, then the view model
     * provider must be built in this order. The care home data source only needs the outer API and
     * DAO providers, so its position just has to come before the view model.
     */
    private void initialize(final WitnessPinSetupScreenContextModule witnessPinSetupScreenContextModuleParam,
        final WitnessPinSetupScreen instance) {
      this.witnessPinSetupScreenProvider = InstanceFactory.create(instance);
      this.argsProvider = WitnessPinSetupScreenContextModule_ArgsFactory.create(witnessPinSetupScreenContextModuleParam, witnessPinSetupScreenProvider);
      // The care home data source is built inside this subcomponent instead of being taken from
      // the enclosing component. It is tied to this screen's lifetime and is not wrapped for reuse
      // here.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(DaggerAppComponent.this.carehomeApiProvider, DaggerAppComponent.this.carehomesDaoProvider);
      // The args come from this screen's own provider, while the session, unit user and session
      // reader providers are shared with the rest of the app.
      this.witnessPinSetUpScreenViewModelProvider = WitnessPinSetUpScreenViewModel_Factory.create(argsProvider, careHomeDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(WitnessPinSetupScreen screen) {
      injectWitnessPinSetupScreen(screen);
    }

    private WitnessPinSetupScreen injectWitnessPinSetupScreen(WitnessPinSetupScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WitnessPinSetupScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfWitnessPinSetUpScreenViewModel());
      WitnessPinSetupScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      // The screen receives the session reader directly as well as through its view model. Both
      // values come from the same outer provider.
      WitnessPinSetupScreen_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
      return instance;
    }
  }
}
