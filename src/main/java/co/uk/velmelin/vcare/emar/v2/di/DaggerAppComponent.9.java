package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgs;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.network.NetworkObserver;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenModule_ConsultationScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule_AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialogModule_BloodSugarVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodSugarVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BodyWeightVitalDialogModule_BodyWeightVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalContextMenuScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalContextMenuScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreenModule_VitalContextMenuScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsContextMenuScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogArgs;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogModule_VitalsEscalationDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialogViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalsEscalationDialog_MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/**
 * App-wide component. Its provider fields are shared by every nested subcomponent, which reads
 * them through DaggerAppComponent.this when it is created. So each field must be assigned before
 * the first subcomponent is built, or that subcomponent keeps a null provider.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<App> arg0Provider;

  private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;

  private Provider<ConsultationRegistry> consultationRegistryProvider;

  private Provider<ConsultationsDataSource> consultationsDataSourceProvider;

  private Provider<MARDataSource> mARDataSourceProvider;

  private Provider<NetworkObserver> networkObserverProvider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSession> userSessionProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  /**
   * Builds the per-fragment graph for a BodyWeightVitalDialog, with a fresh context module for
   * each call.
   */
  private final class BodyWeightVitalDialogSubcomponentFactory implements BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.Factory {
    @Override
    public BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent create(BodyWeightVitalDialog fragment) {
      // Fails fast with a NullPointerException on a null fragment, before any provider is wired to
      // it.
      Preconditions.checkNotNull(fragment);
      return new BodyWeightVitalDialogSubcomponentImpl(new BodyWeightVitalDialogContextModule(), fragment);
    }
  }

  private final class BloodSugarVitalDialogSubcomponentFactory implements BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.Factory {
    @Override
    public BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent create(BloodSugarVitalDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new BloodSugarVitalDialogSubcomponentImpl(new BloodSugarVitalDialogContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one BloodSugarVitalDialog. Every provider here is bound to the single
   * fragment passed in at construction.
   */
  private final class BloodSugarVitalDialogSubcomponentImpl implements BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent {
    private Provider<BloodSugarVitalDialog> fragmentProvider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    /**
     * All wiring happens once, here. A later inject call reuses these providers rather than
     * rebuilding them.
     */
    private BloodSugarVitalDialogSubcomponentImpl(BloodSugarVitalDialogContextModule bloodSugarVitalDialogContextModuleParam, BloodSugarVitalDialog fragmentParam) {

      initialize(bloodSugarVitalDialogContextModuleParam, fragmentParam);


    }

    /**
     * Order matters: each create call captures the current field value, not the field itself.
     * Assigning argsProvider before fragmentProvider would hand the args factory a null provider.
     */
    private void initialize(final BloodSugarVitalDialogContextModule bloodSugarVitalDialogContextModuleParam, final BloodSugarVitalDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      // Args are typed as NavArgs here, while the other screens use their own args class.
      this.argsProvider = BloodSugarVitalDialogContextModule_ArgsFactory.create(bloodSugarVitalDialogContextModuleParam, this.fragmentProvider);
      // Providers are matched to the view model constructor by position. The order differs between
      // screens (here the session reader comes before the session, but the escalation dialog takes
      // them the other way round), so copy each list from its own constructor.
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(BloodSugarVitalDialog fragment) {
      injectBloodSugarVitalDialog(fragment);
    }

    /**
     * Sets the child-fragment injector declared on the base dialog class first, then the screen's
     * own members, and returns the same instance it was given.
     */
    private BloodSugarVitalDialog injectBloodSugarVitalDialog(BloodSugarVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      BloodSugarVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    /**
     * The view model is not built at injection time. DoubleCheck.lazy creates it on the first get
     * and returns that same object on later gets. Each call here wraps a new Lazy, so two
     * injections of one fragment get separate view models.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalDialogScreenViewModelProvider));
    }

    /**
     * A new dispatcher is returned on each call. It looks up child fragments only through the
     * app-wide class-keyed map, because the name-keyed map is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a VitalsContextMenuScreen. Null fragments are rejected before
   * construction.
   */
  private final class VitalsContextMenuScreenSubcomponentFactory implements VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.Factory {
    @Override
    public VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent create(VitalsContextMenuScreen fragment) {
      Preconditions.checkNotNull(fragment);
      return new VitalsContextMenuScreenSubcomponentImpl(new VitalsContextMenuScreenContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one VitalsContextMenuScreen. Its view model needs only the args and the
   * two session providers.
   */
  private final class VitalsContextMenuScreenSubcomponentImpl implements VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent {
    private Provider<VitalsContextMenuScreen> fragmentProvider;

    private Provider<VitalsContextMenuScreenArgs> argsProvider;

    private Provider<VitalContextMenuScreenViewModel> vitalContextMenuScreenViewModelProvider;

    private VitalsContextMenuScreenSubcomponentImpl(VitalsContextMenuScreenContextModule vitalsContextMenuScreenContextModuleParam, VitalsContextMenuScreen fragmentParam) {

      initialize(vitalsContextMenuScreenContextModuleParam, fragmentParam);


    }

    /**
     * fragmentProvider must be set before argsProvider, for the same capture-by-value reason as
     * the other screens.
     */
    private void initialize(final VitalsContextMenuScreenContextModule vitalsContextMenuScreenContextModuleParam,
        final VitalsContextMenuScreen fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = VitalsContextMenuScreenContextModule_ArgsFactory.create(vitalsContextMenuScreenContextModuleParam, this.fragmentProvider);
      this.vitalContextMenuScreenViewModelProvider = VitalContextMenuScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(VitalsContextMenuScreen fragment) {
      injectVitalsContextMenuScreen(fragment);
    }

    /**
     * Base dialog members come first, then the screen's view model factory. The view model itself
     * is still only built on first use.
     */
    private VitalsContextMenuScreen injectVitalsContextMenuScreen(VitalsContextMenuScreen instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsContextMenuScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalContextMenuScreenViewModel());
      return instance;
    }

    private ViewModelFactory<VitalContextMenuScreenViewModel> getViewModelFactoryOfVitalContextMenuScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalContextMenuScreenViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a ConsultationScreen. A null fragment fails here with a
   * NullPointerException.
   */
  private final class ConsultationScreenSubcomponentFactory implements ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.Factory {
    @Override
    public ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent create(ConsultationScreen fragment) {
      Preconditions.checkNotNull(fragment);
      return new ConsultationScreenSubcomponentImpl(new ConsultationScreenContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one ConsultationScreen. This is a plain fragment, so it uses the base
   * fragment injector instead of the dialog one.
   */
  private final class ConsultationScreenSubcomponentImpl implements ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent {
    private Provider<ConsultationScreen> fragmentProvider;

    private Provider<ConsultationScreenArgs> argsProvider;

    private Provider<ConsultationScreenViewModel> consultationScreenViewModelProvider;

    private ConsultationScreenSubcomponentImpl(ConsultationScreenContextModule consultationScreenContextModuleParam, ConsultationScreen fragmentParam) {

      initialize(consultationScreenContextModuleParam, fragmentParam);


    }

    private void initialize(final ConsultationScreenContextModule consultationScreenContextModuleParam,
        final ConsultationScreen fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = ConsultationScreenContextModule_ArgsFactory.create(consultationScreenContextModuleParam, this.fragmentProvider);
      this.consultationScreenViewModelProvider = ConsultationScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(ConsultationScreen fragment) {
      injectConsultationScreen(fragment);
    }

    /**
     * Unlike the view model, the registry and network observer are fetched with get() at injection
     * time. Any failure while building them therefore surfaces during inject, not on first use.
     */
    private ConsultationScreen injectConsultationScreen(ConsultationScreen instance) {
      BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ConsultationScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfConsultationScreenViewModel());
      ConsultationScreen_MembersInjector.injectConsultationRegistry(instance, DaggerAppComponent.this.consultationRegistryProvider.get());
      ConsultationScreen_MembersInjector.injectNetworkObserver(instance, DaggerAppComponent.this.networkObserverProvider.get());
      return instance;
    }

    /**
     * Lazy, once-per-Lazy view model creation, as in the dialog graphs.
     */
    private ViewModelFactory<ConsultationScreenViewModel> getViewModelFactoryOfConsultationScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.consultationScreenViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Builds the graph for a VitalsEscalationDialog and rejects a null fragment.
   */
  private final class VitalsEscalationDialogSubcomponentFactory implements VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.Factory {
    @Override
    public VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent create(VitalsEscalationDialog fragment) {
      Preconditions.checkNotNull(fragment);
      return new VitalsEscalationDialogSubcomponentImpl(new VitalsEscalationDialogContextModule(), fragment);
    }
  }

  /**
   * Per-fragment graph for one VitalsEscalationDialog. It is the only graph here that also reads
   * the MAR data source.
   */
  private final class VitalsEscalationDialogSubcomponentImpl implements VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent {
    private Provider<VitalsEscalationDialog> fragmentProvider;

    private Provider<VitalsEscalationDialogArgs> argsProvider;

    private Provider<VitalsEscalationDialogViewModel> vitalsEscalationDialogViewModelProvider;

    private VitalsEscalationDialogSubcomponentImpl(VitalsEscalationDialogContextModule vitalsEscalationDialogContextModuleParam, VitalsEscalationDialog fragmentParam) {

      initialize(vitalsEscalationDialogContextModuleParam, fragmentParam);


    }

    /**
     * Order matters: fragmentProvider feeds argsProvider, which feeds the view model provider.
     */
    private void initialize(final VitalsEscalationDialogContextModule vitalsEscalationDialogContextModuleParam,
        final VitalsEscalationDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = VitalsEscalationDialogContextModule_ArgsFactory.create(vitalsEscalationDialogContextModuleParam, this.fragmentProvider);
      // The session provider is passed before the session reader, the reverse of the blood-sugar
      // and acceptance graphs.
      this.vitalsEscalationDialogViewModelProvider = VitalsEscalationDialogViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.userSessionReaderProvider);
    }

    @Override
    public void inject(VitalsEscalationDialog fragment) {
      injectVitalsEscalationDialog(fragment);
    }

    private VitalsEscalationDialog injectVitalsEscalationDialog(VitalsEscalationDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      VitalsEscalationDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsEscalationDialogViewModel());
      // The image loader comes from an app-level getter and is requested on each injection, not
      // held in a field of this subcomponent.
      VitalsEscalationDialog_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
      return instance;
    }

    private ViewModelFactory<VitalsEscalationDialogViewModel> getViewModelFactoryOfVitalsEscalationDialogViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.vitalsEscalationDialogViewModelProvider));
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }

  /**
   * Per-fragment graph for one AcceptMeasurementsDialog. The field order differs from the other
   * graphs, but initialize still assigns fragment, then args, then view model.
   */
  private final class AcceptMeasurementsDialogSubcomponentImpl implements AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent {
    private Provider<AcceptMeasurementsViewModel> acceptMeasurementsViewModelProvider;

    private Provider<AcceptMeasurementsDialog> fragmentProvider;

    private Provider<AcceptMeasurementsDialogArgs> argsProvider;

    private AcceptMeasurementsDialogSubcomponentImpl(AcceptMeasurementsDialogContextModule acceptMeasurementsDialogContextModuleParam, AcceptMeasurementsDialog fragmentParam) {

      initialize(acceptMeasurementsDialogContextModuleParam, fragmentParam);


    }

    /**
     * The view model provider depends on argsProvider, which depends on fragmentProvider. Keep the
     * three assignments in this order.
     */
    private void initialize(final AcceptMeasurementsDialogContextModule acceptMeasurementsDialogContextModuleParam,
        final AcceptMeasurementsDialog fragmentParam) {
      this.fragmentProvider = InstanceFactory.create(fragmentParam);
      this.argsProvider = AcceptMeasurementsDialogContextModule_ArgsFactory.create(acceptMeasurementsDialogContextModuleParam, this.fragmentProvider);
      // Positional order: args, BLE device client, vitals data source, unit users, session reader,
      // session. This must match the view model constructor.
      this.acceptMeasurementsViewModelProvider = AcceptMeasurementsViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    @Override
    public void inject(AcceptMeasurementsDialog fragment) {
      injectAcceptMeasurementsDialog(fragment);
    }

    /**
     * Each call yields a factory over a new Lazy, so the view model is built on its first get and
     * reused only within that factory.
     */
    private ViewModelFactory<AcceptMeasurementsViewModel> getViewModelFactoryOfAcceptMeasurementsViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(this.acceptMeasurementsViewModelProvider));
    }

    /**
     * A new dispatcher on each call, backed by the app-wide class-keyed map and an empty
     * name-keyed map.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(DaggerAppComponent.this.getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }
  }
}
