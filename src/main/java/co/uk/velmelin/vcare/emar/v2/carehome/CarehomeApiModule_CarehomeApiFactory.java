/*
 * Supplies a CarehomeApi by passing a Retrofit instance to CarehomeApiModule.carehomeApi. The
 * module and the Retrofit provider are kept, and the Retrofit value is resolved again on each
 * get().
 */
package co.uk.velmelin.vcare.emar.v2.carehome;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarehomeApiModule_CarehomeApiFactory implements Factory<CarehomeApi> {
  private final CarehomeApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public CarehomeApiModule_CarehomeApiFactory(CarehomeApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarehomeApi get() {
    return carehomeApi(module, retrofitProvider.get());
  }

  public static CarehomeApiModule_CarehomeApiFactory create(CarehomeApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new CarehomeApiModule_CarehomeApiFactory(module, retrofitProvider);
  }

  public static CarehomeApi carehomeApi(CarehomeApiModule instance, Retrofit retrofit) {
    // If the module method returns null, checkNotNull throws a NullPointerException with this
    // message. Callers of get() therefore never receive a null CarehomeApi.
    return Preconditions.checkNotNull(instance.carehomeApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
