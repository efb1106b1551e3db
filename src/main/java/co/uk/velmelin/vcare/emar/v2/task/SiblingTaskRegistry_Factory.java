/*
 * Hands Dagger SiblingTaskRegistry objects through one shared factory instance, which works
 * because building a registry needs no dependencies.
 */
package co.uk.velmelin.vcare.emar.v2.task;

import dagger.internal.Factory;

public final class SiblingTaskRegistry_Factory implements Factory<SiblingTaskRegistry> {
  private static final SiblingTaskRegistry_Factory INSTANCE = new SiblingTaskRegistry_Factory();

  @Override
  public SiblingTaskRegistry get() {
    // Each call builds a new registry, since nothing is cached in this factory.
    return newInstance();
  }

  public static SiblingTaskRegistry_Factory create() {
    return INSTANCE;
  }

  public static SiblingTaskRegistry newInstance() {
    return new SiblingTaskRegistry();
  }
}
