/*
 * Builds a PatientDetailsScreenViewModel for Dagger in two steps. First it constructs the view
 * model with the screen args and the patients data source. Then it field-injects the session
 * reader and user session that BaseViewModel declares. Each get() call asks every provider again
 * and returns a new view model. create() and newInstance() expose the same wiring as static entry
 * points.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PatientDetailsScreenViewModel_Factory implements Factory<PatientDetailsScreenViewModel> {
  private final Provider<PatientDetailsScreenArgs> patientDetailsScreenArgsProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PatientDetailsScreenViewModel_Factory(
      Provider<PatientDetailsScreenArgs> patientDetailsScreenArgsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.patientDetailsScreenArgsProvider = patientDetailsScreenArgsProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public PatientDetailsScreenViewModel get() {
    // Construction must come first because the member-injection calls below need an existing
    // instance, so the constructor runs before this factory has set either session member.
    PatientDetailsScreenViewModel instance = newInstance(patientDetailsScreenArgsProvider.get(), patientsDataSourceProvider.get());
    // Uses BaseViewModel_MembersInjector directly, with the same two providers in the same order
    // as PatientDetailsScreenViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static PatientDetailsScreenViewModel_Factory create(
      Provider<PatientDetailsScreenArgs> patientDetailsScreenArgsProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PatientDetailsScreenViewModel_Factory(patientDetailsScreenArgsProvider, patientsDataSourceProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Plain constructor call with no providers and no member injection; a view model built this way
   * has no session members until they are injected separately, as get() does.
   */
  public static PatientDetailsScreenViewModel newInstance(
      PatientDetailsScreenArgs patientDetailsScreenArgs, PatientsDataSource patientsDataSource) {
    return new PatientDetailsScreenViewModel(patientDetailsScreenArgs, patientsDataSource);
  }
}
