/*
 * Supplies PatientSortingRegistry objects, which have no dependencies. get builds a new registry
 * on every call, while create always returns the one factory object held in the nested holder.
 */
package co.uk.velmelin.vcare.emar.v2;

import dagger.internal.Factory;

public final class PatientSortingRegistry_Factory implements Factory<PatientSortingRegistry> {
  @Override
  public PatientSortingRegistry get() {
    return newInstance();
  }

  public static PatientSortingRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PatientSortingRegistry newInstance() {
    return new PatientSortingRegistry();
  }

  /**
   * The holder class is loaded only on the first create call, so the shared factory is built
   * lazily and once, without locking.
   */
  private static final class InstanceHolder {
    private static final PatientSortingRegistry_Factory INSTANCE = new PatientSortingRegistry_Factory();
  }
}
