/*
 * Supplies the ConsultationsApi binding to Dagger. get asks the Retrofit provider for an instance
 * and passes it to the module's consultationsApi method, and the result is checked for null before
 * it is handed back. Nothing is cached here, so each get call asks the module again.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConsultationApiModule_ConsultationsApiFactory implements Factory<ConsultationsApi> {
  private final ConsultationApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ConsultationApiModule_ConsultationsApiFactory(ConsultationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ConsultationsApi get() {
    // The Retrofit instance is fetched from the provider on every get, so whether it is shared
    // depends on that provider's scope.
    return consultationsApi(module, retrofitProvider.get());
  }

  public static ConsultationApiModule_ConsultationsApiFactory create(ConsultationApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ConsultationApiModule_ConsultationsApiFactory(module, retrofitProvider);
  }

  public static ConsultationsApi consultationsApi(ConsultationApiModule instance,
      Retrofit retrofit) {
    // A null from the module method throws NullPointerException with this message instead of
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.consultationsApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
