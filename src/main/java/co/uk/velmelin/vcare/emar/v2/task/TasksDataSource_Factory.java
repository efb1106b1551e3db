/*
 * Builds TasksDataSource objects for Dagger. It resolves the TasksDao from its provider on each
 * get() and passes it to the constructor through newInstance.
 */
package co.uk.velmelin.vcare.emar.v2.task;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TasksDataSource_Factory implements Factory<TasksDataSource> {
  private final Provider<TasksDao> tasksDaoProvider;

  public TasksDataSource_Factory(Provider<TasksDao> tasksDaoProvider) {
    this.tasksDaoProvider = tasksDaoProvider;
  }

  @Override
  public TasksDataSource get() {
    // The DAO is looked up when get() runs, not when the factory is created. Each call yields a
    // new data source.
    return newInstance(tasksDaoProvider.get());
  }

  public static TasksDataSource_Factory create(Provider<TasksDao> tasksDaoProvider) {
    return new TasksDataSource_Factory(tasksDaoProvider);
  }

  public static TasksDataSource newInstance(TasksDao tasksDao) {
    return new TasksDataSource(tasksDao);
  }
}
