/*
 * Builds ApiConfigurationViewModel instances in two steps. It first constructs each one with a
 * ConfigApi, then sets the user session reader and user session fields inherited from the base
 * view model. Each get call draws fresh values from all three providers, so whether instances are
 * shared depends on how those providers are scoped.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration;

import co.uk.velmelin.vcare.emar.v2.config.ConfigApi;
import co.uk.velmelin.vcare.emar.v2.mvvm.BaseViewModel_MembersInjector;
import co.uk.velmelin.vcare.emar.v2.session.UserSession;
import co.uk.velmelin.vcare.emar.v2.session.UserSessionReader;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ApiConfigurationViewModel_Factory implements Factory<ApiConfigurationViewModel> {
  private final Provider<ConfigApi> configApiProvider;

  private final Provider<UserSessionReader> userSessionReaderProvider;

  private final Provider<UserSession> userSessionBaseViewModelProvider;

  public ApiConfigurationViewModel_Factory(Provider<ConfigApi> configApiProvider,
      Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    this.configApiProvider = configApiProvider;
    this.userSessionReaderProvider = userSessionReaderProvider;
    this.userSessionBaseViewModelProvider = userSessionBaseViewModelProvider;
  }

  @Override
  public ApiConfigurationViewModel get() {
    // Constructor injection runs before field injection, so the session fields are still unset
    // while the constructor runs and stay unset until the two following calls return.
    ApiConfigurationViewModel instance = newInstance(configApiProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionReader(instance, userSessionReaderProvider.get());
    BaseViewModel_MembersInjector.injectUserSessionBaseViewModel(instance, userSessionBaseViewModelProvider.get());
    return instance;
  }

  public static ApiConfigurationViewModel_Factory create(
      Provider<ConfigApi> configApiProvider, Provider<UserSessionReader> userSessionReaderProvider,
      Provider<UserSession> userSessionBaseViewModelProvider) {
    return new ApiConfigurationViewModel_Factory(configApiProvider, userSessionReaderProvider, userSessionBaseViewModelProvider);
  }

  /**
   * Constructs the view model without its session fields; a caller using this directly must inject
   * them separately, as get does.
   */
  public static ApiConfigurationViewModel newInstance(ConfigApi configApi) {
    return new ApiConfigurationViewModel(configApi);
  }
}
