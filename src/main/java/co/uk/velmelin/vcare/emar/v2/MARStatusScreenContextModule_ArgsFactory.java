/*
 * Supplies MARStatusScreenArgs to Dagger by resolving the current MARStatusScreen from its
 * provider on each get call and asking MARStatusScreenContextModule to derive the args from it.
 * The static args method does the work for get and for direct callers, and refuses a null result.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MARStatusScreenContextModule_ArgsFactory implements Factory<MARStatusScreenArgs> {
  private final MARStatusScreenContextModule module;

  private final Provider<MARStatusScreen> fragmentProvider;

  public MARStatusScreenContextModule_ArgsFactory(
      MARStatusScreenContextModule module, Provider<MARStatusScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MARStatusScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static MARStatusScreenContextModule_ArgsFactory create(
      MARStatusScreenContextModule module, Provider<MARStatusScreen> fragmentProvider) {
    return new MARStatusScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static MARStatusScreenArgs args(MARStatusScreenContextModule instance,
      MARStatusScreen fragment) {
    // If instance.args returns null, checkNotNull throws a NullPointerException with this message,
    // so a null never reaches a field or constructor that asked for the args.
    return Preconditions.checkNotNull(
        instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
