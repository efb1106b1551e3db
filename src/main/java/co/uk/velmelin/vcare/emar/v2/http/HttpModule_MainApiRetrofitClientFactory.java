/*
 * Supplies a Retrofit client by resolving an OkHttpClient and a MainApiConfiguration and handing
 * both to HttpModule.mainApiRetrofitClient. There is no caching in this factory: each get() asks
 * both providers again and calls the module method again.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.MainApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_MainApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<MainApiConfiguration> mainApiConfigurationProvider;

  public HttpModule_MainApiRetrofitClientFactory(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MainApiConfiguration> mainApiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.mainApiConfigurationProvider = mainApiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // The client is resolved before the configuration, so an error building it appears first.
    return mainApiRetrofitClient(module, okHttpClientProvider.get(), mainApiConfigurationProvider.get());
  }

  public static HttpModule_MainApiRetrofitClientFactory create(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<MainApiConfiguration> mainApiConfigurationProvider) {
    // Only keeps the module and providers; resolution waits for get().
    return new HttpModule_MainApiRetrofitClientFactory(module, okHttpClientProvider, mainApiConfigurationProvider);
  }

  public static Retrofit mainApiRetrofitClient(HttpModule instance, OkHttpClient okHttpClient,
      MainApiConfiguration mainApiConfiguration) {
    // Fails with NullPointerException and this message when the module returns null.
    return Preconditions.checkNotNull(instance.mainApiRetrofitClient(okHttpClient, mainApiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
