/*
 * Yields SettingsScreenArgs by handing the SettingsScreen fragment from its provider to
 * SettingsScreenContextModule.args. Because the fragment must already exist, this binding resolves
 * only inside a component that binds a SettingsScreen instance, such as the subcomponent declared
 * in SettingsScreenModule_SettingsScreen.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsScreenContextModule_ArgsFactory implements Factory<SettingsScreenArgs> {
  private final SettingsScreenContextModule module;

  private final Provider<SettingsScreen> fragmentProvider;

  public SettingsScreenContextModule_ArgsFactory(SettingsScreenContextModule module,
      Provider<SettingsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public SettingsScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static SettingsScreenContextModule_ArgsFactory create(SettingsScreenContextModule module,
      Provider<SettingsScreen> fragmentProvider) {
    return new SettingsScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static SettingsScreenArgs args(SettingsScreenContextModule instance,
      SettingsScreen fragment) {
    // Rejects a null args result with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
