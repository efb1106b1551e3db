/*
 * Sets the two base view model members on a UserDetailsScreenViewModel that already exists, using
 * BaseViewModel_MembersInjector with one UserSessionReader and one UserSession read from its
 * providers. This is the same step, in the same order, that the factory's get() runs after
 * construction.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserDetailsScreenViewModel_MembersInjector implements MembersInjector<UserDetailsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public UserDetailsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<UserDetailsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new UserDetailsScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Each call reads both providers again, so injecting the same instance twice can replace the
   * reader and session it was given earlier.
   */
  @Override
  public void injectMembers(UserDetailsScreenViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
