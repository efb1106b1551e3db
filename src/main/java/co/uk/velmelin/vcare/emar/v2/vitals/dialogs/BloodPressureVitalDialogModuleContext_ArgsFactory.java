/*
 * Supplies the NavArgs binding for BloodPressureVitalDialog by passing the dialog from
 * dialogProvider to BloodPressureVitalDialogModuleContext.args. get() delegates to the static args
 * method, which rejects a null result.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class BloodPressureVitalDialogModuleContext_ArgsFactory implements Factory<NavArgs> {
  private final BloodPressureVitalDialogModuleContext module;

  /**
   * Yields the dialog being injected; it is read again on each get().
   */
  private final Provider<BloodPressureVitalDialog> dialogProvider;

  public BloodPressureVitalDialogModuleContext_ArgsFactory(
      BloodPressureVitalDialogModuleContext module,
      Provider<BloodPressureVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // No caching: each get() calls the module's args method again with the current dialog.
    return args(module, dialogProvider.get());
  }

  public static BloodPressureVitalDialogModuleContext_ArgsFactory create(
      BloodPressureVitalDialogModuleContext module,
      Provider<BloodPressureVitalDialog> dialogProvider) {
    return new BloodPressureVitalDialogModuleContext_ArgsFactory(module, dialogProvider);
  }

  public static NavArgs args(BloodPressureVitalDialogModuleContext instance,
      BloodPressureVitalDialog dialog) {
    // A null from the module raises NullPointerException with this message; otherwise the module's
    // NavArgs is returned as is.
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
