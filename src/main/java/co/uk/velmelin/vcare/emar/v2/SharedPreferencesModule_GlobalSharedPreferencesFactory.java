/*
 * Adapts SharedPreferencesModule.globalSharedPreferences to Dagger's Factory interface. get
 * resolves a Context from its provider and passes it, with the stored module, to the static
 * helper, which calls the module and rejects a null result. Nothing is cached here, so each get
 * calls the module again.
 */
package co.uk.velmelin.vcare.emar.v2;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesModule_GlobalSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final SharedPreferencesModule module;

  private final Provider<Context> contextProvider;

  public SharedPreferencesModule_GlobalSharedPreferencesFactory(SharedPreferencesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return globalSharedPreferences(module, contextProvider.get());
  }

  public static SharedPreferencesModule_GlobalSharedPreferencesFactory create(
      SharedPreferencesModule module, Provider<Context> contextProvider) {
    return new SharedPreferencesModule_GlobalSharedPreferencesFactory(module, contextProvider);
  }

  public static SharedPreferences globalSharedPreferences(SharedPreferencesModule instance,
      Context context) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message
    // instead of injecting null, because the provider method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.globalSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
