/*
 * Produces the TakeWarfarinDialogScreenArgs binding by asking TakeWarfarinScreenContextModule to
 * derive the arguments from the current TakeWarfarinDialogScreen fragment. get() fetches the
 * fragment from its provider and passes it, with the stored module, to the static args() helper,
 * which callers can also use directly.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeWarfarinScreenContextModule_ArgsFactory implements Factory<TakeWarfarinDialogScreenArgs> {
  private final TakeWarfarinScreenContextModule module;

  private final Provider<TakeWarfarinDialogScreen> fragmentProvider;

  public TakeWarfarinScreenContextModule_ArgsFactory(TakeWarfarinScreenContextModule module,
      Provider<TakeWarfarinDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TakeWarfarinDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static TakeWarfarinScreenContextModule_ArgsFactory create(
      TakeWarfarinScreenContextModule module,
      Provider<TakeWarfarinDialogScreen> fragmentProvider) {
    return new TakeWarfarinScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static TakeWarfarinDialogScreenArgs args(TakeWarfarinScreenContextModule instance,
      TakeWarfarinDialogScreen fragment) {
    // A null result from the module's args method throws NullPointerException with this message
    // instead of letting null reach the view model factory.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
