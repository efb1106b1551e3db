/*
 * Provides NavArgs for a ConsciousnessVitalDialog by handing the dialog from its provider to
 * ConsciousnessVitalDialogContextModule.args. get does the provider lookup, and the static args
 * method does the module call and the null check, so a graph can use either path.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsciousnessVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final ConsciousnessVitalDialogContextModule module;

  private final Provider<ConsciousnessVitalDialog> dialogProvider;

  public ConsciousnessVitalDialogContextModule_ArgsFactory(
      ConsciousnessVitalDialogContextModule module,
      Provider<ConsciousnessVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // Nothing is cached, so each get fetches the dialog again and calls the module again.
    return args(module, dialogProvider.get());
  }

  public static ConsciousnessVitalDialogContextModule_ArgsFactory create(
      ConsciousnessVitalDialogContextModule module,
      Provider<ConsciousnessVitalDialog> dialogProvider) {
    return new ConsciousnessVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  /**
   * A null result from the module's args raises a NullPointerException with the message below,
   * because the binding does not allow null.
   */
  public static NavArgs args(ConsciousnessVitalDialogContextModule instance,
      ConsciousnessVitalDialog dialog) {
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
