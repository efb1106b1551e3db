/*
 * Declares a Dagger module that registers a subcomponent for TakeActionFragment, configured with
 * TakeActionContextModule. It binds the subcomponent's factory into the AndroidInjector factory
 * map under the fragment's class key, so a dispatching injector can find it.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = TakeActionScreenModule_TakeActionScreen.TakeActionFragmentSubcomponent.class
)
public abstract class TakeActionScreenModule_TakeActionScreen {
  private TakeActionScreenModule_TakeActionScreen() {}

  @Binds
  @IntoMap
  @ClassKey(TakeActionFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      TakeActionFragmentSubcomponent.Factory builder);

  @Subcomponent(modules = TakeActionContextModule.class)
  public interface TakeActionFragmentSubcomponent extends AndroidInjector<TakeActionFragment> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<TakeActionFragment> {}
  }
}
