/*
 * Supplies PatientDetailsScreenArgs to Dagger by asking PatientDetailsScreenContextModule to build
 * them from the PatientDetailsScreen fragment. Each get() call fetches the fragment from its
 * provider and passes it to the static args() method, which the graph can also call directly with
 * a module and fragment already in hand.
 */
package co.uk.velmelin.vcare.emar.v2.patientdetails;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientDetailsScreenContextModule_ArgsFactory implements Factory<PatientDetailsScreenArgs> {
  private final PatientDetailsScreenContextModule module;

  private final Provider<PatientDetailsScreen> fragmentProvider;

  public PatientDetailsScreenContextModule_ArgsFactory(PatientDetailsScreenContextModule module,
      Provider<PatientDetailsScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PatientDetailsScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static PatientDetailsScreenContextModule_ArgsFactory create(
      PatientDetailsScreenContextModule module,
      Provider<PatientDetailsScreen> fragmentProvider) {
    return new PatientDetailsScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static PatientDetailsScreenArgs args(PatientDetailsScreenContextModule instance,
      PatientDetailsScreen fragment) {
    // Preconditions.checkNotNull throws a NullPointerException carrying this message if the
    // module's args(fragment) returns null, so no caller ever receives null args.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
