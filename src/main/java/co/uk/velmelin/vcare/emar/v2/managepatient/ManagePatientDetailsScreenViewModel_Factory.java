/*
 * Creates a ManagePatientDetailsScreenViewModel by passing the screen's args and a
 * PatientsDataSource to the constructor and then setting the base view model's session reader and
 * user session fields. Construction comes first, so the base fields are not yet injected while the
 * constructor runs. Unlike the login view model factory, the user session here feeds only the base
 * field and not the constructor.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ManagePatientDetailsScreenViewModel_Factory implements Factory<ManagePatientDetailsScreenViewModel> {
  private final Provider<ManagePatientDetailsScreenArgs> argsProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ManagePatientDetailsScreenViewModel_Factory(
      Provider<ManagePatientDetailsScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.argsProvider = argsProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public ManagePatientDetailsScreenViewModel get() {
    // Only args and the data source reach the constructor; the two remaining providers are used
    // solely for the field injection below.
    ManagePatientDetailsScreenViewModel instance = newInstance(argsProvider.get(), patientsDataSourceProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static ManagePatientDetailsScreenViewModel_Factory create(
      Provider<ManagePatientDetailsScreenArgs> argsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ManagePatientDetailsScreenViewModel_Factory(argsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Builds without field injection; callers using this directly must set the base fields
   * themselves, for example through the matching members injector.
   */
  public static ManagePatientDetailsScreenViewModel newInstance(
      ManagePatientDetailsScreenArgs args, PatientsDataSource patientsDataSource) {
    return new ManagePatientDetailsScreenViewModel(args, patientsDataSource);
  }
}
