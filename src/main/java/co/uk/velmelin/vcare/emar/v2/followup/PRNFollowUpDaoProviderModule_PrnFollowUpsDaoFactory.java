/*
 * Provides PRNFollowUpDao by passing the AppDatabase from its provider to
 * PRNFollowUpDaoProviderModule's prnFollowUpsDao method. The factory caches nothing, so each get()
 * fetches the database and calls the module again. Any single-instance behaviour must come from
 * scoping applied around this factory.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory implements Factory<PRNFollowUpDao> {
  private final PRNFollowUpDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory(PRNFollowUpDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public PRNFollowUpDao get() {
    // The database is resolved on each call, not captured when the factory is constructed.
    return prnFollowUpsDao(module, appDatabaseProvider.get());
  }

  public static PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory create(
      PRNFollowUpDaoProviderModule module, Provider<AppDatabase> appDatabaseProvider) {
    return new PRNFollowUpDaoProviderModule_PrnFollowUpsDaoFactory(module, appDatabaseProvider);
  }

  public static PRNFollowUpDao prnFollowUpsDao(PRNFollowUpDaoProviderModule instance,
      AppDatabase appDatabase) {
    // If the module returns null, this throws a NullPointerException carrying the quoted message,
    // so a DAO is never injected as null.
    return Preconditions.checkNotNull(instance.prnFollowUpsDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
