/*
 * Adds to Dagger's injector map a subcomponent factory keyed by the TakePRNDialogScreen class, so
 * an AndroidInjector for that screen can be looked up by its class. The subcomponent installs
 * TakePRNScreenContextModule, whose args method feeds the screen's args binding.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Module which tells Dagger how to create the injector for {@link TakePRNDialogScreen}.
 */
@dagger.Module(subcomponents = TakePRNScreenModule_TakePRNDialogScreen.TakePRNDialogScreenSubcomponent.class)
public abstract class TakePRNScreenModule_TakePRNDialogScreen {

  @Binds
  @ClassKey(TakePRNDialogScreen.class)
  @IntoMap
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakePRNDialogScreenSubcomponent.Factory builder);

  @Subcomponent(modules = TakePRNScreenContextModule.class)
  public interface TakePRNDialogScreenSubcomponent
      extends AndroidInjector<TakePRNDialogScreen> {

    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakePRNDialogScreen> {
    }
  }

  /**
   * The private constructor keeps this abstract holder from being instantiated.
   */
  private TakePRNScreenModule_TakePRNDialogScreen() {
  }
}
