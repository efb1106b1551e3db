/*
 * Registers a Dagger subcomponent that injects TakeWarfarinDialogScreen, keyed by that fragment's
 * class so that dagger.android's class-keyed injector map can find it for that fragment type.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** Module for Fragment's with a ViewModel */
@Module(
    subcomponents = TakeWarfarinScreenModule_MedicineTakeWarfarinScreen.TakeWarfarinDialogScreenSubcomponent.class
)
public abstract class TakeWarfarinScreenModule_MedicineTakeWarfarinScreen {
  /**
   * Private constructor: the class only carries module declarations and is never instantiated.
   */
  private TakeWarfarinScreenModule_MedicineTakeWarfarinScreen() {
  }

  @Binds
  @IntoMap
  @ClassKey(TakeWarfarinDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeWarfarinDialogScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = TakeWarfarinScreenContextModule.class
  )
  public interface TakeWarfarinDialogScreenSubcomponent extends AndroidInjector<TakeWarfarinDialogScreen> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<TakeWarfarinDialogScreen> {
    }
  }
}
