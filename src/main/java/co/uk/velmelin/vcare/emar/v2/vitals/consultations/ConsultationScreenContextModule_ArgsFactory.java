/*
 * Produces the ConsultationScreenArgs for a consultation screen by having the context module
 * derive them from the ConsultationScreen instance that the fragment provider yields. get resolves
 * the fragment at call time, so the arguments belong to whichever screen the provider currently
 * returns. A null result from the module is rejected rather than passed on.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConsultationScreenContextModule_ArgsFactory implements Factory<ConsultationScreenArgs> {
  private final ConsultationScreenContextModule module;

  private final Provider<ConsultationScreen> fragmentProvider;

  public ConsultationScreenContextModule_ArgsFactory(ConsultationScreenContextModule module,
      Provider<ConsultationScreen> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public ConsultationScreenArgs get() {
    return args(module, fragmentProvider.get());
  }

  public static ConsultationScreenContextModule_ArgsFactory create(
      ConsultationScreenContextModule module, Provider<ConsultationScreen> fragmentProvider) {
    return new ConsultationScreenContextModule_ArgsFactory(module, fragmentProvider);
  }

  public static ConsultationScreenArgs args(ConsultationScreenContextModule instance,
      ConsultationScreen fragment) {
    // Throws NullPointerException if the module's args method returns null.
    return Preconditions.checkNotNull(instance.args(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
