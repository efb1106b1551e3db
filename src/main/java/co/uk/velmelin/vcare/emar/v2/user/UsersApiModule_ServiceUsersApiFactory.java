/*
 * Turns UsersApiModule's serviceUsersApi method into a Dagger Factory for ServiceUserApi. get()
 * pulls a Retrofit from its provider and passes it, along with the stored module, to the static
 * serviceUsersApi helper. That helper refuses a null result.
 */
package co.uk.velmelin.vcare.emar.v2.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UsersApiModule_ServiceUsersApiFactory implements Factory<ServiceUserApi> {
  private final UsersApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsersApiModule_ServiceUsersApiFactory(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceUserApi get() {
    // The provider and the module method both run on every call, so each get() can produce a new
    // API object.
    return serviceUsersApi(module, retrofitProvider.get());
  }

  public static UsersApiModule_ServiceUsersApiFactory create(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsersApiModule_ServiceUsersApiFactory(module, retrofitProvider);
  }

  public static ServiceUserApi serviceUsersApi(UsersApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.serviceUsersApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
