/*
 * Registers MARStatusScreen with Dagger's Android injection by binding its subcomponent factory
 * into the map of AndroidInjector factories keyed by MARStatusScreen.class, so a dispatching
 * injector can find it by class. The subcomponent installs MARStatusScreenContextModule, whose
 * bindings are visible only inside that subcomponent.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MARStatusScreenModule_MainScreen.MARStatusScreenSubcomponent.class
)
public abstract class MARStatusScreenModule_MainScreen {
  private MARStatusScreenModule_MainScreen() {}

  @Binds
  @IntoMap
  @ClassKey(MARStatusScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MARStatusScreenSubcomponent.Factory builder);

  @Subcomponent(modules = MARStatusScreenContextModule.class)
  public interface MARStatusScreenSubcomponent extends AndroidInjector<MARStatusScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MARStatusScreen> {}
  }
}
