/*
 * Registers a per-fragment injector for UserDetailsScreen by putting its subcomponent factory into
 * the class-keyed map that DispatchingAndroidInjector consults when that fragment is injected.
 */
package co.uk.velmelin.vcare.emar.v2.settings;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents = UserDetailsScreenModule_UserDetailsScreen.UserDetailsScreenSubcomponent.class
)
public abstract class UserDetailsScreenModule_UserDetailsScreen {
  private UserDetailsScreenModule_UserDetailsScreen() {}

  @Binds
  @IntoMap
  @ClassKey(UserDetailsScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(UserDetailsScreenSubcomponent.Factory builder);

  /**
   * Unlike the settings screen subcomponent, this one lists no modules, so it adds no bindings
   * beyond the UserDetailsScreen instance and whatever its parent component provides.
   */
  @Subcomponent
  public interface UserDetailsScreenSubcomponent extends AndroidInjector<UserDetailsScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<UserDetailsScreen> {}
  }
}
