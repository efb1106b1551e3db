/*
 * Builds ManagerAuthorizationRegistry, which takes no dependencies. One shared factory INSTANCE
 * serves every caller, while each get and newInstance call still returns a new registry.
 */
package co.uk.velmelin.vcare.emar.v2.managerauthorization;

import dagger.internal.Factory;

public final class ManagerAuthorizationRegistry_Factory implements Factory<ManagerAuthorizationRegistry> {
  private static final ManagerAuthorizationRegistry_Factory INSTANCE = new ManagerAuthorizationRegistry_Factory();

  @Override
  public ManagerAuthorizationRegistry get() {
    return newInstance();
  }

  public static ManagerAuthorizationRegistry_Factory create() {
    return INSTANCE;
  }

  public static ManagerAuthorizationRegistry newInstance() {
    return new ManagerAuthorizationRegistry();
  }
}
