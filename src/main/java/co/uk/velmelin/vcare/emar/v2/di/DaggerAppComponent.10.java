package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgs;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialogModule_AcceptMeasurementsDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AcceptMeasurementsDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.AirAndOxygenVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialogModule_ConsciousnessVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.ConsciousnessVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialogModule_HeartRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.HeartRateVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialogModule_RespirationRateVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.RespirationRateVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalNotesDialogModule_VitalNotesDialog;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/*
 * Dependency injection wiring for the app: subcomponents for the vital and measurement dialogs,
 * with their injection and view-model setup.
 */
@SuppressWarnings("rawtypes")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Shared by every vital dialog subcomponent below. Each subcomponent reads these fields once,
   * when it is created, so they must already be assigned by then. A field still null at that
   * moment is passed on as null.
   */
  private Provider<VitalsDataSource> vitalsDataSourceProvider;

  private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;

  private Provider<App> arg0Provider;

  private Provider<UnitUserDataSource> unitUserDataSourceProvider;

  private Provider<UserSessionReader> userSessionReaderProvider;

  private Provider<UserSession> userSessionProvider;

  /**
   * Subcomponent for one AcceptMeasurementsDialog. Its factory builds a new instance for every
   * dialog, each with its own AcceptMeasurementsDialogContextModule.
   */
  private final class AcceptMeasurementsDialogSubcomponentImpl implements AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent {
    /**
     * Sets the child-fragment injector from the base dialog class first, then the dialog's own
     * view-model factory. Returns the same instance it was given.
     */
    private AcceptMeasurementsDialog injectAcceptMeasurementsDialog(AcceptMeasurementsDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AcceptMeasurementsDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfAcceptMeasurementsViewModel());
      return instance;
    }
  }

  private final class AcceptMeasurementsDialogSubcomponentFactory implements AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.Factory {
    @Override
    public AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent create(AcceptMeasurementsDialog arg0) {
      // A null dialog fails here with a NullPointerException, before any module or subcomponent is
      // built.
      Preconditions.checkNotNull(arg0);
      // A fresh context module per call, so no dialog shares module state with another.
      return new AcceptMeasurementsDialogSubcomponentImpl(new AcceptMeasurementsDialogContextModule(), arg0);
    }
  }

  /**
   * The notes dialog gets only the child-fragment injector and no view-model factory. Its
   * constructor keeps no reference to the dialog it receives.
   */
  private final class VitalNotesDialogSubcomponentImpl implements VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent {
    private VitalNotesDialogSubcomponentImpl(VitalNotesDialog vitalNotesDialog) {

    }

    private VitalNotesDialog injectVitalNotesDialog(VitalNotesDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds a new injector on every call rather than caching one. Child fragments are resolved
     * only by class key, because the string-keyed map passed here is always empty.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    @Override
    public void inject(VitalNotesDialog vitalNotesDialog) {
      injectVitalNotesDialog(vitalNotesDialog);
    }
  }

  private final class VitalNotesDialogSubcomponentFactory implements VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.Factory {
    @Override
    public VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent create(VitalNotesDialog arg0) {
      // Rejects a null dialog before a subcomponent exists.
      Preconditions.checkNotNull(arg0);
      return new VitalNotesDialogSubcomponentImpl(arg0);
    }
  }

  /**
   * Subcomponent tied to exactly one RespirationRateVitalDialog. The dialog instance is bound so
   * that its navigation args, and through them the view model, come from that same dialog.
   */
  private final class RespirationRateVitalDialogSubcomponentImpl implements RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent {
    /**
     * Holds the dialog passed to create(); it never changes for the life of this subcomponent.
     */
    private Provider<RespirationRateVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private RespirationRateVitalDialogSubcomponentImpl(RespirationRateVitalDialogContextModule respirationRateVitalDialogContextModule, RespirationRateVitalDialog respirationRateVitalDialog) {
      initialize(respirationRateVitalDialogContextModule, respirationRateVitalDialog);
    }

    /**
     * Order matters here: each provider is built from the one assigned just before it. Moving a
     * line up would hand a null provider to the next factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final RespirationRateVitalDialogContextModule respirationRateVitalDialogContextModule, final RespirationRateVitalDialog respirationRateVitalDialog) {
      // Wraps the given dialog as a provider so the args factory can depend on it.
      this.arg0Provider = InstanceFactory.create(respirationRateVitalDialog);
      // The args are derived from this dialog through the context module. This is what gives each
      // dialog's view model its own arguments.
      this.argsProvider = RespirationRateVitalDialogContextModule_ArgsFactory.create(respirationRateVitalDialogContextModule, arg0Provider);
      // Combines the per-dialog args with the app-wide providers. The outer fields are read now,
      // not later.
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    /**
     * Sets the child-fragment injector first, then the view-model factory. Returns the same
     * instance.
     */
    private RespirationRateVitalDialog injectRespirationRateVitalDialog(RespirationRateVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RespirationRateVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each call wraps the provider in a new Lazy. The view model is therefore built on the first
     * get() through the returned factory, not during injection. Caching holds only within that one
     * factory.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    /**
     * Entry point used by the dialog: it injects fields in place and returns nothing.
     */
    @Override
    public void inject(RespirationRateVitalDialog respirationRateVitalDialog) {
      injectRespirationRateVitalDialog(respirationRateVitalDialog);
    }
  }

  /**
   * Rejects a null dialog, then pairs it with a new context module.
   */
  private final class RespirationRateVitalDialogSubcomponentFactory implements RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.Factory {
    @Override
    public RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent create(RespirationRateVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new RespirationRateVitalDialogSubcomponentImpl(new RespirationRateVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring as the respiration-rate subcomponent, but bound to a HeartRateVitalDialog and its
   * own context module.
   */
  private final class HeartRateVitalDialogSubcomponentImpl implements HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent {
    private Provider<HeartRateVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private HeartRateVitalDialogSubcomponentImpl(HeartRateVitalDialogContextModule heartRateVitalDialogContextModule, HeartRateVitalDialog heartRateVitalDialog) {
      initialize(heartRateVitalDialogContextModule, heartRateVitalDialog);
    }

    /**
     * Same dependency order as the other vital dialogs: the instance first, then the args, then
     * the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final HeartRateVitalDialogContextModule heartRateVitalDialogContextModule, final HeartRateVitalDialog heartRateVitalDialog) {
      this.arg0Provider = InstanceFactory.create(heartRateVitalDialog);
      this.argsProvider = HeartRateVitalDialogContextModule_ArgsFactory.create(heartRateVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private HeartRateVitalDialog injectHeartRateVitalDialog(HeartRateVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      HeartRateVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new Lazy on every call, so the view model is created on first use of this factory.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(HeartRateVitalDialog heartRateVitalDialog) {
      injectHeartRateVitalDialog(heartRateVitalDialog);
    }
  }

  private final class HeartRateVitalDialogSubcomponentFactory implements HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.Factory {
    @Override
    public HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent create(HeartRateVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new HeartRateVitalDialogSubcomponentImpl(new HeartRateVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for a ConsciousnessVitalDialog. Its args come from
   * ConsciousnessVitalDialogContextModule.
   */
  private final class ConsciousnessVitalDialogSubcomponentImpl implements ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent {
    private Provider<ConsciousnessVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private ConsciousnessVitalDialogSubcomponentImpl(ConsciousnessVitalDialogContextModule consciousnessVitalDialogContextModule, ConsciousnessVitalDialog consciousnessVitalDialog) {
      initialize(consciousnessVitalDialogContextModule, consciousnessVitalDialog);
    }

    /**
     * The instance provider must exist before the args provider, and both must exist before the
     * view-model provider.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ConsciousnessVitalDialogContextModule consciousnessVitalDialogContextModule, final ConsciousnessVitalDialog consciousnessVitalDialog) {
      this.arg0Provider = InstanceFactory.create(consciousnessVitalDialog);
      this.argsProvider = ConsciousnessVitalDialogContextModule_ArgsFactory.create(consciousnessVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private ConsciousnessVitalDialog injectConsciousnessVitalDialog(ConsciousnessVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      ConsciousnessVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * A new Lazy per call, so the view model is deferred until the factory is first asked for it.
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(ConsciousnessVitalDialog consciousnessVitalDialog) {
      injectConsciousnessVitalDialog(consciousnessVitalDialog);
    }
  }

  private final class ConsciousnessVitalDialogSubcomponentFactory implements ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.Factory {
    @Override
    public ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent create(ConsciousnessVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new ConsciousnessVitalDialogSubcomponentImpl(new ConsciousnessVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for an AirAndOxygenVitalDialog. Its args come from
   * AirAndOxygenVitalDialogContextModule.
   */
  private final class AirAndOxygenVitalDialogSubcomponentImpl implements AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent {
    private Provider<AirAndOxygenVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private AirAndOxygenVitalDialogSubcomponentImpl(AirAndOxygenVitalDialogContextModule airAndOxygenVitalDialogContextModule, AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      initialize(airAndOxygenVitalDialogContextModule, airAndOxygenVitalDialog);
    }

    /**
     * Assignment order follows the dependency chain from the dialog instance to the args and then
     * to the view model.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AirAndOxygenVitalDialogContextModule airAndOxygenVitalDialogContextModule, final AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      this.arg0Provider = InstanceFactory.create(airAndOxygenVitalDialog);
      this.argsProvider = AirAndOxygenVitalDialogContextModule_ArgsFactory.create(airAndOxygenVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

    private AirAndOxygenVitalDialog injectAirAndOxygenVitalDialog(AirAndOxygenVitalDialog instance) {
      BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      AirAndOxygenVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    /**
     * Each returned factory caches its own view model after the first get().
     */
    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    @Override
    public void inject(AirAndOxygenVitalDialog airAndOxygenVitalDialog) {
      injectAirAndOxygenVitalDialog(airAndOxygenVitalDialog);
    }
  }

  private final class AirAndOxygenVitalDialogSubcomponentFactory implements AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.Factory {
    @Override
    public AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent create(AirAndOxygenVitalDialog arg0) {
      Preconditions.checkNotNull(arg0);
      return new AirAndOxygenVitalDialogSubcomponentImpl(new AirAndOxygenVitalDialogContextModule(), arg0);
    }
  }

  /**
   * Same wiring for an OxygenSaturationVitalDialog. initialize is declared below the helpers, but
   * the constructor still runs it first.
   */
  private final class OxygenSaturationVitalDialogSubcomponentImpl implements OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent {
    private Provider<OxygenSaturationVitalDialog> arg0Provider;

    private Provider<NavArgs> argsProvider;

    private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

    private OxygenSaturationVitalDialogSubcomponentImpl(OxygenSaturationVitalDialogContextModule oxygenSaturationVitalDialogContextModule, OxygenSaturationVitalDialog oxygenSaturationVitalDialog) {
      initialize(oxygenSaturationVitalDialogContextModule, oxygenSaturationVitalDialog);
    }

    /**
     * A new injector per call; child fragments are looked up by class key only.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
    }

    private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
      return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
    }

    /**
     * The dialog provider is assigned first, then the args provider built from it, then the
     * view-model provider that needs the args.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final OxygenSaturationVitalDialogContextModule oxygenSaturationVitalDialogContextModule, final OxygenSaturationVitalDialog oxygenSaturationVitalDialog) {
      this.arg0Provider = InstanceFactory.create(oxygenSaturationVitalDialog);
      this.argsProvider = OxygenSaturationVitalDialogContextModule_ArgsFactory.create(oxygenSaturationVitalDialogContextModule, arg0Provider);
      this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
    }

  }
}
