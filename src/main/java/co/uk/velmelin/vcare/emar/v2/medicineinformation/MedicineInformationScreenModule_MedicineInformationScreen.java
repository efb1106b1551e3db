package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MedicineInformationScreenModule_MedicineInformationScreen.MedicineInformationScreenSubcomponent.class
)
public abstract class MedicineInformationScreenModule_MedicineInformationScreen {
  /**
   * The private constructor stops anyone from creating this abstract module, which only holds
   * declarations.
   */
  private MedicineInformationScreenModule_MedicineInformationScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(MedicineInformationScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MedicineInformationScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = MedicineInformationScreenContextModule.class
  )
  public interface MedicineInformationScreenSubcomponent extends AndroidInjector<MedicineInformationScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MedicineInformationScreen> {
    }
  }
}
