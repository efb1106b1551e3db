package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapApi;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreenModule_Fragment;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapSkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreenModule_Dialog;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapTakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapViewModel;
import co.uk.velmelin.vcare.emar.v2.bodymap.BodyMapViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenContextModule_CameraXScreenArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component that holds the app-wide providers and builds one short-lived subcomponent per
 * screen or dialog. Each subcomponent reads these provider fields directly, so they must all be
 * assigned before any subcomponent is created.
 */
@SuppressWarnings({"unchecked", "rawtypes", "deprecation"}) public final class DaggerAppComponent implements AppComponent {
  private Provider<App> arg0Provider;

  private Provider<BodyMapApi> bodyMapApiProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<ScannedResultBeepController> scannedResultBeepControllerProvider;

  // Creates one body map screen subcomponent per injected screen. The factory holds no state of
  // its own.
  private final class BodyMapScreenSubcomponentFactory implements BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.Factory {
    private BodyMapScreenSubcomponentFactory() {}

    @Override
    public BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent create(BodyMapScreen instance) {
      // Rejects a null screen at once with a NullPointerException instead of failing later during
      // injection.
      Preconditions.checkNotNull(instance);
      return new BodyMapScreenSubcomponentImpl(instance);
    }
  }

  // Builds its own data source and view model providers for each screen instance. The skip and
  // take dialog subcomponents below repeat the same graph, so a change to BodyMapViewModel's
  // dependencies has to be made in all three places.
  private final class BodyMapScreenSubcomponentImpl implements BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapScreenSubcomponentImpl(BodyMapScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Child fragments resolve their injectors through the same class-keyed map as the root. The
      // string-keyed map is always empty here.
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      // DoubleCheck.lazy defers building the view model until it is first requested, then returns
      // that same instance from the same Lazy. Each call of this method wraps a fresh Lazy, so
      // each injection gets its own cached view model rather than sharing one.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapScreen instance) {

      // This reads the root component's provider fields as they stand at construction time. A root
      // field still unset at this point would be captured as null.
      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      // Arguments are positional and must follow the view model constructor's parameter order. The
      // two local providers above have to be assigned first, because their current values are
      // captured here.
      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapScreen instance) {

      injectBodyMapScreen(instance);

    }

    private BodyMapScreen injectBodyMapScreen(BodyMapScreen instance) {
      // The base class's child fragment injector is filled first, then the screen's own members.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      // Unlike the two body map dialogs, this screen also receives the manager authorization
      // registry and network observer. Both are resolved once here, so the screen keeps those
      // instances, not the providers.
      BodyMapScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      BodyMapScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  // Factory for the skip dialog. As with the screen factory, each dialog instance gets its own
  // subcomponent.
  private final class BodyMapSkipDialogScreenSubcomponentFactory implements BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.Factory {
    private BodyMapSkipDialogScreenSubcomponentFactory() {}

    @Override
    public BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent create(BodyMapSkipDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      return new BodyMapSkipDialogScreenSubcomponentImpl(instance);
    }
  }

  // Same provider graph as the body map screen. Only the child injector and view model factory are
  // injected, with no registry or network observer.
  private final class BodyMapSkipDialogScreenSubcomponentImpl implements BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapSkipDialogScreenSubcomponentImpl(BodyMapSkipDialogScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapSkipDialogScreen instance) {

      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapSkipDialogScreen instance) {

      injectBodyMapSkipDialogScreen(instance);

    }

    private BodyMapSkipDialogScreen injectBodyMapSkipDialogScreen(BodyMapSkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapSkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      return instance;
    }
  }

  private final class BodyMapTakeDialogScreenSubcomponentFactory implements BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.Factory {
    private BodyMapTakeDialogScreenSubcomponentFactory() {}

    @Override
    public BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent create(BodyMapTakeDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      return new BodyMapTakeDialogScreenSubcomponentImpl(instance);
    }
  }

  // Same provider graph as the body map screen and skip dialog. Only the child injector and view
  // model factory are injected.
  private final class BodyMapTakeDialogScreenSubcomponentImpl implements BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent {
    private Provider<BodyMapDataSource> bodyMapDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<BodyMapViewModel> bodyMapViewModelProvider;

