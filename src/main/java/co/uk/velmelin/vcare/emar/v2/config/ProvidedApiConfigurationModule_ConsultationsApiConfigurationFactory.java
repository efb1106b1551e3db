/*
 * Derives a ConsultationsApiConfiguration from an AppConfiguration. Each get() first reads
 * appConfigurationProvider, so the AppConfiguration is obtained before the module method runs. It
 * then passes both to the static consultationsApiConfiguration(), which calls the module and
 * rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory implements Factory<ConsultationsApiConfiguration> {
  private final ProvidedApiConfigurationModule module;

  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public ConsultationsApiConfiguration get() {
    return consultationsApiConfiguration(module, appConfigurationProvider.get());
  }

  /**
   * Holds the provider rather than a value, so nothing is read until get() is called.
   */
  public static ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory create(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ProvidedApiConfigurationModule_ConsultationsApiConfigurationFactory(module, appConfigurationProvider);
  }

  public static ConsultationsApiConfiguration consultationsApiConfiguration(
      ProvidedApiConfigurationModule instance, AppConfiguration appConfiguration) {
    // Throws NullPointerException with the given message if the module yields null.
    return Preconditions.checkNotNull(instance.consultationsApiConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
