/*
 * Supplies a Retrofit client built by HttpModule.managerAuthApiRetrofitClient from a
 * MainApiConfiguration only; like the config factory and unlike the main one, it passes the module
 * no OkHttpClient.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.MainApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ManagerAuthApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<MainApiConfiguration> mainApiConfigurationProvider;

  public HttpModule_ManagerAuthApiRetrofitClientFactory(HttpModule module,
      Provider<MainApiConfiguration> mainApiConfigurationProvider) {
    this.module = module;
    this.mainApiConfigurationProvider = mainApiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // The configuration is fetched again and the module method called again on every get();
    // nothing is kept.
    return managerAuthApiRetrofitClient(module, mainApiConfigurationProvider.get());
  }

  public static HttpModule_ManagerAuthApiRetrofitClientFactory create(HttpModule module,
      Provider<MainApiConfiguration> mainApiConfigurationProvider) {
    return new HttpModule_ManagerAuthApiRetrofitClientFactory(module, mainApiConfigurationProvider);
  }

  public static Retrofit managerAuthApiRetrofitClient(HttpModule instance,
      MainApiConfiguration mainApiConfiguration) {
    // A null result raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.managerAuthApiRetrofitClient(mainApiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
