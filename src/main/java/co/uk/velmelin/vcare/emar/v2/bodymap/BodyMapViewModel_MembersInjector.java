/*
 * Sets the two session members that BodyMapViewModel inherits from its base view model, delegating
 * each assignment to BaseViewModel's injector. Every injectMembers call takes a fresh value from
 * each provider. It repeats, for a view model that already exists, the two steps that
 * BodyMapViewModel_Factory.get runs after construction.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BodyMapViewModel_MembersInjector implements MembersInjector<BodyMapViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public BodyMapViewModel_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<BodyMapViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new BodyMapViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(BodyMapViewModel instance) {
    // Same order as the factory uses, with the reader before the user session.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
