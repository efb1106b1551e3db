/*
 * Supplies a Retrofit instance for the vitals API by delegating to
 * HttpModule.vitalsApiRetrofitClient. The factory keeps the module and two providers. Each get()
 * call asks the providers for an OkHttpClient and a VitalsApiConfiguration, then passes both to
 * the static helper, which can also be called directly with values already at hand. The helper
 * passes the module's result through Preconditions.checkNotNull, so a module method that returns
 * null fails at injection time with a NullPointerException instead of handing null onward.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.VitalsApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_VitalsApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<VitalsApiConfiguration> vitalsApiConfigurationProvider;

  public HttpModule_VitalsApiRetrofitClientFactory(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<VitalsApiConfiguration> vitalsApiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.vitalsApiConfigurationProvider = vitalsApiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    return vitalsApiRetrofitClient(module, okHttpClientProvider.get(), vitalsApiConfigurationProvider.get());
  }

  public static HttpModule_VitalsApiRetrofitClientFactory create(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<VitalsApiConfiguration> vitalsApiConfigurationProvider) {
    return new HttpModule_VitalsApiRetrofitClientFactory(module, okHttpClientProvider, vitalsApiConfigurationProvider);
  }

  public static Retrofit vitalsApiRetrofitClient(HttpModule instance, OkHttpClient okHttpClient,
      VitalsApiConfiguration vitalsApiConfiguration) {
    return Preconditions.checkNotNull(instance.vitalsApiRetrofitClient(okHttpClient, vitalsApiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
