package co.uk.velmelin.vcare.emar.v2.di;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavArgs;
import co.uk.velmelin.vcare.emar.v2.App;
import co.uk.velmelin.vcare.emar.v2.BaseDialogFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.BaseFragment_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.config.AppConfiguration;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.PatientBoardPageScreen_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_GeneralPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_PatientBoardPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenModule_VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDetailsScreenViewModel_Factory;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsPageScreen;
import co.uk.velmelin.vcare.emar.v2.vitals.ble.BleMultipleDeviceClient;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationRegistry;
import co.uk.velmelin.vcare.emar.v2.vitals.consultations.ConsultationsDataSource;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModuleContext;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModuleContext_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialogModule_BloodPressureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.BloodPressureVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.OxygenSaturationVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialogModule_PainVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.PainVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogContextModule;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogContextModule_ArgsFactory;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialogModule_TemperatureVitalDialog;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.TemperatureVitalDialog_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel;
import co.uk.velmelin.vcare.emar.v2.vitals.dialogs.VitalDialogScreenViewModel_Factory;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import java.util.Collections;

import javax.inject.Provider;

/*
 * Holds the subcomponent implementations and factories for the vital-sign dialogs
 * and the vitals detail pages, and wires their view models and injectors to the
 * shared providers.
 */
public final class DaggerAppComponent implements AppComponent {
    /**
     * Shared by every subcomponent below. Each subcomponent passes these references to its
     * factories when it is constructed, so all of them must be assigned before any subcomponent
     * factory is used.
     */
    private Provider<App> arg0Provider;
    private Provider<BleMultipleDeviceClient> bleDeviceClientProvider;
    private Provider<AppConfiguration> configProvider;
    private Provider<ConsultationRegistry> consultationRegistryProvider;
    private Provider<ConsultationsDataSource> consultationsDataSourceProvider;
    private Provider<MARDataSource> mARDataSourceProvider;
    private Provider<PatientsDataSource> patientsDataSourceProvider;
    private Provider<UnitUserDataSource> unitUserDataSourceProvider;
    private Provider<UserSession> userSessionProvider;
    private Provider<UserSessionReader> userSessionReaderProvider;
    private Provider<VitalsDataSource> vitalsDataSourceProvider;

    private final class GeneralPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent.Factory {
        @Override
        public VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent create(GeneralPageScreen arg0) {
            // A null screen is rejected here with a NullPointerException, before any subcomponent
            // exists.
            Preconditions.checkNotNull(arg0);
            return new GeneralPageScreenSubcomponentImpl(arg0);
        }
    }

    /**
     * The screen passed in is not kept. This subcomponent only supplies the child fragment
     * injector and has no view model.
     */
    private final class GeneralPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_GeneralPageScreen.GeneralPageScreenSubcomponent {
        private GeneralPageScreenSubcomponentImpl(GeneralPageScreen generalPageScreen) {
        }

        /**
         * Builds a new injector on each call. The second map, keyed by class-name strings, is
         * always empty, so lookups can only match the class-keyed map.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        @Override
        public void inject(GeneralPageScreen fragment) {
            injectGeneralPageScreen(fragment);
        }

        /**
         * Returns the instance it was given so the call can be chained.
         */
        private GeneralPageScreen injectGeneralPageScreen(GeneralPageScreen instance) {
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }
    }

    private final class PatientBoardPageScreenSubcomponentFactory implements VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.Factory {
        @Override
        public VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent create(PatientBoardPageScreen arg0) {
            Preconditions.checkNotNull(arg0);
            return new PatientBoardPageScreenSubcomponentImpl(arg0);
        }
    }

    /**
     * Per-screen subcomponent. It holds its own view-model provider, built once in the constructor
     * and reused for every inject call on this subcomponent.
     */
    private final class PatientBoardPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent {
        private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

