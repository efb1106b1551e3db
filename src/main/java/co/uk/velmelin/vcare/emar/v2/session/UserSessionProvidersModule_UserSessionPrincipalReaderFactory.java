/*
 * Supplies UserSessionPrincipalReader through
 * UserSessionProvidersModule.userSessionPrincipalReader, feeding it the UserSession fetched from
 * the held provider on each get(). The static helper does the same with arguments that are already
 * resolved, and create() just wraps a module and provider pair.
 */
package co.uk.velmelin.vcare.emar.v2.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionProvidersModule_UserSessionPrincipalReaderFactory implements Factory<UserSessionPrincipalReader> {
  private final UserSessionProvidersModule module;

  /**
   * Despite the field name, this provides the UserSession type, not PersistentUserSession; the
   * module method decides how the reader is obtained from it.
   */
  private final Provider<UserSession> persistentUserSessionProvider;

  public UserSessionProvidersModule_UserSessionPrincipalReaderFactory(
      UserSessionProvidersModule module, Provider<UserSession> persistentUserSessionProvider) {
    this.module = module;
    this.persistentUserSessionProvider = persistentUserSessionProvider;
  }

  @Override
  public UserSessionPrincipalReader get() {
    return userSessionPrincipalReader(module, persistentUserSessionProvider.get());
  }

  public static UserSessionProvidersModule_UserSessionPrincipalReaderFactory create(
      UserSessionProvidersModule module, Provider<UserSession> persistentUserSessionProvider) {
    return new UserSessionProvidersModule_UserSessionPrincipalReaderFactory(module, persistentUserSessionProvider);
  }

  public static UserSessionPrincipalReader userSessionPrincipalReader(
      UserSessionProvidersModule instance, UserSession persistentUserSession) {
    // A null result from the module method raises a NullPointerException with this message instead
    // of injecting null.
    return Preconditions.checkNotNull(instance.userSessionPrincipalReader(persistentUserSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
