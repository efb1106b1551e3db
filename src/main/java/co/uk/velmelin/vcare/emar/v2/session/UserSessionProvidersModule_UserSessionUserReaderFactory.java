/*
 * Supplies UserSessionUserReader from UserSessionProvidersModule.userSessionUserReader, which
 * receives the UserSession fetched from the provider whenever get() runs. The principal, session
 * and user reader factories in this package share this shape and differ only in the module method
 * they call.
 */
package co.uk.velmelin.vcare.emar.v2.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionProvidersModule_UserSessionUserReaderFactory implements Factory<UserSessionUserReader> {
  private final UserSessionProvidersModule module;

  /**
   * Plays the same UserSession provider role as in the other reader factories; the name mentions
   * the persistent class, but the type is UserSession.
   */
  private final Provider<UserSession> persistentUserSessionProvider;

  public UserSessionProvidersModule_UserSessionUserReaderFactory(
      UserSessionProvidersModule module, Provider<UserSession> persistentUserSessionProvider) {
    this.module = module;
    this.persistentUserSessionProvider = persistentUserSessionProvider;
  }

  @Override
  public UserSessionUserReader get() {
    return userSessionUserReader(module, persistentUserSessionProvider.get());
  }

  public static UserSessionProvidersModule_UserSessionUserReaderFactory create(
      UserSessionProvidersModule module, Provider<UserSession> persistentUserSessionProvider) {
    return new UserSessionProvidersModule_UserSessionUserReaderFactory(module, persistentUserSessionProvider);
  }

  public static UserSessionUserReader userSessionUserReader(UserSessionProvidersModule instance,
      UserSession persistentUserSession) {
    // A null from the module method raises a NullPointerException with this message rather than
    // reaching an injection site.
    return Preconditions.checkNotNull(instance.userSessionUserReader(persistentUserSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
