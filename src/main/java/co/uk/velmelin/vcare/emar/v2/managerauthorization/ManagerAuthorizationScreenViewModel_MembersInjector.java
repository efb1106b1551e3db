/*
 * Sets only the two fields the view model inherits from its base class, the user session reader
 * and the user session, on an instance that already exists. It repeats the two calls the factory's
 * get makes after construction.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerAuthorizationScreenViewModel_MembersInjector implements MembersInjector<ManagerAuthorizationScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ManagerAuthorizationScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<ManagerAuthorizationScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ManagerAuthorizationScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(ManagerAuthorizationScreenViewModel instance) {
    // The reader is set before the session, in the same order the factory uses. Each provider is
    // resolved on every injectMembers call.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
