/*
 * Supplies a Retrofit client by passing the provided OkHttpClient and
 * ConsultationsApiConfiguration to HttpModule.consultationsApiRetrofitClient. create only keeps
 * the module and the two providers; get() resolves both and calls the module method on every call,
 * keeping nothing. The static method builds a client directly from values the caller already has.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.ConsultationsApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_ConsultationsApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<ConsultationsApiConfiguration> consultationsApiConfigurationProvider;

  public HttpModule_ConsultationsApiRetrofitClientFactory(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConsultationsApiConfiguration> consultationsApiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.consultationsApiConfigurationProvider = consultationsApiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is requested before the configuration, and both are fetched again on every
    // get().
    return consultationsApiRetrofitClient(module, okHttpClientProvider.get(), consultationsApiConfigurationProvider.get());
  }

  public static HttpModule_ConsultationsApiRetrofitClientFactory create(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<ConsultationsApiConfiguration> consultationsApiConfigurationProvider) {
    // Nothing is resolved at creation; the providers are only stored.
    return new HttpModule_ConsultationsApiRetrofitClientFactory(module, okHttpClientProvider, consultationsApiConfigurationProvider);
  }

  public static Retrofit consultationsApiRetrofitClient(HttpModule instance,
      OkHttpClient okHttpClient, ConsultationsApiConfiguration consultationsApiConfiguration) {
    // A null client fails here with NullPointerException and this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.consultationsApiRetrofitClient(okHttpClient, consultationsApiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
