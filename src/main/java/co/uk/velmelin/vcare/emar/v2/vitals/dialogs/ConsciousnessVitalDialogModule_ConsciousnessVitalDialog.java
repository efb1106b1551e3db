/*
 * Declares the Dagger subcomponent used to inject ConsciousnessVitalDialog, and publishes its
 * factory in dagger.android's injector map under the dialog's class.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ConsciousnessVitalDialogModule_ConsciousnessVitalDialog.ConsciousnessVitalDialogSubcomponent.class)
public abstract class ConsciousnessVitalDialogModule_ConsciousnessVitalDialog {
  private ConsciousnessVitalDialogModule_ConsciousnessVitalDialog() {}

  /**
   * Contributes the factory to the map keyed by class; a duplicate ConsciousnessVitalDialog key
   * would stop the graph from building.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsciousnessVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsciousnessVitalDialogSubcomponent.Factory builder);

  /**
   * The context module listed here is where ConsciousnessVitalDialogContextModule, which provides
   * the dialog's NavArgs, joins this subcomponent.
   */
  @Subcomponent(modules = {
      ConsciousnessVitalDialogContextModule.class
  })
  public interface ConsciousnessVitalDialogSubcomponent extends AndroidInjector<ConsciousnessVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsciousnessVitalDialog> {}
  }
}
