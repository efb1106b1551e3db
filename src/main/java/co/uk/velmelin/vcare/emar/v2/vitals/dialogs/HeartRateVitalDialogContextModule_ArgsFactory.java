/*
 * Supplies the NavArgs for a HeartRateVitalDialog. It takes the dialog from the provider and
 * passes it to HeartRateVitalDialogContextModule.args. The static args method holds the module
 * call and the null check, and get only adds the provider lookup.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HeartRateVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final HeartRateVitalDialogContextModule module;

  private final Provider<HeartRateVitalDialog> dialogProvider;

  public HeartRateVitalDialogContextModule_ArgsFactory(HeartRateVitalDialogContextModule module,
      Provider<HeartRateVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // Each get fetches the dialog again and recomputes the args, because no result is stored.
    return args(module, dialogProvider.get());
  }

  public static HeartRateVitalDialogContextModule_ArgsFactory create(
      HeartRateVitalDialogContextModule module, Provider<HeartRateVitalDialog> dialogProvider) {
    return new HeartRateVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, because this
   * binding is not marked nullable.
   */
  public static NavArgs args(HeartRateVitalDialogContextModule instance,
      HeartRateVitalDialog dialog) {
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
