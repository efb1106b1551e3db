/*
 * Provides TakeActionFragmentArgs by handing the TakeActionFragment from its provider to the
 * context module's args method.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TakeActionContextModule_ArgsFactory implements Factory<TakeActionFragmentArgs> {
  private final TakeActionContextModule module;

  private final Provider<TakeActionFragment> fragmentProvider;

  public TakeActionContextModule_ArgsFactory(TakeActionContextModule module,
      Provider<TakeActionFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public TakeActionFragmentArgs get() {
    // The fragment is resolved on every get() call rather than cached.
    return args(module, fragmentProvider.get());
  }

  public static TakeActionContextModule_ArgsFactory create(TakeActionContextModule module,
      Provider<TakeActionFragment> fragmentProvider) {
    return new TakeActionContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static TakeActionFragmentArgs args(TakeActionContextModule instance,
      TakeActionFragment fragment) {
    // If the module returns null, this throws a NullPointerException with the given message, so
    // the injected args are never null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
