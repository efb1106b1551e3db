/*
 * Supplies an EMARUnitApi to Dagger by handing the Retrofit instance from the injected provider to
 * the module's emarUnitApi method. A null result is rejected with a NullPointerException carrying
 * the fixed message, so consumers never receive null.
 */
package co.uk.velmelin.vcare.emar.v2.emarunit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class EMARUnitApiModule_EmarUnitApiFactory implements Factory<EMARUnitApi> {
  private final EMARUnitApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public EMARUnitApiModule_EmarUnitApiFactory(EMARUnitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EMARUnitApi get() {
    // The Retrofit provider is asked again on each get, and nothing is cached here, so each call
    // reaches the module anew.
    return emarUnitApi(module, retrofitProvider.get());
  }

  public static EMARUnitApiModule_EmarUnitApiFactory create(EMARUnitApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new EMARUnitApiModule_EmarUnitApiFactory(module, retrofitProvider);
  }

  public static EMARUnitApi emarUnitApi(EMARUnitApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.emarUnitApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
