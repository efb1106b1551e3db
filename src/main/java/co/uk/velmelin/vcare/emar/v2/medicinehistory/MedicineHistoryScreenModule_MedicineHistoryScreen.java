/*
 * Registers a subcomponent factory that performs injection for MedicineHistoryScreen. It is put
 * into Dagger's injector map under the screen's class, so a lookup by that class finds it. The
 * subcomponent installs MedicineHistoryScreenContextModule, which supplies the screen's arguments.
 */
package co.uk.velmelin.vcare.emar.v2.medicinehistory;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = MedicineHistoryScreenModule_MedicineHistoryScreen.MedicineHistoryScreenSubcomponent.class
)
public abstract class MedicineHistoryScreenModule_MedicineHistoryScreen {
  /**
   * The private constructor keeps this type from being instantiated. It only declares bindings.
   */
  private MedicineHistoryScreenModule_MedicineHistoryScreen() {}

  /**
   * Binds the subcomponent factory as the AndroidInjector.Factory stored under the
   * MedicineHistoryScreen key.
   */
  @Binds
  @IntoMap
  @ClassKey(MedicineHistoryScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MedicineHistoryScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = MedicineHistoryScreenContextModule.class
  )
  public interface MedicineHistoryScreenSubcomponent extends AndroidInjector<MedicineHistoryScreen> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<MedicineHistoryScreen> {}
  }
}
