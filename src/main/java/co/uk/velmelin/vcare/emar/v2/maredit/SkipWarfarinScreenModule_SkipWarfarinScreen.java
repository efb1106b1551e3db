/*
 * Binds SkipWarfarinDialogScreenSubcomponent.Factory into the class-keyed injector-factory map
 * under SkipWarfarinDialogScreen, so dagger.android can build that dialog's injector. The
 * subcomponent takes its bindings from SkipWarfarinScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SkipWarfarinScreenModule_SkipWarfarinScreen.SkipWarfarinDialogScreenSubcomponent.class
)
public abstract class SkipWarfarinScreenModule_SkipWarfarinScreen {
  /**
   * The private constructor keeps this module from being instantiated, since it holds only
   * abstract bindings.
   */
  private SkipWarfarinScreenModule_SkipWarfarinScreen() {}

  @Binds
  @IntoMap
  @ClassKey(SkipWarfarinDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkipWarfarinDialogScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = SkipWarfarinScreenContextModule.class
  )
  public interface SkipWarfarinDialogScreenSubcomponent extends AndroidInjector<SkipWarfarinDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkipWarfarinDialogScreen> {}
  }
}
