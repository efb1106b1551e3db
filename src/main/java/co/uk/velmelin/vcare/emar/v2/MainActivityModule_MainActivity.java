/*
 * Registers MainActivity with Dagger's Android injection by binding its subcomponent factory into
 * the map of AndroidInjector factories keyed by MainActivity.class. The subcomponent installs no
 * modules of its own, so it sees only what its parent component binds.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
    subcomponents = MainActivityModule_MainActivity.MainActivitySubcomponent.class
)
public abstract class MainActivityModule_MainActivity {
  private MainActivityModule_MainActivity() {}

  @Binds
  @IntoMap
  @ClassKey(MainActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<MainActivity> {}
  }
}
