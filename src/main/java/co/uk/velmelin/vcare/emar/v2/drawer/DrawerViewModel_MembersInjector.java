/*
 * Sets the two fields DrawerViewModel inherits from its base view model on an instance that
 * already exists. Both values come from providers given at creation, and each is read anew on
 * every injectMembers call. The actual assignment is delegated to the base view model's own
 * injector.
 */
package co.uk.velmelin.vcare.emar.v2.drawer;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrawerViewModel_MembersInjector implements MembersInjector<DrawerViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public DrawerViewModel_MembersInjector(Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<DrawerViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new DrawerViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Reads a fresh value from each provider on every call and sets the reader before the session,
   * matching the order used by the factory's get method.
   */
  @Override
  public void injectMembers(DrawerViewModel instance) {
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
