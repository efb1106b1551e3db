/*
 * Turns an AppConfiguration into a MainApiConfiguration through ProvidedApiConfigurationModule.
 * get() takes a value from appConfigurationProvider each time and passes it, with the module, to
 * the static mainApiConfiguration(). That method can also be called directly when an
 * AppConfiguration is already available.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedApiConfigurationModule_MainApiConfigurationFactory implements Factory<MainApiConfiguration> {
  private final ProvidedApiConfigurationModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProvidedApiConfigurationModule_MainApiConfigurationFactory(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public MainApiConfiguration get() {
    return mainApiConfiguration(module, appConfigurationProvider.get());
  }

  public static ProvidedApiConfigurationModule_MainApiConfigurationFactory create(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ProvidedApiConfigurationModule_MainApiConfigurationFactory(module, appConfigurationProvider);
  }

  public static MainApiConfiguration mainApiConfiguration(ProvidedApiConfigurationModule instance,
      AppConfiguration appConfiguration) {
    // Fails with NullPointerException and the given message if the module returns null, so
    // injected MainApiConfiguration values are never null.
    return Preconditions.checkNotNull(instance.mainApiConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
