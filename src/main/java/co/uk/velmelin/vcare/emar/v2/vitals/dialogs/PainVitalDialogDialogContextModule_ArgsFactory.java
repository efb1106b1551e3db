/*
 * Supplies the navigation arguments for a pain vital dialog. get() pulls the dialog from its
 * provider and passes it to the module's args method. The static args turns a null result into a
 * NullPointerException with the message shown, so this binding never hands out null NavArgs.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PainVitalDialogDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final PainVitalDialogDialogContextModule module;

  private final Provider<PainVitalDialog> fragmentProvider;

  public PainVitalDialogDialogContextModule_ArgsFactory(PainVitalDialogDialogContextModule module,
      Provider<PainVitalDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavArgs get() {
    // The dialog is fetched from the provider on every call and is not cached here.
    return args(module, fragmentProvider.get());
  }

  public static PainVitalDialogDialogContextModule_ArgsFactory create(
      PainVitalDialogDialogContextModule module, Provider<PainVitalDialog> fragmentProvider) {
    return new PainVitalDialogDialogContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static NavArgs args(PainVitalDialogDialogContextModule instance,
      PainVitalDialog fragment) {
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
