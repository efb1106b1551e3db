/*
 * Creates ConsultationRegistry objects through the no-argument constructor. The factory itself is
 * a stateless singleton returned by create, but every get and newInstance call builds a new
 * registry.
 */
package co.uk.velmelin.vcare.emar.v2.vitals.consultations;

import dagger.internal.Factory;

public final class ConsultationRegistry_Factory implements Factory<ConsultationRegistry> {
  private static final ConsultationRegistry_Factory INSTANCE = new ConsultationRegistry_Factory();

  @Override
  public ConsultationRegistry get() {
    return new ConsultationRegistry();
  }

  public static ConsultationRegistry_Factory create() {
    return INSTANCE;
  }

  public static ConsultationRegistry newInstance() {
    return new ConsultationRegistry();
  }
}
