/*
 * Supplies ManagerAuthorizationDialogScreenArgs by passing the fragment from fragmentProvider to
 * the module's args method. Inside the dialog screen's subcomponent, that fragment is the one
 * being injected, so the args come from that screen.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagerAuthorizationScreenContextModule_ArgsFactory implements Factory<ManagerAuthorizationDialogScreenArgs> {
  private final ManagerAuthorizationScreenContextModule module;

  private final Provider<ManagerAuthorizationDialogScreen> fragmentProvider;

  public ManagerAuthorizationScreenContextModule_ArgsFactory(
      ManagerAuthorizationScreenContextModule module,
      Provider<ManagerAuthorizationDialogScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ManagerAuthorizationDialogScreenArgs get() {
    // The fragment is resolved on every get call, so the module reads the args afresh each time.
    return args(module, fragmentProvider.get());
  }

  public static ManagerAuthorizationScreenContextModule_ArgsFactory create(
      ManagerAuthorizationScreenContextModule module,
      Provider<ManagerAuthorizationDialogScreen> fragmentProvider) {
    return new ManagerAuthorizationScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static ManagerAuthorizationDialogScreenArgs args(
      ManagerAuthorizationScreenContextModule instance, ManagerAuthorizationDialogScreen fragment) {
    // If the module's args method returns null, this throws NullPointerException with the message
    // instead of passing null on to the view model.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
