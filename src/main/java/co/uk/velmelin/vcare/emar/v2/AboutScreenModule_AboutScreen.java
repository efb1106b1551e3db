/*
 * Registers a Dagger subcomponent for AboutScreen and binds its factory into the map of injector
 * factories under the key AboutScreen.class, so a dispatching injector can find the factory that
 * builds AboutScreen's injector.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(
  subcomponents = AboutScreenModule_AboutScreen.AboutScreenSubcomponent.class
)
public abstract class AboutScreenModule_AboutScreen {
  private AboutScreenModule_AboutScreen() {}

  @Binds
  @IntoMap
  @ClassKey(AboutScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(AboutScreenSubcomponent.Factory builder);

  /**
   * This subcomponent installs AboutScreenContextModule, which supplies AboutScreenArgs from the
   * fragment.
   */
  @Subcomponent(modules = AboutScreenContextModule.class)
  public interface AboutScreenSubcomponent extends AndroidInjector<AboutScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<AboutScreen> {}
  }
}
