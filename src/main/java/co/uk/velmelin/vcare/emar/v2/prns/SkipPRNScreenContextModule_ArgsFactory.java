/*
 * Supplies SkipPRNDialogScreenArgs by handing the current SkipPRNDialogScreen to
 * SkipPRNScreenContextModule.args. Nothing is cached, so every get() fetches the fragment from its
 * provider and calls the module again.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkipPRNScreenContextModule_ArgsFactory implements Factory<SkipPRNDialogScreenArgs> {
  private final SkipPRNScreenContextModule module;

  private final Provider<SkipPRNDialogScreen> fragmentProvider;

  public SkipPRNScreenContextModule_ArgsFactory(SkipPRNScreenContextModule module,
      Provider<SkipPRNDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SkipPRNDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static SkipPRNScreenContextModule_ArgsFactory create(SkipPRNScreenContextModule module,
      Provider<SkipPRNDialogScreen> fragmentProvider) {
    return new SkipPRNScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static SkipPRNDialogScreenArgs args(SkipPRNScreenContextModule instance,
      SkipPRNDialogScreen fragment) {
    // A null result from the module becomes a NullPointerException with this message, so callers
    // of get() never receive null args.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
