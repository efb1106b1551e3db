/*
 * Supplies SkipDialogScreenArgs by asking SkipScreenContextModule to derive them from the current
 * SkipDialogScreen fragment. get() takes the fragment and forwards to the static args method.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkipScreenContextModule_ArgsFactory implements Factory<SkipDialogScreenArgs> {
  private final SkipScreenContextModule module;

  private final Provider<SkipDialogScreen> fragmentProvider;

  public SkipScreenContextModule_ArgsFactory(SkipScreenContextModule module,
      Provider<SkipDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SkipDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static SkipScreenContextModule_ArgsFactory create(SkipScreenContextModule module,
      Provider<SkipDialogScreen> fragmentProvider) {
    return new SkipScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static SkipDialogScreenArgs args(SkipScreenContextModule instance,
      SkipDialogScreen fragment) {
    // If the module's args method returns null, this throws a NullPointerException with the
    // message shown instead of returning null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