        private PatientBoardPageScreenSubcomponentImpl(PatientBoardPageScreen patientBoardPageScreen) {
            initialize(patientBoardPageScreen);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
            // DoubleCheck.lazy defers building the view model until the factory first asks for it,
            // then reuses that one instance. Each call here makes a new Lazy over an unscoped
            // provider, so two injections get two separate view models.
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsDetailsScreenViewModelProvider));
        }

        private void initialize(final PatientBoardPageScreen instance) {
            // The outer fields are read now, at construction, so the factory keeps whatever
            // providers they hold at this moment. The screen instance is not read; this view model
            // depends only on shared outer providers.
            this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
        }

        @Override
        public void inject(PatientBoardPageScreen fragment) {
            injectPatientBoardPageScreen(fragment);
        }

        /**
         * Child injector, then view-model factory, then registry and image loader. The registry is
         * fetched with get() at injection time, while the view model only holds the registry
         * provider and resolves it when the view model is built.
         */
        private PatientBoardPageScreen injectPatientBoardPageScreen(PatientBoardPageScreen instance) {
            BaseFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            PatientBoardPageScreen_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalsDetailsScreenViewModel());
            PatientBoardPageScreen_MembersInjector.injectConsultationRegistry(instance, DaggerAppComponent.this.consultationRegistryProvider.get());
            // The image loader comes from the outer component each time a screen is injected.
            PatientBoardPageScreen_MembersInjector.injectImageLoader(instance, DaggerAppComponent.this.getImageLoader());
            return instance;
        }
    }

    /**
     * Same wiring as the patient board page: a lazily built VitalsDetailsScreenViewModel over the
     * shared outer providers.
     */
    private final class VitalsPageScreenSubcomponentImpl implements VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent {
        private Provider<VitalsDetailsScreenViewModel> vitalsDetailsScreenViewModelProvider;

        private VitalsPageScreenSubcomponentImpl(VitalsPageScreen vitalsPageScreen) {
            initialize(vitalsPageScreen);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalsDetailsScreenViewModel> getViewModelFactoryOfVitalsDetailsScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalsDetailsScreenViewModelProvider));
        }

        private void initialize(final VitalsPageScreen instance) {
            this.vitalsDetailsScreenViewModelProvider = VitalsDetailsScreenViewModel_Factory.create(DaggerAppComponent.this.patientsDataSourceProvider, DaggerAppComponent.this.mARDataSourceProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.userSessionProvider, DaggerAppComponent.this.consultationRegistryProvider, DaggerAppComponent.this.consultationsDataSourceProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.configProvider, DaggerAppComponent.this.userSessionReaderProvider);
        }

        @Override
        public void inject(VitalsPageScreen fragment) {
            injectVitalsPageScreen(fragment);
        }
    }

    private final class BloodPressureVitalDialogSubcomponentFactory implements BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.Factory {
        @Override
        public BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent create(BloodPressureVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // A new context module per call, so every dialog gets its own args binding rather than
            // sharing one module across dialogs.
            return new BloodPressureVitalDialogSubcomponentImpl(new BloodPressureVitalDialogModuleContext(), arg0);
        }
    }

    /**
     * Per-dialog subcomponent. It binds the dialog instance so its navigation args can feed the
     * view model.
     */
    private final class BloodPressureVitalDialogSubcomponentImpl implements BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<BloodPressureVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private BloodPressureVitalDialogSubcomponentImpl(BloodPressureVitalDialogModuleContext bloodPressureVitalDialogModuleContext, BloodPressureVitalDialog bloodPressureVitalDialog) {
            initialize(bloodPressureVitalDialogModuleContext, bloodPressureVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            // Same lazy wrapping as the page screens: the view model is built on first use and
            // reused by this factory only.
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        /**
         * Order matters here: instanceProvider must be set first because the args factory takes
         * it, and argsProvider must be set before the view-model factory takes it. Each factory
         * receives the field's value at call time, so reordering would hand it null.
         */
        private void initialize(final BloodPressureVitalDialogModuleContext bloodPressureVitalDialogModuleContext, final BloodPressureVitalDialog instance) {
            // Wraps the very dialog being injected, so the NavArgs supplied to the view model are
            // read from this dialog and not from any other instance.
            this.instanceProvider = InstanceFactory.create(instance);
            this.argsProvider = BloodPressureVitalDialogModuleContext_ArgsFactory.create(bloodPressureVitalDialogModuleContext, this.instanceProvider);
            // The view model combines this dialog's own args provider with five shared outer
            // providers. Only the args differ between dialog kinds.
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(BloodPressureVitalDialog fragment) {
            injectBloodPressureVitalDialog(fragment);
        }

        /**
         * The child fragment injector is set before the view-model factory. Neither step builds
         * the view model yet.
         */
        private BloodPressureVitalDialog injectBloodPressureVitalDialog(BloodPressureVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            BloodPressureVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

    private final class TemperatureVitalDialogSubcomponentFactory implements TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.Factory {
        @Override
        public TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent create(TemperatureVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // As with blood pressure, a new context module is created for each dialog.
            return new TemperatureVitalDialogSubcomponentImpl(new TemperatureVitalDialogContextModule(), arg0);
        }
    }

    /**
     * Same providers and initialisation order as the blood pressure dialog, with the temperature
     * context module supplying the args.
     */
    private final class TemperatureVitalDialogSubcomponentImpl implements TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<TemperatureVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private TemperatureVitalDialogSubcomponentImpl(TemperatureVitalDialogContextModule temperatureVitalDialogContextModule, TemperatureVitalDialog temperatureVitalDialog) {
            initialize(temperatureVitalDialogContextModule, temperatureVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        private void initialize(final TemperatureVitalDialogContextModule temperatureVitalDialogContextModule, final TemperatureVitalDialog instance) {
            this.instanceProvider = InstanceFactory.create(instance);
            // Needs instanceProvider from the line above already assigned.
            this.argsProvider = TemperatureVitalDialogContextModule_ArgsFactory.create(temperatureVitalDialogContextModule, this.instanceProvider);
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(TemperatureVitalDialog fragment) {
            injectTemperatureVitalDialog(fragment);
        }

        private TemperatureVitalDialog injectTemperatureVitalDialog(TemperatureVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            TemperatureVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

    private final class OxygenSaturationVitalDialogSubcomponentFactory implements OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.Factory {
        @Override
        public OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent create(OxygenSaturationVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            // A null dialog is rejected here, as in the other factories.
            return new OxygenSaturationVitalDialogSubcomponentImpl(new OxygenSaturationVitalDialogContextModule(), arg0);
        }
    }

    /**
     * Unlike the other dialog subcomponents, this one keeps neither the context module nor the
     * dialog, and holds no providers of its own.
     */
    private final class OxygenSaturationVitalDialogSubcomponentImpl implements OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent {
        private OxygenSaturationVitalDialogSubcomponentImpl(OxygenSaturationVitalDialogContextModule oxygenSaturationVitalDialogContextModule, OxygenSaturationVitalDialog oxygenSaturationVitalDialog) {
        }

        @Override
        public void inject(OxygenSaturationVitalDialog fragment) {
            injectOxygenSaturationVitalDialog(fragment);
        }

        private OxygenSaturationVitalDialog injectOxygenSaturationVitalDialog(OxygenSaturationVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            OxygenSaturationVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }

    private final class PainVitalDialogSubcomponentFactory implements PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.Factory {
        @Override
        public PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent create(PainVitalDialog arg0) {
            Preconditions.checkNotNull(arg0);
            return new PainVitalDialogSubcomponentImpl(new PainVitalDialogDialogContextModule(), arg0);
        }
    }

    /**
     * Same providers and initialisation order as the blood pressure dialog, with the pain context
     * module supplying the args.
     */
    private final class PainVitalDialogSubcomponentImpl implements PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent {
        private Provider<NavArgs> argsProvider;
        private Provider<PainVitalDialog> instanceProvider;
        private Provider<VitalDialogScreenViewModel> vitalDialogScreenViewModelProvider;

        private PainVitalDialogSubcomponentImpl(PainVitalDialogDialogContextModule painVitalDialogDialogContextModule, PainVitalDialog painVitalDialog) {
            initialize(painVitalDialogDialogContextModule, painVitalDialog);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfAndroidInjectorFactoryOf(), Collections.emptyMap());
        }

        private ViewModelFactory<VitalDialogScreenViewModel> getViewModelFactoryOfVitalDialogScreenViewModel() {
            return ViewModelFactory_Factory.newInstance(DoubleCheck.lazy(vitalDialogScreenViewModelProvider));
        }

        private void initialize(final PainVitalDialogDialogContextModule painVitalDialogDialogContextModule, final PainVitalDialog instance) {
            this.instanceProvider = InstanceFactory.create(instance);
            // Needs instanceProvider from the line above already assigned.
            this.argsProvider = PainVitalDialogDialogContextModule_ArgsFactory.create(painVitalDialogDialogContextModule, this.instanceProvider);
            this.vitalDialogScreenViewModelProvider = VitalDialogScreenViewModel_Factory.create(this.argsProvider, DaggerAppComponent.this.vitalsDataSourceProvider, DaggerAppComponent.this.bleDeviceClientProvider, DaggerAppComponent.this.unitUserDataSourceProvider, DaggerAppComponent.this.userSessionReaderProvider, DaggerAppComponent.this.userSessionProvider);
        }

        @Override
        public void inject(PainVitalDialog fragment) {
            injectPainVitalDialog(fragment);
        }

        private PainVitalDialog injectPainVitalDialog(PainVitalDialog instance) {
            BaseDialogFragment_MembersInjector.injectChildFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
            PainVitalDialog_MembersInjector.injectViewModelFactory(instance, getViewModelFactoryOfVitalDialogScreenViewModel());
            return instance;
        }
    }
}
