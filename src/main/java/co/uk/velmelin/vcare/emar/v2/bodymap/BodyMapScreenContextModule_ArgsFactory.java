/*
 * Supplies BodyMapScreenArgs by asking BodyMapScreenContextModule to derive them from the
 * BodyMapScreen fragment held in fragmentProvider. The arguments can therefore be built only
 * inside a graph that can provide that fragment, such as the fragment's own subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BodyMapScreenContextModule_ArgsFactory implements Factory<BodyMapScreenArgs> {
  private final BodyMapScreenContextModule module;

  private final Provider<BodyMapScreen> fragmentProvider;

  public BodyMapScreenContextModule_ArgsFactory(BodyMapScreenContextModule module,
      Provider<BodyMapScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public BodyMapScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static BodyMapScreenContextModule_ArgsFactory create(BodyMapScreenContextModule module,
      Provider<BodyMapScreen> fragmentProvider) {
    return new BodyMapScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static BodyMapScreenArgs args(BodyMapScreenContextModule instance, BodyMapScreen fragment) {
    // Null arguments from the module stop injection with a NullPointerException.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
