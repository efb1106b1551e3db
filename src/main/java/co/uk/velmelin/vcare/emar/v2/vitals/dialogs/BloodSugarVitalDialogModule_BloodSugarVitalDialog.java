/*
 * Registers a Dagger subcomponent that injects BloodSugarVitalDialog, so dagger.android can look
 * up its injector factory by the dialog's class when the dialog asks to be injected.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BloodSugarVitalDialogModule_BloodSugarVitalDialog.BloodSugarVitalDialogSubcomponent.class)
public abstract class BloodSugarVitalDialogModule_BloodSugarVitalDialog {
  private BloodSugarVitalDialogModule_BloodSugarVitalDialog() {}

  /**
   * Adds the subcomponent factory to the class-keyed map of injector factories. A second binding
   * under the same BloodSugarVitalDialog key would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(BloodSugarVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BloodSugarVitalDialogSubcomponent.Factory builder);

  @Subcomponent(modules = {
      BloodSugarVitalDialogContextModule.class
  })
  public interface BloodSugarVitalDialogSubcomponent extends AndroidInjector<BloodSugarVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BloodSugarVitalDialog> {}
  }
}
