/*
 * Binds the VitalsPageScreen subcomponent factory into the AndroidInjector factory map under
 * VitalsPageScreen.class. Without this entry, injecting that screen would fail at runtime, because
 * the dispatcher finds factories only by class key.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = VitalsDetailsScreenModule_VitalsPageScreen.VitalsPageScreenSubcomponent.class
)
public abstract class VitalsDetailsScreenModule_VitalsPageScreen {
  private VitalsDetailsScreenModule_VitalsPageScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(VitalsPageScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      VitalsPageScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface VitalsPageScreenSubcomponent extends AndroidInjector<VitalsPageScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<VitalsPageScreen> {
    }
  }
}
