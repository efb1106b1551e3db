/*
 * Declares how PRNMedicineNotMatchedDialogScreen gets injected. Each screen gets its own
 * subcomponent, installed with the context module that supplies the screen args.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen.PRNMedicineNotMatchedDialogScreenSubcomponent.class
)
public abstract class PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen {
  private PRNMedicineNotMatchedScreenModule_MedicineMedicineNotMatchedScreen() {}

  /**
   * Puts the subcomponent's factory into the injector map under the screen's class, so the
   * dispatching Android injector can find it when the fragment asks to be injected.
   */
  @Binds
  @IntoMap
  @ClassKey(PRNMedicineNotMatchedDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PRNMedicineNotMatchedDialogScreenSubcomponent.Factory factory);

  /**
   * Built through the nested Factory, whose create takes the fragment itself; that bound fragment
   * is what the args factory's fragment provider returns.
   */
  @Subcomponent(modules = PRNMedicineNotMatchedScreenContextModule.class)
  public interface PRNMedicineNotMatchedDialogScreenSubcomponent
      extends AndroidInjector<PRNMedicineNotMatchedDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PRNMedicineNotMatchedDialogScreen> {}
  }
}
