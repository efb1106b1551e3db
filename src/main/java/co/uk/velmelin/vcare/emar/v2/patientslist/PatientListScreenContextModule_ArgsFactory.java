/*
 * Supplies PatientsListScreenArgs to Dagger by asking PatientListScreenContextModule to build them
 * from the PatientsListScreen fragment. get() pulls the fragment from its provider on each call
 * and hands it to the static args() method, which can also be called directly with a module and
 * fragment.
 */
package co.uk.velmelin.vcare.emar.v2.patientslist;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PatientListScreenContextModule_ArgsFactory implements Factory<PatientsListScreenArgs> {
  private final PatientListScreenContextModule module;

  private final Provider<PatientsListScreen> fragmentProvider;

  public PatientListScreenContextModule_ArgsFactory(PatientListScreenContextModule module,
      Provider<PatientsListScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public PatientsListScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static PatientListScreenContextModule_ArgsFactory create(
      PatientListScreenContextModule module, Provider<PatientsListScreen> fragmentProvider) {
    return new PatientListScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static PatientsListScreenArgs args(PatientListScreenContextModule instance,
      PatientsListScreen fragment) {
    // If the module's args(fragment) returns null, checkNotNull throws a NullPointerException with
    // this message, so consumers of the args binding never see null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
