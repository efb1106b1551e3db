/*
 * Supplies PRNBodyMapScreenArgs by asking the context module to derive them from a
 * PRNBodyMapScreen. On each get, the fragment comes from the fragment provider.
 */
package co.uk.velmelin.vcare.emar.v2.bodymap.prns;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PRNBodyMapScreenContextModule_ArgsFactory implements Factory<PRNBodyMapScreenArgs> {
  private final PRNBodyMapScreenContextModule module;

  private final Provider<PRNBodyMapScreen> fragmentProvider;

  public PRNBodyMapScreenContextModule_ArgsFactory(PRNBodyMapScreenContextModule module,
      Provider<PRNBodyMapScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PRNBodyMapScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static PRNBodyMapScreenContextModule_ArgsFactory create(
      PRNBodyMapScreenContextModule module, Provider<PRNBodyMapScreen> fragmentProvider) {
    return new PRNBodyMapScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static PRNBodyMapScreenArgs args(PRNBodyMapScreenContextModule instance,
      PRNBodyMapScreen fragment) {
    // If the module's args method returns null, this throws a NullPointerException with the
    // message below instead of passing the null on, because the binding is not marked nullable.
    return Preconditions.checkNotNull(instance.args(fragment),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
