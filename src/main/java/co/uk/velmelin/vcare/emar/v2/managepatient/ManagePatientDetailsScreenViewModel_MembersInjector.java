/*
 * Injects the base view model fields of an existing ManagePatientDetailsScreenViewModel, the
 * session reader first and then the user session, taking one value from each provider per call. It
 * mirrors the field step in the view model factory's get and leaves the constructor arguments
 * untouched.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagePatientDetailsScreenViewModel_MembersInjector implements MembersInjector<ManagePatientDetailsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ManagePatientDetailsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<ManagePatientDetailsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ManagePatientDetailsScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Calling this again overwrites both fields with whatever the providers return at that time, so
   * earlier injected values are replaced rather than kept.
   */
  @Override
  public void injectMembers(ManagePatientDetailsScreenViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
