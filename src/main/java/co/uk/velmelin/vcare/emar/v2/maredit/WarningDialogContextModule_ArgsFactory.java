/*
 * Produces WarningDialogFragmentArgs by passing the current WarningDialogFragment from its
 * provider to WarningDialogContextModule.args. It has the same shape as the take-warfarin args
 * factory, with a stored module and a static helper that callers can use directly.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WarningDialogContextModule_ArgsFactory implements Factory<WarningDialogFragmentArgs> {
  private final WarningDialogContextModule module;

  private final Provider<WarningDialogFragment> fragmentProvider;

  public WarningDialogContextModule_ArgsFactory(WarningDialogContextModule module,
      Provider<WarningDialogFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WarningDialogFragmentArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static WarningDialogContextModule_ArgsFactory create(WarningDialogContextModule module,
      Provider<WarningDialogFragment> fragmentProvider) {
    return new WarningDialogContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static WarningDialogFragmentArgs args(WarningDialogContextModule instance,
      WarningDialogFragment fragment) {
    // Throws NullPointerException when the module returns null, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
