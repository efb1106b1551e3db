/*
 * Performs field injection on an existing PatientDetailsScreenViewModel. On each injectMembers
 * call it takes a UserSessionReader and a UserSession from their providers and hands them to
 * BaseViewModel_MembersInjector, so only members declared in the base view model are set.
 * Constructor arguments are not involved; PatientDetailsScreenViewModel_Factory runs these same
 * two steps right after construction.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PatientDetailsScreenViewModel_MembersInjector implements MembersInjector<PatientDetailsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public PatientDetailsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<PatientDetailsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new PatientDetailsScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(PatientDetailsScreenViewModel instance) {
    // Reader before session, the same order PatientDetailsScreenViewModel_Factory.get() uses.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
