/*
 * Sets the two base view-model fields, the session reader and the session, on a
 * MainActivityViewModel that already exists. Both assignments go through
 * BaseViewModel_MembersInjector, matching the second phase of MainActivityViewModel_Factory.get,
 * so it completes an instance built by newInstance.
 */
package co.uk.velmelin.vcare.emar.v2;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivityViewModel_MembersInjector implements MembersInjector<MainActivityViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public MainActivityViewModel_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<MainActivityViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new MainActivityViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(MainActivityViewModel instance) {
    // Draws one value from each provider per call, so calling injectMembers again replaces both
    // fields with fresh values.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
