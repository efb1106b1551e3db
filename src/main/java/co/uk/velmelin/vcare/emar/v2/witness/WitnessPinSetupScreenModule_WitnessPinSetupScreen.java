/*
 * Binds this subcomponent's factory into the dagger.android injector map under the
 * WitnessPinSetupScreen class key, so a dispatching injector can find it when the fragment asks to
 * be injected.
 */
package co.uk.velmelin.vcare.emar.v2.witness;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = WitnessPinSetupScreenModule_WitnessPinSetupScreen.WitnessPinSetupScreenSubcomponent.class)
public abstract class WitnessPinSetupScreenModule_WitnessPinSetupScreen {
  private WitnessPinSetupScreenModule_WitnessPinSetupScreen() {
  }

  @Binds
  @ClassKey(WitnessPinSetupScreen.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(WitnessPinSetupScreenSubcomponent.Factory builder);

  /**
   * Listing the context module here is what makes the screen args available inside this fragment's
   * subcomponent.
   */
  @Subcomponent(modules = WitnessPinSetupScreenContextModule.class)
  public interface WitnessPinSetupScreenSubcomponent extends AndroidInjector<WitnessPinSetupScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<WitnessPinSetupScreen> {
    }
  }
}
