/*
 * Supplies UserSession by delegating to UserSessionModule.userSession, passing a
 * PersistentUserSession taken from its provider on each get() call. The same module instance is
 * held for every call. The static userSession helper lets callers skip the provider and pass both
 * arguments directly.
 */
package co.uk.velmelin.vcare.emar.v2.session;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_UserSessionFactory implements Factory<UserSession> {
  private final UserSessionModule module;

  private final Provider<PersistentUserSession> persistentUserSessionProvider;

  public UserSessionModule_UserSessionFactory(UserSessionModule module,
      Provider<PersistentUserSession> persistentUserSessionProvider) {
    this.module = module;
    this.persistentUserSessionProvider = persistentUserSessionProvider;
  }

  @Override
  public UserSession get() {
    return userSession(module, persistentUserSessionProvider.get());
  }

  public static UserSessionModule_UserSessionFactory create(UserSessionModule module,
      Provider<PersistentUserSession> persistentUserSessionProvider) {
    return new UserSessionModule_UserSessionFactory(module, persistentUserSessionProvider);
  }

  public static UserSession userSession(UserSessionModule instance,
      PersistentUserSession persistentUserSession) {
    // checkNotNull throws a NullPointerException with this message if the module method returns
    // null, so a null session fails at injection rather than later when it is used.
    return Preconditions.checkNotNull(instance.userSession(persistentUserSession), "Cannot return null from a non-@Nullable @Provides method");
  }
}
