/*
 * Supplies AdministeredRecordsRegistry objects to Dagger through its Factory interface. The
 * factory holds no state, so one shared INSTANCE serves every caller, and each get() call builds a
 * new registry.
 */
package co.uk.velmelin.vcare.emar.v2.scanner;

import dagger.internal.Factory;

public final class AdministeredRecordsRegistry_Factory implements Factory<AdministeredRecordsRegistry> {
  private static final AdministeredRecordsRegistry_Factory INSTANCE = new AdministeredRecordsRegistry_Factory();

  @Override
  public AdministeredRecordsRegistry get() {
    return newInstance();
  }

  public static AdministeredRecordsRegistry_Factory create() {
    return INSTANCE;
  }

  public static AdministeredRecordsRegistry newInstance() {
    return new AdministeredRecordsRegistry();
  }
}
