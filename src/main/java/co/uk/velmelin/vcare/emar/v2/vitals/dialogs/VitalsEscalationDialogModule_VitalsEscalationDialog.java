/*
 * Places the VitalsEscalationDialog subcomponent factory into dagger.android's class-keyed
 * injector map, so injecting that dialog goes through the subcomponent declared below.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VitalsEscalationDialogModule_VitalsEscalationDialog.VitalsEscalationDialogSubcomponent.class)
public abstract class VitalsEscalationDialogModule_VitalsEscalationDialog {
  private VitalsEscalationDialogModule_VitalsEscalationDialog() {}

  @Binds
  @IntoMap
  @ClassKey(VitalsEscalationDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VitalsEscalationDialogSubcomponent.Factory builder);

  /**
   * This subcomponent installs the escalation dialog's context module, which provides the dialog
   * args and can use the dialog instance bound by this injector.
   */
  @Subcomponent(modules = VitalsEscalationDialogContextModule.class)
  public interface VitalsEscalationDialogSubcomponent extends AndroidInjector<VitalsEscalationDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VitalsEscalationDialog> {}
  }
}
