/*
 * Registers a Dagger subcomponent factory under the PatientsListScreen class key, so the
 * dagger.android dispatching injector can look up the injector for that fragment by its class. The
 * subcomponent installs PatientListScreenContextModule, the source of the screen's args.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PatientsListScreenModule_PatientsListScreen.PatientsListScreenSubcomponent.class)
public abstract class PatientsListScreenModule_PatientsListScreen {
  private PatientsListScreenModule_PatientsListScreen() {}

  @Binds
  @IntoMap
  @ClassKey(PatientsListScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientsListScreenSubcomponent.Factory builder);

  @Subcomponent(modules = PatientListScreenContextModule.class)
  public interface PatientsListScreenSubcomponent
      extends AndroidInjector<PatientsListScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientsListScreen> {}
  }
}
