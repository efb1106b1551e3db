/*
 * Adds PatientBoardPageScreen to the Android injector map by binding its subcomponent factory
 * under PatientBoardPageScreen.class. When such a fragment asks for injection, the dispatcher
 * finds this factory, makes a subcomponent and injects the fragment through it.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = VitalsDetailsScreenModule_PatientBoardPageScreen.PatientBoardPageScreenSubcomponent.class
)
public abstract class VitalsDetailsScreenModule_PatientBoardPageScreen {
  private VitalsDetailsScreenModule_PatientBoardPageScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(PatientBoardPageScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PatientBoardPageScreenSubcomponent.Factory builder);

  @Subcomponent
  public interface PatientBoardPageScreenSubcomponent extends AndroidInjector<PatientBoardPageScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PatientBoardPageScreen> {
    }
  }
}
