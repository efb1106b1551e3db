/*
 * Provides NavArgs for an OxygenSaturationVitalDialog by asking
 * OxygenSaturationVitalDialogContextModule to derive them from the dialog that the provider
 * yields. get resolves the dialog and then hands off to the static args method, which calls the
 * module and rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OxygenSaturationVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final OxygenSaturationVitalDialogContextModule module;

  private final Provider<OxygenSaturationVitalDialog> dialogProvider;

  public OxygenSaturationVitalDialogContextModule_ArgsFactory(
      OxygenSaturationVitalDialogContextModule module,
      Provider<OxygenSaturationVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // Nothing is memoised: every get looks up the dialog again and calls the module again.
    return args(module, dialogProvider.get());
  }

  public static OxygenSaturationVitalDialogContextModule_ArgsFactory create(
      OxygenSaturationVitalDialogContextModule module,
      Provider<OxygenSaturationVitalDialog> dialogProvider) {
    return new OxygenSaturationVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  /**
   * A null from the module's args becomes a NullPointerException with the message below, because
   * the binding is declared non-nullable.
   */
  public static NavArgs args(OxygenSaturationVitalDialogContextModule instance,
      OxygenSaturationVitalDialog dialog) {
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
