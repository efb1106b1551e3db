/*
 * Hands out PRNPromptNecessaryRegistry objects. The factory itself is one shared instance, but
 * each get() builds a new registry.
 */
package co.uk.velmelin.vcare.emar.v2.prns;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PRNPromptNecessaryRegistry_Factory implements Factory<PRNPromptNecessaryRegistry> {
  @Override
  public PRNPromptNecessaryRegistry get() {
    return newInstance();
  }

  public static PRNPromptNecessaryRegistry_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PRNPromptNecessaryRegistry newInstance() {
    return new PRNPromptNecessaryRegistry();
  }

  // The holder class delays creating the shared factory until create() first runs, and JVM class
  // initialisation makes that creation happen once.
  private static final class InstanceHolder {
    private static final PRNPromptNecessaryRegistry_Factory INSTANCE = new PRNPromptNecessaryRegistry_Factory();
  }
}
