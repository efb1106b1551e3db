/*
 * Registers a subcomponent factory in Dagger's class-keyed map of AndroidInjector factories, under
 * the key FollowUpScreen. Injecting a FollowUpScreen then builds a FollowUpScreenSubcomponent that
 * uses FollowUpScreenContextModule.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
    subcomponents = FollowUpScreenModule_FollowUpScreen.FollowUpScreenSubcomponent.class
)
public abstract class FollowUpScreenModule_FollowUpScreen {
  /**
   * The private constructor means the abstract module is only read for its annotations and is
   * never instantiated.
   */
  private FollowUpScreenModule_FollowUpScreen() {}

  @Binds
  @IntoMap
  @ClassKey(FollowUpScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FollowUpScreenSubcomponent.Factory builder);

  @Subcomponent(modules = FollowUpScreenContextModule.class)
  public interface FollowUpScreenSubcomponent extends AndroidInjector<FollowUpScreen> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<FollowUpScreen> {}
  }
}
