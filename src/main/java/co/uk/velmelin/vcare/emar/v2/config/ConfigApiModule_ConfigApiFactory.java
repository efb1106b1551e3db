/*
 * Builds a ConfigApi from the module and a Retrofit instance. get() pulls a Retrofit from
 * retrofitProvider on each call and passes both to the static configApi(), which refuses a null
 * result.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConfigApiModule_ConfigApiFactory implements Factory<ConfigApi> {
  private final ConfigApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConfigApiModule_ConfigApiFactory(ConfigApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConfigApi get() {
    return configApi(module, retrofitProvider.get());
  }

  public static ConfigApiModule_ConfigApiFactory create(ConfigApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConfigApiModule_ConfigApiFactory(module, retrofitProvider);
  }

  /**
   * Can be called without a factory instance when a Retrofit is already at hand. A null from
   * instance.configApi(retrofit) becomes a NullPointerException with the given message.
   */
  public static ConfigApi configApi(ConfigApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.configApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
