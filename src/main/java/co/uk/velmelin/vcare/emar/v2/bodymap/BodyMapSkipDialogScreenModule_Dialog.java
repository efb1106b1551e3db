/*
 * Adds BodyMapSkipDialogScreen to the Dagger Android injector map under its class key, bound to a
 * factory for a subcomponent with no modules that injects that dialog. The private constructor
 * keeps this module from being instantiated.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BodyMapSkipDialogScreenModule_Dialog.BodyMapSkipDialogScreenSubcomponent.class)
public abstract class BodyMapSkipDialogScreenModule_Dialog {
  private BodyMapSkipDialogScreenModule_Dialog() {}

  @Binds
  @IntoMap
  @ClassKey(BodyMapSkipDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyMapSkipDialogScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface BodyMapSkipDialogScreenSubcomponent extends AndroidInjector<BodyMapSkipDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyMapSkipDialogScreen> {}
  }
}
