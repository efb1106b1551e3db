/*
 * Registers AirAndOxygenVitalDialog with Dagger Android. The subcomponent factory is placed in the
 * injector map under the dialog's class, and the subcomponent it builds adds
 * AirAndOxygenVitalDialogContextModule to the graph.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog.AirAndOxygenVitalDialogSubcomponent.class)
public abstract class AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog {
  private AirAndOxygenVitalDialogModule_AirAndOxygenVitalDialog() {}

  /**
   * Maps the AirAndOxygenVitalDialog class key to this subcomponent's factory, which a dispatching
   * injector uses when that dialog asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(AirAndOxygenVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AirAndOxygenVitalDialogSubcomponent.Factory builder);

  @Subcomponent(
      modules = AirAndOxygenVitalDialogContextModule.class
  )
  public interface AirAndOxygenVitalDialogSubcomponent extends AndroidInjector<AirAndOxygenVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AirAndOxygenVitalDialog> {
    }
  }


}
