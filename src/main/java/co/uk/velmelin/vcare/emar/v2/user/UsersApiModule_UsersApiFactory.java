/*
 * Turns UsersApiModule's usersApi method into a Dagger Factory for UnitUserApi. get() resolves a
 * Retrofit and hands it, along with the stored module, to the static usersApi helper, which
 * rejects null.
 */
package co.uk.velmelin.vcare.emar.v2.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UsersApiModule_UsersApiFactory implements Factory<UnitUserApi> {
  private final UsersApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsersApiModule_UsersApiFactory(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UnitUserApi get() {
    // A Retrofit is fetched on every call, and the module is called again each time.
    return usersApi(module, retrofitProvider.get());
  }

  public static UsersApiModule_UsersApiFactory create(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsersApiModule_UsersApiFactory(module, retrofitProvider);
  }

  public static UnitUserApi usersApi(UsersApiModule instance, Retrofit retrofit) {
    // A null UnitUserApi from the module fails here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.usersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
