/*
 * Supplies the NavArgs binding for BloodSugarVitalDialog. get() passes the dialog from
 * dialogProvider to BloodSugarVitalDialogContextModule.args through the static args method, which
 * turns a null result into a NullPointerException.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class BloodSugarVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final BloodSugarVitalDialogContextModule module;

  private final Provider<BloodSugarVitalDialog> dialogProvider;

  public BloodSugarVitalDialogContextModule_ArgsFactory(BloodSugarVitalDialogContextModule module,
      Provider<BloodSugarVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // The dialog and module call are re-evaluated on each get(), with no caching.
    return args(module, dialogProvider.get());
  }

  public static BloodSugarVitalDialogContextModule_ArgsFactory create(
      BloodSugarVitalDialogContextModule module,
      Provider<BloodSugarVitalDialog> dialogProvider) {
    return new BloodSugarVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  public static NavArgs args(BloodSugarVitalDialogContextModule instance,
      BloodSugarVitalDialog dialog) {
    // checkNotNull returns the module's value unchanged, or throws with this message if it is
    // null.
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
