/*
 * Exposes a SelectedDateProvider built on top of the GlobalSelectedDateProvider binding. Each
 * get() first pulls the global provider from its Provider, then hands it to the module's
 * selectedDateProvider method. Whatever that method returns is what code asking for the
 * SelectedDateProvider type receives.
 */
package co.uk.velmelin.vcare.emar.v2.marstatus;

import co.uk.velmelin.vcare.emar.v2.SelectedDateProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalSelectedDateProviderModule_SelectedDateProviderFactory implements Factory<SelectedDateProvider> {
  private final GlobalSelectedDateProviderModule module;

  /**
   * Kept as a Provider and read only inside get(), so the global object is resolved only when a
   * SelectedDateProvider is requested.
   */
  private final Provider<GlobalSelectedDateProvider> globalSelectedDateProvider;

  public GlobalSelectedDateProviderModule_SelectedDateProviderFactory(
      GlobalSelectedDateProviderModule module,
      Provider<GlobalSelectedDateProvider> globalSelectedDateProvider) {
    this.module = module;
    this.globalSelectedDateProvider = globalSelectedDateProvider;
  }

  @Override
  public SelectedDateProvider get() {
    return selectedDateProvider(module, globalSelectedDateProvider.get());
  }

  public static GlobalSelectedDateProviderModule_SelectedDateProviderFactory create(
      GlobalSelectedDateProviderModule module,
      Provider<GlobalSelectedDateProvider> globalSelectedDateProvider) {
    return new GlobalSelectedDateProviderModule_SelectedDateProviderFactory(module, globalSelectedDateProvider);
  }

  public static SelectedDateProvider selectedDateProvider(GlobalSelectedDateProviderModule instance,
      GlobalSelectedDateProvider globalSelectedDateProvider) {
    // Static so a component can call the module with an already resolved global provider; a null
    // result fails at once.
    return Preconditions.checkNotNull(instance.selectedDateProvider(globalSelectedDateProvider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
