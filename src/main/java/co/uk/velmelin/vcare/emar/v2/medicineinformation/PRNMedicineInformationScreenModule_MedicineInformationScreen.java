package co.uk.velmelin.vcare.emar.v2.medicineinformation;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = PRNMedicineInformationScreenModule_MedicineInformationScreen.PRNMedicineInformationScreenSubcomponent.class
)
public abstract class PRNMedicineInformationScreenModule_MedicineInformationScreen {
  /**
   * The private constructor keeps this declarations-only abstract module from being instantiated.
   */
  private PRNMedicineInformationScreenModule_MedicineInformationScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(PRNMedicineInformationScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(PRNMedicineInformationScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = PRNMedicineInformationScreenContextModule.class
  )
  public interface PRNMedicineInformationScreenSubcomponent extends AndroidInjector<PRNMedicineInformationScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PRNMedicineInformationScreen> {
    }
  }
}
