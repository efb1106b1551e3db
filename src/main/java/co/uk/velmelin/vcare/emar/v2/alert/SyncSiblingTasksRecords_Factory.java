package co.uk.velmelin.vcare.emar.v2.alert;

import dagger.internal.Factory;

public final class SyncSiblingTasksRecords_Factory implements Factory<SyncSiblingTasksRecords> {
  @Override
  public SyncSiblingTasksRecords get() {
    return newInstance();
  }

  public static SyncSiblingTasksRecords_Factory create() {
    // Always returns the same stateless factory, and each get() still returns a new
    // SyncSiblingTasksRecords.
    return InstanceHolder.INSTANCE;
  }

  public static SyncSiblingTasksRecords newInstance() {
    return new SyncSiblingTasksRecords();
  }

  /**
   * The holder class delays creating the shared factory until create() first runs.
   */
  private static final class InstanceHolder {
    private static final SyncSiblingTasksRecords_Factory INSTANCE = new SyncSiblingTasksRecords_Factory();
  }
}
