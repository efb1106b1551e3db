/*
 * Registers a Dagger subcomponent factory under the PatientDetailsScreen class key, so the
 * dagger.android dispatching injector can find the injector for that fragment by its class. The
 * subcomponent installs PatientDetailsScreenContextModule, which supplies the screen's args.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PatientDetailsScreenModule_PatientDetailsScreen.PatientDetailsScreenSubcomponent.class)
public abstract class PatientDetailsScreenModule_PatientDetailsScreen {
  private PatientDetailsScreenModule_PatientDetailsScreen() {}

  @Binds
  @IntoMap
  @ClassKey(PatientDetailsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientDetailsScreenSubcomponent.Factory builder);

  @Subcomponent(modules = PatientDetailsScreenContextModule.class)
  public interface PatientDetailsScreenSubcomponent
      extends AndroidInjector<PatientDetailsScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientDetailsScreen> {}
  }
}
