/*
 * Provides AppVersionApi for Dagger by passing the Retrofit instance from its provider to
 * AppVersionApiModule.marApi. A Retrofit value is fetched on every get() call. The static marApi
 * method is the single place where the module is invoked and its result checked.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AppVersionApiModule_MarApiFactory implements Factory<AppVersionApi> {
  private final AppVersionApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public AppVersionApiModule_MarApiFactory(AppVersionApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppVersionApi get() {
    return marApi(module, retrofitProvider.get());
  }

  public static AppVersionApiModule_MarApiFactory create(AppVersionApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new AppVersionApiModule_MarApiFactory(module, retrofitProvider);
  }

  public static AppVersionApi marApi(AppVersionApiModule instance, Retrofit retrofit) {
    // A null API returned by the module becomes a NullPointerException here, rather than failing
    // later at a call site.
    return Preconditions.checkNotNull(
        instance.marApi(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
