package co.uk.velmelin.vcare.emar.v2.managepatient;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link dagger.Module} to connect the {@link ManagePatientDetailsScreen} into the dependency graph
 */
@dagger.Module(subcomponents = ManagePatientDetailsScreenModule_ManagePatientDetailsScreen.ManagePatientDetailsScreenSubcomponent.class)
public abstract class ManagePatientDetailsScreenModule_ManagePatientDetailsScreen {
  /**
   * The private constructor means this class only declares bindings. Its subcomponent includes
   * ManagePatientDetailsScreenContextModule, so the screen's args binding exists only inside that
   * screen's injection, where the fragment instance is available.
   */
  private ManagePatientDetailsScreenModule_ManagePatientDetailsScreen() {
  }

  /**
   * @param factory subcomponent to create a {@link ManagePatientDetailsScreen}
   */
  @Binds
  @IntoMap
  @ClassKey(ManagePatientDetailsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManagePatientDetailsScreenSubcomponent.Factory factory);

  /**
   * Subcomponent used to inject a new ManagePatientDetailsScreen instance
   */
  @Subcomponent(modules = ManagePatientDetailsScreenContextModule.class)
  public interface ManagePatientDetailsScreenSubcomponent extends AndroidInjector<ManagePatientDetailsScreen> {
    /**
     * Implement/extend this and it will be generated when you compile your project
     * (specifically if you have {@link dagger.Binds} to bind it)
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagePatientDetailsScreen> {}
  }
}
