package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgs;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.PRNMedicineInformationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.SkipPRNScreenModule_SkipPRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.prns.TakePRNScreenModule_TakePRNDialogScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.CameraXPRNScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.prnsScanner.PRNScannerScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule_BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<App> arg0Provider;

  private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<PRNTasksDataSource> pRNTasksDataSourceProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final class CameraXPRNScannerScreenSubcomponentFactory implements CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent.Factory {
    @Override
    public CameraXPRNScannerScreenModule_ScannerScreen.CameraXPRNScannerScreenSubcomponent create(CameraXPRNScannerScreen screen) {
      Preconditions.checkNotNull(screen);
      return new CameraXPRNScannerScreenSubcomponentImpl(new PRNScannerScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one PRNMedicineInformationScreen. A new instance is built for every
  // screen passed to the factory, so nothing here is shared between two screens.
  private final class PRNMedicineInformationScreenSubcomponentImpl implements PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent {
    private Provider<PRNMedicineInformationScreen> pRNMedicineInformationScreenProvider;

    private Provider<PRNMedicineInformationScreenArgs> argsProvider;

    private Provider<PRNMedicineInformationScreenViewModel> pRNMedicineInformationScreenViewModelProvider;

    /**
     * Reads the outer component's provider fields during initialize, so those fields must already
     * be assigned before any subcomponent is created. Otherwise a null provider is captured and
     * only fails later, on get().
     */
    private PRNMedicineInformationScreenSubcomponentImpl(PRNMedicineInformationScreenContextModule pRNMedicineInformationScreenContextModuleParam, PRNMedicineInformationScreen pRNMedicineInformationScreenParam) {

      initialize(pRNMedicineInformationScreenContextModuleParam, pRNMedicineInformationScreenParam);

    }

    /**
     * Builds a new child injector on each call from the outer component's map. The second map is
     * empty, so no string-keyed injector factories are available to child fragments.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy defers building the view model until the factory first asks for it. After
     * that, this factory instance returns the same view model. Each call to this method wraps a
     * new lazy, so two factories would build two view models.
     */
    private ViewModelFactory<PRNMedicineInformationScreenViewModel> getViewModelFactoryOfPRNMedicineInformationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(pRNMedicineInformationScreenViewModelProvider));
    }

    /**
     * The order is required. The screen provider must exist before the args provider that reads
     * from it, and the args provider must exist before the view model provider that takes it.
     * Reordering would pass null providers into the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final PRNMedicineInformationScreenContextModule pRNMedicineInformationScreenContextModuleParam, final PRNMedicineInformationScreen pRNMedicineInformationScreenParam) {
      this.pRNMedicineInformationScreenProvider = InstanceFactory.create(pRNMedicineInformationScreenParam);
      this.argsProvider = PRNMedicineInformationScreenContextModule_ArgsFactory.create(pRNMedicineInformationScreenContextModuleParam, pRNMedicineInformationScreenProvider);
      this.pRNMedicineInformationScreenViewModelProvider = PRNMedicineInformationScreenViewModel_Factory.create(argsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(PRNMedicineInformationScreen screen) {
      injectPRNMedicineInformationScreen(screen);
    }

    /**
     * The child fragment injector is set first. The remaining setters fill fields on the screen
     * itself.
     */
    private PRNMedicineInformationScreen injectPRNMedicineInformationScreen(PRNMedicineInformationScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      PRNMedicineInformationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfPRNMedicineInformationScreenViewModel());
      PRNMedicineInformationScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  private final class PRNMedicineInformationScreenSubcomponentFactory implements PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.Factory {
    @Override
    public PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent create(PRNMedicineInformationScreen screen) {
      // A null screen throws NullPointerException here, before any context module or subcomponent
      // is built.
      Preconditions.checkNotNull(screen);
      return new PRNMedicineInformationScreenSubcomponentImpl(new PRNMedicineInformationScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one SkipPRNDialogScreen. The view model depends on twelve providers:
  // most come from the outer component, while args, care home and tasks data sources are created
  // here.
  private final class SkipPRNDialogScreenSubcomponentImpl implements SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent {
    private Provider<SkipPRNDialogScreen> skipPRNDialogScreenProvider;

    private Provider<SkipPRNDialogScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<SkipPRNDialogScreenViewModel> skipPRNDialogScreenViewModelProvider;

    private SkipPRNDialogScreenSubcomponentImpl(SkipPRNScreenContextModule skipPRNScreenContextModuleParam, SkipPRNDialogScreen skipPRNDialogScreenParam) {

      initialize(skipPRNScreenContextModuleParam, skipPRNDialogScreenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipPRNDialogScreenViewModel> getViewModelFactoryOfSkipPRNDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipPRNDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipPRNScreenContextModule skipPRNScreenContextModuleParam, final SkipPRNDialogScreen skipPRNDialogScreenParam) {
      this.skipPRNDialogScreenProvider = InstanceFactory.create(skipPRNDialogScreenParam);
      this.argsProvider = SkipPRNScreenContextModule_ArgsFactory.create(skipPRNScreenContextModuleParam, skipPRNDialogScreenProvider);
      // These two providers are plain factories, not wrapped in DoubleCheck. Each get() therefore
      // constructs a new data source instead of reusing one, and this subcomponent does not share
      // them with any other subcomponent.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the view model factory's create signature. Several
      // parameters share provider types with neighbouring ones only by coincidence of position, so
      // swapping two of them still compiles when their types match.
      this.skipPRNDialogScreenViewModelProvider = SkipPRNDialogScreenViewModel_Factory.create(argsProvider, pRNTasksDataSourceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, unitDataSourceProvider, loginApiProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SkipPRNDialogScreen screen) {
      injectSkipPRNDialogScreen(screen);
    }

    /**
     * The manager authorization registry and network observer are resolved with get() at injection
     * time. The view model, by contrast, is resolved lazily through its factory.
     */
    private SkipPRNDialogScreen injectSkipPRNDialogScreen(SkipPRNDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipPRNDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipPRNDialogScreenViewModel());
      SkipPRNDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      SkipPRNDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      SkipPRNDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class SkipPRNDialogScreenSubcomponentFactory implements SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.Factory {
    @Override
    public SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent create(SkipPRNDialogScreen screen) {
      // A new SkipPRNScreenContextModule is built per screen, so the args it supplies come only
      // from the screen passed in.
      Preconditions.checkNotNull(screen);
      return new SkipPRNDialogScreenSubcomponentImpl(new SkipPRNScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one TakePRNDialogScreen. It is the same layout as the skip dialog, but
  // without a care home data source and with the MAR data source added.
  private final class TakePRNDialogScreenSubcomponentImpl implements TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent {
    private Provider<TakePRNDialogScreen> takePRNDialogScreenProvider;

    private Provider<TakePRNDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakePRNDialogScreenViewModel> takePRNDialogScreenViewModelProvider;

    private TakePRNDialogScreenSubcomponentImpl(TakePRNScreenContextModule takePRNScreenContextModuleParam, TakePRNDialogScreen takePRNDialogScreenParam) {

      initialize(takePRNScreenContextModuleParam, takePRNDialogScreenParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakePRNDialogScreenViewModel> getViewModelFactoryOfTakePRNDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takePRNDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TakePRNScreenContextModule takePRNScreenContextModuleParam, final TakePRNDialogScreen takePRNDialogScreenParam) {
      this.takePRNDialogScreenProvider = InstanceFactory.create(takePRNDialogScreenParam);
      this.argsProvider = TakePRNScreenContextModule_ArgsFactory.create(takePRNScreenContextModuleParam, takePRNDialogScreenProvider);
      // This is an unscoped factory created per subcomponent, so each get() yields a new
      // TasksDataSource.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order differs from the skip dialog's view model and must match this factory's
      // create signature. It is not a copy of the list above.
      this.takePRNDialogScreenViewModelProvider = TakePRNDialogScreenViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, mARDataSourceProvider, pRNTasksDataSourceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakePRNDialogScreen screen) {
      injectTakePRNDialogScreen(screen);
    }

    /**
     * The registry and observer are fetched eagerly here, and the view model is fetched lazily. A
     * failure in the registry or observer provider surfaces at injection, not when the view model
     * is first used.
     */
    private TakePRNDialogScreen injectTakePRNDialogScreen(TakePRNDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakePRNDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakePRNDialogScreenViewModel());
      TakePRNDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      TakePRNDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      TakePRNDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class TakePRNDialogScreenSubcomponentFactory implements TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.Factory {
    @Override
    public TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent create(TakePRNDialogScreen screen) {
      // A null screen throws NullPointerException before a TakePRNScreenContextModule is created.
      Preconditions.checkNotNull(screen);
      return new TakePRNDialogScreenSubcomponentImpl(new TakePRNScreenContextModule(), screen);
    }
  }

  // Holds the bindings for one BodyWeightVitalDialog. Its args are bound as the general NavArgs
  // type, not a dialog-specific args class, so the view model receives them untyped.
  private final class BodyWeightVitalDialogSubcomponentImpl implements BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent {
    private Provider<BodyWeightVitalDialog> bodyWeightVitalDialogProvider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private BodyWeightVitalDialogSubcomponentImpl(BodyWeightVitalDialogContextModule bodyWeightVitalDialogContextModuleParam, BodyWeightVitalDialog bodyWeightVitalDialogParam) {

      initialize(bodyWeightVitalDialogContextModuleParam, bodyWeightVitalDialogParam);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BodyWeightVitalDialogContextModule bodyWeightVitalDialogContextModuleParam, final BodyWeightVitalDialog bodyWeightVitalDialogParam) {
      this.bodyWeightVitalDialogProvider = InstanceFactory.create(bodyWeightVitalDialogParam);
      // This depends on bodyWeightVitalDialogProvider assigned on the previous line. Swapping the
      // two lines would hand a null provider to the args factory.
      this.argsProvider = BodyWeightVitalDialogContextModule_ArgsFactory.create(bodyWeightVitalDialogContextModuleParam, bodyWeightVitalDialogProvider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, vitalsDataSourceProvider, bleDeviceClientProvider, unitUserDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(BodyWeightVitalDialog dialog) {
      injectBodyWeightVitalDialog(dialog);
    }

    /**
     * Only the child injector and the view model factory are injected. Unlike the PRN dialogs,
     * this dialog gets no image loader, registry or network observer here.
     */
    private BodyWeightVitalDialog injectBodyWeightVitalDialog(BodyWeightVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BodyWeightVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }
  }
}
