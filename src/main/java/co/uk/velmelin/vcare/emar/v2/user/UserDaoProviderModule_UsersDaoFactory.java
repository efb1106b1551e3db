/*
 * Turns UserDaoProviderModule's usersDao method into a Dagger Factory for UnitUsersDao. get()
 * resolves the AppDatabase and passes it, along with the stored module, to the static usersDao
 * helper. The module is kept as an instance because usersDao is called on the instance.
 */
package co.uk.velmelin.vcare.emar.v2.user;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserDaoProviderModule_UsersDaoFactory implements Factory<UnitUsersDao> {
  private final UserDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public UserDaoProviderModule_UsersDaoFactory(UserDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public UnitUsersDao get() {
    // Both the database provider and the module method run again on every get().
    return usersDao(module, appDatabaseProvider.get());
  }

  public static UserDaoProviderModule_UsersDaoFactory create(UserDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new UserDaoProviderModule_UsersDaoFactory(module, appDatabaseProvider);
  }

  public static UnitUsersDao usersDao(UserDaoProviderModule instance, AppDatabase appDatabase) {
    // A null DAO from the module fails here with a NullPointerException carrying this message,
    // because the provides method is not @Nullable.
    return Preconditions.checkNotNull(instance.usersDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
