/*
 * Sets the two session fields that ApiConfigurationViewModel inherits from its base view model on
 * an instance that already exists, delegating both writes to BaseViewModel_MembersInjector. It
 * repeats the field step that ApiConfigurationViewModel_Factory.get performs right after
 * construction.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration;

import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApiConfigurationViewModel_MembersInjector implements MembersInjector<ApiConfigurationViewModel> {
  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ApiConfigurationViewModel_MembersInjector(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  public static MembersInjector<ApiConfigurationViewModel> create(
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ApiConfigurationViewModel_MembersInjector(userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  @Override
  public void injectMembers(ApiConfigurationViewModel instance) {
    // Each call draws new values from both providers, so injecting the same view model twice may
    // replace its session objects.
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
  }
}
