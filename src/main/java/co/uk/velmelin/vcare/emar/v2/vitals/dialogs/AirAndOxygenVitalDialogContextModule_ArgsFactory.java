/*
 * Supplies the NavArgs binding for AirAndOxygenVitalDialog by calling
 * AirAndOxygenVitalDialogContextModule.args with the dialog being injected. The result is typed as
 * the NavArgs interface, so consumers receive whatever concrete args the module returns.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import androidx.navigation.NavArgs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("rawtypes")
public final class AirAndOxygenVitalDialogContextModule_ArgsFactory implements Factory<NavArgs> {
  private final AirAndOxygenVitalDialogContextModule module;

  private final Provider<AirAndOxygenVitalDialog> fragmentProvider;

  public AirAndOxygenVitalDialogContextModule_ArgsFactory(AirAndOxygenVitalDialogContextModule module,
      Provider<AirAndOxygenVitalDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public NavArgs get() {
    // The dialog is fetched and the module called again on every get(), with no caching.
    return args(module, fragmentProvider.get());
  }

  public static AirAndOxygenVitalDialogContextModule_ArgsFactory create(
      AirAndOxygenVitalDialogContextModule module,
      Provider<AirAndOxygenVitalDialog> fragmentProvider) {
    return new AirAndOxygenVitalDialogContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static NavArgs args(AirAndOxygenVitalDialogContextModule instance,
      AirAndOxygenVitalDialog fragment) {
    // A null from the module turns into a NullPointerException carrying this message rather than a
    // null NavArgs binding.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
