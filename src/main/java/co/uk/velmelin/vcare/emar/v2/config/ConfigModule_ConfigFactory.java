/*
 * Supplies AppConfiguration from ConfigModule. get() hands off to the static config(), which
 * throws NullPointerException with the stated message when the module returns null.
 */
package co.uk.velmelin.vcare.emar.v2.config;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfigModule_ConfigFactory implements Factory<AppConfiguration> {
  private final ConfigModule module;

  public ConfigModule_ConfigFactory(ConfigModule module) {
    this.module = module;
  }

  @Override
  public AppConfiguration get() {
    return config(module);
  }

  /**
   * Wraps the module without calling it; config() runs only when get() is called.
   */
  public static ConfigModule_ConfigFactory create(ConfigModule module) {
    return new ConfigModule_ConfigFactory(module);
  }

  public static AppConfiguration config(ConfigModule instance) {
    return Preconditions.checkNotNull(instance.config(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
