/*
 * Sets the two base view model fields on an existing VitalsEscalationDialogViewModel: the user
 * session reader and the user session. It uses the same base class helpers that the view model
 * factory calls after construction. Because it only fills fields, it works on an instance built by
 * any route.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VitalsEscalationDialogViewModel_MembersInjector implements MembersInjector<VitalsEscalationDialogViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionProvider;

  /**
   * The providers are kept as given and are resolved only inside injectMembers.
   */
  public VitalsEscalationDialogViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider, Provider<UserSession> userSessionProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionProvider = userSessionProvider;
  }

  public static MembersInjector<VitalsEscalationDialogViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider, Provider<UserSession> userSessionProvider) {
    return new VitalsEscalationDialogViewModel_MembersInjector(userSessionReaderProvider, userSessionProvider);
  }

  @Override
  public void injectMembers(VitalsEscalationDialogViewModel instance) {
    // The reader is set first and then the session. Both providers are consulted on every call, so
    // repeating injection replaces both fields with fresh values.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionProvider.get());
  }
}
