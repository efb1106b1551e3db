/*
 * Wires respiration rate vital dialogs into Dagger Android. The abstract method adds the
 * subcomponent's factory to the injector map under RespirationRateVitalDialog.class, and the
 * subcomponent includes RespirationRateVitalDialogContextModule, which supplies the dialog's
 * NavArgs binding during injection.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = RespirationRateVitalDialogModule_RespirationRateVitalDialog.RespirationRateVitalDialogSubcomponent.class
)
public abstract class RespirationRateVitalDialogModule_RespirationRateVitalDialog {
  /**
   * Private constructor: the class holds only binding declarations.
   */
  private RespirationRateVitalDialogModule_RespirationRateVitalDialog() {}

  @Binds
  @IntoMap
  @ClassKey(RespirationRateVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RespirationRateVitalDialogSubcomponent.Factory builder);

  @Subcomponent(
    modules = RespirationRateVitalDialogContextModule.class
  )
  public interface RespirationRateVitalDialogSubcomponent extends AndroidInjector<RespirationRateVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<RespirationRateVitalDialog> {}
  }
}
