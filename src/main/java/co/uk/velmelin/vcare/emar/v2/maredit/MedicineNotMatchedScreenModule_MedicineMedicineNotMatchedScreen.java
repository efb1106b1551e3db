/*
 * Registers a subcomponent for MedicineNotMatchedDialogScreen and maps the screen class to that
 * subcomponent's factory in the Android injector map, so a dispatching injector can find the
 * factory by the fragment's class. The subcomponent installs
 * MedicineNotMatchedScreenContextModule, which supplies the screen arguments.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = {MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.MedicineNotMatchedDialogScreenSubcomponent.class}
)
public abstract class MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen {
  private MedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineNotMatchedDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineNotMatchedDialogScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = MedicineNotMatchedScreenContextModule.class
  )
  public interface MedicineNotMatchedDialogScreenSubcomponent extends AndroidInjector<MedicineNotMatchedDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineNotMatchedDialogScreen> {
    }
  }
}
