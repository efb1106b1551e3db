/*
 * Builds SyncSiblingTasksRecords objects from a TaskApi, a TasksDao and a MARDataSource.
 * MARDataSource is the same type the sibling-task view model receives. get resolves the three
 * providers and passes them to newInstance, so each call yields a new command object. create wraps
 * given providers, while newInstance builds directly from ready values. A factory of this type can
 * feed the provider that SyncSiblingTasksRecordsWorker_MembersInjector reads.
 */
package co.uk.velmelin.vcare.emar.v2.alert;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.task.TasksDao;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class SyncSiblingTasksRecords_Factory implements Factory<SyncSiblingTasksRecords> {
  private final Provider<TaskApi> taskApiProvider;

  private final Provider<TasksDao> tasksDaoProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  public SyncSiblingTasksRecords_Factory(Provider<TaskApi> taskApiProvider,
      Provider<TasksDao> tasksDaoProvider, Provider<MARDataSource> marDataSourceProvider) {
    this.taskApiProvider = taskApiProvider;
    this.tasksDaoProvider = tasksDaoProvider;
    this.marDataSourceProvider = marDataSourceProvider;
  }

  @Override
  public SyncSiblingTasksRecords get() {
    // Providers are asked in constructor order: the API, then the DAO, then the MAR data source.
    // If one throws, no command is built.
    return newInstance(taskApiProvider.get(), tasksDaoProvider.get(), marDataSourceProvider.get());
  }

  public static SyncSiblingTasksRecords_Factory create(Provider<TaskApi> taskApiProvider,
      Provider<TasksDao> tasksDaoProvider, Provider<MARDataSource> marDataSourceProvider) {
    return new SyncSiblingTasksRecords_Factory(taskApiProvider, tasksDaoProvider, marDataSourceProvider);
  }

  public static SyncSiblingTasksRecords newInstance(TaskApi taskApi, TasksDao tasksDao,
      MARDataSource marDataSource) {
    return new SyncSiblingTasksRecords(taskApi, tasksDao, marDataSource);
  }
}
