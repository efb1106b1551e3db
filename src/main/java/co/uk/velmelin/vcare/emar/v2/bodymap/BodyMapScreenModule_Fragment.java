/*
 * Registers BodyMapScreen in the Dagger Android injector map under its class key. The subcomponent
 * it binds installs BodyMapScreenContextModule, which lets bindings inside it, such as
 * BodyMapScreenArgs, be built from the fragment being injected.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = BodyMapScreenModule_Fragment.BodyMapScreenSubcomponent.class)
public abstract class BodyMapScreenModule_Fragment {
  private BodyMapScreenModule_Fragment() {}

  @Binds
  @IntoMap
  @ClassKey(BodyMapScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BodyMapScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules = BodyMapScreenContextModule.class
  )
  public interface BodyMapScreenSubcomponent extends AndroidInjector<BodyMapScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<BodyMapScreen> {}
  }
}
