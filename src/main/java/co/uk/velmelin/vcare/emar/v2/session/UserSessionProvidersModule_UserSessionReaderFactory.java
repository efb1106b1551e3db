/*
 * Supplies UserSessionReader by calling UserSessionProvidersModule.userSessionReader with the
 * UserSession its provider returns on each get(). The factory keeps the module and provider passed
 * to create() and adds only a non-null check on the result.
 */
package co.uk.velmelin.vcare.emar.v2.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionProvidersModule_UserSessionReaderFactory implements Factory<UserSessionReader> {
  private final UserSessionProvidersModule module;

  /**
   * Typed as UserSession despite its name; every reader built here comes from whatever UserSession
   * binding the graph holds.
   */
  private final Provider<UserSession> persistentUserSessionProvider;

  public UserSessionProvidersModule_UserSessionReaderFactory(UserSessionProvidersModule module,
      Provider<UserSession> persistentUserSessionProvider) {
    this.module = module;
    this.persistentUserSessionProvider = persistentUserSessionProvider;
  }

  @Override
  public UserSessionReader get() {
    return userSessionReader(module, persistentUserSessionProvider.get());
  }

  public static UserSessionProvidersModule_UserSessionReaderFactory create(
      UserSessionProvidersModule module, Provider<UserSession> persistentUserSessionProvider) {
    return new UserSessionProvidersModule_UserSessionReaderFactory(module, persistentUserSessionProvider);
  }

  public static UserSessionReader userSessionReader(UserSessionProvidersModule instance,
      UserSession persistentUserSession) {
    // checkNotNull turns a null module result into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.userSessionReader(persistentUserSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
