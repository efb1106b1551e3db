/*
 * Gives a SyncVitalRecordsWorker its SyncVitalRecords command. injectMembers takes one from the
 * stored provider and assigns it through injectSyncCommand, which writes the worker's syncCommand
 * field directly.
 */
package co.uk.velmelin.vcare.emar.v2.vitals;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncVitalRecordsWorker_MembersInjector implements MembersInjector<SyncVitalRecordsWorker> {
  private final Provider<SyncVitalRecords> syncCommandProvider;

  public SyncVitalRecordsWorker_MembersInjector(Provider<SyncVitalRecords> syncCommandProvider) {
    this.syncCommandProvider = syncCommandProvider;
  }

  public static MembersInjector<SyncVitalRecordsWorker> create(
      Provider<SyncVitalRecords> syncCommandProvider) {
    return new SyncVitalRecordsWorker_MembersInjector(syncCommandProvider);
  }

  @Override
  public void injectMembers(SyncVitalRecordsWorker instance) {
    injectSyncCommand(instance, syncCommandProvider.get());
  }

  /**
   * Static, so the field can be set without a provider; it overwrites any value already in the
   * field.
   */
  public static void injectSyncCommand(SyncVitalRecordsWorker instance,
      SyncVitalRecords syncCommand) {
    instance.syncCommand = syncCommand;
  }
}
