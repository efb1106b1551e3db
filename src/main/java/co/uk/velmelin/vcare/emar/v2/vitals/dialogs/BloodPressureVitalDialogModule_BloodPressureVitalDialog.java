/*
 * Registers BloodPressureVitalDialog with Dagger Android. It keys this subcomponent's factory by
 * the dialog class in the injector map, and the subcomponent installs
 * BloodPressureVitalDialogModuleContext for that dialog's injection.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BloodPressureVitalDialogModule_BloodPressureVitalDialog.BloodPressureVitalDialogSubcomponent.class)
public abstract class BloodPressureVitalDialogModule_BloodPressureVitalDialog {
  private BloodPressureVitalDialogModule_BloodPressureVitalDialog() {}

  /**
   * Puts the subcomponent factory into the AndroidInjector.Factory map under
   * BloodPressureVitalDialog.class, so a dispatching injector can find it for that dialog.
   */
  @Binds
  @IntoMap
  @ClassKey(BloodPressureVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BloodPressureVitalDialogSubcomponent.Factory builder);

  @Subcomponent(
      modules = BloodPressureVitalDialogModuleContext.class
  )
  public interface BloodPressureVitalDialogSubcomponent extends AndroidInjector<BloodPressureVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BloodPressureVitalDialog> {
    }
  }


}
