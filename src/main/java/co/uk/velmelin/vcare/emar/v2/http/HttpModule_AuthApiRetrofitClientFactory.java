/*
 * Supplies a Retrofit client by taking an OkHttpClient and an AuthApiConfiguration from their
 * providers and passing both to HttpModule.authApiRetrofitClient. Every get() resolves both
 * providers again and calls the module method again, so this factory keeps no instance.
 */
package co.uk.velmelin.vcare.emar.v2.http;

import co.uk.velmelin.vcare.emar.v2.config.AuthApiConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class HttpModule_AuthApiRetrofitClientFactory implements Factory<Retrofit> {
  private final HttpModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<AuthApiConfiguration> authApiConfigurationProvider;

  public HttpModule_AuthApiRetrofitClientFactory(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthApiConfiguration> authApiConfigurationProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.authApiConfigurationProvider = authApiConfigurationProvider;
  }

  @Override
  public Retrofit get() {
    // The OkHttpClient is resolved first, so a failure building it surfaces before the
    // configuration is requested.
    return authApiRetrofitClient(module, okHttpClientProvider.get(), authApiConfigurationProvider.get());
  }

  public static HttpModule_AuthApiRetrofitClientFactory create(HttpModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<AuthApiConfiguration> authApiConfigurationProvider) {
    // Stores the providers without resolving them.
    return new HttpModule_AuthApiRetrofitClientFactory(module, okHttpClientProvider, authApiConfigurationProvider);
  }

  public static Retrofit authApiRetrofitClient(HttpModule instance, OkHttpClient okHttpClient,
      AuthApiConfiguration authApiConfiguration) {
    // A null from the module method fails here with NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.authApiRetrofitClient(okHttpClient, authApiConfiguration), "Cannot return null from a non-@Nullable @Provides method");
  }
}
