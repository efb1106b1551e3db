/*
 * Builds SyncFollowUpSummaryWithOfflineRecords from three inputs: the Retrofit-backed PRN
 * follow-up API, the PRN task DAO and PRNFollowUpDataSource. Each get() resolves the three
 * providers and passes them by position to newInstance, which calls the constructor.
 * SyncFollowUpsWorker_MembersInjector receives objects of this type and stores them in the
 * worker's syncCommand field.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import co.uk.velmelin.vcare.emar.v2.prns.PRNTaskDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncFollowUpSummaryWithOfflineRecords_Factory implements Factory<SyncFollowUpSummaryWithOfflineRecords> {
  private final Provider<PRNFollowUpApi> prnFollowUpApiProvider;

  private final Provider<PRNTaskDao> prnTaskDaoProvider;

  private final Provider<PRNFollowUpDataSource> prnFollowUpDataSourceProvider;

  public SyncFollowUpSummaryWithOfflineRecords_Factory(
      Provider<PRNFollowUpApi> prnFollowUpApiProvider, Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<PRNFollowUpDataSource> prnFollowUpDataSourceProvider) {
    this.prnFollowUpApiProvider = prnFollowUpApiProvider;
    this.prnTaskDaoProvider = prnTaskDaoProvider;
    this.prnFollowUpDataSourceProvider = prnFollowUpDataSourceProvider;
  }

  @Override
  public SyncFollowUpSummaryWithOfflineRecords get() {
    // The PRN task DAO reaches the command twice: directly here, and again inside the data source,
    // whose own factory also takes a PRNTaskDao.
    return newInstance(prnFollowUpApiProvider.get(), prnTaskDaoProvider.get(), prnFollowUpDataSourceProvider.get());
  }

  public static SyncFollowUpSummaryWithOfflineRecords_Factory create(
      Provider<PRNFollowUpApi> prnFollowUpApiProvider, Provider<PRNTaskDao> prnTaskDaoProvider,
      Provider<PRNFollowUpDataSource> prnFollowUpDataSourceProvider) {
    return new SyncFollowUpSummaryWithOfflineRecords_Factory(prnFollowUpApiProvider, prnTaskDaoProvider, prnFollowUpDataSourceProvider);
  }

  public static SyncFollowUpSummaryWithOfflineRecords newInstance(
      PRNFollowUpApi prnFollowUpApi, PRNTaskDao prnTaskDao,
      PRNFollowUpDataSource prnFollowUpDataSource) {
    // The argument order must match the constructor: API, task DAO, data source.
    return new SyncFollowUpSummaryWithOfflineRecords(prnFollowUpApi, prnTaskDao, prnFollowUpDataSource);
  }
}
