/*
 * Fills the BaseViewModel fields of an existing SettingsScreenViewModel. injectMembers takes a
 * UserSessionReader and a UserSession from its providers and hands each to
 * BaseViewModel_MembersInjector. It performs the same field step as
 * SettingsScreenViewModel_Factory.get(), but for instances built elsewhere, and it does not touch
 * the constructor dependencies.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsScreenViewModel_MembersInjector implements MembersInjector<SettingsScreenViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public SettingsScreenViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<SettingsScreenViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new SettingsScreenViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsScreenViewModel instance) {
    // Each call reads both providers again, so injecting the same instance twice can replace its
    // session objects with ones from a later provider call.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
