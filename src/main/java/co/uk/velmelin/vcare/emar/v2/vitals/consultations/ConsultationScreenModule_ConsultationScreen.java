/*
 * Registers with Dagger's Android injection how ConsultationScreen objects receive their members.
 * A subcomponent that uses ConsultationScreenContextModule serves each injection, and its factory
 * is bound into the class-keyed injector map.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/** A module for bindings supporting the {@link ConsultationScreen} class. */
@dagger.Module(subcomponents = ConsultationScreenModule_ConsultationScreen.ConsultationScreenSubcomponent.class)
public abstract class ConsultationScreenModule_ConsultationScreen {

  /**
   * The private constructor blocks instantiation, because the class only holds binding
   * declarations.
   */
  private ConsultationScreenModule_ConsultationScreen() {}

  /** A subcomponent for the {@link ConsultationScreen} class. */
  @Subcomponent(modules = ConsultationScreenContextModule.class)
  public interface ConsultationScreenSubcomponent extends AndroidInjector<ConsultationScreen> {
    @Subcomponent.Factory
    interface Factory extends AndroidInjector.Factory<ConsultationScreen> {}
  }

  /**
   * Keying by ConsultationScreen.class lets the dispatching injector find this factory when it is
   * asked to inject that fragment type.
   */
  @Binds
  @IntoMap
  @ClassKey(ConsultationScreen.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ConsultationScreenSubcomponent.Factory factory);
}
