/*
 * Turns TasksDaoProviderModule's tasksDao method into a Dagger Factory for TasksDao. get()
 * resolves the AppDatabase from its provider and hands it, along with the stored module, to the
 * static tasksDao helper. Generated component code can call that static helper directly with an
 * already resolved database, without building a factory.
 */
package co.uk.velmelin.vcare.emar.v2.task;

import co.uk.velmelin.vcare.emar.v2.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TasksDaoProviderModule_TasksDaoFactory implements Factory<TasksDao> {
  private final TasksDaoProviderModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public TasksDaoProviderModule_TasksDaoFactory(TasksDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TasksDao get() {
    // The database is resolved here rather than in the constructor, so creating the factory does
    // not open or build the database.
    return tasksDao(module, appDatabaseProvider.get());
  }

  public static TasksDaoProviderModule_TasksDaoFactory create(TasksDaoProviderModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new TasksDaoProviderModule_TasksDaoFactory(module, appDatabaseProvider);
  }

  public static TasksDao tasksDao(TasksDaoProviderModule instance, AppDatabase appDatabase) {
    // A null DAO from the module fails here as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.tasksDao(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
