/*
 * Registers how a VitalNotesDialog gets injected. A binding puts this module's subcomponent
 * factory into the injector map that dagger.android keys by class, so a dispatching injector that
 * is handed the dialog can find it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VitalNotesDialogModule_VitalNotesDialog.VitalNotesDialogSubcomponent.class)
public abstract class VitalNotesDialogModule_VitalNotesDialog {
  private VitalNotesDialogModule_VitalNotesDialog() {}

  /**
   * The key is VitalNotesDialog.class. A second map entry with the same class key would clash with
   * this one.
   */
  @Binds
  @IntoMap
  @ClassKey(VitalNotesDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VitalNotesDialogSubcomponent.Factory builder);

  /**
   * This subcomponent installs no modules of its own, so injecting the dialog relies only on
   * bindings reachable from its parent.
   */
  @Subcomponent
  public interface VitalNotesDialogSubcomponent extends AndroidInjector<VitalNotesDialog> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<VitalNotesDialog> {}
  }
}
