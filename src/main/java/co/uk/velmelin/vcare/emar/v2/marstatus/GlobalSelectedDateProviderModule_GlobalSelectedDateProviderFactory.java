/*
 * Supplies the GlobalSelectedDateProvider by calling the module's globalSelectedDateProvider
 * method on each get(). It has no other dependencies, so create only wraps the module instance.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory implements Factory<GlobalSelectedDateProvider> {
  private final GlobalSelectedDateProviderModule module;

  public GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory(
      GlobalSelectedDateProviderModule module) {
    this.module = module;
  }

  @Override
  public GlobalSelectedDateProvider get() {
    return globalSelectedDateProvider(module);
  }

  public static GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory create(
      GlobalSelectedDateProviderModule module) {
    return new GlobalSelectedDateProviderModule_GlobalSelectedDateProviderFactory(module);
  }

  public static GlobalSelectedDateProvider globalSelectedDateProvider(
      GlobalSelectedDateProviderModule instance) {
    // A null from the module ends here with NullPointerException rather than reaching the code
    // that asked for a date provider.
    return Preconditions.checkNotNull(instance.globalSelectedDateProvider(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
