/*
 * Supplies WarfarinAdministrationsToScannRegistry instances through one shared, stateless factory
 * object.
 */
package co.uk.velmelin.vcare.emar.v2.maredit;

import dagger.internal.Factory;

public final class WarfarinAdministrationsToScannRegistry_Factory implements Factory<WarfarinAdministrationsToScannRegistry> {
  private static final WarfarinAdministrationsToScannRegistry_Factory INSTANCE = new WarfarinAdministrationsToScannRegistry_Factory();

  @Override
  public WarfarinAdministrationsToScannRegistry get() {
    // Builds a new registry on every call, so one registry is shared only if the binding that uses
    // this factory is scoped.
    return newInstance();
  }

  public static WarfarinAdministrationsToScannRegistry_Factory create() {
    return INSTANCE;
  }

  public static WarfarinAdministrationsToScannRegistry newInstance() {
    return new WarfarinAdministrationsToScannRegistry();
  }
}
