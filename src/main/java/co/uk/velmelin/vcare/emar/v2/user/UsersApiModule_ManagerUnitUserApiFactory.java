/*
 * Turns UsersApiModule's managerUnitUserApi method into a Dagger Factory for ManagerUnitUserApi.
 * get() takes a Retrofit from its provider and calls the static helper with the stored module. The
 * module is held as an object because the provides method is called on the instance.
 */
package co.uk.velmelin.vcare.emar.v2.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class UsersApiModule_ManagerUnitUserApiFactory implements Factory<ManagerUnitUserApi> {
  private final UsersApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public UsersApiModule_ManagerUnitUserApiFactory(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ManagerUnitUserApi get() {
    // A Retrofit is fetched on every call, so no API object is cached here.
    return managerUnitUserApi(module, retrofitProvider.get());
  }

  public static UsersApiModule_ManagerUnitUserApiFactory create(UsersApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new UsersApiModule_ManagerUnitUserApiFactory(module, retrofitProvider);
  }

  public static ManagerUnitUserApi managerUnitUserApi(UsersApiModule instance, Retrofit retrofit) {
    // A null API from the module throws a NullPointerException with this message instead of being
    // injected.
    return Preconditions.checkNotNull(instance.managerUnitUserApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
