package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.AboutScreen;
import co.uk.velmelin.vcare.emar.v2.AboutScreenArgs;
import co.uk.velmelin.vcare.emar.v2.AboutScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.AboutScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.AboutScreenModule_AboutScreen;
import co.uk.velmelin.vcare.emar.v2.AboutScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.AboutScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.AboutScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.EMARUnitApi;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenArgs;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenModule_FollowUpScreen;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.followup.FollowUpScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDao;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDataSource;
import co.uk.velmelin.vcare.emar.v2.followup.PRNFollowUpDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenModule_MedicineHistoryScreen;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreen;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.witness.WitnessPinSetupScreenModule_WitnessPinSetupScreen;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * This is the root component. It holds the providers shared by every per-screen subcomponent
 * below, and the inner classes reach them through DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<WorkManager> workManagerProvider;

  private Provider<App> arg0Provider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<EMARUnitApi> emarUnitApiProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<PRNFollowUpDao> prnFollowUpsDaoProvider;

  private Provider<PRNTaskDao> prnTaskDaoProvider;

  private Provider<MARApi> marApiProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  /**
   * This builds the subcomponent for WitnessPinSetupScreen. It uses a fresh context module for
   * each screen instance.
   */
  private final class WitnessPinSetupScreenSubcomponentFactory implements WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.Factory {
    @Override
    public WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent create(WitnessPinSetupScreen arg0) {
      // Preconditions.checkNotNull throws NullPointerException on a null screen, before any
      // subcomponent is built.
      Preconditions.checkNotNull(arg0);
      return new WitnessPinSetupScreenSubcomponentImpl(new WitnessPinSetupScreenContextModule(), arg0);
    }
  }

  private final class AboutScreenSubcomponentFactory implements AboutScreenModule_AboutScreen.AboutScreenSubcomponent.Factory {
    @Override
    public AboutScreenModule_AboutScreen.AboutScreenSubcomponent create(AboutScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new AboutScreenSubcomponentImpl(new AboutScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one AboutScreen instance. Its providers are bound to that screen
   * and its arguments and live as long as this object does.
   */
  private final class AboutScreenSubcomponentImpl implements AboutScreenModule_AboutScreen.AboutScreenSubcomponent {
    private Provider<AboutScreen> screenProvider;

    private Provider<AboutScreenArgs> argsProvider;

    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<AboutScreenViewModel> aboutScreenViewModelProvider;

    /**
     * The constructor is private, so the only way in is through the factory, which rejects a null
     * screen. All the providers are wired before the first inject call.
     */
    private AboutScreenSubcomponentImpl(AboutScreenContextModule aboutScreenContextModuleParam,
        AboutScreen arg0Param) {

      initialize(aboutScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      // A new injector is built on every call, from the component-wide map of fragment injector
      // factories. The empty map means no injector factories are keyed by class name.
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<AboutScreenViewModel> getViewModelFactoryOfAboutScreenViewModel(
        ) {
      // DoubleCheck.lazy builds the view model only on the first get() of the returned Lazy and
      // reuses it for later calls on that same Lazy. Each call to this method makes a new Lazy, so
      // the caching is per factory, not per subcomponent.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(aboutScreenViewModelProvider));
    }

    private void initialize(final AboutScreenContextModule aboutScreenContextModuleParam,
        final AboutScreen arg0Param) {

      // This wraps the screen instance so the args factory can read from it through a Provider.
      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory captures the screenProvider field's value when it is called, so
      // screenProvider must be assigned first. Swapping these two lines would hand the factory a
      // null provider.
      this.argsProvider = AboutScreenContextModule_ArgsFactory.create(aboutScreenContextModuleParam, screenProvider);

      // The outer providers are read here, once, when the subcomponent is created. So every outer
      // provider must be set before any screen is injected. careHomeDataSourceProvider is not
      // wrapped in DoubleCheck, so nothing here caches it.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(DaggerAppComponent.this.carehomeApiProvider, DaggerAppComponent.this.carehomesDaoProvider);
      // This must come after careHomeDataSourceProvider and argsProvider are assigned. The factory
      // keeps the provider references it receives, and a field assigned later is never seen.
      this.aboutScreenViewModelProvider = AboutScreenViewModel_Factory.create(argsProvider, careHomeDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(AboutScreen arg0) {
      injectAboutScreen(arg0);
    }

    private AboutScreen injectAboutScreen(AboutScreen instance) {
      // AboutScreen is injected through BaseFragment_MembersInjector, while the dialog screens use
      // BaseDialogFragment_MembersInjector. The injector used must match the screen's base class.
      // Base members are set before the screen's own fields.
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AboutScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfAboutScreenViewModel());
      // networkObserverProvider.get() is called on each injection. Whether it returns a shared
      // instance depends on how that provider was set up.
      AboutScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }
  }

  private final class FollowUpScreenSubcomponentFactory implements FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.Factory {
    @Override
    public FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent create(FollowUpScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new FollowUpScreenSubcomponentImpl(new FollowUpScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one FollowUpScreen instance. It wires the PRN follow-up data source
   * from outer DAOs and WorkManager.
   */
  private final class FollowUpScreenSubcomponentImpl implements FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent {
    private Provider<FollowUpScreen> screenProvider;

    private Provider<FollowUpScreenArgs> argsProvider;

    private Provider<PRNFollowUpDataSource> pRNFollowUpDataSourceProvider;

    private Provider<FollowUpScreenViewModel> followUpScreenViewModelProvider;

    private FollowUpScreenSubcomponentImpl(FollowUpScreenContextModule followUpScreenContextModuleParam,
        FollowUpScreen arg0Param) {

      initialize(followUpScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<FollowUpScreenViewModel> getViewModelFactoryOfFollowUpScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(followUpScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      // Every injection gets its own MediaFileStorage. Nothing shares one between screens.
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(final FollowUpScreenContextModule followUpScreenContextModuleParam,
        final FollowUpScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory captures screenProvider as it is now, so screenProvider has to be
      // assigned on the line above first.
      this.argsProvider = FollowUpScreenContextModule_ArgsFactory.create(followUpScreenContextModuleParam, screenProvider);

      this.pRNFollowUpDataSourceProvider = PRNFollowUpDataSource_Factory.create(DaggerAppComponent.this.prnFollowUpsDaoProvider, DaggerAppComponent.this.prnTaskDaoProvider, DaggerAppComponent.this.workManagerProvider);
      // This has to come after argsProvider and pRNFollowUpDataSourceProvider are set, because
      // their current values are captured here.
      this.followUpScreenViewModelProvider = FollowUpScreenViewModel_Factory.create(argsProvider, pRNFollowUpDataSourceProvider, DaggerAppComponent.this.marApiProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(FollowUpScreen arg0) {
      injectFollowUpScreen(arg0);
    }

    private FollowUpScreen injectFollowUpScreen(FollowUpScreen instance) {
      // The child fragment injector goes in through the dialog base class, before the
      // screen-specific fields.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      FollowUpScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfFollowUpScreenViewModel());
      FollowUpScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      FollowUpScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      return instance;
    }
  }

  private final class MedicineHistoryScreenSubcomponentFactory implements MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.Factory {
    @Override
    public MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent create(MedicineHistoryScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new MedicineHistoryScreenSubcomponentImpl(new MedicineHistoryScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one MedicineHistoryScreen instance. Its view model combines MAR
   * data with medicine history.
   */
  private final class MedicineHistoryScreenSubcomponentImpl implements MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent {
    private Provider<MedicineHistoryScreen> screenProvider;

    private Provider<MedicineHistoryScreenArgs> argsProvider;

    private Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider;

    private Provider<MedicineHistoryScreenViewModel> medicineHistoryScreenViewModelProvider;

    private MedicineHistoryScreenSubcomponentImpl(
        MedicineHistoryScreenContextModule medicineHistoryScreenContextModuleParam,
        MedicineHistoryScreen arg0Param) {

      initialize(medicineHistoryScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<MedicineHistoryScreenViewModel> getViewModelFactoryOfMedicineHistoryScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineHistoryScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(
        final MedicineHistoryScreenContextModule medicineHistoryScreenContextModuleParam,
        final MedicineHistoryScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // The args factory depends on screenProvider having been assigned on the previous line.
      this.argsProvider = MedicineHistoryScreenContextModule_ArgsFactory.create(medicineHistoryScreenContextModuleParam, screenProvider);

      this.medicineHistoryDataSourceProvider = MedicineHistoryDataSource_Factory.create(DaggerAppComponent.this.medicineHistoryDaoProvider);
      // This must follow argsProvider and medicineHistoryDataSourceProvider, whose values are
      // captured when this line runs.
      this.medicineHistoryScreenViewModelProvider = MedicineHistoryScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.mARDataSourceProvider, medicineHistoryDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(MedicineHistoryScreen arg0) {
      injectMedicineHistoryScreen(arg0);
    }

    private MedicineHistoryScreen injectMedicineHistoryScreen(MedicineHistoryScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineHistoryScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfMedicineHistoryScreenViewModel());
      MedicineHistoryScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      MedicineHistoryScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      return instance;
    }
  }

  private final class ManagerAuthorizationDialogScreenSubcomponentFactory implements ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.Factory {
    @Override
    public ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent create(ManagerAuthorizationDialogScreen arg0) {
      Preconditions.checkNotNull(arg0);
      return new ManagerAuthorizationDialogScreenSubcomponentImpl(new ManagerAuthorizationScreenContextModule(), arg0);
    }
  }

  /**
   * This is a subcomponent for one ManagerAuthorizationDialogScreen instance. It is the only
   * dialog here that also receives a NetworkObserver.
   */
  private final class ManagerAuthorizationDialogScreenSubcomponentImpl implements ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent {
    private Provider<ManagerAuthorizationDialogScreen> screenProvider;

    private Provider<ManagerAuthorizationDialogScreenArgs> argsProvider;

    private Provider<ManagerAuthorizationScreenViewModel> managerAuthorizationScreenViewModelProvider;

    private ManagerAuthorizationDialogScreenSubcomponentImpl(
        ManagerAuthorizationScreenContextModule managerAuthorizationScreenContextModuleParam,
        ManagerAuthorizationDialogScreen arg0Param) {

      initialize(managerAuthorizationScreenContextModuleParam, arg0Param);

    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment(
        ) {
      return DispatchingAndroidInjector_Factory.newInstance(
          DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ManagerAuthorizationScreenViewModel> getViewModelFactoryOfManagerAuthorizationScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(managerAuthorizationScreenViewModelProvider));
    }

    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(DaggerAppComponent.this.getAppDirectories());
    }

    private void initialize(
        final ManagerAuthorizationScreenContextModule managerAuthorizationScreenContextModuleParam,
        final ManagerAuthorizationDialogScreen arg0Param) {

      this.screenProvider = InstanceFactory.create(arg0Param);
      // This is built from the ManagerAuthorizationScreenContextModule passed in by the factory,
      // and it needs screenProvider to be set already.
      this.argsProvider = ManagerAuthorizationScreenContextModule_ArgsFactory.create(managerAuthorizationScreenContextModuleParam, screenProvider);

      // The view model factory captures every provider passed to it. argsProvider has to be set
      // before this line, and the outer providers before the subcomponent exists.
      this.managerAuthorizationScreenViewModelProvider = ManagerAuthorizationScreenViewModel_Factory.create(DaggerAppComponent.this.managerAuthorizationRegistryProvider, DaggerAppComponent.this.unitDataSourceProvider, DaggerAppComponent.this.loginApiProvider, DaggerAppComponent.this.emarUnitApiProvider, DaggerAppComponent.this.unitUserDataSourceProvider, argsProvider, DaggerAppComponent.this.unitFeaturesDaoProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(ManagerAuthorizationDialogScreen arg0) {
      injectManagerAuthorizationDialogScreen(arg0);
    }

    private ManagerAuthorizationDialogScreen injectManagerAuthorizationDialogScreen(
        ManagerAuthorizationDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The view model factory is injected before the image loader, media storage and network
      // observer. Changing the order has no effect, because each injector call only sets a field.
      ManagerAuthorizationDialogScreen_MembersInjector.injectViewModelFactory(instance, this.getViewModelFactoryOfManagerAuthorizationScreenViewModel());
      ManagerAuthorizationDialogScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      ManagerAuthorizationDialogScreen_MembersInjector.injectMediaFileStorage(instance, this.getMediaFileStorage());
      ManagerAuthorizationDialogScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }
  }
}
