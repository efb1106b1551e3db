/*
 * Registers temperature vital dialogs for Dagger Android injection. The abstract binding places
 * the subcomponent's factory in the class-keyed injector map under TemperatureVitalDialog.class.
 * The subcomponent includes TemperatureVitalDialogContextModule, which provides the dialog's
 * NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TemperatureVitalDialogModule_TemperatureVitalDialog.TemperatureVitalDialogSubcomponent.class
)
public abstract class TemperatureVitalDialogModule_TemperatureVitalDialog {
  /**
   * Private constructor: only binding declarations live here, so no instance is created.
   */
  private TemperatureVitalDialogModule_TemperatureVitalDialog() {}

  @Binds
  @IntoMap
  @ClassKey(TemperatureVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(TemperatureVitalDialogSubcomponent.Factory builder);

  @Subcomponent(
    modules = TemperatureVitalDialogContextModule.class
  )
  public interface TemperatureVitalDialogSubcomponent extends AndroidInjector<TemperatureVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TemperatureVitalDialog> {}
  }
}
