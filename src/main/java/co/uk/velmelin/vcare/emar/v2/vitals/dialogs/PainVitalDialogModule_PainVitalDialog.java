/*
 * Registers pain vital dialogs in Dagger Android's class-keyed injector map. The map entry under
 * PainVitalDialog.class is the subcomponent's factory, and that subcomponent installs
 * PainVitalDialogDialogContextModule, so the dialog's NavArgs binding exists while the dialog is
 * injected.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PainVitalDialogModule_PainVitalDialog.PainVitalDialogSubcomponent.class
)
public abstract class PainVitalDialogModule_PainVitalDialog {
  private PainVitalDialogModule_PainVitalDialog() {}

  @Binds
  @IntoMap
  @ClassKey(PainVitalDialog.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PainVitalDialogSubcomponent.Factory builder);

  @Subcomponent(
    modules = PainVitalDialogDialogContextModule.class
  )
  public interface PainVitalDialogSubcomponent extends AndroidInjector<PainVitalDialog> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PainVitalDialog> {}
  }
}
