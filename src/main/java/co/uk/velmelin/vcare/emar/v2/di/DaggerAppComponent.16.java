package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.images.ImageLoader;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managerauthorization.ManagerAuthorizationRegistry;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenModule_MarDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.mardetails.MARDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragment;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragmentViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeActionScreenModule_TakeActionScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeScreenModule_MedicineTakeScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragment;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragmentViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.WarningDialogScreenModule_WarningDialogTakeScreen;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARApi;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.marstatus.SyncPatientMedicineAdministrationSummaryWithOfflineRecords;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDao;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource;
import co.uk.velmelin.vcare.emar.v2.medicinehistory.MedicineHistoryDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.patientdetails.PatientDetailsScreenModule_PatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.prns.PRNTasksDataSource;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TasksDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * Root component object. Its Provider fields are read by the inner subcomponent classes, so each
 * must be set before any subcomponent factory below is used. A subcomponent's initialize copies
 * the field values into its own factories, so a field still null at that point stays null there.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerAppComponent implements AppComponent {
  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<MedicineHistoryDao> medicineHistoryDaoProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<MARApi> marApiProvider;

  private Provider<PRNTasksDataSource> pRNTasksDataSourceProvider;

  private Provider<SyncPatientMedicineAdministrationSummaryWithOfflineRecords> syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider;

  private Provider<SelectedDateProvider> selectedDateProvider;

  private Provider<ManagerAuthorizationRegistry> managerAuthorizationRegistryProvider;

  private Provider<PRNPromptNecessaryRegistry> pRNPromptNecessaryRegistryProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<App> arg0Provider;

  private final class PatientDetailsScreenSubcomponentImpl implements PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent {
    private Provider<PatientDetailsScreen> arg0Provider;
  }

  // Builds one MARDetailsScreen subcomponent per fragment instance handed to create.
  private final class MARDetailsScreenSubcomponentFactory implements MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent.Factory {
    @Override
    public MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent create(MARDetailsScreen arg0) {
      // Rejects a null fragment here with an exception, before any provider wraps it, rather than
      // failing later when the args are first read.
      Preconditions.checkNotNull(arg0);
      // A fresh context module on every call, so args bound for one screen are never shared with
      // another.
      return new MARDetailsScreenSubcomponentImpl(new MARDetailsScreenContextModule(), arg0);
    }
  }

  private final class MARDetailsScreenSubcomponentImpl implements MARDetailsScreenModule_MarDetailsScreen.MARDetailsScreenSubcomponent {
    private Provider<MARDetailsScreen> arg0Provider;

    private Provider<MARDetailsScreenArgs> argsProvider;

    private Provider<MedicineHistoryDataSource> medicineHistoryDataSourceProvider;

    private Provider<MARDetailsScreenViewModel> mARDetailsScreenViewModelProvider;

    private MARDetailsScreenSubcomponentImpl(MARDetailsScreenContextModule mARDetailsScreenContextModuleParam, MARDetailsScreen arg0Param) {
      initialize(mARDetailsScreenContextModuleParam, arg0Param);
    }

    /**
     * Order matters: each factory captures the provider fields as they are at the moment it is
     * created. argsProvider needs arg0Provider already assigned, and the view model factory needs
     * argsProvider and medicineHistoryDataSourceProvider. Reordering these lines would hand null
     * providers to the factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MARDetailsScreenContextModule mARDetailsScreenContextModuleParam,
        final MARDetailsScreen arg0Param) {
      // Exposes the fragment being injected as a Provider so argsProvider can read its arguments
      // on demand.
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = MARDetailsScreenContextModule_ArgsFactory.create(mARDetailsScreenContextModuleParam, arg0Provider);
      // Unscoped, so each view model built gets its own MedicineHistoryDataSource around the
      // shared DAO provider.
      this.medicineHistoryDataSourceProvider = MedicineHistoryDataSource_Factory.create(medicineHistoryDaoProvider);
      this.mARDetailsScreenViewModelProvider = MARDetailsScreenViewModel_Factory.create(selectedDateProvider, argsProvider, mARDataSourceProvider, vitalsDataSourceProvider, patientsDataSourceProvider, unitDataSourceProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, medicineHistoryDataSourceProvider, unitUserDataSourceProvider, marApiProvider, pRNTasksDataSourceProvider, imageLoaderProvider, syncPatientMedicineAdministrationSummaryWithOfflineRecordsProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MARDetailsScreen arg0) {
      injectMARDetailsScreen(arg0);
    }

    /**
     * A new injector per injected fragment. The second map is always empty here, so child lookups
     * rely only on the class-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * DoubleCheck.lazy creates the view model on the first get and then returns that same instance
     * from this Lazy. Each inject call makes a new Lazy, so two injections of the same fragment do
     * not share a view model through this factory.
     */
    private ViewModelFactory<MARDetailsScreenViewModel> getViewModelFactoryOfMARDetailsScreenViewModel(
        ) {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(mARDetailsScreenViewModelProvider));
    }

    /**
     * The base-class child injector is set before the screen's own members, in the same order as
     * the class hierarchy. The registries, observer and session reader are resolved with get() at
     * injection time, not when they are first used.
     */
    private MARDetailsScreen injectMARDetailsScreen(MARDetailsScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MARDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMARDetailsScreenViewModel());
      MARDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      MARDetailsScreen_MembersInjector.injectPrnPromptNecessaryRegistry(instance, pRNPromptNecessaryRegistryProvider.get());
      MARDetailsScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      MARDetailsScreen_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
      return instance;
    }
  }

  // Same pattern as the MAR details factory, for TakeDialogScreen.
  private final class TakeDialogScreenSubcomponentFactory implements TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.Factory {
    @Override
    public TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent create(TakeDialogScreen arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TakeDialogScreenSubcomponentImpl(new TakeScreenContextModule(), arg0);
    }
  }

  private final class TakeDialogScreenSubcomponentImpl implements TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent {
    private Provider<TakeDialogScreen> arg0Provider;

    private Provider<TakeDialogScreenArgs> argsProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private Provider<TakeDialogScreenViewModel> takeDialogScreenViewModelProvider;

    private TakeDialogScreenSubcomponentImpl(TakeScreenContextModule takeScreenContextModuleParam, TakeDialogScreen arg0Param) {
      initialize(takeScreenContextModuleParam, arg0Param);
    }

    /**
     * argsProvider needs arg0Provider, and the view model factory needs both argsProvider and
     * tasksDataSourceProvider. Keep this order.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TakeScreenContextModule takeScreenContextModuleParam,
        final TakeDialogScreen arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = TakeScreenContextModule_ArgsFactory.create(takeScreenContextModuleParam, arg0Provider);
      // Unscoped, so each view model gets its own TasksDataSource over the shared tasks DAO
      // provider.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      this.takeDialogScreenViewModelProvider = TakeDialogScreenViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, managerAuthorizationRegistryProvider, pRNPromptNecessaryRegistryProvider, mARDataSourceProvider, tasksDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, loginApiProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakeDialogScreen arg0) {
      injectTakeDialogScreen(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeDialogScreenViewModel> getViewModelFactoryOfTakeDialogScreenViewModel(
        ) {
      // The view model is built lazily on first use and cached in this Lazy only, one per
      // injection.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeDialogScreenViewModelProvider));
    }

    /**
     * TakeDialogScreen extends the dialog base, so it uses BaseDialogFragment's child injector,
     * not BaseFragment's.
     */
    private TakeDialogScreen injectTakeDialogScreen(TakeDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeDialogScreenViewModel());
      TakeDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      TakeDialogScreen_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      TakeDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  // Same pattern for TakeActionFragment. Unlike the screens above, its view model takes no extra
  // per-screen data source.
  private final class TakeActionFragmentSubcomponentFactory implements TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.Factory {
    @Override
    public TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent create(TakeActionFragment arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new TakeActionFragmentSubcomponentImpl(new TakeActionContextModule(), arg0);
    }
  }

  private final class TakeActionFragmentSubcomponentImpl implements TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent {
    private Provider<TakeActionFragment> arg0Provider;

    private Provider<TakeActionFragmentArgs> argsProvider;

    private Provider<TakeActionFragmentViewModel> takeActionFragmentViewModelProvider;

    private TakeActionFragmentSubcomponentImpl(TakeActionContextModule takeActionContextModuleParam, TakeActionFragment arg0Param) {
      initialize(takeActionContextModuleParam, arg0Param);
    }

    /**
     * arg0Provider must be assigned before argsProvider, and argsProvider before the view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final TakeActionContextModule takeActionContextModuleParam,
        final TakeActionFragment arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = TakeActionContextModule_ArgsFactory.create(takeActionContextModuleParam, arg0Provider);
      // The dependency list is identical to the one WarningDialogFragmentViewModel receives below.
      // Changing one constructor does not change the other.
      this.takeActionFragmentViewModelProvider = TakeActionFragmentViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(TakeActionFragment arg0) {
      injectTakeActionFragment(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<TakeActionFragmentViewModel> getViewModelFactoryOfTakeActionFragmentViewModel(
        ) {
      // One view model per injection, created on the first get of this Lazy.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(takeActionFragmentViewModelProvider));
    }

    /**
     * Only the manager authorization registry is injected directly. Everything else reaches the
     * fragment through the view model.
     */
    private TakeActionFragment injectTakeActionFragment(TakeActionFragment instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      TakeActionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfTakeActionFragmentViewModel());
      TakeActionFragment_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      return instance;
    }
  }

  // Same pattern for WarningDialogFragment, a dialog rather than a plain fragment.
  private final class WarningDialogFragmentSubcomponentFactory implements WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent.Factory {
    @Override
    public WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent create(WarningDialogFragment arg0) {
      // Null fragments fail here, before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new WarningDialogFragmentSubcomponentImpl(new WarningDialogContextModule(), arg0);
    }
  }

  private final class WarningDialogFragmentSubcomponentImpl implements WarningDialogScreenModule_WarningDialogTakeScreen.WarningDialogFragmentSubcomponent {
    private Provider<WarningDialogFragment> arg0Provider;

    private Provider<WarningDialogFragmentArgs> argsProvider;

    private Provider<WarningDialogFragmentViewModel> warningDialogFragmentViewModelProvider;

    private WarningDialogFragmentSubcomponentImpl(WarningDialogContextModule warningDialogContextModuleParam, WarningDialogFragment arg0Param) {
      initialize(warningDialogContextModuleParam, arg0Param);
    }

    /**
     * arg0Provider must be assigned before argsProvider, and argsProvider before the view model
     * factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final WarningDialogContextModule warningDialogContextModuleParam,
        final WarningDialogFragment arg0Param) {
      this.arg0Provider = InstanceFactory.create(arg0Param);
      this.argsProvider = WarningDialogContextModule_ArgsFactory.create(warningDialogContextModuleParam, arg0Provider);
      this.warningDialogFragmentViewModelProvider = WarningDialogFragmentViewModel_Factory.create(argsProvider, administeredRecordsRegistryProvider, mARDataSourceProvider, unitUserDataSourceProvider, unitDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(WarningDialogFragment arg0) {
      injectWarningDialogFragment(arg0);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<WarningDialogFragmentViewModel> getViewModelFactoryOfWarningDialogFragmentViewModel(
        ) {
      // One view model per injection, created on the first get of this Lazy.
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(warningDialogFragmentViewModelProvider));
    }

    private WarningDialogFragment injectWarningDialogFragment(WarningDialogFragment instance) {
      // Dialog base class, so the child injector goes through BaseDialogFragment's members
      // injector.
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      WarningDialogFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfWarningDialogFragmentViewModel());
      WarningDialogFragment_MembersInjector.injectManagerAuthorizationRegistry(instance, managerAuthorizationRegistryProvider.get());
      return instance;
    }
  }
}
