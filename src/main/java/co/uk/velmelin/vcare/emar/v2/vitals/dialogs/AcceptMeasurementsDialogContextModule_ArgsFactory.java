/*
 * Supplies AcceptMeasurementsDialogArgs to the Dagger graph by asking
 * AcceptMeasurementsDialogContextModule to derive them from the dialog that is being injected.
 * get() fetches the dialog from fragmentProvider and passes it, with the module, to the static
 * args method.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.dialogs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Fails the lookup with a NullPointerException if the module hands back null, so consumers of the
 * args never see a null value.
 */
@SuppressWarnings("rawtypes")
public final class AcceptMeasurementsDialogContextModule_ArgsFactory implements Factory<AcceptMeasurementsDialogArgs> {
  private final AcceptMeasurementsDialogContextModule module;

  private final Provider<AcceptMeasurementsDialog> fragmentProvider;

  public AcceptMeasurementsDialogContextModule_ArgsFactory(
      AcceptMeasurementsDialogContextModule module,
      Provider<AcceptMeasurementsDialog> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public AcceptMeasurementsDialogArgs get() {
    // Nothing is cached here, so each get() fetches the dialog again and calls module.args again.
    return args(module, fragmentProvider.get());
  }

  public static AcceptMeasurementsDialogContextModule_ArgsFactory create(
      AcceptMeasurementsDialogContextModule module,
      Provider<AcceptMeasurementsDialog> fragmentProvider) {
    return new AcceptMeasurementsDialogContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static AcceptMeasurementsDialogArgs args(AcceptMeasurementsDialogContextModule instance,
      AcceptMeasurementsDialog fragment) {
    // Preconditions.checkNotNull throws NullPointerException with this message when
    // instance.args(fragment) returns null; otherwise the module's result is returned unchanged.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
