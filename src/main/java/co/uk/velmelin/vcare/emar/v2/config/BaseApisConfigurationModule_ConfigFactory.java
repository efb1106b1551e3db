/*
 * Supplies the BaseApisConfiguration from BaseApisConfigurationModule to the injection graph.
 * get() hands off to the static config(), which calls the module and rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BaseApisConfigurationModule_ConfigFactory implements Factory<BaseApisConfiguration> {
  private final BaseApisConfigurationModule module;

  public BaseApisConfigurationModule_ConfigFactory(BaseApisConfigurationModule module) {
    this.module = module;
  }

  @Override
  public BaseApisConfiguration get() {
    return config(module);
  }

  public static BaseApisConfigurationModule_ConfigFactory create(BaseApisConfigurationModule module) {
    return new BaseApisConfigurationModule_ConfigFactory(module);
  }

  /**
   * Throws NullPointerException with the given message if instance.config() returns null, so
   * callers of get() never receive null.
   */
  public static BaseApisConfiguration config(BaseApisConfigurationModule instance) {
    return Preconditions.checkNotNull(instance.config(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
