/*
 * Creates PRNFollowUpDataSource from three collaborators: the follow-up DAO, the PRN task DAO and
 * WorkManager. get() resolves all three providers and passes them by position to newInstance,
 * which calls the constructor. Both FollowUpScreenViewModel_Factory and
 * SyncFollowUpSummaryWithOfflineRecords_Factory take this data source, so a change to its
 * dependencies reaches both.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import androidx.work.WorkManager;

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PRNFollowUpDataSource_Factory implements Factory<PRNFollowUpDataSource> {
  private final Provider<PRNFollowUpDao> prnFollowUpDaoProvider;

  private final Provider<PRNTaskDao> prnTaskDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  public PRNFollowUpDataSource_Factory(Provider<PRNFollowUpDao> prnFollowUpDaoProvider,
      Provider<PRNTaskDao> prnTaskDaoProvider, Provider<WorkManager> workManagerProvider) {
    this.prnFollowUpDaoProvider = prnFollowUpDaoProvider;
    this.prnTaskDaoProvider = prnTaskDaoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PRNFollowUpDataSource get() {
    // Builds a new data source on every call; this factory keeps no instance.
    return newInstance(prnFollowUpDaoProvider.get(), prnTaskDaoProvider.get(), workManagerProvider.get());
  }

  public static PRNFollowUpDataSource_Factory create(
      Provider<PRNFollowUpDao> prnFollowUpDaoProvider, Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PRNFollowUpDataSource_Factory(prnFollowUpDaoProvider, prnTaskDaoProvider, workManagerProvider);
  }

  /**
   * The argument order must match the constructor exactly: follow-up DAO, task DAO, WorkManager.
   */
  public static PRNFollowUpDataSource newInstance(PRNFollowUpDao prnFollowUpDao,
      PRNTaskDao prnTaskDao, WorkManager workManager) {
    return new PRNFollowUpDataSource(prnFollowUpDao, prnTaskDao, workManager);
  }
}
