/*
 * Produces the args for a VitalsEscalationDialog by passing the dialog, taken from a provider, to
 * the escalation context module's args method. get delegates to the static args helper, so both
 * routes share the non-null rule.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VitalsEscalationDialogContextModule_ArgsFactory implements Factory<VitalsEscalationDialogArgs> {
  private final VitalsEscalationDialogContextModule module;

  private final Provider<VitalsEscalationDialog> dialogProvider;

  public VitalsEscalationDialogContextModule_ArgsFactory(VitalsEscalationDialogContextModule module,
      Provider<VitalsEscalationDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public VitalsEscalationDialogArgs get() {
    // The dialog is resolved on every get call, so the resulting args always reflect the dialog
    // the provider currently returns.
    return args(module, dialogProvider.get());
  }

  public static VitalsEscalationDialogContextModule_ArgsFactory create(VitalsEscalationDialogContextModule module,
      Provider<VitalsEscalationDialog> dialogProvider) {
    return new VitalsEscalationDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  public static VitalsEscalationDialogArgs args(VitalsEscalationDialogContextModule instance,
      VitalsEscalationDialog dialog) {
    // A null result from the module's args method becomes a NullPointerException carrying this
    // message rather than a null args value.
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
