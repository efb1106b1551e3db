/*
 * Sets the two BaseViewModel fields, the user-session reader and the user session, on a
 * WitnessPinSetUpScreenViewModel that already exists, handing each write to
 * BaseViewModel_MembersInjector. It never calls the constructor, and it performs the same two
 * injections that the factory's get() does right after construction.
 */
package co.uk.velmelin.vcare.emar.v2.witness;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WitnessPinSetUpScreenViewModel_MembersInjector implements MembersInjector<WitnessPinSetUpScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public WitnessPinSetUpScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<WitnessPinSetUpScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new WitnessPinSetUpScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(WitnessPinSetUpScreenViewModel instance) {
    // The reader goes in before the session, the same order the factory uses, and each value is
    // fetched from its provider when injection runs, not when this injector is created.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
