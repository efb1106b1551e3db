/*
 * Tells dagger.android how to build the injector for SkipDialogScreen: the subcomponent's factory
 * goes into the class-keyed injector-factory map, and SkipScreenContextModule supplies the
 * subcomponent's bindings.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = SkipScreenModule_MedicineSkipScreen.SkipDialogScreenSubcomponent.class
)
public abstract class SkipScreenModule_MedicineSkipScreen {
  /**
   * The private constructor keeps this abstract module from being instantiated, since it only
   * declares bindings.
   */
  private SkipScreenModule_MedicineSkipScreen() {}

  /**
   * The ClassKey entry lets a dispatching injector find this factory when a SkipDialogScreen asks
   * to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(SkipDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkipDialogScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = SkipScreenContextModule.class
  )
  public interface SkipDialogScreenSubcomponent extends AndroidInjector<SkipDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkipDialogScreen> {}
  }
}
