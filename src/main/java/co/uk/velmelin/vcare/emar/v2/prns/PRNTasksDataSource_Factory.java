/*
 * Builds a PRNTasksDataSource from a PRNTaskDao and a WorkManager, taking a fresh value from each
 * provider on every get(). No member injection follows, so the constructor receives everything
 * this factory supplies.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import androidx.work.WorkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNTasksDataSource_Factory implements Factory<PRNTasksDataSource> {
  private final Provider<PRNTaskDao> prnTaskDaoProvider;

  private final Provider<WorkManager> workManagerProvider;

  public PRNTasksDataSource_Factory(Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<WorkManager> workManagerProvider) {
    this.prnTaskDaoProvider = prnTaskDaoProvider;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public PRNTasksDataSource get() {
    // The DAO provider is read before the WorkManager provider, matching the constructor's
    // argument order.
    return newInstance(prnTaskDaoProvider.get(), workManagerProvider.get());
  }

  public static PRNTasksDataSource_Factory create(Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<WorkManager> workManagerProvider) {
    return new PRNTasksDataSource_Factory(prnTaskDaoProvider, workManagerProvider);
  }

  public static PRNTasksDataSource newInstance(PRNTaskDao prnTaskDao, WorkManager workManager) {
    return new PRNTasksDataSource(prnTaskDao, workManager);
  }
}
