/*
 * Supplies a Retrofit client from a BaseApisConfiguration alone; unlike the auth, main and
 * consultations factories, it passes no OkHttpClient, so HttpModule.configApiRetrofitClient
 * receives no injected client.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.BaseApisConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ConfigApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<BaseApisConfiguration> baseApisConfigurationProvider;

  public HttpModule_ConfigApiRetrofitClientFactory(HttpModule module,
      Provider<BaseApisConfiguration> baseApisConfigurationProvider) {
    this.module = module;
    this.baseApisConfigurationProvider = baseApisConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // Each call resolves the configuration anew and invokes the module method again, with nothing
    // cached.
    return configApiRetrofitClient(module, baseApisConfigurationProvider.get());
  }

  public static HttpModule_ConfigApiRetrofitClientFactory create(HttpModule module,
      Provider<BaseApisConfiguration> baseApisConfigurationProvider) {
    return new HttpModule_ConfigApiRetrofitClientFactory(module, baseApisConfigurationProvider);
  }

  public static Retrofit configApiRetrofitClient(HttpModule instance,
      BaseApisConfiguration baseApisConfiguration) {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(instance.configApiRetrofitClient(baseApisConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
