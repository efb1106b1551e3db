/*
 * Supplies a TakePRNDialogScreenArgs by asking the fragment provider for a TakePRNDialogScreen and
 * passing it to the module's args method. get() resolves the fragment at each call and hands it to
 * the static args helper. That helper throws a NullPointerException with the fixed message if the
 * module returns null, so callers never receive a null args object.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakePRNScreenContextModule_ArgsFactory implements Factory<TakePRNDialogScreenArgs> {
  private final TakePRNScreenContextModule module;

  private final Provider<TakePRNDialogScreen> fragmentProvider;

  public TakePRNScreenContextModule_ArgsFactory(TakePRNScreenContextModule module,
      Provider<TakePRNDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TakePRNDialogScreenArgs get() {
    // The fragment is read from the provider at call time, so the args always come from whatever
    // instance the provider yields then.
    return args(module, fragmentProvider.get());
  }

  public static TakePRNScreenContextModule_ArgsFactory create(TakePRNScreenContextModule module,
      Provider<TakePRNDialogScreen> fragmentProvider) {
    return new TakePRNScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static TakePRNDialogScreenArgs args(TakePRNScreenContextModule instance,
      TakePRNDialogScreen fragment) {
    return Preconditions.checkNotNull(
        instance.args(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
