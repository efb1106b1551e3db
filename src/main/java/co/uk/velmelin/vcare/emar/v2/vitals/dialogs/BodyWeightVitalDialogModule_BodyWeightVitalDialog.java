/*
 * Registers a Dagger subcomponent that injects BodyWeightVitalDialog, and makes its factory
 * reachable through dagger.android's map keyed by the dialog class.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = BodyWeightVitalDialogModule_BodyWeightVitalDialog.BodyWeightVitalDialogSubcomponent.class)
public abstract class BodyWeightVitalDialogModule_BodyWeightVitalDialog {
  private BodyWeightVitalDialogModule_BodyWeightVitalDialog() {}

  /**
   * Binds the subcomponent factory into the class-keyed injector map. Binding the
   * BodyWeightVitalDialog key twice would make the graph fail to build.
   */
  @Binds
  @IntoMap
  @ClassKey(BodyWeightVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BodyWeightVitalDialogSubcomponent.Factory builder);

  @Subcomponent(modules = {
      BodyWeightVitalDialogContextModule.class
  })
  public interface BodyWeightVitalDialogSubcomponent extends AndroidInjector<BodyWeightVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyWeightVitalDialog> {}
  }
}
