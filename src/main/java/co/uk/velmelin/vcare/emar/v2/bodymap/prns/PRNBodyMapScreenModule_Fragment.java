/*
 * Registers a subcomponent factory for PRNBodyMapScreen in the class-keyed map of injector
 * factories, so injecting that screen finds this factory by its class. The subcomponent includes
 * PRNBodyMapScreenContextModule, which makes the screen's args available inside it.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = PRNBodyMapScreenModule_Fragment.PRNBodyMapScreenSubcomponent.class)
public abstract class PRNBodyMapScreenModule_Fragment {
  private PRNBodyMapScreenModule_Fragment() {
  }

  @Binds
  @IntoMap
  @ClassKey(PRNBodyMapScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PRNBodyMapScreenSubcomponent.Factory builder);

  @Subcomponent(
      modules =  PRNBodyMapScreenContextModule.class
  )
  public interface PRNBodyMapScreenSubcomponent extends AndroidInjector<PRNBodyMapScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<PRNBodyMapScreen> {}
  }
}
