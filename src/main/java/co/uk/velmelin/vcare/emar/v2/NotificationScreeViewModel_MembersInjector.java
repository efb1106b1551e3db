/*
 * Sets the base view model's session reader and session on an existing NotificationScreeViewModel,
 * drawing one value from each provider per call. It repeats the second phase of
 * NotificationScreeViewModel_Factory.get, so together with newInstance it gives an object with the
 * same fields set.
 */
package co.uk.velmelin.vcare.emar.v2;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationScreeViewModel_MembersInjector implements MembersInjector<NotificationScreeViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public NotificationScreeViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<NotificationScreeViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new NotificationScreeViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(NotificationScreeViewModel instance) {
    // The reader is assigned before the session, and repeated calls overwrite both fields with
    // fresh provider values.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
