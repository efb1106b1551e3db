/*
 * Provides the NavArgs for a respiration rate vital dialog by asking the module to derive them
 * from the dialog that the provider returns. The static args refuses a null from the module by
 * throwing a NullPointerException with the message shown, so consumers of this binding can rely on
 * a non-null value.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RespirationRateVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final RespirationRateVitalDialogContextModule module;

  private final Provider<RespirationRateVitalDialog> dialogProvider;

  public RespirationRateVitalDialogContextModule_ArgsFactory(
      RespirationRateVitalDialogContextModule module,
      Provider<RespirationRateVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // The dialog is looked up on each call rather than stored.
    return args(module, dialogProvider.get());
  }

  public static RespirationRateVitalDialogContextModule_ArgsFactory create(
      RespirationRateVitalDialogContextModule module,
      Provider<RespirationRateVitalDialog> dialogProvider) {
    return new RespirationRateVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  public static NavArgs args(RespirationRateVitalDialogContextModule instance,
      RespirationRateVitalDialog dialog) {
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
