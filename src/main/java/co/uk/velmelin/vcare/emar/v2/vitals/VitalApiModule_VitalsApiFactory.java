/*
 * Supplies a VitalsApi on every get call by passing the Retrofit instance from its provider to
 * vitalsApi on the stored VitalApiModule object.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class VitalApiModule_VitalsApiFactory implements Factory<VitalsApi> {
  private final VitalApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public VitalApiModule_VitalsApiFactory(VitalApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VitalsApi get() {
    return vitalsApi(module, retrofitProvider.get());
  }

  public static VitalApiModule_VitalsApiFactory create(VitalApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new VitalApiModule_VitalsApiFactory(module, retrofitProvider);
  }

  public static VitalsApi vitalsApi(VitalApiModule instance, Retrofit retrofit) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // being handed on to dependents.
    return Preconditions.checkNotNull(instance.vitalsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
