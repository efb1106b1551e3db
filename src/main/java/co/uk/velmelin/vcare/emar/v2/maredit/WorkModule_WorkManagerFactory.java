/*
 * Supplies a WorkManager by passing a Context from its provider to WorkModule.workManager on each
 * get(). The factory keeps no result, so any reuse of one WorkManager must come from the module
 * itself.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import android.content.Context;

import androidx.work.WorkManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WorkModule_WorkManagerFactory implements Factory<WorkManager> {
  private final WorkModule module;

  private final Provider<Context> contextProvider;

  public WorkModule_WorkManagerFactory(WorkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WorkManager get() {
    return workManager(module, contextProvider.get());
  }

  public static WorkModule_WorkManagerFactory create(WorkModule module,
      Provider<Context> contextProvider) {
    return new WorkModule_WorkManagerFactory(module, contextProvider);
  }

  public static WorkManager workManager(WorkModule instance, Context context) {
    return Preconditions.checkNotNull(instance.workManager(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
