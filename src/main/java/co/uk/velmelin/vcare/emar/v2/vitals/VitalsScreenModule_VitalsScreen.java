/*
 * Declares a subcomponent that injects VitalsScreen and registers its factory in a map keyed by
 * VitalsScreen.class, where a dispatching Android injector can find it. The subcomponent installs
 * VitalsScreenContextModule, which provides the screen's arguments.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = VitalsScreenModule_VitalsScreen.VitalsScreenSubcomponent.class
)
public abstract class VitalsScreenModule_VitalsScreen {
  private VitalsScreenModule_VitalsScreen() {}

  @Binds
  @IntoMap
  @ClassKey(VitalsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VitalsScreenSubcomponent.Factory builder);

  @Subcomponent(modules = VitalsScreenContextModule.class)
  public interface VitalsScreenSubcomponent extends AndroidInjector<VitalsScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitalsScreen> {}
  }
}
