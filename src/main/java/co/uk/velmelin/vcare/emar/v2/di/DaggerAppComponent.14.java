package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenModule_SiblingTaskDialogScreen;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTaskDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTasksDialogScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.alert.SiblingTasksDialogScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource;
import co.uk.velmelin.vcare.emar.v2.carehome.CareHomeDataSource_Factory;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomeApi;
import co.uk.velmelin.vcare.emar.v2.carehome.CarehomesDao;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitDataSource;
import co.uk.velmelin.vcare.emar.v2.emarunit.UnitFeaturesDao;
import co.uk.velmelin.vcare.emar.v2.images.MediaFileStorage;
import co.uk.velmelin.vcare.emar.v2.login.LoginApi;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenArgs;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenModule_ManagePatientDetailsScreen;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.managepatient.ManagePatientDetailsScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinDialogScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.maredit.SkipWarfarinScreenModule_SkipWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreen;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenArgs;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.maredit.TakeWarfarinScreenModule_MedicineTakeWarfarinScreen;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenModule_MedicineInformationScreen;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.medicineinformation.MedicineInformationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.prns.PRNPromptNecessaryRegistry;
import co.uk.velmelin.vcare.emar.v2.scanner.AdministeredRecordsRegistry;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.task.SiblingTaskRegistry;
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
 * Each nested screen class below is an inner (non-static) class, so it reads the shared providers
 * held in these fields when its own providers are wired.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerAppComponent implements AppComponent {
  // These providers are shared by every screen subcomponent. Each must already be assigned before
  // any subcomponent is built, because the view model factories receive whatever reference the
  // field holds at that moment and never read it again.
  private Provider<AdministeredRecordsRegistry> administeredRecordsRegistryProvider;

  private Provider<App> arg0Provider;

  private Provider<CarehomeApi> carehomeApiProvider;

  private Provider<CarehomesDao> carehomesDaoProvider;

  private Provider<LoginApi> loginApiProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<PRNPromptNecessaryRegistry> pRNPromptNecessaryRegistryProvider;

  private Provider<PatientsDataSource> patientsDataSourceProvider;

  private Provider<SiblingTaskRegistry> siblingTaskRegistryProvider;

  private Provider<TasksDao> tasksDaoProvider;

  private Provider<UnitDataSource> unitDataSourceProvider;

  private Provider<UnitFeaturesDao> unitFeaturesDaoProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  // Builds one subcomponent per shown MedicineInformationScreen, each with a fresh context module,
  // so arguments are never carried over from an earlier dialog.
  private final class MedicineInformationScreenSubcomponentFactory implements MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.Factory {
    @Override
    public MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent create(MedicineInformationScreen dialog) {
      // A null dialog fails here, before any provider is wired around it.
      Preconditions.checkNotNull(dialog);
      return new MedicineInformationScreenSubcomponentImpl(new MedicineInformationScreenContextModule(), dialog);
    }
  }

  private final class MedicineInformationScreenSubcomponentImpl implements MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent {
    private Provider<MedicineInformationScreenArgs> argsProvider;

    private Provider<MedicineInformationScreenViewModel> medicineInformationScreenViewModelProvider;

    private Provider<MedicineInformationScreen> arg0Provider;

    /**
     * All wiring happens once, in the constructor. The providers below are fixed for this
     * subcomponent's lifetime.
     */
    private MedicineInformationScreenSubcomponentImpl(MedicineInformationScreenContextModule medicineInformationScreenContextModule, MedicineInformationScreen dialogParam) {

      initialize(medicineInformationScreenContextModule, dialogParam);

    }

    /**
     * The order is required: each create call receives the provider assigned on the line before
     * it. Moving a line up would pass null into a factory, and that null would surface only when
     * the view model is first requested.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final MedicineInformationScreenContextModule medicineInformationScreenContextModule, final MedicineInformationScreen dialogParam) {
      // Wraps the dialog itself so that its arguments can be read from it through the context
      // module.
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = MedicineInformationScreenContextModule_ArgsFactory.create(medicineInformationScreenContextModule, arg0Provider);
      // The screen-specific args provider is combined with the shared data source and session
      // providers taken from the enclosing component.
      this.medicineInformationScreenViewModelProvider = MedicineInformationScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(MedicineInformationScreen medicineInformationScreen) {
      injectMedicineInformationScreen(medicineInformationScreen);
    }

    /**
     * Holds no string-keyed bindings, so child fragments of this dialog are matched by class
     * alone, through the enclosing component's map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * The lazy wrapper delays building the view model until the factory first asks for it. A new
     * wrapper is made on each call, so each injection gets its own cached instance rather than a
     * shared one.
     */
    private ViewModelFactory<MedicineInformationScreenViewModel> getViewModelFactoryOfMedicineInformationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(medicineInformationScreenViewModelProvider));
    }

    /**
     * Fills every injected member of the dialog and returns the same instance. The inject method
     * ignores the return value.
     */
    private MedicineInformationScreen injectMedicineInformationScreen(MedicineInformationScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      MedicineInformationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfMedicineInformationScreenViewModel());
      MedicineInformationScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      return instance;
    }
  }

  // Same pattern as the medicine information screen: one fresh context module and one subcomponent
  // per dialog.
  private final class ManagePatientDetailsScreenSubcomponentFactory implements ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.Factory {
    @Override
    public ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent create(ManagePatientDetailsScreen dialog) {
      Preconditions.checkNotNull(dialog);
      return new ManagePatientDetailsScreenSubcomponentImpl(new ManagePatientDetailsScreenContextModule(), dialog);
    }
  }

  // The view model here depends on the patient data source instead of the MAR data source. It also
  // receives its own media file storage.
  private final class ManagePatientDetailsScreenSubcomponentImpl implements ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent {
    private Provider<ManagePatientDetailsScreenArgs> argsProvider;

    private Provider<ManagePatientDetailsScreenViewModel> managePatientDetailsScreenViewModelProvider;

    private Provider<ManagePatientDetailsScreen> arg0Provider;

    private ManagePatientDetailsScreenSubcomponentImpl(ManagePatientDetailsScreenContextModule managePatientDetailsScreenContextModule, ManagePatientDetailsScreen dialogParam) {

      initialize(managePatientDetailsScreenContextModule, dialogParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ManagePatientDetailsScreenContextModule managePatientDetailsScreenContextModule, final ManagePatientDetailsScreen dialogParam) {
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = ManagePatientDetailsScreenContextModule_ArgsFactory.create(managePatientDetailsScreenContextModule, arg0Provider);
      this.managePatientDetailsScreenViewModelProvider = ManagePatientDetailsScreenViewModel_Factory.create(argsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(ManagePatientDetailsScreen managePatientDetailsScreen) {
      injectManagePatientDetailsScreen(managePatientDetailsScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<ManagePatientDetailsScreenViewModel> getViewModelFactoryOfManagePatientDetailsScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(managePatientDetailsScreenViewModelProvider));
    }

    /**
     * Constructed anew on each call, so this dialog's storage object is not shared with other
     * screens.
     */
    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(getAppDirectories());
    }

    private ManagePatientDetailsScreen injectManagePatientDetailsScreen(ManagePatientDetailsScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ManagePatientDetailsScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfManagePatientDetailsScreenViewModel());
      ManagePatientDetailsScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      ManagePatientDetailsScreen_MembersInjector.injectMediaFileStorage(instance, getMediaFileStorage());
      return instance;
    }
  }

  // Same pattern as the other dialog factories. Note that the context module class name uses
  // "Tasks" while the screen name uses "Task".
  private final class SiblingTaskDialogScreenSubcomponentFactory implements SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent.Factory {
    @Override
    public SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent create(SiblingTaskDialogScreen dialog) {
      Preconditions.checkNotNull(dialog);
      return new SiblingTaskDialogScreenSubcomponentImpl(new SiblingTasksDialogScreenContextModule(), dialog);
    }
  }

  // Besides the shared providers, this subcomponent owns a tasks data source provider built from
  // the shared DAO provider.
  private final class SiblingTaskDialogScreenSubcomponentImpl implements SiblingTaskDialogScreenModule_SiblingTaskDialogScreen.SiblingTaskDialogScreenSubcomponent {
    private Provider<SiblingTaskDialogScreenArgs> argsProvider;

    private Provider<SiblingTaskDialogScreenViewModel> siblingTaskDialogScreenViewModelProvider;

    private Provider<SiblingTaskDialogScreen> arg0Provider;

    private Provider<TasksDataSource> tasksDataSourceProvider;

    private SiblingTaskDialogScreenSubcomponentImpl(SiblingTasksDialogScreenContextModule siblingTasksDialogScreenContextModule, SiblingTaskDialogScreen dialogParam) {

      initialize(siblingTasksDialogScreenContextModule, dialogParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SiblingTasksDialogScreenContextModule siblingTasksDialogScreenContextModule, final SiblingTaskDialogScreen dialogParam) {
      this.arg0Provider = InstanceFactory.create(dialogParam);
      this.argsProvider = SiblingTasksDialogScreenContextModule_ArgsFactory.create(siblingTasksDialogScreenContextModule, arg0Provider);
      // This must be assigned before the view model factory on the next line, which takes this
      // provider as an argument.
      this.tasksDataSourceProvider = TasksDataSource_Factory.create(tasksDaoProvider);
      // The argument order must match the factory's parameter list. All of these are Provider
      // instances, so swapping two of the same type would compile without error.
      this.siblingTaskDialogScreenViewModelProvider = SiblingTaskDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, siblingTaskRegistryProvider, unitUserDataSourceProvider, tasksDataSourceProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SiblingTaskDialogScreen siblingTaskDialogScreen) {
      injectSiblingTaskDialogScreen(siblingTaskDialogScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SiblingTaskDialogScreenViewModel> getViewModelFactoryOfSiblingTaskDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(siblingTaskDialogScreenViewModelProvider));
    }

    /**
     * A new MediaFileStorage is built on each injection, as in the patient details screen.
     */
    private MediaFileStorage getMediaFileStorage() {
      return new MediaFileStorage(getAppDirectories());
    }

    private SiblingTaskDialogScreen injectSiblingTaskDialogScreen(SiblingTaskDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SiblingTaskDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSiblingTaskDialogScreenViewModel());
      SiblingTaskDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      SiblingTaskDialogScreen_MembersInjector.injectMediaFileStorage(instance, getMediaFileStorage());
      return instance;
    }
  }

  // The parameter here is named screen rather than dialog, but the behaviour matches the other
  // factories: a null check, then a fresh context module.
  private final class SkipWarfarinDialogScreenSubcomponentFactory implements SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.Factory {
    @Override
    public SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent create(SkipWarfarinDialogScreen screen) {
      Preconditions.checkNotNull(screen);
      return new SkipWarfarinDialogScreenSubcomponentImpl(new SkipWarfarinScreenContextModule(), screen);
    }
  }

  private final class SkipWarfarinDialogScreenSubcomponentImpl implements SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent {
    private Provider<SkipWarfarinDialogScreenArgs> argsProvider;

    /**
     * The care home data source is wired per subcomponent from the shared API and DAO providers.
     * It has no caching here, so each get builds a new instance.
     */
    private Provider<CareHomeDataSource> careHomeDataSourceProvider;

    private Provider<SkipWarfarinDialogScreenViewModel> skipWarfarinDialogScreenViewModelProvider;

    private Provider<SkipWarfarinDialogScreen> arg0Provider;

    private SkipWarfarinDialogScreenSubcomponentImpl(SkipWarfarinScreenContextModule skipWarfarinScreenContextModule, SkipWarfarinDialogScreen screenParam) {

      initialize(skipWarfarinScreenContextModule, screenParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final SkipWarfarinScreenContextModule skipWarfarinScreenContextModule, final SkipWarfarinDialogScreen screenParam) {
      this.arg0Provider = InstanceFactory.create(screenParam);
      this.argsProvider = SkipWarfarinScreenContextModule_ArgsFactory.create(skipWarfarinScreenContextModule, arg0Provider);
      // This must run before the view model factory is created, because that factory receives this
      // provider reference directly.
      this.careHomeDataSourceProvider = CareHomeDataSource_Factory.create(carehomeApiProvider, carehomesDaoProvider);
      // Eleven providers are passed by position. Any change to the view model's constructor must
      // be mirrored in this order.
      this.skipWarfarinDialogScreenViewModelProvider = SkipWarfarinDialogScreenViewModel_Factory.create(argsProvider, mARDataSourceProvider, unitUserDataSourceProvider, careHomeDataSourceProvider, unitDataSourceProvider, loginApiProvider, administeredRecordsRegistryProvider, pRNPromptNecessaryRegistryProvider, unitFeaturesDaoProvider, userSessionReaderProvider, userSessionProvider);
    }

    @Override
    public void inject(SkipWarfarinDialogScreen skipWarfarinDialogScreen) {
      injectSkipWarfarinDialogScreen(skipWarfarinDialogScreen);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<SkipWarfarinDialogScreenViewModel> getViewModelFactoryOfSkipWarfarinDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(skipWarfarinDialogScreenViewModelProvider));
    }

    private SkipWarfarinDialogScreen injectSkipWarfarinDialogScreen(SkipWarfarinDialogScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      SkipWarfarinDialogScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfSkipWarfarinDialogScreenViewModel());
      SkipWarfarinDialogScreen_MembersInjector.injectImageLoader(instance, getImageLoader());
      // Unlike the view model, which is lazy, the network observer is fetched immediately, at
      // injection time.
      SkipWarfarinDialogScreen_MembersInjector.injectNetworkObserver(instance, networkObserverProvider.get());
      return instance;
    }
  }

  private final class TakeWarfarinDialogScreenSubcomponentImpl implements TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent {
    private Provider<TakeWarfarinDialogScreen> arg0Provider;

    private Provider<TakeWarfarinDialogScreenArgs> argsProvider;

    private Provider<TakeWarfarinDialogScreenViewModel> takeWarfarinDialogScreenViewModelProvider;

    private Provider<TasksDataSource> tasksDataSourceProvider;
  }
}
