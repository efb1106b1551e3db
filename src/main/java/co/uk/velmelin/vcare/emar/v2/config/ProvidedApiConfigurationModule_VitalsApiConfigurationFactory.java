/*
 * Produces a VitalsApiConfiguration from an AppConfiguration using ProvidedApiConfigurationModule.
 * get() reads appConfigurationProvider, then the static vitalsApiConfiguration() calls the
 * module's method with that value. Nothing is cached here, so each get() repeats both steps.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProvidedApiConfigurationModule_VitalsApiConfigurationFactory implements Factory<VitalsApiConfiguration> {
  private final ProvidedApiConfigurationModule module;

  /**
   * Queried on every get(); whether the same AppConfiguration comes back depends on how that
   * provider is scoped.
   */
  private final Provider<AppConfiguration> appConfigurationProvider;

  public ProvidedApiConfigurationModule_VitalsApiConfigurationFactory(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    this.module = module;
    this.appConfigurationProvider = appConfigurationProvider;
  }

  @Override
  public VitalsApiConfiguration get() {
    return vitalsApiConfiguration(module, appConfigurationProvider.get());
  }

  public static ProvidedApiConfigurationModule_VitalsApiConfigurationFactory create(
      ProvidedApiConfigurationModule module,
      Provider<AppConfiguration> appConfigurationProvider) {
    return new ProvidedApiConfigurationModule_VitalsApiConfigurationFactory(module, appConfigurationProvider);
  }

  public static VitalsApiConfiguration vitalsApiConfiguration(
      ProvidedApiConfigurationModule instance, AppConfiguration appConfiguration) {
    // A null from the module is turned into a NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.vitalsApiConfiguration(appConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
