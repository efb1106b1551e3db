/*
 * Exposes BodyMapApi to the graph. On each get call it passes the Retrofit instance from
 * retrofitProvider to BodyMapApiModule.bodyMapApi.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class BodyMapApiModule_BodyMapApiFactory implements Factory<BodyMapApi> {
  private final BodyMapApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public BodyMapApiModule_BodyMapApiFactory(BodyMapApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BodyMapApi get() {
    return bodyMapApi(module, retrofitProvider.get());
  }

  public static BodyMapApiModule_BodyMapApiFactory create(BodyMapApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new BodyMapApiModule_BodyMapApiFactory(module, retrofitProvider);
  }

  public static BodyMapApi bodyMapApi(BodyMapApiModule instance, Retrofit retrofit) {
    // A null from the module method fails here with a NullPointerException instead of reaching
    // BodyMapDataSource or any other consumer of the API.
    return Preconditions.checkNotNull(instance.bodyMapApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
