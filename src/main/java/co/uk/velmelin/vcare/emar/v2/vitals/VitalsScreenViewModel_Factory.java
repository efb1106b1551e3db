/*
 * Builds VitalsScreenViewModel instances in two stages. First the constructor receives the screen
 * arguments and five data sources; then the two session fields inherited from the base view model
 * are written through BaseViewModel_MembersInjector. Eight providers are captured when the factory
 * is made, and each get call reads every one of them. Repeated calls therefore build separate view
 * models, while whether their dependencies are shared is left to the providers.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VitalsScreenViewModel_Factory implements Factory<VitalsScreenViewModel> {
  private final Provider<VitalsScreenArgs> argsProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<PatientSortingRegistry> patientsSortingRegistryProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public VitalsScreenViewModel_Factory(Provider<VitalsScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientSortingRegistry> patientsSortingRegistryProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.patientsSortingRegistryProvider = patientsSortingRegistryProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  /**
   * The session fields are set only after the constructor returns, so the view model's constructor
   * cannot rely on them; they are still unset while it runs. The six constructor providers are
   * read in parameter order, then the reader, then the session. A provider that throws abandons
   * the half-built instance.
   */
  @Override
  public VitalsScreenViewModel get() {
    VitalsScreenViewModel newInstance = newInstance(argsProvider.get(), patientsDataSourceProvider.get(), patientsSortingRegistryProvider.get(), marDataSourceProvider.get(), vitalsDataSourceProvider.get(), userDataSourceProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(newInstance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(newInstance, userSessionBaseViewModelProvider.get());
    return newInstance;
  }

  /**
   * Takes the same eight providers in constructor order. Both session providers come last because
   * they feed the injection after construction rather than the constructor.
   */
  public static VitalsScreenViewModel_Factory create(Provider<VitalsScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientSortingRegistry> patientsSortingRegistryProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new VitalsScreenViewModel_Factory(argsProvider, patientsDataSourceProvider, patientsSortingRegistryProvider, marDataSourceProvider, vitalsDataSourceProvider, userDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Makes a plain constructor call with no session injection. An instance obtained here lacks the
   * two base fields until VitalsScreenViewModel_MembersInjector or the
   * BaseViewModel_MembersInjector methods fill them.
   */
  public static VitalsScreenViewModel newInstance(VitalsScreenArgs args,
      PatientsDataSource patientsDataSource, PatientSortingRegistry patientsSortingRegistry,
      MARDataSource marDataSource, VitalsDataSource vitalsDataSource,
      UnitUserDataSource userDataSource) {
    return new VitalsScreenViewModel(args, patientsDataSource, patientsSortingRegistry, marDataSource, vitalsDataSource, userDataSource);
  }
}
