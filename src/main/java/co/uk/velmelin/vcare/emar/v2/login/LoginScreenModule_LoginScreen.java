package co.uk.velmelin.vcare.emar.v2.login;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * {@link dagger.Module} to connect the {@link LoginScreen} into the dependency graph
 */
@dagger.Module(subcomponents = LoginScreenModule_LoginScreen.LoginScreenSubcomponent.class)
public abstract class LoginScreenModule_LoginScreen {
  /**
   * The private constructor means this class is never instantiated and only carries bindings. Its
   * binding puts the subcomponent factory into a map keyed by LoginScreen.class, which is how
   * LoginScreen's injector is looked up.
   */
  private LoginScreenModule_LoginScreen() {
  }

  /**
   * @param factory subcomponent to create a {@link LoginScreen}
   */
  @Binds
  @IntoMap
  @ClassKey(LoginScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(LoginScreenSubcomponent.Factory factory);

  /**
   * Subcomponent used to inject a new LoginScreen instance
   */
  @Subcomponent
  public interface LoginScreenSubcomponent extends AndroidInjector<LoginScreen> {
    /**
     * Implement/extend this and it will be generated when you compile your project
     * (specifically if you have {@link dagger.Binds} to bind it)
     */
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<LoginScreen> {}
  }
}
