/*
 * Registers how ManagerAuthorizationDialogScreen is injected with dagger.android. The abstract
 * binding puts the subcomponent's factory into a map keyed by the fragment's class. A
 * DispatchingAndroidInjector looks up that key to build one subcomponent for each fragment it
 * injects.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen.ManagerAuthorizationDialogScreenSubcomponent.class)
public abstract class ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen {
  /**
   * Private constructor: the class only carries Dagger declarations and is never instantiated.
   */
  private ManagerAuthorizationDialogScreenModule_ManagerAuthorizationDialogScreen() {}

  @Binds
  @IntoMap
  @ClassKey(ManagerAuthorizationDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ManagerAuthorizationDialogScreenSubcomponent.Factory builder);

  /**
   * Each subcomponent also installs ManagerAuthorizationScreenContextModule, so its bindings, such
   * as the screen args, are resolved for one fragment's injection.
   */
  @Subcomponent(
      modules = ManagerAuthorizationScreenContextModule.class
  )
  public interface ManagerAuthorizationDialogScreenSubcomponent extends AndroidInjector<ManagerAuthorizationDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ManagerAuthorizationDialogScreen> {}
  }
}
