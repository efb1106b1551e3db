/*
 * Supplies ManagePatientDetailsScreenArgs by taking the current ManagePatientDetailsScreen from
 * its provider and passing it to the module's args method, so the arguments are derived from the
 * fragment being injected.
 */
package co.uk.velmelin.vcare.emar.v2.managepatient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ManagePatientDetailsScreenContextModule_ArgsFactory implements Factory<ManagePatientDetailsScreenArgs> {
  private final ManagePatientDetailsScreenContextModule module;

  private final Provider<ManagePatientDetailsScreen> fragmentProvider;

  public ManagePatientDetailsScreenContextModule_ArgsFactory(
      ManagePatientDetailsScreenContextModule module,
      Provider<ManagePatientDetailsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ManagePatientDetailsScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static ManagePatientDetailsScreenContextModule_ArgsFactory create(
      ManagePatientDetailsScreenContextModule module,
      Provider<ManagePatientDetailsScreen> fragmentProvider) {
    return new ManagePatientDetailsScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  /**
   * Rejects a null result from the module with a NullPointerException and the message below, so
   * anything consuming the args binding never receives null.
   */
  public static ManagePatientDetailsScreenArgs args(ManagePatientDetailsScreenContextModule instance,
      ManagePatientDetailsScreen fragment) {
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
