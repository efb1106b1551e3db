package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipScreenModule_MedicineSkipScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule_MedicineTakeWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarfarinAdministrationsToScannRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenArgs;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreenModule_ScannerScreen;
import co.uk.velmelin.vcare.emar.v2.scanner.CameraXScannerScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannedResultBeepController;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenContextModule_CameraXScreenArgsFactory;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.scanner.ScannerScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component holding the application-wide providers that every screen subcomponent below
 * reads. All these fields must be assigned before any subcomponent is created, because the
 * subcomponents copy their values at construction time.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Supplies the App instance this component was built for.
   */
  private Provider<App> arg0Provider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<WarfarinAdministrationsToScannRegistry> warfarinAdministrationsToScannRegistryProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<ScannedResultBeepController> scannedResultBeepControllerProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private final class TakeWarfarinDialogScreenSubcomponentFactory implements TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.Factory {
    @Override
    public TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent create(TakeWarfarinDialogScreen screen) {
      // A null screen fails here with a NullPointerException before any subcomponent state is
      // created.
      Preconditions.checkNotNull(screen);

      // A fresh context module per call, so each dialog instance derives its own args rather than
      // sharing a previous screen's.
      return new TakeWarfarinDialogScreenSubcomponentImpl(new TakeWarfarinScreenContextModule(), screen);
    }
  }

  private final class CameraXScannerScreenSubcomponentFactory implements CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent.Factory {
    @Override
    public CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent create(CameraXScannerScreen screen) {
      Preconditions.checkNotNull(screen);

      return new CameraXScannerScreenSubcomponentImpl(new ScannerScreenContextModule(), screen);
    }
  }

  private final class MedicineNotMatchedDialogScreenSubcomponentFactory implements MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.Factory {
    @Override
    public MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent create(MedicineNotMatchedDialogScreen screen) {
      Preconditions.checkNotNull(screen);

      return new MedicineNotMatchedDialogScreenSubcomponentImpl(new MedicineNotMatchedScreenContextModule(), screen);
    }
  }

  private final class SkipDialogScreenSubcomponentFactory implements SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.Factory {
    @Override
    public SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent create(SkipDialogScreen screen) {
      Preconditions.checkNotNull(screen);

      return new SkipDialogScreenSubcomponentImpl(new SkipScreenContextModule(), screen);
    }
  }

  /**
   * Per-screen graph for the warfarin dialog. It binds the dialog instance itself so its args can
   * be read from it, and reuses the root providers for everything else.
   */
  private final class TakeWarfarinDialogScreenSubcomponentImpl implements TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent {
    private Provider<TakeWarfarinDialogScreen> screenProvider;

    private Provider<TakeWarfarinDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakeWarfarinDialogScreenViewModel> takeWarfarinDialogScreenViewModelProvider;

    /**
     * All wiring happens in initialize(), so a subcomponent is fully set up before inject() can be
     * called on it.
     */
    private TakeWarfarinDialogScreenSubcomponentImpl(TakeWarfarinScreenContextModule takeWarfarinScreenContextModuleParam, TakeWarfarinDialogScreen screenParam) {

      initialize(takeWarfarinScreenContextModuleParam, screenParam);
    }

    /**
     * Builds a new injector on every call from the root map, with an empty string-keyed map. Child
     * fragments of this screen therefore resolve only through the class-keyed bindings.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeWarfarinDialogScreenViewModel> getViewModelFactoryOfTakeWarfarinDialogScreenViewModel(
        ) {
      // The view model provider is wrapped lazily, so the view model is only built when the
      // factory first asks for it, and at most once per factory. Each call here creates a new
      // factory, so each injection gets its own view model instance.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeWarfarinDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final TakeWarfarinScreenContextModule takeWarfarinScreenContextModuleParam, final TakeWarfarinDialogScreen screenParam) {
      // Wraps the concrete screen so the args factory below can read arguments from this exact
      // instance.
      this.screenProvider = InstanceFactory.create(screenParam);
      // Must be assigned before the view model provider on line 174, which captures this field's
      // current value. Swapping the order would pass null.
      this.argsProvider = TakeWarfarinScreenContextModule_ArgsFactory.create(takeWarfarinScreenContextModuleParam, screenProvider);;

      // Not wrapped in DoubleCheck here, so nothing in this class caches the TasksDataSource
      // between gets.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);;

      // The root-level providers passed here are read from the enclosing component's fields at
      // this moment. A field still unassigned there would be captured as null.
      this.takeWarfarinDialogScreenViewModelProvider = TakeWarfarinDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, warfarinAdministrationsToScannRegistryProvider, loginApiProvider, administeredRecordsRegistryProvider, unitFeaturesDaoProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(TakeWarfarinDialogScreen screen) {
      injectTakeWarfarinDialogScreen(screen);
    }

    private TakeWarfarinDialogScreen injectTakeWarfarinDialogScreen(
        TakeWarfarinDialogScreen instance) {
      // The child-fragment injector is set first, through the BaseDialogFragment injector shared
      // by all dialog screens. The remaining members are specific to this screen.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeWarfarinDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeWarfarinDialogScreenViewModel());
      TakeWarfarinDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // Resolved once at injection, so the screen keeps this observer instance for its lifetime
      // and does not ask again.
      TakeWarfarinDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for the camera scanner. Unlike the dialogs, it is injected through the
   * BaseFragment members injector.
   */
  private final class CameraXScannerScreenSubcomponentImpl implements CameraXScannerScreenModule_ScannerScreen.CameraXScannerScreenSubcomponent {
    private Provider<CameraXScannerScreen> screenProvider;

    private Provider<CameraXScannerScreenArgs> cameraXScreenArgsProvider;

    private Provider<ScannerScreenViewModel> scannerScreenViewModelProvider;

    private CameraXScannerScreenSubcomponentImpl(ScannerScreenContextModule scannerScreenContextModuleParam, CameraXScannerScreen screenParam) {

      initialize(scannerScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ScannerScreenViewModel> getViewModelFactoryOfScannerScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(scannerScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final ScannerScreenContextModule scannerScreenContextModuleParam, final CameraXScannerScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      // Args come from the scanner's own instance. This must precede the view model provider
      // assignment that consumes it.
      this.cameraXScreenArgsProvider = ScannerScreenContextModule_CameraXScreenArgsFactory.create(scannerScreenContextModuleParam, screenProvider);;

      // Receives the same root providers for the administered-records and warfarin registries that
      // the warfarin dialog's view model receives.
      this.scannerScreenViewModelProvider = ScannerScreenViewModel_Factory.create(cameraXScreenArgsProvider, administeredRecordsRegistryProvider, warfarinAdministrationsToScannRegistryProvider, mARDataSourceProvider, patientsDataSourceProvider, imageLoaderProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(CameraXScannerScreen screen) {
      injectCameraXScannerScreen(screen);
    }

    private CameraXScannerScreen injectCameraXScannerScreen(CameraXScannerScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      CameraXScannerScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfScannerScreenViewModel());
      CameraXScannerScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The beep controller and warfarin registry are fetched directly from the root providers at
      // injection time, not through the view model.
      CameraXScannerScreen_MembersInjector.injectBeepController(instance, scannedResultBeepControllerProvider.get());
      CameraXScannerScreen_MembersInjector.injectWarfarinRegistry(instance, warfarinAdministrationsToScannRegistryProvider.get());
      return instance;
    }
  }

  /**
   * Per-screen graph for the medicine-not-matched dialog. Its view model needs only the args, the
   * MAR data source and the session objects.
   */
  private final class MedicineNotMatchedDialogScreenSubcomponentImpl implements MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent {
    private Provider<MedicineNotMatchedDialogScreen> screenProvider;

    private Provider<MedicineNotMatchedDialogScreenArgs> argsProvider;

    private Provider<MedicineNotMatchedDialogScreenViewModel> medicineNotMatchedDialogScreenViewModelProvider;

    private MedicineNotMatchedDialogScreenSubcomponentImpl(MedicineNotMatchedScreenContextModule medicineNotMatchedScreenContextModuleParam, MedicineNotMatchedDialogScreen screenParam) {

      initialize(medicineNotMatchedScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MedicineNotMatchedDialogScreenViewModel> getViewModelFactoryOfMedicineNotMatchedDialogScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineNotMatchedDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final MedicineNotMatchedScreenContextModule medicineNotMatchedScreenContextModuleParam, final MedicineNotMatchedDialogScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      // Assigned before line 262, which captures this provider.
      this.argsProvider = MedicineNotMatchedScreenContextModule_ArgsFactory.create(medicineNotMatchedScreenContextModuleParam, screenProvider);;

      this.medicineNotMatchedDialogScreenViewModelProvider = MedicineNotMatchedDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(MedicineNotMatchedDialogScreen screen) {
      injectMedicineNotMatchedDialogScreen(screen);
    }

    private MedicineNotMatchedDialogScreen injectMedicineNotMatchedDialogScreen(
        MedicineNotMatchedDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineNotMatchedDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMedicineNotMatchedDialogScreenViewModel());
      MedicineNotMatchedDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  /**
   * Per-screen graph for the skip dialog. It is the only one here that builds a
   * CareHomeDataSource, and the only one whose view model takes the manager authorization
   * registry.
   */
  private final class SkipDialogScreenSubcomponentImpl implements SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent {
    private Provider<SkipDialogScreen> screenProvider;

    private Provider<SkipDialogScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<SkipDialogScreenViewModel> skipDialogScreenViewModelProvider;

    private SkipDialogScreenSubcomponentImpl(SkipScreenContextModule skipScreenContextModuleParam, SkipDialogScreen screenParam) {

      initialize(skipScreenContextModuleParam, screenParam);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipDialogScreenViewModel> getViewModelFactoryOfSkipDialogScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipDialogScreenViewModelProvider));
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipScreenContextModule skipScreenContextModuleParam, final SkipDialogScreen screenParam) {
      this.screenProvider = InstanceFactory.create(screenParam);
      this.argsProvider = SkipScreenContextModule_ArgsFactory.create(skipScreenContextModuleParam, screenProvider);;

      // Combines the root API and DAO providers. It is recreated for each skip dialog subcomponent
      // and not shared across them.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);;

      // A separate TasksDataSource provider from the one in the warfarin subcomponent. Both are
      // built from the same root tasksDaoProvider.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);;

      // Depends on argsProvider, careHomeDataSourceProvider and tasksDataSourceProvider, so it
      // must stay the last assignment in initialize().
      this.skipDialogScreenViewModelProvider = SkipDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, administeredRecordsRegistryProvider, careHomeDataSourceProvider, tasksDataSourceProvider, loginApiProvider, unitDataSourceProvider, managerAuthorizationRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);;
    }

    @Override
    public void inject(SkipDialogScreen screen) {
      injectSkipDialogScreen(screen);
    }

    private SkipDialogScreen injectSkipDialogScreen(SkipDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipDialogScreenViewModel());
      SkipDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // The dialog gets the registry object from the root provider directly, alongside the
      // provider the view model received on line 313.
      SkipDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      SkipDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }
}
