/*
 * Provides a PRNTaskDao by passing the AppDatabase from its provider to the module's prnTaskDao
 * method. get() resolves the database on each call and goes through the static helper, which
 * callers holding a database can also use directly.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNTaskDaoProviderModule_PrnTaskDaoFactory implements Factory<PRNTaskDao> {
  private final PRNTaskDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PRNTaskDaoProviderModule_PrnTaskDaoFactory(PRNTaskDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PRNTaskDao get() {
    // The database provider is asked on every call, and a DAO is requested from the module each
    // time.
    return prnTaskDao(module, appDatabaseProvider.get());
  }

  public static PRNTaskDaoProviderModule_PrnTaskDaoFactory create(PRNTaskDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new PRNTaskDaoProviderModule_PrnTaskDaoFactory(module, appDatabaseProvider);
  }

  public static PRNTaskDao prnTaskDao(PRNTaskDaoProviderModule instance,
      AppDatabase appDatabase) {
    // A null DAO from the module fails here with a NullPointerException carrying this message, so
    // consumers using this factory never receive null.
    return Preconditions.checkNotNull(instance.prnTaskDao(appDatabase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
