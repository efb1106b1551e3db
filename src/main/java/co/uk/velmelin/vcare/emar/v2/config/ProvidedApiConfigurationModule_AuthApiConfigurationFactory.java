/*
 * Derives an AuthApiConfiguration from an AppConfiguration. get() asks appConfigurationProvider
 * for the current AppConfiguration, then the static authApiConfiguration() passes it to the module
 * and rejects a null result. The AppConfiguration is fetched on every get(), so the scoping of
 * that provider decides whether each call sees the same object.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedApiConfigurationModule_AuthApiConfigurationFactory implements Factory<AuthApiConfiguration> {
  private final ProvidedApiConfigurationModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProvidedApiConfigurationModule_AuthApiConfigurationFactory(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public AuthApiConfiguration get() {
    return authApiConfiguration(module, appConfigurationProvider.get());
  }

  public static ProvidedApiConfigurationModule_AuthApiConfigurationFactory create(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ProvidedApiConfigurationModule_AuthApiConfigurationFactory(module, appConfigurationProvider);
  }

  public static AuthApiConfiguration authApiConfiguration(ProvidedApiConfigurationModule instance,
      AppConfiguration appConfiguration) {
    // A null from the module becomes a NullPointerException with the given message rather than a
    // null injection.
    return Preconditions.checkNotNull(instance.authApiConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
