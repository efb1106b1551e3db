/*
 * Declares a Dagger module that registers a subcomponent for TakeDialogScreen, configured with
 * TakeScreenContextModule. It binds the subcomponent's factory into the AndroidInjector factory
 * map under the TakeDialogScreen class key, so injection requests for that fragment are routed to
 * it.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TakeScreenModule_MedicineTakeScreen.TakeDialogScreenSubcomponent.class
)
public abstract class TakeScreenModule_MedicineTakeScreen {
  private TakeScreenModule_MedicineTakeScreen() {}

  @Binds
  @IntoMap
  @ClassKey(TakeDialogScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeDialogScreenSubcomponent.Factory builder);

  @Subcomponent(modules = TakeScreenContextModule.class)
  public interface TakeDialogScreenSubcomponent extends AndroidInjector<TakeDialogScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeDialogScreen> {}
  }
}
