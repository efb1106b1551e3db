/*
 * Registers BodyMapTakeDialogScreen in the Dagger Android injector map, keyed by its class and
 * bound to the factory of a subcomponent with no modules. Dispatched injection for that dialog
 * therefore builds this subcomponent and injects through it.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BodyMapTakeDialogScreenModule_Dialog.BodyMapTakeDialogScreenSubcomponent.class)
public abstract class BodyMapTakeDialogScreenModule_Dialog {
  private BodyMapTakeDialogScreenModule_Dialog() {}

  @Binds
  @IntoMap
  @ClassKey(BodyMapTakeDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyMapTakeDialogScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface BodyMapTakeDialogScreenSubcomponent extends AndroidInjector<BodyMapTakeDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyMapTakeDialogScreen> {}
  }
}
