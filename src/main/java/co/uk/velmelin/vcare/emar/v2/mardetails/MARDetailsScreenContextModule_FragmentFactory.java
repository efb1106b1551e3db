/*
 * Supplies a FragmentActivity to Dagger by taking the screen from fragmentProvider and handing it
 * to the module's fragment method, whose result type is FragmentActivity. get delegates to the
 * static fragment helper, so injected and direct callers go through the same null check.
 */
package co.uk.velmelin.vcare.emar.v2.mardetails;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MARDetailsScreenContextModule_FragmentFactory
    implements Factory<FragmentActivity> {
  private final MARDetailsScreenContextModule module;

  private final Provider<MARDetailsScreen> fragmentProvider;

  public MARDetailsScreenContextModule_FragmentFactory(
      MARDetailsScreenContextModule module, Provider<MARDetailsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return fragment(module, fragmentProvider.get());
  }

  public static MARDetailsScreenContextModule_FragmentFactory create(
      MARDetailsScreenContextModule module, Provider<MARDetailsScreen> fragmentProvider) {
    return new MARDetailsScreenContextModule_FragmentFactory(module, fragmentProvider);
  }

  public static FragmentActivity fragment(
      MARDetailsScreenContextModule instance, MARDetailsScreen fragment) {
    // If the module's fragment method returns null, checkNotNull throws a NullPointerException
    // carrying this message, so callers of get or of this helper never receive null.
    return Preconditions.checkNotNull(
        instance.fragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
