/*
 * Provides SkipWarfarinDialogScreenArgs by taking the current SkipWarfarinDialogScreen from its
 * provider and passing it to the context module's args method.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SkipWarfarinScreenContextModule_ArgsFactory implements Factory<SkipWarfarinDialogScreenArgs> {
  private final SkipWarfarinScreenContextModule module;

  private final Provider<SkipWarfarinDialogScreen> fragmentProvider;

  public SkipWarfarinScreenContextModule_ArgsFactory(SkipWarfarinScreenContextModule module,
      Provider<SkipWarfarinDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SkipWarfarinDialogScreenArgs get() {
    // The fragment is resolved on every call, so the args come from whichever dialog instance the
    // provider yields at that moment.
    return args(module, fragmentProvider.get());
  }

  public static SkipWarfarinScreenContextModule_ArgsFactory create(
      SkipWarfarinScreenContextModule module,
      Provider<SkipWarfarinDialogScreen> fragmentProvider) {
    return new SkipWarfarinScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static SkipWarfarinDialogScreenArgs args(SkipWarfarinScreenContextModule instance,
      SkipWarfarinDialogScreen fragment) {
    // If the module's args method returns null, this throws a NullPointerException with the given
    // message instead of injecting null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
