/*
 * Turns TaskApiModule's taskApi method into a Dagger Factory for TaskApi. get() takes a Retrofit
 * from its provider and passes it, along with the stored module, to the static taskApi helper.
 * That helper rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.task;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class TaskApiModule_TaskApiFactory implements Factory<TaskApi> {
  private final TaskApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public TaskApiModule_TaskApiFactory(TaskApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskApi get() {
    // The Retrofit provider and the module method are both called again on every get(), so each
    // call gets whatever they return at that moment.
    return taskApi(module, retrofitProvider.get());
  }

  public static TaskApiModule_TaskApiFactory create(TaskApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new TaskApiModule_TaskApiFactory(module, retrofitProvider);
  }

  public static TaskApi taskApi(TaskApiModule instance, Retrofit retrofit) {
    // If the module returns null, this throws a NullPointerException with this message, because
    // the provides method is not marked @Nullable.
    return Preconditions.checkNotNull(instance.taskApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
