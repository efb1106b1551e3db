/*
 * Registers a per-fragment injector for SettingsScreen. The bound factory goes into a map keyed by
 * the SettingsScreen class, which DispatchingAndroidInjector looks up when that fragment asks to
 * be injected. The subcomponent it creates includes SettingsScreenContextModule, which makes the
 * fragment's args injectable.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = SettingsScreenModule_SettingsScreen.SettingsScreenSubcomponent.class
)
public abstract class SettingsScreenModule_SettingsScreen {
  private SettingsScreenModule_SettingsScreen() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SettingsScreenSubcomponent.Factory builder);

  /**
   * Each injection request creates a new subcomponent bound to that SettingsScreen instance.
   */
  @Subcomponent(
    modules = {
      SettingsScreenContextModule.class
    }
  )
  public interface SettingsScreenSubcomponent extends AndroidInjector<SettingsScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SettingsScreen> {}
  }
}
