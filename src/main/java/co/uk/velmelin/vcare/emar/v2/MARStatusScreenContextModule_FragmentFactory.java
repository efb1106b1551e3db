/*
 * Supplies a FragmentActivity in the MARStatusScreen context by passing the screen from the
 * provider to the module's fragment method; although the method is named fragment, the result type
 * is the activity. Each get call resolves the screen again and goes through the static fragment
 * method, which rejects null.
 */
package co.uk.velmelin.vcare.emar.v2;

import androidx.fragment.app.FragmentActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MARStatusScreenContextModule_FragmentFactory implements Factory<FragmentActivity> {
  private final MARStatusScreenContextModule module;

  private final Provider<MARStatusScreen> fragmentProvider;

  public MARStatusScreenContextModule_FragmentFactory(
      MARStatusScreenContextModule module, Provider<MARStatusScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FragmentActivity get() {
    return fragment(module, fragmentProvider.get());
  }

  public static MARStatusScreenContextModule_FragmentFactory create(
      MARStatusScreenContextModule module, Provider<MARStatusScreen> fragmentProvider) {
    return new MARStatusScreenContextModule_FragmentFactory(module, fragmentProvider);
  }

  public static FragmentActivity fragment(MARStatusScreenContextModule instance,
      MARStatusScreen fragment) {
    // The module's result is returned unchanged unless it is null, in which case checkNotNull
    // throws with the message shown.
    return Preconditions.checkNotNull(
        instance.fragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
