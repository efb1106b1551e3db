/*
 * Builds a PatientsListScreenViewModel for Dagger. Five constructor dependencies (screen args,
 * patients data source, sorting registry, MAR data source and vitals data source) are fetched and
 * passed to newInstance. The two session members declared in BaseViewModel are then
 * field-injected. Every get() call asks each provider again, so the view model, and any unscoped
 * dependency, is new per call. create() only captures the providers; nothing is resolved until
 * get() runs.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist;

import co.uk.velmelin.vcare.emar.v2.PatientSortingRegistry;
import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;
import co.uk.velmelin.vcare.emar.v2.vitals.VitalsDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientsListScreenViewModel_Factory implements Factory<PatientsListScreenViewModel> {
  private final Provider<PatientsListScreenArgs> argsProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<PatientSortingRegistry> patientsSortingRegistryProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  private final Provider<VitalsDataSource> vitalsDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PatientsListScreenViewModel_Factory(Provider<PatientsListScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientSortingRegistry> patientsSortingRegistryProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.patientsSortingRegistryProvider = patientsSortingRegistryProvider;
    this.marDataSourceProvider = marDataSourceProvider;
    this.vitalsDataSourceProvider = vitalsDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PatientsListScreenViewModel get() {
    // The five providers are called left to right in the constructor's parameter order; since all
    // five types differ, passing them in the wrong order fails to compile rather than wiring the
    // wrong object.
    PatientsListScreenViewModel instance = newInstance(argsProvider.get(), patientsDataSourceProvider.get(), patientsSortingRegistryProvider.get(), marDataSourceProvider.get(), vitalsDataSourceProvider.get());
    // Field injection runs only after construction, so the constructor cannot depend on the user
    // session reader or user session having been set by this factory.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static PatientsListScreenViewModel_Factory create(
      Provider<PatientsListScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<PatientSortingRegistry> patientsSortingRegistryProvider,
      Provider<MARDataSource> marDataSourceProvider,
      Provider<VitalsDataSource> vitalsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PatientsListScreenViewModel_Factory(argsProvider, patientsDataSourceProvider, patientsSortingRegistryProvider, marDataSourceProvider, vitalsDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Static construction path with no member injection; a view model obtained this way lacks both
   * session members until PatientsListScreenViewModel_MembersInjector or
   * BaseViewModel_MembersInjector sets them.
   */
  public static PatientsListScreenViewModel newInstance(PatientsListScreenArgs args,
      PatientsDataSource patientsDataSource, PatientSortingRegistry patientsSortingRegistry,
      MARDataSource marDataSource, VitalsDataSource vitalsDataSource) {
    return new PatientsListScreenViewModel(args, patientsDataSource, patientsSortingRegistry, marDataSource, vitalsDataSource);
  }
}
