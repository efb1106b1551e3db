/*
 * Declares a subcomponent for SkipPRNDialogScreen that is built with SkipPRNScreenContextModule.
 * Its factory is registered in a map keyed by the screen's class, where dagger.android's
 * dispatching injector looks up the injector for each SkipPRNDialogScreen it is asked to inject.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = SkipPRNScreenModule_SkipPRNDialogScreen.SkipPRNDialogScreenSubcomponent.class)
public abstract class SkipPRNScreenModule_SkipPRNDialogScreen {
  private SkipPRNScreenModule_SkipPRNDialogScreen() {}

  @Binds
  @IntoMap
  @ClassKey(SkipPRNDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkipPRNDialogScreenSubcomponent.Factory builder);

  @Subcomponent(modules = SkipPRNScreenContextModule.class)
  public interface SkipPRNDialogScreenSubcomponent extends AndroidInjector<SkipPRNDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<SkipPRNDialogScreen> {}
  }
}
