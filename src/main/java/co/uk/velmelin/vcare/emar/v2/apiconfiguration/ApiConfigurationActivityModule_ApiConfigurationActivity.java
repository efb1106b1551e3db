/*
 * Registers a subcomponent factory in the Dagger Android injector map under the
 * ApiConfigurationActivity class key, so dispatched injection for that activity builds
 * ApiConfigurationActivitySubcomponent and injects through it.
 */
package co.uk.velmelin.vcare.emar.v2.apiconfiguration;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = ApiConfigurationActivityModule_ApiConfigurationActivity.ApiConfigurationActivitySubcomponent.class)
public abstract class ApiConfigurationActivityModule_ApiConfigurationActivity {
  /**
   * The private constructor keeps this abstract module from being instantiated; only its abstract
   * binding is used.
   */
  private ApiConfigurationActivityModule_ApiConfigurationActivity() {}

  @Binds
  @IntoMap
  @ClassKey(ApiConfigurationActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ApiConfigurationActivitySubcomponent.Factory builder);

  @Subcomponent
  public interface ApiConfigurationActivitySubcomponent extends AndroidInjector<ApiConfigurationActivity> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ApiConfigurationActivity> {}
  }
}
