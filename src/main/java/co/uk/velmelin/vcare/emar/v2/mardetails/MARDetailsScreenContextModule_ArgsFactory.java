/*
 * Supplies MARDetailsScreenArgs to Dagger by taking the screen from fragmentProvider and passing
 * it to the module's args method. get delegates to the static args helper, so both paths apply the
 * same null check.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MARDetailsScreenContextModule_ArgsFactory implements Factory<MARDetailsScreenArgs> {
  private final MARDetailsScreenContextModule module;

  private final Provider<MARDetailsScreen> fragmentProvider;

  public MARDetailsScreenContextModule_ArgsFactory(MARDetailsScreenContextModule module,
      Provider<MARDetailsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MARDetailsScreenArgs get() {
    // The screen is fetched on every get call, so the args are built from whatever instance the
    // provider returns at that moment.
    return args(module, fragmentProvider.get());
  }

  public static MARDetailsScreenContextModule_ArgsFactory create(
      MARDetailsScreenContextModule module, Provider<MARDetailsScreen> fragmentProvider) {
    return new MARDetailsScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static MARDetailsScreenArgs args(MARDetailsScreenContextModule instance, MARDetailsScreen fragment) {
    // If the module's args method returns null, checkNotNull throws a NullPointerException with
    // this message instead of passing null on.
    return Preconditions.checkNotNull(
        instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
