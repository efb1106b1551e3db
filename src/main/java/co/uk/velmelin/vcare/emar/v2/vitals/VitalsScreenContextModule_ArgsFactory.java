/*
 * Supplies VitalsScreenArgs by asking VitalsScreenContextModule to derive them from the
 * VitalsScreen fragment. Each get call resolves the fragment from its provider and passes it,
 * along with the module, to the static args method.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalsScreenContextModule_ArgsFactory implements Factory<VitalsScreenArgs> {
  private final VitalsScreenContextModule module;

  private final Provider<VitalsScreen> fragmentProvider;

  public VitalsScreenContextModule_ArgsFactory(VitalsScreenContextModule module,
      Provider<VitalsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public VitalsScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static VitalsScreenContextModule_ArgsFactory create(VitalsScreenContextModule module,
      Provider<VitalsScreen> fragmentProvider) {
    return new VitalsScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  /**
   * A null result from the module's args method becomes a NullPointerException carrying the
   * message below, so callers of get never receive null.
   */
  public static VitalsScreenArgs args(VitalsScreenContextModule instance,
      VitalsScreen fragment) {
    return Preconditions.checkNotNull(instance.args(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
