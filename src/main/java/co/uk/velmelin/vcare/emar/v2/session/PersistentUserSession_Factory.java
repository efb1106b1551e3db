/*
 * Builds PersistentUserSession objects for injection: get() pulls the SharedPreferences from the
 * held provider and passes it to newInstance, which calls the constructor directly. Each get()
 * call creates a new session object; create() only wraps the provider.
 */
package co.uk.velmelin.vcare.emar.v2.session;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistentUserSession_Factory implements Factory<PersistentUserSession> {
  private final Provider<SharedPreferences> appPreferencesProvider;

  public PersistentUserSession_Factory(Provider<SharedPreferences> appPreferencesProvider) {
    this.appPreferencesProvider = appPreferencesProvider;
  }

  @Override
  public PersistentUserSession get() {
    // The provider is read on every call, so whether sessions share one SharedPreferences instance
    // depends on how that provider is bound.
    return newInstance(appPreferencesProvider.get());
  }

  public static PersistentUserSession_Factory create(
      Provider<SharedPreferences> appPreferencesProvider) {
    return new PersistentUserSession_Factory(appPreferencesProvider);
  }

  public static PersistentUserSession newInstance(SharedPreferences appPreferences) {
    return new PersistentUserSession(appPreferences);
  }
}
