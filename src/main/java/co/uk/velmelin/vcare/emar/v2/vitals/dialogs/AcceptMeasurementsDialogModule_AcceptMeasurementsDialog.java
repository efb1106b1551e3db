/*
 * Registers AcceptMeasurementsDialog with Dagger Android. The IntoMap binding keys the
 * subcomponent factory by the dialog class, so a dispatching injector can look it up and build a
 * subcomponent that includes AcceptMeasurementsDialogContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = AcceptMeasurementsDialogModule_AcceptMeasurementsDialog.AcceptMeasurementsDialogSubcomponent.class)
public abstract class AcceptMeasurementsDialogModule_AcceptMeasurementsDialog {
  private AcceptMeasurementsDialogModule_AcceptMeasurementsDialog() {}

  /**
   * Exposes the subcomponent Factory as an AndroidInjector.Factory entry under the
   * AcceptMeasurementsDialog class key; a second binding for the same key would be a
   * duplicate-map-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(AcceptMeasurementsDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AcceptMeasurementsDialogSubcomponent.Factory builder);

  /**
   * Each dialog injection goes through this subcomponent, so the args binding from the context
   * module is available to the dialog's dependencies.
   */
  @Subcomponent(
      modules = AcceptMeasurementsDialogContextModule.class
  )
  public interface AcceptMeasurementsDialogSubcomponent extends AndroidInjector<AcceptMeasurementsDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AcceptMeasurementsDialog> {
    }
  }


}