    private BodyMapTakeDialogScreenSubcomponentImpl(BodyMapTakeDialogScreen instance) {

      initialize(instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<BodyMapViewModel> getViewModelFactoryOfBodyMapViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((bodyMapViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyMapTakeDialogScreen instance) {

      this.bodyMapDataSourceProvider = BodyMapDataSource_Factory.create(bodyMapApiProvider);

      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);

      this.bodyMapViewModelProvider = BodyMapViewModel_Factory.create(mARDataSourceProvider, bodyMapDataSourceProvider, unitDataSourceProvider, unitUserDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, tasksDataSourceProvider, arg0Provider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(BodyMapTakeDialogScreen instance) {

      injectBodyMapTakeDialogScreen(instance);

    }

    private BodyMapTakeDialogScreen injectBodyMapTakeDialogScreen(BodyMapTakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyMapTakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfBodyMapViewModel());
      return instance;
    }
  }

  private final class PRNMedicineNotMatchedDialogScreenSubcomponentFactory implements PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.Factory {
    private PRNMedicineNotMatchedDialogScreenSubcomponentFactory() {}

    @Override
    public PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent create(PRNMedicineNotMatchedDialogScreen instance) {
      Preconditions.checkNotNull(instance);
      // A new context module is created for every dialog, so each dialog's args are derived from
      // its own screen instance. Args are never carried over from an earlier one.
      return new PRNMedicineNotMatchedDialogScreenSubcomponentImpl(new PRNMedicineNotMatchedScreenContextModule(), instance);
    }
  }

  // Subcomponent for the PRN medicine not matched dialog. Its view model depends on args taken
  // from the dialog instance itself, not from shared state.
  private final class PRNMedicineNotMatchedDialogScreenSubcomponentImpl implements PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent {
    private Provider<PRNMedicineNotMatchedDialogScreen> screenProvider;

    private Provider<PRNMedicineNotMatchedDialogScreenArgs> argsProvider;

    private Provider<PRNMedicineNotMatchedDialogScreenViewModel> pRNMedicineNotMatchedDialogScreenViewModelProvider;

    private PRNMedicineNotMatchedDialogScreenSubcomponentImpl(PRNMedicineNotMatchedScreenContextModule prnMedicineNotMatchedScreenContextModuleParam, PRNMedicineNotMatchedDialogScreen instance) {

      initialize(prnMedicineNotMatchedScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNMedicineNotMatchedDialogScreenViewModel> getViewModelFactoryOfPRNMedicineNotMatchedDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((pRNMedicineNotMatchedDialogScreenViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNMedicineNotMatchedScreenContextModule prnMedicineNotMatchedScreenContextModuleParam, final PRNMedicineNotMatchedDialogScreen instance) {

      // This must be assigned before argsProvider. The args factory captures the field's current
      // value, so swapping the two lines would hand it null. InstanceFactory returns the same
      // screen object on every get.
      this.screenProvider = InstanceFactory.create(instance);

      this.argsProvider = PRNMedicineNotMatchedScreenContextModule_ArgsFactory.create(prnMedicineNotMatchedScreenContextModuleParam, screenProvider);

      // Only argsProvider is local to this dialog. The other three providers are the root
      // component's shared ones.
      this.pRNMedicineNotMatchedDialogScreenViewModelProvider = PRNMedicineNotMatchedDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(PRNMedicineNotMatchedDialogScreen instance) {

      injectPRNMedicineNotMatchedDialogScreen(instance);

    }

    private PRNMedicineNotMatchedDialogScreen injectPRNMedicineNotMatchedDialogScreen(PRNMedicineNotMatchedDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNMedicineNotMatchedDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNMedicineNotMatchedDialogScreenViewModel());
      // The dialog takes its image loader from the root component's getImageLoader. The scanner
      // view model below takes imageLoaderProvider instead.
      PRNMedicineNotMatchedDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  // Subcomponent for the CameraX PRN scanner. Like the PRN dialog, its args come from a context
  // module applied to the screen instance.
  private final class CameraXPRNScannerScreenSubcomponentImpl implements CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent {
    private Provider<CameraXPRNScannerScreenArgs> cameraXScreenArgsProvider;

    private Provider<CameraXPRNScannerScreen> screenProvider;

    private Provider<PRNScannerScreenViewModel> pRNScannerScreenViewModelProvider;

    private CameraXPRNScannerScreenSubcomponentImpl(PRNScannerScreenContextModule pRNScannerScreenContextModuleParam, CameraXPRNScannerScreen instance) {

      initialize(pRNScannerScreenContextModuleParam, instance);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
    }

    private ViewModelFactory<PRNScannerScreenViewModel> getViewModelFactoryOfPRNScannerScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy((pRNScannerScreenViewModelProvider)));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PRNScannerScreenContextModule pRNScannerScreenContextModuleParam, final CameraXPRNScannerScreen instance) {

      // Same ordering rule as in the PRN dialog. cameraXScreenArgsProvider captures screenProvider
      // when it is created, so this assignment has to come first.
      this.screenProvider = InstanceFactory.create(instance);

      this.cameraXScreenArgsProvider = PRNScannerScreenContextModule_CameraXScreenArgsFactory.create(pRNScannerScreenContextModuleParam, screenProvider);

      // Arguments are positional in the view model constructor's order. cameraXScreenArgsProvider
      // must already be set above, since its value is captured here.
      this.pRNScannerScreenViewModelProvider = PRNScannerScreenViewModel_Factory.create(cameraXScreenArgsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, patientsDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionProvider);

    }

    @Override
    public void inject(CameraXPRNScannerScreen instance) {

      injectCameraXPRNScannerScreen(instance);

    }

    private CameraXPRNScannerScreen injectCameraXPRNScannerScreen(CameraXPRNScannerScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CameraXPRNScannerScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNScannerScreenViewModel());
      CameraXPRNScannerScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The beep controller is resolved once at injection, so the screen holds that instance for
      // its lifetime.
      CameraXPRNScannerScreen_MembersInjector.injectBeepController(instance, scannedResultBeepControllerProvider.get());
      return instance;
    }
  }
}
