/*
 * Registers the Dagger subcomponent that injects HeartRateVitalDialog, so dagger.android can find
 * its injector factory by the dialog's class.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = HeartRateVitalDialogModule_HeartRateVitalDialog.HeartRateVitalDialogSubcomponent.class)
public abstract class HeartRateVitalDialogModule_HeartRateVitalDialog {
  private HeartRateVitalDialogModule_HeartRateVitalDialog() {}

  /**
   * Binds the factory into the class-keyed injector map; two entries for HeartRateVitalDialog
   * would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(HeartRateVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      HeartRateVitalDialogSubcomponent.Factory builder);

  @Subcomponent(modules = {
      HeartRateVitalDialogContextModule.class
  })
  public interface HeartRateVitalDialogSubcomponent extends AndroidInjector<HeartRateVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<HeartRateVitalDialog> {}
  }
}
