/*
 * Adds the injector factory for VitalsContextMenuScreen to the class-keyed map that dagger.android
 * uses to choose a subcomponent for each injected fragment.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VitalsContextMenuScreenModule_VitalContextMenuScreen.VitalsContextMenuScreenSubcomponent.class)
public abstract class VitalsContextMenuScreenModule_VitalContextMenuScreen {
  private VitalsContextMenuScreenModule_VitalContextMenuScreen() {}

  @Binds
  @IntoMap
  @ClassKey(VitalsContextMenuScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VitalsContextMenuScreenSubcomponent.Factory builder);

  /**
   * Unlike a bare subcomponent, this one installs the screen's context module, which is where the
   * args binding comes from. An AndroidInjector binds the instance it is injecting, so the args
   * factory can take that screen from its provider.
   */
  @Subcomponent(modules = VitalsContextMenuScreenContextModule.class)
  public interface VitalsContextMenuScreenSubcomponent extends AndroidInjector<VitalsContextMenuScreen> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VitalsContextMenuScreen> {}
  }
}
