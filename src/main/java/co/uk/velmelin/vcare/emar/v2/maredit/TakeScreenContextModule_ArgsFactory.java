/*
 * Supplies TakeDialogScreenArgs to Dagger by asking TakeScreenContextModule to derive them from
 * the TakeDialogScreen currently provided. get() fetches the fragment, then the static args method
 * calls the module and rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeScreenContextModule_ArgsFactory implements Factory<TakeDialogScreenArgs> {
  private final TakeScreenContextModule module;

  private final Provider<TakeDialogScreen> fragmentProvider;

  public TakeScreenContextModule_ArgsFactory(TakeScreenContextModule module,
      Provider<TakeDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TakeDialogScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static TakeScreenContextModule_ArgsFactory create(TakeScreenContextModule module,
      Provider<TakeDialogScreen> fragmentProvider) {
    return new TakeScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static TakeDialogScreenArgs args(TakeScreenContextModule instance,
      TakeDialogScreen fragment) {
    // A null from the module's args method becomes an exception with the message shown, instead of
    // a null entering the object graph.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
