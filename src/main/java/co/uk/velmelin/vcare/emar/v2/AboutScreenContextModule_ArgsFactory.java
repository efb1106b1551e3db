/*
 * Supplies AboutScreenArgs to Dagger by asking AboutScreenContextModule to build them from the
 * current AboutScreen fragment. Each get() call pulls a fragment from its provider and hands it,
 * with the module, to the static args method, which rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AboutScreenContextModule_ArgsFactory implements Factory<AboutScreenArgs> {
    private final AboutScreenContextModule module;

    private final Provider<AboutScreen> fragmentProvider;

    public AboutScreenContextModule_ArgsFactory(AboutScreenContextModule module,
            Provider<AboutScreen> fragmentProvider) {
      this.module = module;
        this.fragmentProvider = fragmentProvider;
    }

    @Override
    public AboutScreenArgs get() {
        return args(module, fragmentProvider.get());
    }

    public static AboutScreenContextModule_ArgsFactory create(AboutScreenContextModule module,
          Provider<AboutScreen> fragmentProvider) {
        return new AboutScreenContextModule_ArgsFactory(module, fragmentProvider);
    }

    public static AboutScreenArgs args(AboutScreenContextModule instance,
          AboutScreen fragment) {
        // Throws a NullPointerException carrying this message if the module's args method returns
        // null, so callers of get() never receive null.
        return Preconditions.checkNotNull(
          instance.args(fragment),
          "Cannot return null from a non-@Nullable @Provides method");
    }
}
