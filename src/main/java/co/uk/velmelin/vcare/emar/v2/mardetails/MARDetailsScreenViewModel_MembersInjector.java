/*
 * Sets the two BaseViewModel session fields on a MARDetailsScreenViewModel that has already been
 * built, delegating each write to BaseViewModel_MembersInjector. It performs the same steps, in
 * the same order, that MARDetailsScreenViewModel_Factory.get runs after construction.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MARDetailsScreenViewModel_MembersInjector
    implements MembersInjector<MARDetailsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MARDetailsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<MARDetailsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MARDetailsScreenViewModel_MembersInjector(
        userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(MARDetailsScreenViewModel instance) {
    // Both providers are resolved on every injectMembers call, so injecting the same instance
    // twice overwrites both fields with whatever the providers return at that time.
    BaseViewModel_MembersInjector.injectUserSessionReader(
        instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(
        instance, userSessionBaseViewModelProvider.get());
  }
}
