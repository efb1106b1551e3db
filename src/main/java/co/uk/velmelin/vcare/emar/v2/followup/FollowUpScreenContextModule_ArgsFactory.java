/*
 * Supplies FollowUpScreenArgs to Dagger by asking the FollowUpScreenContextModule instance to
 * derive them from the FollowUpScreen fragment that the provider holds. get() fetches the fragment
 * again on each call and passes it, with the module, to the static args helper, which can also be
 * called on its own without a factory.
 */
package co.uk.velmelin.vcare.emar.v2.followup;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FollowUpScreenContextModule_ArgsFactory implements Factory<FollowUpScreenArgs> {
  private final FollowUpScreenContextModule module;

  private final Provider<FollowUpScreen> fragmentProvider;

  public FollowUpScreenContextModule_ArgsFactory(FollowUpScreenContextModule module,
      Provider<FollowUpScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public FollowUpScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static FollowUpScreenContextModule_ArgsFactory create(FollowUpScreenContextModule module,
      Provider<FollowUpScreen> fragmentProvider) {
    return new FollowUpScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static FollowUpScreenArgs args(FollowUpScreenContextModule instance,
      FollowUpScreen fragment) {
    // If the module's args method returns null, Preconditions throws a NullPointerException with
    // this message, so the null never reaches the view model.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
