/*
 * Produces NavArgs for a temperature vital dialog. get() reads the dialog from its provider and
 * delegates to the module's args method through the static args. A null from the module is
 * rejected by Preconditions.checkNotNull, which throws a NullPointerException with the message
 * shown, so the binding never yields null.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class TemperatureVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final TemperatureVitalDialogContextModule module;

  private final Provider<TemperatureVitalDialog> fragmentProvider;

  public TemperatureVitalDialogContextModule_ArgsFactory(TemperatureVitalDialogContextModule module,
      Provider<TemperatureVitalDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavArgs get() {
    // There is no caching: the provider is asked for the dialog on every call.
    return args(module, fragmentProvider.get());
  }

  public static TemperatureVitalDialogContextModule_ArgsFactory create(
      TemperatureVitalDialogContextModule module,
      Provider<TemperatureVitalDialog> fragmentProvider) {
    return new TemperatureVitalDialogContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static NavArgs args(TemperatureVitalDialogContextModule instance,
      TemperatureVitalDialog fragment) {
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
