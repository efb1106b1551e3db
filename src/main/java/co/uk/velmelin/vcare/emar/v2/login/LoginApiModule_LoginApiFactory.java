/*
 * Supplies a LoginApi to the dependency graph by taking a Retrofit from its provider and handing
 * it to the module's loginApi method on each get call.
 */
package co.uk.velmelin.vcare.emar.v2.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class LoginApiModule_LoginApiFactory implements Factory<LoginApi> {
  private final LoginApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public LoginApiModule_LoginApiFactory(
      LoginApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginApi get() {
    return loginApi(module, retrofitProvider.get());
  }

  public static LoginApiModule_LoginApiFactory create(
      LoginApiModule module, Provider<Retrofit> retrofitProvider) {
    return new LoginApiModule_LoginApiFactory(module, retrofitProvider);
  }

  /**
   * Static entry point shared with get; a null result from the module fails at once with a
   * NullPointerException carrying the message below, so null never reaches anything that depends
   * on LoginApi.
   */
  public static LoginApi loginApi(LoginApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.loginApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
