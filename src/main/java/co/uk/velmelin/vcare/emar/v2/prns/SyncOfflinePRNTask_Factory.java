/*
 * Builds SyncOfflinePRNTask objects through the constructor. get() pulls a TaskApi, a
 * PRNTasksDataSource, a PatientsDataSource, a UnitUserDataSource and a MARDataSource from its
 * providers and passes them to newInstance, which calls the constructor. The factory keeps no task
 * of its own, so every get() creates a new one and asks all five providers again.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import co.uk.velmelin.vcare.emar.v2.marstatus.MARDataSource;
import co.uk.velmelin.vcare.emar.v2.patient.PatientsDataSource;
import co.uk.velmelin.vcare.emar.v2.task.TaskApi;
import co.uk.velmelin.vcare.emar.v2.user.UnitUserDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SyncOfflinePRNTask_Factory implements Factory<SyncOfflinePRNTask> {
  private final Provider<TaskApi> taskApiProvider;

  private final Provider<PRNTasksDataSource> prnTasksDataSourceProvider;

  private final Provider<PatientsDataSource> patientsDataSourceProvider;

  private final Provider<UnitUserDataSource> userDataSourceProvider;

  private final Provider<MARDataSource> marDataSourceProvider;

  public SyncOfflinePRNTask_Factory(Provider<TaskApi> taskApiProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider) {
    this.taskApiProvider = taskApiProvider;
    this.prnTasksDataSourceProvider = prnTasksDataSourceProvider;
    this.patientsDataSourceProvider = patientsDataSourceProvider;
    this.userDataSourceProvider = userDataSourceProvider;
    this.marDataSourceProvider = marDataSourceProvider;
  }

  @Override
  public SyncOfflinePRNTask get() {
    // The provider calls are evaluated left to right, in constructor parameter order. If any get()
    // throws, no task is built.
    return newInstance(taskApiProvider.get(), prnTasksDataSourceProvider.get(), patientsDataSourceProvider.get(), userDataSourceProvider.get(), marDataSourceProvider.get());
  }

  public static SyncOfflinePRNTask_Factory create(Provider<TaskApi> taskApiProvider,
      Provider<PRNTasksDataSource> prnTasksDataSourceProvider,
      Provider<PatientsDataSource> patientsDataSourceProvider,
      Provider<UnitUserDataSource> userDataSourceProvider,
      Provider<MARDataSource> marDataSourceProvider) {
    return new SyncOfflinePRNTask_Factory(taskApiProvider, prnTasksDataSourceProvider, patientsDataSourceProvider, userDataSourceProvider, marDataSourceProvider);
  }

  /**
   * This is static so a caller that already holds the five dependencies can build a task without
   * providers. It adds no checks, so null arguments reach the constructor unchanged.
   */
  public static SyncOfflinePRNTask newInstance(TaskApi taskApi,
      PRNTasksDataSource prnTasksDataSource, PatientsDataSource patientsDataSource,
      UnitUserDataSource userDataSource, MARDataSource marDataSource) {
    return new SyncOfflinePRNTask(taskApi, prnTasksDataSource, patientsDataSource, userDataSource, marDataSource);
  }
}
