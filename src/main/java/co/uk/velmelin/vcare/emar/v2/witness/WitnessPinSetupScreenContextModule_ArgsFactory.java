/*
 * Supplies WitnessPinSetupScreenArgs by taking the current WitnessPinSetupScreen from its provider
 * and handing it to the module's args method.
 */
package co.uk.velmelin.vcare.emar.v2.witness;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WitnessPinSetupScreenContextModule_ArgsFactory implements Factory<WitnessPinSetupScreenArgs> {
  private final WitnessPinSetupScreenContextModule module;

  private final Provider<WitnessPinSetupScreen> fragmentProvider;

  public WitnessPinSetupScreenContextModule_ArgsFactory(WitnessPinSetupScreenContextModule module,
      Provider<WitnessPinSetupScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public WitnessPinSetupScreenArgs get() {
    // The fragment is fetched on every get(), so the args come from whichever fragment the
    // provider returns at that moment.
    return args(module, fragmentProvider.get());
  }

  public static WitnessPinSetupScreenContextModule_ArgsFactory create(
      WitnessPinSetupScreenContextModule module, Provider<WitnessPinSetupScreen> fragmentProvider) {
    return new WitnessPinSetupScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static WitnessPinSetupScreenArgs args(WitnessPinSetupScreenContextModule instance,
      WitnessPinSetupScreen fragment) {
    // A null from the module's args method is not passed on to the view model; it fails here as a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
