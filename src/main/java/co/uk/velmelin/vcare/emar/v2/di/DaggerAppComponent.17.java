package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenArgs;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreenModule_MainScreen;
import co.uk.velmelin.vcare.emar.v2.MARStatusScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.MainActivityModule_MainActivity;
import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.analytics.AnalyticsTracker;
import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration;
import co.uk.velmelin.vcare.emar.v2.drawer.DrawerViewModel;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreenModule_LoginScreen;
import co.uk.velmelin.vcare.emar.v2.login.LoginScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.login.LoginViewModel;
import co.uk.velmelin.vcare.emar.v2.login.LoginViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARStatusScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenModule_PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientListScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenArgs;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenModule_PatientsListScreen;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.patientslist.PatientsListScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenModule_SettingsScreen;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.settings.SettingsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsApi;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/*
 * Generated Dagger component for the app.
 * Wires up the screen subcomponents (patient details, settings, patient list,
 * MAR status, login, main activity) and their view models and member injectors.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These providers belong to the outer component and are shared by every screen subcomponent.
   * Each subcomponent reads them when it is built, so they must be assigned before any
   * subcomponent factory's create runs, or a null provider is captured.
   */
  private Provider<App> arg0Provider;

  private Provider<EMARUnitApi> emarUnitApiProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<AnalyticsTracker> analyticsTrackerProvider;

  private Provider<AuthApiConfiguration> authApiConfigurationProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<PRNPromptNecessaryRegistry> pRNPromptNecessaryRegistryProvider;

  private Provider<PatientSortingRegistry> patientSortingRegistryProvider;

  private Provider<MARApi> marApiProvider;

  private Provider<SelectedDateProvider> selectedDateProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<VitalsApi> vitalsApiProvider;

  /**
   * Per-screen graph for one PatientDetailsScreen. It wraps that screen instance so its args and
   * view model can be derived from it. A new instance is built for every create call, so nothing
   * here outlives the screen it was made for.
   */
  private final class PatientDetailsScreenSubcomponentImpl
      implements
          PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent {
    private Provider<PatientDetailsScreen> screenProvider;

    private Provider<PatientDetailsScreenArgs> argsProvider;

    private Provider<PatientDetailsScreenViewModel> patientDetailsScreenViewModelProvider;

    private PatientDetailsScreenSubcomponentImpl(PatientDetailsScreenContextModule patientDetailsScreenContextModuleParam,
        PatientDetailsScreen screenParam) {

      initialize(patientDetailsScreenContextModuleParam, screenParam);

    }

    /**
     * A new injector is built on every call. It uses the shared class-keyed factory map and an
     * empty string-keyed map, so child fragments resolve only through class keys.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy delays building the view model until the factory first asks for it. It then
     * returns that same instance from this Lazy. A fresh Lazy is made on each call, so caching
     * holds only within one ViewModelFactory.
     */
    private ViewModelFactory<PatientDetailsScreenViewModel> getViewModelFactoryOfPatientDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(patientDetailsScreenViewModelProvider));
    }

    /**
     * Order matters here. Each create call stores the provider references it is given at that
     * moment. screenProvider must exist before argsProvider, and argsProvider before the view
     * model provider.
     */
    private void initialize(final PatientDetailsScreenContextModule patientDetailsScreenContextModuleParam,
        final PatientDetailsScreen screenParam) {
      // Wraps the already-null-checked screen so the args factory can read it. Every get returns
      // this same instance.
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = PatientDetailsScreenContextModule_ArgsFactory.create(patientDetailsScreenContextModuleParam, screenProvider);
      // Only the args are screen-specific. The data source and session providers come from the
      // outer component.
      this.patientDetailsScreenViewModelProvider = PatientDetailsScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PatientDetailsScreen screen) {
      injectPatientDetailsScreen(screen);
    }

    /**
     * The base-class child injector is set before the screen's own fields. Each dependency is
     * resolved now, at injection time, not when the subcomponent was built.
     */
    private PatientDetailsScreen injectPatientDetailsScreen(PatientDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PatientDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPatientDetailsScreenViewModel());
      // The image loader comes from the outer component, hence the qualified call.
      PatientDetailsScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      return instance;
    }
  }

  /**
   * Builds a subcomponent for one PatientDetailsScreen.
   */
  private final class PatientDetailsScreenSubcomponentFactory implements PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.Factory {
    @Override
    public PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent create(PatientDetailsScreen screen) {
      // A null screen fails here with NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(screen);
      // A fresh context module per screen keeps args derivation independent between screens.
      return new PatientDetailsScreenSubcomponentImpl(new PatientDetailsScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for SettingsScreen. It follows the same build order as the patient details
   * graph: screen, then args, then view model.
   */
  private final class SettingsScreenSubcomponentImpl implements SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent {
    private Provider<SettingsScreen> screenProvider;

    private Provider<SettingsScreenArgs> argsProvider;

    private Provider<SettingsScreenViewModel> settingsScreenViewModelProvider;

    private SettingsScreenSubcomponentImpl(SettingsScreenContextModule settingsScreenContextModuleParam,
        SettingsScreen screenParam) {

      initialize(settingsScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SettingsScreenViewModel> getViewModelFactoryOfSettingsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(settingsScreenViewModelProvider));
    }

    private void initialize(final SettingsScreenContextModule settingsScreenContextModuleParam,
        final SettingsScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = SettingsScreenContextModule_ArgsFactory.create(settingsScreenContextModuleParam, screenProvider);
      // The settings view model also takes the offline-records sync provider alongside the unit
      // and unit-user data sources.
      this.settingsScreenViewModelProvider = SettingsScreenViewModel_Factory.create(argsProvider, unitDataSourceProvider, unitUserDataSourceProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SettingsScreen screen) {
      injectSettingsScreen(screen);
    }

    private SettingsScreen injectSettingsScreen(SettingsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SettingsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSettingsScreenViewModel());
      // The network observer is fetched from the outer provider at injection time. Whether it is
      // the same instance across screens depends on that provider.
      SettingsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen with NullPointerException. It then pairs the screen with a new context
   * module.
   */
  private final class SettingsScreenSubcomponentFactory implements SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.Factory {
    @Override
    public SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent create(SettingsScreen screen) {
      Preconditions.checkNotNull(screen);
      return new SettingsScreenSubcomponentImpl(new SettingsScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for PatientsListScreen. Note the module type is
   * PatientListScreenContextModule, singular, while the screen and args types are plural.
   */
  private final class PatientsListScreenSubcomponentImpl implements PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent {
    private Provider<PatientsListScreen> screenProvider;

    private Provider<PatientsListScreenArgs> argsProvider;

    private Provider<PatientsListScreenViewModel> patientsListScreenViewModelProvider;

    private PatientsListScreenSubcomponentImpl(PatientListScreenContextModule patientListScreenContextModuleParam,
        PatientsListScreen screenParam) {

      initialize(patientListScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<PatientsListScreenViewModel> getViewModelFactoryOfPatientsListScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(patientsListScreenViewModelProvider));
    }

    private void initialize(final PatientListScreenContextModule patientListScreenContextModuleParam,
        final PatientsListScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = PatientListScreenContextModule_ArgsFactory.create(patientListScreenContextModuleParam, screenProvider);
      // Arguments follow the factory's parameter order: args, patients, sorting, MAR, vitals, then
      // the session reader and session.
      this.patientsListScreenViewModelProvider = PatientsListScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, patientSortingRegistryProvider, mARDataSourceProvider, vitalsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PatientsListScreen screen) {
      injectPatientsListScreen(screen);
    }

    /**
     * Beyond the view model factory, this screen also receives the image loader, analytics tracker
     * and network observer, each resolved at this call.
     */
    private PatientsListScreen injectPatientsListScreen(PatientsListScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PatientsListScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPatientsListScreenViewModel());
      PatientsListScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      PatientsListScreen_MembersInjector.injectAnalyticsTracker(instance, analyticsTrackerProvider.get());
      PatientsListScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen, then builds a new list-screen context module for it.
   */
  private final class PatientsListScreenSubcomponentFactory implements PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.Factory {
    @Override
    public PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent create(PatientsListScreen screen) {
      Preconditions.checkNotNull(screen);
      return new PatientsListScreenSubcomponentImpl(new PatientListScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for MARStatusScreen. It is reached through the
   * MARStatusScreenModule_MainScreen binding.
   */
  private final class MARStatusScreenSubcomponentImpl implements MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent {
    private Provider<MARStatusScreen> screenProvider;

    private Provider<MARStatusScreenArgs> argsProvider;

    private Provider<MARStatusScreenViewModel> mARStatusScreenViewModelProvider;

    private MARStatusScreenSubcomponentImpl(MARStatusScreenContextModule mARStatusScreenContextModuleParam,
        MARStatusScreen screenParam) {

      initialize(mARStatusScreenContextModuleParam, screenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MARStatusScreenViewModel> getViewModelFactoryOfMARStatusScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mARStatusScreenViewModelProvider));
    }

    private void initialize(final MARStatusScreenContextModule mARStatusScreenContextModuleParam,
        final MARStatusScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = MARStatusScreenContextModule_ArgsFactory.create(mARStatusScreenContextModuleParam, screenProvider);
      // This view model has the widest dependency set. The selected date comes first, then the
      // args, then the data sources, the registries, the MAR API, offline sync and the session.
      // All except the args are shared outer providers.
      this.mARStatusScreenViewModelProvider = MARStatusScreenViewModel_Factory.create(selectedDateProvider, argsProvider, mARDataSourceProvider, vitalsDataSourceProvider, patientsDataSourceProvider, pRNPromptNecessaryRegistryProvider, unitUserDataSourceProvider, patientSortingRegistryProvider, marApiProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MARStatusScreen screen) {
      injectMARStatusScreen(screen);
    }

    private MARStatusScreen injectMARStatusScreen(MARStatusScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MARStatusScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMARStatusScreenViewModel());
      MARStatusScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      // The work manager is obtained through the outer component each time a screen is injected.
      MARStatusScreen_MembersInjector.injectWorkManager(instance, getWorkManager());
      MARStatusScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen, then builds a new MAR status context module for it.
   */
  private final class MARStatusScreenSubcomponentFactory implements MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.Factory {
    @Override
    public MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent create(MARStatusScreen screen) {
      Preconditions.checkNotNull(screen);
      return new MARStatusScreenSubcomponentImpl(new MARStatusScreenContextModule(), screen);
    }
  }

  /**
   * Unlike the other screens, login has no args provider. Its view model does not depend on the
   * screen instance.
   */
  private final class LoginScreenSubcomponentImpl implements LoginScreenModule_LoginScreen.LoginScreenSubcomponent {
    private Provider<LoginViewModel> loginViewModelProvider;

    private LoginScreenSubcomponentImpl(LoginScreen screen) {

      initialize(screen);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<LoginViewModel> getViewModelFactoryOfLoginViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(loginViewModelProvider));
    }

    private void initialize(final LoginScreen screen) {
      // Every dependency here is an outer provider, so all login view models draw on the same
      // shared providers.
      this.loginViewModelProvider = LoginViewModel_Factory.create(loginApiProvider, vitalsApiProvider, userSessionProvider, unitUserDataSourceProvider, unitDataSourceProvider, authApiConfigurationProvider, selectedDateProvider, emarUnitApiProvider, userSessionReaderProvider);
    }

    @Override
    public void inject(LoginScreen screen) {
      injectLoginScreen(screen);
    }

    /**
     * The base child injector is set first, then the view model factory and network observer.
     */
    private LoginScreen injectLoginScreen(LoginScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      LoginScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfLoginViewModel());
      LoginScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Rejects a null screen with NullPointerException before building the subcomponent.
   */
  private final class LoginScreenSubcomponentFactory implements LoginScreenModule_LoginScreen.LoginScreenSubcomponent.Factory {
    @Override
    public LoginScreenModule_LoginScreen.LoginScreenSubcomponent create(LoginScreen screen) {
      Preconditions.checkNotNull(screen);
      return new LoginScreenSubcomponentImpl(screen);
    }
  }

  private final class MainActivitySubcomponentImpl implements MainActivityModule_MainActivity.MainActivitySubcomponent {
    private Provider<DrawerViewModel> drawerViewModelProvider;
  }
}
