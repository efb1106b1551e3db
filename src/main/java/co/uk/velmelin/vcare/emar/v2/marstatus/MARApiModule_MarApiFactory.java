/*
 * Builds the MARApi by passing a Retrofit instance from its provider to MARApiModule.marApi on
 * each get().
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MARApiModule_MarApiFactory implements Factory<MARApi> {
  private final MARApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public MARApiModule_MarApiFactory(MARApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MARApi get() {
    return marApi(module, retrofitProvider.get());
  }

  public static MARApiModule_MarApiFactory create(MARApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new MARApiModule_MarApiFactory(module, retrofitProvider);
  }

  /**
   * Static so a component can call the module with a Retrofit it already holds; a null from the
   * module throws NullPointerException.
   */
  public static MARApi marApi(MARApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.marApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
