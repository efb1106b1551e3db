/*
 * Declares the Dagger subcomponent that injects OxygenSaturationVitalDialog, and exposes its
 * factory through dagger.android's injector map, keyed by the dialog class.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog.OxygenSaturationVitalDialogSubcomponent.class)
public abstract class OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog {
  private OxygenSaturationVitalDialogModule_OxygenSaturationVitalDialog() {}

  /**
   * Adds the factory under the OxygenSaturationVitalDialog key. A duplicate key in this map would
   * make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(OxygenSaturationVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OxygenSaturationVitalDialogSubcomponent.Factory builder);

  /**
   * Brings in OxygenSaturationVitalDialogContextModule, which makes the dialog's NavArgs available
   * inside this subcomponent.
   */
  @Subcomponent(modules = {
      OxygenSaturationVitalDialogContextModule.class
  })
  public interface OxygenSaturationVitalDialogSubcomponent extends AndroidInjector<OxygenSaturationVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<OxygenSaturationVitalDialog> {}
  }
}
