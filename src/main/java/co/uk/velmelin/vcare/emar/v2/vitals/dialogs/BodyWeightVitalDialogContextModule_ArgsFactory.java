/*
 * Supplies the NavArgs for a BodyWeightVitalDialog. It asks BodyWeightVitalDialogContextModule to
 * read them from the dialog that the provider returns. get resolves the dialog and then delegates
 * to the static args method, which the graph can also call directly.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BodyWeightVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final BodyWeightVitalDialogContextModule module;

  private final Provider<BodyWeightVitalDialog> dialogProvider;

  public BodyWeightVitalDialogContextModule_ArgsFactory(BodyWeightVitalDialogContextModule module,
      Provider<BodyWeightVitalDialog> dialogProvider) {
    this.module = module;
    this.dialogProvider = dialogProvider;
  }

  @Override
  public NavArgs get() {
    // A fresh dialog lookup and args call happen on every get, because nothing is cached here.
    return args(module, dialogProvider.get());
  }

  public static BodyWeightVitalDialogContextModule_ArgsFactory create(
      BodyWeightVitalDialogContextModule module,
      Provider<BodyWeightVitalDialog> dialogProvider) {
    return new BodyWeightVitalDialogContextModule_ArgsFactory(module, dialogProvider);
  }

  /**
   * Throws a NullPointerException with the message below if the module returns null, because that
   * binding is not declared nullable.
   */
  public static NavArgs args(BodyWeightVitalDialogContextModule instance,
      BodyWeightVitalDialog dialog) {
    return Preconditions.checkNotNull(instance.args(dialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
